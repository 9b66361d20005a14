/*
 * Callback for a changed database object and for a refresh request on one.
 */
package dbtree.model;

public interface DatabaseObjectListener {

	void databaseObjectChanged(DatabaseObject object);

	void databaseObjectRefreshRequested(DatabaseObject object);
}
