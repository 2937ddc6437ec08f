package com.obdatro.obrorex.dbutils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.hibernate.cfg.AvailableSettings;
import org.hibernate.cfg.Environment;

/**
 * Stand-in for the platform's database access. Every unit and every data source name reach
 * the one database that the setting hibernate.connection.url names (hibernate.properties,
 * overridden by a system property of the same name).
 */
public class DBUtils {

	private static final Map<String, EntityManagerFactory> FACTORIES = new ConcurrentHashMap<>();

	/** A new entity manager of the persistence unit; the caller closes it. */
	public static EntityManager getEntityManager(String pUnitName) {
		return FACTORIES.computeIfAbsent(pUnitName, Persistence::createEntityManagerFactory).createEntityManager();
	}

	/** A new connection to the database; the caller closes it. */
	public static Connection getConnectionFromDataSource(String pJndiName) throws SQLException {
		Properties lSettings = Environment.getProperties();
		return DriverManager.getConnection(lSettings.getProperty(AvailableSettings.URL),
				lSettings.getProperty(AvailableSettings.USER), lSettings.getProperty(AvailableSettings.PASS));
	}
}
