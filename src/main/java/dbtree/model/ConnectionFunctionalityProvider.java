/*
 * Builds the root of the database structure tree. The root is labelled with the configured URL and
 * has one lazily loading node for each table, base table or view in the connection's current
 * schema, in the order the driver returns them. SQLExceptions go to the caller.
 */
package dbtree.model;

import dbtree.gui.dbstructurepanel.DatabaseObjectTreeNode;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.tree.DefaultMutableTreeNode;

public class ConnectionFunctionalityProvider {

	private DBTreeConnection connection = null;

	public ConnectionFunctionalityProvider(DBTreeConnection connection) {
		this.connection = connection;
	}

	public DefaultMutableTreeNode getRootDBStructureTreeNode() throws SQLException {
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(connection.getDBTreeConnectionConfiguration().getUrl());
		Connection c = connection.getConnection();
		// Both TABLE and BASE TABLE are requested because drivers name plain tables differently. A
		// type a driver does not report simply matches nothing.
		try (ResultSet rs = c.getMetaData().getTables(null, c.getSchema(), null, new String[] {"TABLE", "BASE TABLE", "VIEW"})) {
			while (rs.next()) root.add(new DatabaseObjectTreeNode(connection, new DatabaseObject(rs.getString("TABLE_NAME"))));
		}
		return root;
	}
}
