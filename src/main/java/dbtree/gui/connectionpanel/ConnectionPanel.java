/*
 * Main view for one connection. A toolbar with connect/disconnect, new-workbook and auto-commit
 * controls sits above a split pane, with the database structure tree on the left and workbook tabs
 * on the right. The toolbar actions receive this panel, so they can add tabs and reach the
 * transaction panel. Each new workbook tab is also listed under the model's workbooks node.
 */
package dbtree.gui.connectionpanel;

import dbtree.gui.connectionpanel.actions.ConnectDisconnectAction;
import dbtree.gui.connectionpanel.actions.NewWorkbookTabAction;
import dbtree.gui.dbstructurepanel.DBStructureTreeModel;
import dbtree.gui.notebook.NotebookTabPanel;
import dbtree.model.DBTreeConnection;

import java.awt.BorderLayout;
import java.awt.Component;
import java.sql.SQLException;

import javax.swing.*;
import javax.swing.tree.DefaultMutableTreeNode;

public class ConnectionPanel extends JPanel {

	private DBTreeConnection connection = null;
	private TransactionPanel transactionPanel = null;
	private NewWorkbookTabAction newWorkbookTabAction = null;
	private DBStructureTreeModel model = null;
	private JTabbedPane tabs = new JTabbedPane();

	public ConnectionPanel(DBTreeConnection connection) throws SQLException {
		super(new BorderLayout());
		this.connection = connection;
		transactionPanel = new TransactionPanel(connection);
		newWorkbookTabAction = new NewWorkbookTabAction(this);
		model = new DBStructureTreeModel(connection);
		JToolBar toolBar = new JToolBar();
		toolBar.add(new ConnectDisconnectAction(this));
		toolBar.add(newWorkbookTabAction);
		toolBar.add(transactionPanel);
		add(toolBar, BorderLayout.NORTH);
		add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(new JTree(model)), tabs));
	}

	public DBTreeConnection getDBTreeConnection() {
		return connection;
	}

	public TransactionPanel getTransactionPanel() {
		return transactionPanel;
	}

	public NotebookTabPanel addNewWorkbookTab() {
		// The action builds the component, and the cast requires it to be a NotebookTabPanel.
		NotebookTabPanel ntp = (NotebookTabPanel)newWorkbookTabAction.getNewTabComponent();
		// Names follow the current tab count, so with two tabs open the next one is "Workbook 3".
		String name = "Workbook " + (tabs.getTabCount() + 1);
		tabs.addTab(name, ntp);
		model.getWorkbooksTreeNode().add(new DefaultMutableTreeNode(name));
		// Reports the changed children of the workbooks node so the tree view can show the new
		// entry.
		model.treeStructureHasChanged(model.getWorkbooksTreeNode());
		return ntp;
	}

	public void setSelectedTab(Component component) {
		tabs.setSelectedComponent(component);
	}
}
