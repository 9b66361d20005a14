/*
 * A named grouping whose text in a tree node is its name.
 */
package dbtree.configuration;

public class Grouping {

	private String name = null;

	public Grouping(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
