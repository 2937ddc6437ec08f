package com.obdatro.obrorex.bot.config;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * This is an Singleton class for DB operations <p><code>EntityManagerUtil</code> uses the
 * <code>ai</code> persistence unit. When creating as EntityManager from this class, use this
 * persistence unit id.
 * 
 *
 */
public class EntityManagerUtil {

	private static EntityManagerFactory entityManagerFactory = null;

	// no initialization for the util class
	private EntityManagerUtil() {
	}

	// lazily creates the shared factory on first use
	public static synchronized EntityManagerFactory getEntityManagerFactory() {
		if (entityManagerFactory == null) {
			entityManagerFactory = Persistence.createEntityManagerFactory("ai");
		}
		return entityManagerFactory;
	}

	/**
	 * Create and return a new entity manager. Caller must close the entity manager obtained, as this
	 * method simply returns a new one each time.
	 * 
	 * @return a new entity manager connected to the persistence unit "ai".
	 */
	public static EntityManager getEntityManager() {
		return getEntityManagerFactory().createEntityManager();
	}
}
