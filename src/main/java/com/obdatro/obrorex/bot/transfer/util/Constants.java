package com.obdatro.obrorex.bot.transfer.util;

/**
 * @description This class is used for Constants used for Transfer & Beneficiary Management Bot.
 */

public class Constants {
	
	/**
	 * Private constructor keeps this holder of keys from being instantiated.
	 */
	private Constants() {		
	}
	
	public static final String BENE_NAME = "beneName";
	public static final String FROM_ACC_NAME = "fromAccount";
	public static final String TRANSFERTYPE = "transferType";
	public static final String SERVICECHARGE = "serviceCharge";
	public static final String TRANSFER_DATE = "date";
	public static final String TRANSFER_AMOUNT = "amount";
	/**
	 * Pattern for java.time or SimpleDateFormat, giving dates such as 2024-03-15; month is
	 * uppercase MM, since lowercase mm means minutes.
	 */
	public static final String DATEFORMAT = "yyyy-MM-dd";
	public static final String STATUS = "status";
	public static final String OTP = "otp";

}
