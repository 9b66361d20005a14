/*
 * Parent node labelled Groupings, with one child per configured grouping in configuration order.
 * It has no children when none are configured.
 */
package dbtree.gui.dbstructurepanel;

import dbtree.configuration.DBTreeConnectionConfiguration;
import dbtree.configuration.Grouping;

import javax.swing.tree.DefaultMutableTreeNode;

public class GroupingsTreeNode extends DefaultMutableTreeNode {

	public GroupingsTreeNode(DBTreeConnectionConfiguration configuration) {
		super("Groupings");
		for (Object grouping : configuration.getGroupings()) add(new GroupingTreeNode((Grouping)grouping));
	}
}
