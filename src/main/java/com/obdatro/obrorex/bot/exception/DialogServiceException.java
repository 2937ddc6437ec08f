/*
 * Unchecked BotException whose code is always APZ_BOT_DIALOG_SERVICE_ERROR_5004, so only the
 * message varies.
 */
package com.obdatro.obrorex.bot.exception;

public class DialogServiceException extends BotException {

	private static final long serialVersionUID = 3667481878581272130L;

	public DialogServiceException(String message) {
		super(message, ErrorCode.APZ_BOT_DIALOG_SERVICE_ERROR_5004);
		
	}
	
}
