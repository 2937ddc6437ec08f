/*
 * Error codes; BotException stores a constant's name, not its ordinal, as its error-code string.
 */
package com.obdatro.obrorex.bot.exception;

public enum ErrorCode {
	
	APZ_BOT_INTERNAL_ERROR_500,
	APZ_BOT_MAINTAINANCE_MISSING_5001,
	APZ_BOT_INVALID_REQUEST_5002,
	APZ_BOT_INTENT_FINDER_SERVICE_ERROR_5003,
	APZ_BOT_DIALOG_SERVICE_ERROR_5004
	
}
