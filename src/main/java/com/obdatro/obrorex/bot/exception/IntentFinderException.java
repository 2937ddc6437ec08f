/*
 * Unchecked BotException whose code is always APZ_BOT_INTENT_FINDER_SERVICE_ERROR_5003; callers
 * supply only the message.
 */
package com.obdatro.obrorex.bot.exception;

public class IntentFinderException extends BotException {

	private static final long serialVersionUID = 3667481878581272130L;

	public IntentFinderException(String message) {
		super(message, ErrorCode.APZ_BOT_INTENT_FINDER_SERVICE_ERROR_5003);
		
	}
	
}
