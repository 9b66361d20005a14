/*
 * Action that opens a new workbook tab on the connection panel and selects it.
 */
package dbtree.gui.connectionpanel.actions;

import dbtree.gui.connectionpanel.ConnectionPanel;
import dbtree.gui.notebook.NotebookTabPanel;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

public class NewWorkbookTabAction extends AbstractNewTabAction {

	public NewWorkbookTabAction(ConnectionPanel connectionPanel) {
		super(connectionPanel, "Workbook", "images/NewWorkbook.gif");
	}
	
	public void actionPerformed(ActionEvent e) {
		NotebookTabPanel ntp = connectionPanel.addNewWorkbookTab();
		connectionPanel.setSelectedTab(ntp);		
	}
	
	/**
	 * Builds a separate notebook panel bound to this panel's connection; `actionPerformed` instead
	 * takes its tab from `addNewWorkbookTab`.
	 */
	public JComponent getNewTabComponent() {
		return new NotebookTabPanel(connectionPanel.getDBTreeConnection());
	}
}
