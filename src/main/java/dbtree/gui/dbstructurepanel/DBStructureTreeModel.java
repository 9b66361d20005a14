/*
 * Swing tree model for a connection's database structure, kept current by listening for database
 * object changes on that connection. The constructor registers the listener and calls
 * `refreshEntireModel`, which takes a fresh root from the connection's functionality provider and
 * inserts a groupings node at index 0 and a workbooks node at index 1. The accessors depend on
 * those positions. A change event searches the loaded part of the tree for nodes holding the
 * changed object and fires a node-changed event for each.
 */
package dbtree.gui.dbstructurepanel;

import dbtree.configuration.Grouping;
import dbtree.model.DBTreeConnection;
import dbtree.model.DatabaseObject;
import dbtree.model.DatabaseObjectListener;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

public class DBStructureTreeModel extends DefaultTreeModel implements DatabaseObjectListener {
    
	DBTreeConnection connection = null;

    public DBStructureTreeModel(DBTreeConnection connection) throws SQLException {
		super(new DefaultMutableTreeNode());
		this.connection = connection;
		connection.addGlobalDatabaseObjectListener(this);
		refreshEntireModel();
    }

    /**
     * Cast is valid only after `refreshEntireModel` has placed the groupings node at index 0.
     */
    public GroupingsTreeNode getGroupingsTreeNode() {
    		return (GroupingsTreeNode)((TreeNode)this.getRoot()).getChildAt(0);
    }

	public WorkbooksTreeNode getWorkbooksTreeNode() {
			return (WorkbooksTreeNode)((TreeNode)this.getRoot()).getChildAt(1);
	}
	
    /**
     * Matches with `equals` and returns null when no grouping child matches.
     */
    public GroupingTreeNode getGroupingTreeNode(Grouping grouping) {
		GroupingsTreeNode groupings = (GroupingsTreeNode)((TreeNode)this.getRoot()).getChildAt(0);
		int size = groupings.getChildCount();
		GroupingTreeNode gtn;
		for (int i = 0; i < size; i++) {
			gtn = (GroupingTreeNode)groupings.getChildAt(i);
			if (gtn.getGrouping().equals(grouping)) return gtn;
		}
		return null;
    }

    /**
     * Replaces the whole tree, so nodes obtained earlier no longer belong to it.
     */
    public void refreshEntireModel() throws SQLException {
		Object root = getRoot();
		DefaultMutableTreeNode groups = new GroupingsTreeNode(connection.getDBTreeConnectionConfiguration());
		DefaultMutableTreeNode dbRoot = connection.getConnectionFunctionalityProvider().getRootDBStructureTreeNode();
		dbRoot.insert(groups, 0); 
		WorkbooksTreeNode wbtn = new WorkbooksTreeNode();
		dbRoot.insert(wbtn, 1);
		setRoot(dbRoot);
		// The event names the old root, captured before `setRoot`, as both source and path.
		fireTreeStructureChanged(root, new Object[] {root}, null, null);
    }

    public void treeNodesHaveChanged(List nodes) {
    		int nodeCount = nodes.size();
    		for (int i = 0; i < nodeCount; i++) {
    			treeNodeHasChanged((TreeNode)nodes.get(i));
    		}
    }
    
	public void treeNodeHasChanged(TreeNode node) {
		if (node != null) {
			fireTreeNodesChanged(node, getPathToRoot(node), null, null);
		}
	}

	public void treeStructureHasChanged(TreeNode node) {
		if (node != null) {
			fireTreeStructureChanged(node, getPathToRoot(node), null, null);
		}
	}

	public void databaseObjectChanged(DatabaseObject object) {
		ArrayList nodes = new ArrayList();
		// `root` is the model's current root field, so the search covers the whole tree.
		findDatabaseObjectTreeNodes(root, object, nodes);
		treeNodesHaveChanged(nodes);	
	}
	
	/**
	 * Refresh requests cause no tree event here.
	 */
	public void databaseObjectRefreshRequested(DatabaseObject object) {		
	}
	
    public List findDatabaseObjectTreeNode(DatabaseObject databaseObject) {
    		List nodes = new ArrayList();
    		findDatabaseObjectTreeNodes((TreeNode)this.getRoot(), databaseObject, nodes);
    		return nodes;
    }
    
    /**
     * Depth-first search that appends every matching node, so one object shown in several places
     * yields several entries.
     */
    public void findDatabaseObjectTreeNodes(TreeNode parent, DatabaseObject databaseObject, List nodes) {
		if (isDatabaseObjectsTreeNode(parent, databaseObject)) nodes.add(parent);
		
		// Do not descend into children that have not been loaded yet
		if ((parent instanceof DatabaseObjectTreeNode) && (!((DatabaseObjectTreeNode)parent).hasLoadedChildren())) return;
		
		int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			findDatabaseObjectTreeNodes(parent.getChildAt(i), databaseObject, nodes);
		}
    }

    private boolean isDatabaseObjectsTreeNode(TreeNode n, DatabaseObject databaseObject) {
		if (n instanceof DatabaseObjectTreeNode) {
			// Compares by identity, so an equal but distinct object instance does not match.
			if (((DatabaseObjectTreeNode)n).getDatabaseObject() == databaseObject) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
    }
}
