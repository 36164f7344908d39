/*
 * Keeps a URL, user and password, and offers one shared static instance. getInstance throws until
 * initialize has run. createConnection opens a new connection through DriverManager on every call.
 */
package de.velnetro.tools.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Central database administration class, which holds the connection settings
 * and creates database connections.
 */
public class DBAdmin {

	private String url;

	private String user;

	private String pass;

	private static DBAdmin instance = null;

	public static DBAdmin getInstance() {
		if (instance == null) {
			throw new IllegalStateException("DBAdmin has not been initialized!");
		}

		return instance;
	}

	public static void initialize(String url, String clazz, String user, String pass) throws InstantiationException,
			IllegalAccessException, ClassNotFoundException {
		// initialize database resource
		instance = new DBAdmin(url, clazz, user, pass);
	}

	public DBAdmin(String urlVal, String classVal, String userVal, String passVal) throws InstantiationException,
			IllegalAccessException, ClassNotFoundException {
		this.url = urlVal;
		this.user = userVal;
		this.pass = passVal;

		// Loads the driver class by name and instantiates it. If this throws, initialize never
		// assigns instance, so any earlier instance stays in place.
		Class.forName(classVal).newInstance();
	}

	public final Connection createConnection() throws SQLException {
		return DriverManager.getConnection(this.url, this.user, this.pass);
	}
}
