/*
 * Unchecked BotException whose code is always APZ_BOT_INTERNAL_ERROR_500, so only the message
 * varies.
 */
package com.obdatro.obrorex.bot.exception;

public class InternalServerException extends BotException {

	private static final long serialVersionUID = 3667481878581272130L;

	public InternalServerException(String message) {
		super(message, ErrorCode.APZ_BOT_INTERNAL_ERROR_500);
		
	}
	
}
