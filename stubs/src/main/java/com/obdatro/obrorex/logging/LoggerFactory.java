package com.obdatro.obrorex.logging;

/**
 * Stand-in for the platform's logger factory: hands each logger on to log4j.
 */
public class LoggerFactory {

	private static final LoggerFactory INSTANCE = new LoggerFactory();

	public static LoggerFactory getLoggerFactory() {
		return INSTANCE;
	}

	public Logger getFrameWorksLogger(String pCategory, String pClassName) {
		return new Logger(pCategory, pClassName);
	}

	public Logger getSmsLogger(String pCategory, String pClassName) {
		return new Logger(pCategory, pClassName);
	}
}
