/*
 * Drives a connection panel on an in-memory H2 database. It adds two workbooks, runs SQL in the
 * second one, then disconnects and reconnects through the toolbar while a timer answers the
 * confirmation dialog.
 */
package dbtree.gui.notebook;

import dbtree.configuration.DBTreeConnectionConfiguration;
import dbtree.gui.connectionpanel.ConnectionPanel;
import dbtree.model.DBTreeConnection;

import java.awt.Window;
import java.util.Properties;

import javax.swing.*;
import javax.swing.tree.TreeNode;

import org.junit.Test;

import static org.junit.Assert.*;

public class ConnectionWindowTest {

	@Test
	public void runsWorkbooksAndReconnects() throws Exception {
		Properties properties = new Properties();
		properties.setProperty("url", "jdbc:h2:mem:");
		DBTreeConnection connection = new DBTreeConnection(new DBTreeConnectionConfiguration(properties));
		connection.establishConnections();
		ConnectionPanel panel = new ConnectionPanel(connection);
		// Toolbar children follow ConnectionPanel's order: connect/disconnect, new workbook, then
		// transaction panel. The split pane is the panel's second child.
		JToolBar toolBar = (JToolBar)panel.getComponent(0);
		JSplitPane split = (JSplitPane)panel.getComponent(1);
		((JButton)toolBar.getComponent(1)).doClick();
		((JButton)toolBar.getComponent(1)).doClick();
		JTabbedPane tabs = (JTabbedPane)split.getRightComponent();
		// After two clicks the newer tab, index 1, is expected to be selected.
		assertEquals(1, tabs.getSelectedIndex());
		TreeNode root = (TreeNode)((JTree)((JScrollPane)split.getLeftComponent()).getViewport().getView()).getModel().getRoot();
		// Root child 1 is expected to be the workbooks node, and its second entry carries the
		// second tab's name.
		assertEquals("Workbook 2", root.getChildAt(1).getChildAt(1).toString());
		NotebookTabPanel workbook = (NotebookTabPanel)tabs.getSelectedComponent();
		// Creates T with two rows, so the SELECT below yields 2.
		workbook.sql.setText("CREATE TABLE T(A INT); INSERT INTO T VALUES (1), (2)");
		workbook.execute();
		workbook.sql.setText("SELECT * FROM T");
		workbook.execute();
		assertEquals(2, workbook.result.getRowCount());
		// Every 500 ms, any showing window is treated as the confirmation dialog and answered Yes,
		// so the disconnect click can proceed without user input.
		Timer yes = new Timer(500, e -> {
			for (Window w : Window.getWindows())
				if (w.isShowing()) ((JOptionPane)((JDialog)w).getContentPane().getComponent(0)).setValue(JOptionPane.YES_OPTION);
		});
		yes.start();
		((JButton)toolBar.getComponent(0)).doClick();
		// Disconnecting closes the JDBC connection and disables the auto-commit control. The next
		// click reconnects and enables it again.
		assertTrue(connection.getConnection().isClosed());
		assertFalse(panel.getTransactionPanel().isEnabled());
		((JButton)toolBar.getComponent(0)).doClick();
		assertTrue(panel.getTransactionPanel().isEnabled());
		// Stopped so it cannot answer later dialogs.
		yes.stop();
	}
}
