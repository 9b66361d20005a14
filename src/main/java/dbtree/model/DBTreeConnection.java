/*
 * Holds one JDBC connection built from a configuration, plus listeners for changes to database
 * objects. The connection field stays null until establishConnections runs, so getConnection,
 * getAutoCommit and closeConnections depend on it running first.
 */
package dbtree.model;

import dbtree.configuration.DBTreeConnectionConfiguration;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DBTreeConnection {

	private DBTreeConnectionConfiguration configuration = null;
	private Connection connection = null;
	private List listeners = new ArrayList();

	public DBTreeConnection(DBTreeConnectionConfiguration configuration) {
		this.configuration = configuration;
	}

	public void establishConnections() throws SQLException {
		// Calling this again after closeConnections replaces the closed connection with a new one
		// using the same settings.
		connection = DriverManager.getConnection(configuration.getUrl(), configuration.getUser(), configuration.getPassword());
	}

	public void closeConnections() throws SQLException {
		connection.close();
	}

	public Connection getConnection() {
		return connection;
	}

	public boolean getAutoCommit() throws SQLException {
		return connection.getAutoCommit();
	}

	public DBTreeConnectionConfiguration getDBTreeConnectionConfiguration() {
		return configuration;
	}

	public ConnectionFunctionalityProvider getConnectionFunctionalityProvider() {
		// Returns a new provider on each call, and each one wraps only this connection.
		return new ConnectionFunctionalityProvider(this);
	}

	public void addGlobalDatabaseObjectListener(DatabaseObjectListener listener) {
		// The same listener added twice is called twice.
		listeners.add(listener);
	}

	public void fireDatabaseObjectChanged(DatabaseObject object) {
		// Listeners run on the caller's thread in the order they were added. An exception from one
		// of them stops the rest.
		for (Object listener : listeners) ((DatabaseObjectListener)listener).databaseObjectChanged(object);
	}
}
