/*
 * Lazily builds one shared JPA EntityManagerFactory for the "ai_billpayment" persistence unit and
 * opens a new EntityManager from it on each request.
 */
package com.obdatro.obrorex.bot.billpayment.config;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

public class EntityManagerUtil {
	private static EntityManagerFactory entityManagerFactory = null;

	private EntityManagerUtil() {
	}

	/**
	 * Synchronized so that concurrent first calls create the factory only once; every later call
	 * returns the cached instance.
	 */
	public static synchronized EntityManagerFactory getEntityManagerFactory() {
		if (entityManagerFactory == null) {
			entityManagerFactory = Persistence.createEntityManagerFactory("ai_billpayment");
		}
		return entityManagerFactory;
	}

	/**
	 * Each call yields a fresh EntityManager that the caller owns and must close.
	 */
	public static EntityManager getEntityManager() {
		return getEntityManagerFactory().createEntityManager();
	}
}
