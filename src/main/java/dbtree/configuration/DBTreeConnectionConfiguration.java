/*
 * Wraps the connection properties. The url, user and password keys are read on each call, while
 * the comma-separated groupings key is turned into Grouping objects once, at construction.
 */
package dbtree.configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class DBTreeConnectionConfiguration {

	private Properties properties = null;
	private List groupings = new ArrayList();

	public DBTreeConnectionConfiguration(Properties properties) {
		this.properties = properties;
		// A missing key becomes an empty string and yields no groupings. Blank entries, as in
		// "a,,b", are skipped and names are trimmed, so "First, Second" gives First and Second.
		for (String name : properties.getProperty("groupings", "").split(","))
			if (!name.isBlank()) groupings.add(new Grouping(name.trim()));
	}

	public String getUrl() {
		return properties.getProperty("url");
	}

	public String getUser() {
		return properties.getProperty("user");
	}

	public String getPassword() {
		return properties.getProperty("password");
	}

	public List getGroupings() {
		return groupings;
	}
}
