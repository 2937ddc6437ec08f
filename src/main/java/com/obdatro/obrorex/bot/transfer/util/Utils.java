/*
 * Builds failure responses for the chat bot: each helper sets the response body's status to false
 * and sets a new one-element error list holding a message and an error-code name. The two helpers
 * differ only in where the message comes from and which code is used.
 */
package com.obdatro.obrorex.bot.transfer.util;

import com.obdatro.obrorex.bot.dto.ObrorexError;
import com.obdatro.obrorex.bot.dto.response.ChatResponse;
import com.obdatro.obrorex.bot.exception.ErrorCode;

import java.util.ArrayList;
import java.util.List;

/**
 * @description This class is used for Utility methods used for Transfer & Beneficiary Management Bot.
 */

public class Utils {

	private Utils() { }

	/**
	 * The message comes from the exception, so it is null when the exception carries none.
	 */
	public static void exceptionError(ChatResponse chatResponse, Exception e) {
		ObrorexError codeError = new ObrorexError();
		List<ObrorexError> errorList = new ArrayList<>();
		// The response must already have a body, or this throws NullPointerException.
		chatResponse.getObrorexBody().setStatus(false);
		codeError.setErrorMessage(e.getMessage());
		codeError.setErrorCode(ErrorCode.APZ_BOT_INTERNAL_ERROR_500.name());
		errorList.add(codeError);
		chatResponse.setObrorexErrors(errorList);
	}

	/**
	 * The caller's message is stored unchanged, paired with the maintenance code.
	 */
	public static void maintainanceError(ChatResponse chatResponse, String message) {
		ObrorexError codeError = new ObrorexError();
		List<ObrorexError> errorList = new ArrayList<>();
		chatResponse.getObrorexBody().setStatus(false);
		codeError.setErrorMessage(message);
		codeError.setErrorCode(ErrorCode.APZ_BOT_MAINTAINANCE_MISSING_5001.name());
		errorList.add(codeError);
		chatResponse.setObrorexErrors(errorList);
	}

}
