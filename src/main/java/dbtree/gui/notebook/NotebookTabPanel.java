/*
 * Workbook tab with an SQL text area and an Execute button above a result table and a status line.
 * Execute sends the whole text as one statement. A query's columns and rows replace the table's
 * contents, while any other statement reports its update count. The status shows the row count and
 * elapsed time, or the database's error message.
 */
package dbtree.gui.notebook;

import dbtree.model.DBTreeConnection;
import dbtree.util.StringUtils;

import java.awt.BorderLayout;
import java.sql.*;

import javax.swing.*;
import javax.swing.table.DefaultTableModel;

public class NotebookTabPanel extends JPanel {

	private DBTreeConnection connection = null;
	/**
	 * Package-private so code in this package can set the SQL text and read the result rows.
	 */
	JTextArea sql = new JTextArea(8, 40);
	DefaultTableModel result = new DefaultTableModel();
	private JLabel status = new JLabel(" ");

	public NotebookTabPanel(DBTreeConnection connection) {
		super(new BorderLayout());
		this.connection = connection;
		JButton execute = new JButton("Execute");
		execute.addActionListener(e -> execute());
		JPanel editor = new JPanel(new BorderLayout());
		editor.add(new JScrollPane(sql));
		editor.add(execute, BorderLayout.EAST);
		add(editor, BorderLayout.NORTH);
		add(new JScrollPane(new JTable(result)));
		add(status, BorderLayout.SOUTH);
	}

	void execute() {
		long start = System.currentTimeMillis();
		// Closing the statement here also closes its result set.
		try (Statement statement = connection.getConnection().createStatement()) {
			String rows;
			if (statement.execute(sql.getText())) {
				ResultSet rs = statement.getResultSet();
				int columns = rs.getMetaData().getColumnCount();
				// Clears both rows and columns, so columns from an earlier query do not remain
				// beside the new ones.
				result.setDataVector(new Object[0][], null);
				for (int i = 1; i <= columns; i++) result.addColumn(rs.getMetaData().getColumnLabel(i));
				while (rs.next()) {
					Object[] row = new Object[columns];
					// JDBC columns count from 1 and the row array from 0, so column 1 goes into
					// row[0].
					for (int i = 1; i <= columns; i++) row[i - 1] = rs.getObject(i);
					result.addRow(row);
				}
				rows = result.getRowCount() + " rows";
			} else rows = statement.getUpdateCount() + " rows updated";
			// The time covers reading every row and uses the exact format, as in "2 rows in 1 Sec,
			// 1 Milli".
			status.setText(rows + " in " + StringUtils.getFriendlyTime(System.currentTimeMillis() - start, true));
		} catch (SQLException e) {
			// The table keeps whatever it held when the error occurred, and only the status
			// changes.
			status.setText(e.getMessage());
		}
	}
}
