/*
 * Marks a chat response as failed and replaces its error list with a single entry. The two methods
 * differ only in message source and error code.
 */
package com.obdatro.obrorex.bot.billpayment.util;

import com.obdatro.obrorex.bot.dto.ObrorexError;
import com.obdatro.obrorex.bot.dto.response.ChatResponse;
import com.obdatro.obrorex.bot.exception.ErrorCode;

import java.util.ArrayList;
import java.util.List;

public class Utils {

	private Utils() {
	}

	/**
	 * Uses the exception's message as the error text under the internal-error code; the response
	 * body must already be present.
	 */
	public static void exceptionError(ChatResponse chatResponse, Exception e) {
		ObrorexError codeError = new ObrorexError();
		List<ObrorexError> errorList = new ArrayList<>();
		chatResponse.getObrorexBody().setStatus(false);
		codeError.setErrorMessage(e.getMessage());
		codeError.setErrorCode(ErrorCode.APZ_BOT_INTERNAL_ERROR_500.name());
		errorList.add(codeError);
		// Replaces rather than appends to any errors already on the response.
		chatResponse.setObrorexErrors(errorList);
	}

	/**
	 * Uses the caller's message under the maintenance-missing error code.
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
