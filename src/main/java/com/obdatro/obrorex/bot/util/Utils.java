/*
 * Marks a ChatResponse as failed. Each method sets the body status to false and sets the
 * response's error list to a new list holding one ObrorexError. exceptionError takes its message
 * from the exception and uses the internal-error code. Both maintainanceError forms use the
 * maintenance-missing code, with a fixed message or one given by the caller.
 */
package com.obdatro.obrorex.bot.util;

import com.obdatro.obrorex.bot.dto.ObrorexError;
import com.obdatro.obrorex.bot.dto.response.ChatResponse;
import com.obdatro.obrorex.bot.exception.ErrorCode;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is acts as Utils for all modules
 *
 */
public class Utils {

	private Utils() {
	}


	/**
	 * Method to set general error in response
	 */

	public static void exceptionError(ChatResponse chatResponse , Exception e){
		// The body must be non-null; otherwise this call throws, even when made from a caller's
		// catch block.
		chatResponse.getObrorexBody().setStatus(false);
		ObrorexError codeError=new ObrorexError();
		List<ObrorexError> errorList = new ArrayList<ObrorexError>();
		// The message comes straight from the exception and may be null for exceptions created
		// without one.
		codeError.setErrorMessage(e.getMessage());
		codeError.setErrorCode(ErrorCode.APZ_BOT_INTERNAL_ERROR_500.name());
		errorList.add(codeError);
		chatResponse.setObrorexErrors(errorList);
	}


	/**
	 * Method to set error in response when config are missing or not found
	 */
	public static void maintainanceError(ChatResponse chatResponse ){
		chatResponse.getObrorexBody().setStatus(false);
		ObrorexError codeError=new ObrorexError();
		List<ObrorexError> errorList = new ArrayList<ObrorexError>();
		codeError.setErrorMessage("APZ_BOT_MAINTAINANCE_MISSING_5001");
		codeError.setErrorCode(ErrorCode.APZ_BOT_MAINTAINANCE_MISSING_5001.name());
		errorList.add(codeError);
		chatResponse.setObrorexErrors(errorList);
	}

	/**
	 * Same as the one-argument form, but the caller's message is stored in place of the fixed
	 * text.
	 */
	public static void maintainanceError(ChatResponse chatResponse,String message) {
		chatResponse.getObrorexBody().setStatus(false);
		ObrorexError codeError=new ObrorexError();
		List<ObrorexError> errorList= new ArrayList<>();
		codeError.setErrorMessage(message);
		codeError.setErrorCode(ErrorCode.APZ_BOT_MAINTAINANCE_MISSING_5001.name());
		errorList.add(codeError);
		chatResponse.setObrorexErrors(errorList);
	}

}
