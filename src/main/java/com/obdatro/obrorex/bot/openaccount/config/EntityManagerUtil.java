package com.obdatro.obrorex.bot.openaccount.config;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

public class EntityManagerUtil {
    private static EntityManagerFactory entityManagerFactory = null;

    private EntityManagerUtil() {
    }

    public static synchronized EntityManagerFactory getEntityManagerFactory() {
        // The factory is built on first call from the persistence unit "ai_openaccount" and reused
        // after that; the call is synchronized, so only the first caller builds it.
        if(entityManagerFactory == null) {
            entityManagerFactory = Persistence.createEntityManagerFactory("ai_openaccount");
        }
        return entityManagerFactory;
    }

    public static EntityManager getEntityManager(){
        // Each call opens a new EntityManager, and the caller must close it.
        return getEntityManagerFactory().createEntityManager();
    }
}
