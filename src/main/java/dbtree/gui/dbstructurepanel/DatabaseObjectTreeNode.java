/*
 * Tree node for a table or view that loads its columns lazily. The first getChildCount call
 * queries JDBC metadata for the object's columns in the connection's current schema and adds one
 * leaf per column, labelled by name and type name. For a column NAME VARCHAR(9) on H2 the label is
 * "NAME CHARACTER VARYING".
 */
package dbtree.gui.dbstructurepanel;

import dbtree.model.DBTreeConnection;
import dbtree.model.DatabaseObject;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.tree.DefaultMutableTreeNode;

public class DatabaseObjectTreeNode extends DefaultMutableTreeNode {

	private DBTreeConnection connection = null;
	private boolean loaded = false;

	public DatabaseObjectTreeNode(DBTreeConnection connection, DatabaseObject databaseObject) {
		super(databaseObject);
		this.connection = connection;
	}

	public DatabaseObject getDatabaseObject() {
		return (DatabaseObject)getUserObject();
	}

	public boolean hasLoadedChildren() {
		return loaded;
	}

	/**
	 * Always reports a non-leaf, so the tree shows an expand handle before any columns are loaded.
	 */
	public boolean isLeaf() {
		return false;
	}

	public int getChildCount() {
		if (!loaded) {
			// Set before the query, so later calls never add duplicate columns and a failed load
			// is not retried.
			loaded = true;
			Connection c = connection.getConnection();
			try (ResultSet rs = c.getMetaData().getColumns(null, c.getSchema(), getDatabaseObject().toString(), null)) {
				while (rs.next()) add(new DefaultMutableTreeNode(rs.getString("COLUMN_NAME") + " " + rs.getString("TYPE_NAME")));
			} catch (SQLException e) {
				// After an error the node keeps any columns already added and does not load again.
				e.printStackTrace();
			}
		}
		return super.getChildCount();
	}
}
