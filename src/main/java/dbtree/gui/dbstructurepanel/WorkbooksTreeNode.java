/*
 * Fixed node labelled Workbooks that starts with no children.
 */
package dbtree.gui.dbstructurepanel;

import javax.swing.tree.DefaultMutableTreeNode;

public class WorkbooksTreeNode extends DefaultMutableTreeNode {

	public WorkbooksTreeNode() {
		super("Workbooks");
	}
}
