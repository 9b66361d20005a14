/*
 * Toolbar piece whose auto-commit check box sets the connection's auto-commit mode each time it is
 * toggled by an action. setState changes only the box, because setSelected fires no action event.
 */
package dbtree.gui.connectionpanel;

import dbtree.model.DBTreeConnection;

import java.sql.SQLException;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class TransactionPanel extends JPanel {

	private JCheckBox autoCommit = new JCheckBox("Auto-commit");

	public TransactionPanel(DBTreeConnection connection) {
		add(autoCommit);
		autoCommit.addActionListener(e -> {
			try {
				connection.getConnection().setAutoCommit(autoCommit.isSelected());
			} catch (SQLException ex) {
				// On failure the box stays as clicked, so it may differ from the connection's real
				// mode.
				JOptionPane.showMessageDialog(this, ex.getMessage());
			}
		});
	}

	public void setState(boolean state) {
		autoCommit.setSelected(state);
	}

	public void setEnabled(boolean enabled) {
		// Disabling only the panel would leave the check box usable, so the state is passed to it.
		super.setEnabled(enabled);
		autoCommit.setEnabled(enabled);
	}
}
