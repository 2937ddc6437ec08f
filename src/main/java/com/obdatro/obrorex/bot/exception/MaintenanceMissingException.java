/*
 * Unchecked BotException whose code is always APZ_BOT_MAINTAINANCE_MISSING_5001; callers supply
 * only the message.
 */
package com.obdatro.obrorex.bot.exception;

public class MaintenanceMissingException extends BotException {

	private static final long serialVersionUID = 3667481878581272130L;

	public MaintenanceMissingException(String message) {
		super(message, ErrorCode.APZ_BOT_MAINTAINANCE_MISSING_5001);
		
	}
	
}
