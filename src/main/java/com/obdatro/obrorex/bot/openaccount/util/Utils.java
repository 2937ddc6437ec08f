/*
 * Marks a chat response as failed and gives it a new one-element error list, holding either an
 * internal error with the exception message or a maintenance error with the caller's message. Both
 * helpers change the response in place and return nothing.
 */
package com.obdatro.obrorex.bot.openaccount.util;

import com.obdatro.obrorex.bot.dto.ObrorexError;
import com.obdatro.obrorex.bot.dto.response.ChatResponse;
import com.obdatro.obrorex.bot.exception.ErrorCode;

import java.util.ArrayList;
import java.util.List;

public class Utils {
    private Utils() {
    }

    public static void exceptionError(ChatResponse chatResponse, Exception e) {
        ObrorexError codeError = new ObrorexError();
        List<ObrorexError> errorList = new ArrayList<>();
        // The response must already have a body, since its status is set before the error is
        // built.
        chatResponse.getObrorexBody().setStatus(false);
        // getMessage may return null, and that value is passed on unchanged.
        codeError.setErrorMessage(e.getMessage());
        codeError.setErrorCode(ErrorCode.APZ_BOT_INTERNAL_ERROR_500.name());
        errorList.add(codeError);
        chatResponse.setObrorexErrors(errorList);
    }

    public static void maintainanceError(ChatResponse chatResponse, String message){
        ObrorexError codeError = new ObrorexError();
        List<ObrorexError> errorList = new ArrayList<>();
        chatResponse.getObrorexBody().setStatus(false);
        codeError.setErrorMessage(message);
        codeError.setErrorCode(ErrorCode.APZ_BOT_MAINTAINANCE_MISSING_5001.name());
        errorList.add(codeError);
        chatResponse.setObrorexErrors(errorList);
    }
}
