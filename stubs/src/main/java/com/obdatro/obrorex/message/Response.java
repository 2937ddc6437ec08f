package com.obdatro.obrorex.message;

import com.obdatro.obrorex.json.JSONObject;

/**
 * Stand-in for the platform's response holder; its JSON stays null until a router sets it.
 */
public class Response {

	private JSONObject responseJson;

	public JSONObject getResponseJson() {
		return responseJson;
	}

	public void setResponseJson(JSONObject pResponseJson) {
		responseJson = pResponseJson;
	}
}
