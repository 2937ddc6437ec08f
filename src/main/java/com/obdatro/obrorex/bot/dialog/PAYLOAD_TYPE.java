/*
 * Lists payload types, each holding a string equal to its constant name, and converts in both
 * directions between constants and those strings without regard to case.
 */
package com.obdatro.obrorex.bot.dialog;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public enum PAYLOAD_TYPE {
	
	TEXT("TEXT"), IMAGE("IMAGE");
	
	private String type;
	private static Logger logger = LogManager.getLogger(PAYLOAD_TYPE.class);
	
	private PAYLOAD_TYPE(String type) {
		this.type = type;
	}
	
	public String type() {
		return type;
	}
	
	public static String getPayloadType(PAYLOAD_TYPE pType) {
		if(pType==null){
			return null;
		}
		for (PAYLOAD_TYPE payloadType : PAYLOAD_TYPE.values()) {
			if (payloadType.type().equalsIgnoreCase(pType.type())) {
				return payloadType.type();
			}
		}
		logger.debug("objectType is NULL");
		return null;
	}

	/**
	 * Null or empty input gives null; "text" gives TEXT, and unmatched text gives null.
	 */
	public static PAYLOAD_TYPE getPayloadType(String type){
		if(StringUtils.isEmpty(type)){
			return null;
		}
		for (PAYLOAD_TYPE payloadType : PAYLOAD_TYPE.values()) {
			if (payloadType.type().equalsIgnoreCase(type)) {
				return payloadType;
			}
		}
		return null;
	}
	
}
