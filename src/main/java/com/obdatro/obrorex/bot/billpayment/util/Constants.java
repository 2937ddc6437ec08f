/*
 * Shared string keys, including the entity name for account options.
 */
package com.obdatro.obrorex.bot.billpayment.util;

public class Constants {

	private Constants() {}
	public static final String STATUS="status";
	public static final String FROM_ACC_NAME="fromAccount";
	
}
