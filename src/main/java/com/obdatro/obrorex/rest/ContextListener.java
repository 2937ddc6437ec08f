/*
 * Ties the shared Spring context's lifetime to the web app, creating it when the container starts
 * the app and closing it at shutdown.
 */
package com.obdatro.obrorex.rest;

import com.obdatro.obrorex.bot.CustomSpringContext;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.annotation.WebListener;

@WebListener
public class ContextListener implements ServletContextListener {

    @Override
    public void contextInitialized(ServletContextEvent sce) {
        // Creates the shared Spring context at startup
        CustomSpringContext.getCustomSpringContext();
    }

    @Override
    public void contextDestroyed(ServletContextEvent sce) {
        // The static accessor hands back the shared context so it can be closed.
        CustomSpringContext.getCustomSpringContext().close();
    }

}
