/*
 * Starts the program. It reads connection settings from the properties file named by the first
 * argument, opens the database connection before any GUI is built, and shows one connection panel
 * in a 900 by 600 window that ends the process when closed.
 */
package dbtree;

import dbtree.configuration.DBTreeConnectionConfiguration;
import dbtree.gui.connectionpanel.ConnectionPanel;
import dbtree.model.DBTreeConnection;

import java.io.FileReader;
import java.util.Properties;

import javax.swing.JFrame;

public class DBTree {

	public static void main(String[] args) throws Exception {
		Properties properties = new Properties();
		properties.load(new FileReader(args[0]));
		DBTreeConnection connection = new DBTreeConnection(new DBTreeConnectionConfiguration(properties));
		connection.establishConnections();
		JFrame frame = new JFrame("DBTree");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(new ConnectionPanel(connection));
		frame.setSize(900, 600);
		frame.setVisible(true);
	}
}
