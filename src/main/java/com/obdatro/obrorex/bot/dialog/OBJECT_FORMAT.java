/*
 * Lists object formats whose stored strings are not always their constant names: three are pattern
 * strings and three repeat the name. Lookups in both directions compare those stored strings
 * without regard to case.
 */
package com.obdatro.obrorex.bot.dialog;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public enum OBJECT_FORMAT {
	
	BASE64("BASE64"),
	DATE_YYYY_MM_DD("yyyy-MM-dd"),
	DATE_E_DD_MMM_YYYY("E, dd MMM yyyy"),
	HIDDEN("HIDDEN"),
	STRING("STRING"),
	TIME_HH_MM("HH:mm");
	
	private String format;
	private static Logger logger = LogManager.getLogger(OBJECT_FORMAT.class);
	
	private OBJECT_FORMAT(String format) {
		this.format = format;
	}
	
	public String format() {
		return format;
	}
	
	public static String getObjectFormat(OBJECT_FORMAT format) {
		if(format==null){
			return null;
		}
		for (OBJECT_FORMAT objFormat : OBJECT_FORMAT.values()) {
			if (objFormat.format().equalsIgnoreCase(format.format())) {
				return objFormat.format();
			}
		}
		logger.debug("objFormat is NULL");
		return null;
	}

	/**
	 * Matches the stored string, not the constant name: "YYYY-mm-dd" gives DATE_YYYY_MM_DD, while
	 * "DATE_YYYY_MM_DD" gives null. Null or empty input also gives null.
	 */
	public static OBJECT_FORMAT getObjectFormat(String format){
		if(StringUtils.isEmpty(format)){
			return null;
		}
		for (OBJECT_FORMAT objFormat : OBJECT_FORMAT.values()) {
			if (objFormat.format().equalsIgnoreCase(format)) {
				return objFormat;
			}
		}
		return null;
	}
	
}
