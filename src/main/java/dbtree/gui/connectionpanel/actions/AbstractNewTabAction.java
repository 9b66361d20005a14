/*
 * Base for toolbar actions that create tab components for a connection panel. Each action gets a
 * name and a 14-pixel icon loaded from a classpath resource.
 */
package dbtree.gui.connectionpanel.actions;

import camfucius.gui.GuiUtils;

import dbtree.gui.connectionpanel.ConnectionPanel;

import javax.swing.AbstractAction;
import javax.swing.JComponent;

public abstract class AbstractNewTabAction extends AbstractAction {

	protected ConnectionPanel connectionPanel = null;

	public AbstractNewTabAction(ConnectionPanel connectionPanel, String name, String iconResource) {
		super(name, GuiUtils.getScaledImageIcon(iconResource, 14));
		this.connectionPanel = connectionPanel;
	}

	/**
	 * Returns a new component each time. ConnectionPanel casts the one from its workbook action to
	 * NotebookTabPanel.
	 */
	public abstract JComponent getNewTabComponent();
}
