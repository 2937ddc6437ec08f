package com.obdatro.obrorex.bot.transfer.config;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * Holds one EntityManagerFactory per class loader for the "ai_transfer" unit; each
 * getEntityManager call returns a new manager that the caller must close.
 */
public class EntityManagerUtil {

    private static EntityManagerFactory entityManagerFactory = null;

    private EntityManagerUtil() {

    }

    /**
     * Lazily creates the factory for the "ai_transfer" persistence unit.
     *
     * @return EntityManagerFactory
     */
    public static synchronized EntityManagerFactory getEntityManagerFactory() {
        // Synchronized, so concurrent first calls create one factory, which every later call gets.
        if (null == entityManagerFactory) {
            entityManagerFactory = Persistence.createEntityManagerFactory("ai_transfer");
        }
        return entityManagerFactory;
    }

    /**
     *
     * @return EntityManager
     */
    public static EntityManager getEntityManager() {
        return getEntityManagerFactory().createEntityManager();
    }


}
