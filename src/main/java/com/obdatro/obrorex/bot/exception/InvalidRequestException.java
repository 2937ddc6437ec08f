/*
 * Unchecked BotException whose code is always APZ_BOT_INVALID_REQUEST_5002, so only the message
 * varies.
 */
package com.obdatro.obrorex.bot.exception;

public class InvalidRequestException extends BotException {

	private static final long serialVersionUID = 3667481878581272130L;

	public InvalidRequestException(String message) {
		super(message, ErrorCode.APZ_BOT_INVALID_REQUEST_5002);
		
	}
	
}
