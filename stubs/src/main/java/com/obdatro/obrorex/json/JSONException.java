package com.obdatro.obrorex.json;

/**
 * Stand-in for the platform's JSON error: unchecked, as org.json's own.
 */
public class JSONException extends RuntimeException {

	public JSONException(Throwable pCause) {
		super(pCause.getMessage(), pCause);
	}
}
