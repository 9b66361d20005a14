/*
 * Swing action that toggles the connection panel's database connection between connected and
 * disconnected, asking for confirmation before disconnecting. The `connected` flag drives the
 * toolbar icon and tooltip and whether the panel's transaction controls are enabled; `updateUI`
 * re-syncs all of these after each successful switch.
 */
package dbtree.gui.connectionpanel.actions;

import camfucius.gui.GuiUtils;

import dbtree.gui.connectionpanel.ConnectionPanel;
import dbtree.gui.connectionpanel.TransactionPanel;
import dbtree.model.DBTreeConnection;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class ConnectDisconnectAction extends AbstractAction {

	private static ImageIcon CONNECT_ICON = GuiUtils.getScaledImageIcon("images/Connect.gif", 14);
	private static ImageIcon DISCONNECT_ICON = GuiUtils.getScaledImageIcon("images/Disconnect.gif", 14);
	
	private ConnectionPanel connectionPanel = null;
	/**
	 * Starts true, so the first click offers to disconnect.
	 */
	private boolean connected = true;
	
	public ConnectDisconnectAction(ConnectionPanel connectionPanel) {
		this.connectionPanel = connectionPanel;
		// Sets the initial icon, tooltip and transaction-panel state before the action is first
		// shown.
		updateUI();
	}
	
	@Override
	public void actionPerformed(ActionEvent ae) {
		DBTreeConnection connection = connectionPanel.getDBTreeConnection();
		if (connected) {
			int answer = JOptionPane.showConfirmDialog(connectionPanel, "Are you sure that you would like to disconnect?", "Disconnect?", JOptionPane.YES_NO_OPTION);
			// Any answer other than Yes, including closing the dialog, leaves the connection
			// untouched.
			if (answer != JOptionPane.YES_OPTION) return;
			try {
				connection.closeConnections();
				// The flag flips only after the call returns, so a failed close or open keeps the
				// old state and only shows a warning.
				connected = false;
				updateUI();
			} catch (Exception e) {
				JOptionPane.showMessageDialog(connectionPanel, e.getMessage(), "Error while closing connections...", JOptionPane.WARNING_MESSAGE);
			}
		} else {
			try {
				connection.establishConnections();
				connected = true;
				updateUI();
			} catch (Exception e) {
				JOptionPane.showMessageDialog(connectionPanel, e.getMessage(), "Error while establishing connections...", JOptionPane.WARNING_MESSAGE);				
			}
		}
	}
	
	private void updateUI() {
		putValue(AbstractAction.SMALL_ICON, connected ? DISCONNECT_ICON : CONNECT_ICON);
		putValue(AbstractAction.SHORT_DESCRIPTION, connected ? "Disconnect" : "Connect");

		// The transaction panel may be absent, so it is only updated when present.
		TransactionPanel tp = connectionPanel.getTransactionPanel();
		if (tp != null) {
			tp.setEnabled(connected);
			if (connected) {
				try {
					// The auto-commit state is only read while connected; a failure is printed and
					// leaves the enabled state already set.
					tp.setState(connectionPanel.getDBTreeConnection().getAutoCommit());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}		
	}
}
