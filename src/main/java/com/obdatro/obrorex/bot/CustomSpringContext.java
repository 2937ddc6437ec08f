/*
 * Holds one process-wide Spring application context built from an XML file on the classpath and
 * hands out its beans by name. Because getBean goes through the synchronized lazy getter, the
 * first lookup from any caller builds the context and logs every loaded bean name, and later
 * lookups reuse the same context.
 */
package com.obdatro.obrorex.bot;

import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;

import org.springframework.context.support.AbstractApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class CustomSpringContext {

	private static final Logger logger = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest", CustomSpringContext.class.toString());

	/**
	 * Null until the first getCustomSpringContext call; nothing here resets or closes it.
	 */
	private static AbstractApplicationContext context = null;

	private CustomSpringContext() {
	}

	/**
	 * Lazily builds the context from custom-spring-config.xml on first call and reuses it
	 * afterwards; the call is synchronized, so only the first caller builds a context.
	 */
	public static synchronized AbstractApplicationContext getCustomSpringContext() {
		logger.debug("context inital: " + context);
		if (context == null) {
			context = new  ClassPathXmlApplicationContext("custom-spring-config.xml");
			logger.debug("context initalialised: " + context);
			logger.debug("context returned: " + context);
			String[] beanDefinitionNames = context.getBeanDefinitionNames();
			logger.debug("no of beans loaded: " + beanDefinitionNames.length);
			for (String beanname : beanDefinitionNames) {
				logger.debug(beanname);
			}
		}
		return context;
	}

	/**
	 * Looks up by name only; Spring throws when no bean has that name.
	 */
	public static Object getBean(final String beanName) {
		return getCustomSpringContext().getBean(beanName);
	}
		
}
