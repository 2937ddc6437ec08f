/*
 * Unchecked base exception that keeps its message and the name of an ErrorCode constant, both
 * readable through getters.
 */
package com.obdatro.obrorex.bot.exception;

public class BotException extends RuntimeException{

	private static final long serialVersionUID = 1L;

	protected final String errorCode;
	protected final String errorMessage;
	
	public BotException(String message, ErrorCode errorCode) {
		super(message);
		// Only the constant's name is kept, and a null errorCode fails here with
		// NullPointerException.
		this.errorCode = errorCode.name();
		this.errorMessage = message;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

}
