/*
 * Tree node holding a Grouping as its user object, so its label is the grouping name.
 */
package dbtree.gui.dbstructurepanel;

import dbtree.configuration.Grouping;

import javax.swing.tree.DefaultMutableTreeNode;

public class GroupingTreeNode extends DefaultMutableTreeNode {

	public GroupingTreeNode(Grouping grouping) {
		super(grouping);
	}

	public Grouping getGrouping() {
		return (Grouping)getUserObject();
	}
}
