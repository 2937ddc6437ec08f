/*
 * Holds shared string constants: lowercase key names for visit date, visit time, service, branch,
 * status and otp, plus date and time pattern strings.
 */
package com.obdatro.obrorex.bot.util;

public class Constants {
	
	
	/**
	 * Private constructor keeps this constants holder from being instantiated.
	 */
	private Constants() {

    }
	
	 public static final String VISIT_DATE ="visitdate";
	 public static final String VISIT_TIME ="visittime";
	 public static final String SERVICE    ="service";
	 public static final String BRANCH 	="branch";
	 public static final String DATEFORMAT ="yyyy-MM-dd";
	 public static final String TIMEFORMAT ="HH:mm";
	 public static final String STATUS ="status";
	 public static final String OTP ="otp";
	 public static final String HALFTIMEFORMAT ="HH:mm a";
	                                         
}
