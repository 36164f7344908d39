/*
 * Initializes the DBAdmin singleton with an in-memory H2 database. It checks that separate
 * connections see the same data: a table created and filled through one connection is read back
 * through another.
 */
package de.velnetro.tools.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.Test;

public class DBAdminTest {

	@Test
	public void initializedAdminCreatesWorkingConnections() throws Exception {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes.
		// Without it, the table would be gone before the second connection opens.
		DBAdmin.initialize("jdbc:h2:mem:dbadmin;DB_CLOSE_DELAY=-1", "org.h2.Driver", "sa", "");

		try (Connection connection = DBAdmin.getInstance().createConnection()) {
			connection.createStatement().execute("CREATE TABLE item (name VARCHAR(20))");
			connection.createStatement().execute("INSERT INTO item VALUES ('pen')");
		}
		try (Connection connection = DBAdmin.getInstance().createConnection();
				ResultSet result = connection.createStatement().executeQuery("SELECT name FROM item")) {
			assertTrue(result.next());
			assertEquals("pen", result.getString(1));
		}
	}
}
