package com.obdatro.obrorex.logging;

import org.apache.logging.log4j.LogManager;

/**
 * Stand-in for the platform's logger: each call goes to the log4j logger of the category,
 * prefixed with the class that logs.
 */
public class Logger {

	private final org.apache.logging.log4j.Logger log;
	private final String prefix;

	Logger(String pCategory, String pClassName) {
		log = LogManager.getLogger(pCategory);
		prefix = pClassName.replace("class ", "") + " - ";
	}

	public void debug(String pMsg) {
		log.debug(prefix + pMsg);
	}

	public void info(String pMsg) {
		log.info(prefix + pMsg);
	}

	public void warn(String pMsg) {
		log.warn(prefix + pMsg);
	}

	public void error(String pMsg) {
		log.error(prefix + pMsg);
	}

	public void error(String pMsg, Throwable pEx) {
		log.error(prefix + pMsg, pEx);
	}
}
