/*
 * A named database object, such as a table or view, whose text is its name.
 */
package dbtree.model;

public class DatabaseObject {

	private String name = null;

	public DatabaseObject(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
