/*
 * Lists payload formats, each holding a string equal to its constant name, and converts in both
 * directions between constants and those strings without regard to case.
 */
package com.obdatro.obrorex.bot.dialog;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public enum PAYLOAD_FORMAT {
	
	STRING("STRING"),
	BASE64("BASE64");
	
	private String format;
	private static Logger logger = LogManager.getLogger(PAYLOAD_FORMAT.class);
	
	private PAYLOAD_FORMAT(String format) {
		this.format = format;
	}
	
	public String format() {
		return format;
	}
	
	public static String getPayloadFormat(PAYLOAD_FORMAT format) {
		if(format==null){
			return null;
		}
		for (PAYLOAD_FORMAT payloadFormat : PAYLOAD_FORMAT.values()) {
			if (payloadFormat.format().equalsIgnoreCase(format.format())) {
				return payloadFormat.format();
			}
		}
		logger.debug("objFormat is NULL");
		return null;
	}

	/**
	 * Null or empty input gives null; "base64" gives BASE64 because case is ignored, and any other
	 * text gives null.
	 */
	public static PAYLOAD_FORMAT getPayloadFormat(String format){
		if(StringUtils.isEmpty(format)){
			return null;
		}
		for (PAYLOAD_FORMAT payloadFormat : PAYLOAD_FORMAT.values()) {
			if (payloadFormat.format().equalsIgnoreCase(format)) {
				return payloadFormat;
			}
		}
		return null;
	}
	
}
