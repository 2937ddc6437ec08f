/*
 * The message lookup returns one fixed text, whatever code is passed.
 */
package com.obdatro.obrorex.sms.exception;

/**
 * Stand-in for the platform's SMS error: unchecked, with a code, a message and a priority.
 */
public class SmsException extends RuntimeException {

	public enum EXCEPTION_CODE {
		APZ_SMS_EX_015
	}

	private String message;
	private String code;
	private String priority;

	public static SmsException getSMSExceptionInstance() {
		return new SmsException();
	}

	public String getSMSExceptionMessage(EXCEPTION_CODE pCode) {
		return "Captcha is not enabled for the interface";
	}

	public void setMessage(String pMessage) {
		message = pMessage;
	}

	@Override
	public String getMessage() {
		return message;
	}

	public void setCode(String pCode) {
		code = pCode;
	}

	public String getCode() {
		return code;
	}

	public void setPriority(String pPriority) {
		priority = pPriority;
	}
}
