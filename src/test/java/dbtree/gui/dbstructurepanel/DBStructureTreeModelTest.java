/*
 * Tests the structure tree model on an in-memory H2 database holding one table and two groupings.
 * It checks the grouping lookup, that a change event reaches only the matching table node, and
 * that the node's columns load on demand.
 */
package dbtree.gui.dbstructurepanel;

import dbtree.configuration.DBTreeConnectionConfiguration;
import dbtree.configuration.Grouping;
import dbtree.model.DBTreeConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.tree.TreeNode;

import org.junit.Test;

import static org.junit.Assert.*;

public class DBStructureTreeModelTest {

	@Test
	public void showsTablesGroupingsAndChanges() throws Exception {
		Properties properties = new Properties();
		properties.setProperty("url", "jdbc:h2:mem:");
		// The space after the comma is trimmed, so the second grouping is named exactly "Second".
		properties.setProperty("groupings", "First, Second");
		DBTreeConnectionConfiguration configuration = new DBTreeConnectionConfiguration(properties);
		DBTreeConnection connection = new DBTreeConnection(configuration);
		connection.establishConnections();
		connection.getConnection().createStatement().execute("CREATE TABLE ITEM(ID INT, NAME VARCHAR(9))");
		List changed = new ArrayList();
		// Overrides the change notification to record which nodes the model reports.
		DBStructureTreeModel model = new DBStructureTreeModel(connection) {
			public void treeNodesHaveChanged(List nodes) {
				changed.addAll(nodes);
			}
		};
		assertEquals("Second", model.getGroupingTreeNode((Grouping)configuration.getGroupings().get(1)).toString());
		// Expects two root children before the table nodes, so ITEM sits at index 2.
		DatabaseObjectTreeNode node = (DatabaseObjectTreeNode)((TreeNode)model.getRoot()).getChildAt(2);
		connection.fireDatabaseObjectChanged(node.getDatabaseObject());
		assertEquals(List.of(node), changed);
		// Handling the change event must not have loaded the columns. The getChildCount call below
		// triggers the load.
		assertFalse(node.hasLoadedChildren());
		// ID and NAME, in table order. H2 reports VARCHAR as CHARACTER VARYING.
		assertEquals(2, node.getChildCount());
		assertEquals("NAME CHARACTER VARYING", node.getChildAt(1).toString());
	}
}
