/*
 * Lists object types, each holding a string equal to its constant name, and converts in both
 * directions between constants and those strings without regard to case.
 */
package com.obdatro.obrorex.bot.dialog;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public enum OBJECT_TYPE {
	
	DATE("DATE"),
	TEXT("TEXT"),
	TIME("TIME"),
	IMAGE("IMAGE");
	
	private String type;
	private static Logger logger = LogManager.getLogger(OBJECT_TYPE.class);
	
	private OBJECT_TYPE(String type) {
		this.type = type;
	}
	
	public String type() {
		return type;
	}
	
	public static String getObjectType(OBJECT_TYPE objectType) {
		if(objectType==null){
			return null;
		}
		for (OBJECT_TYPE objType : OBJECT_TYPE.values()) {
			if (objType.type().equalsIgnoreCase(objectType.type())) {
				return objType.type();
			}
		}
		logger.debug("objectType is NULL");
		return null;
	}

	/**
	 * Null or empty input gives null; "image" gives IMAGE, and unmatched text gives null.
	 */
	public static OBJECT_TYPE getObjectType(String type){
		if(StringUtils.isEmpty(type)){
			return null;
		}
		for (OBJECT_TYPE objType : OBJECT_TYPE.values()) {
			if (objType.type().equalsIgnoreCase(type)) {
				return objType;
			}
		}
		return null;
	}
	
}
