/*
 * Holds a settable request JSON.
 */
package com.obdatro.obrorex.message;

import com.obdatro.obrorex.json.JSONObject;

/**
 * Stand-in for the platform's request holder.
 */
public class Request {

	private JSONObject requestJson;

	public JSONObject getRequestJson() {
		return requestJson;
	}

	public void setRequestJson(JSONObject pRequestJson) {
		requestJson = pRequestJson;
	}
}
