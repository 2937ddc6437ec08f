/*
 * Reads and writes header fields in the JSONObject passed in, so setters change that object, and
 * an absent text field gives null.
 */
package com.obdatro.obrorex.message;

import com.obdatro.obrorex.json.JSONObject;

/**
 * Stand-in for the platform's message header: reads and writes the fields of the request's
 * obrorexHeader object.
 */
public class Header {

	private final JSONObject json;

	public Header(JSONObject pJson) {
		json = pJson;
	}

	private String text(String pKey) {
		return json.has(pKey) ? json.getString(pKey) : null;
	}

	public String getAppId() {
		return text("appId");
	}

	public String getAsynch() {
		return text("asynch");
	}

	public String getDeviceId() {
		return text("deviceId");
	}

	public String getInterfaceId() {
		return text("interfaceId");
	}

	public String getOrigination() {
		return text("origination");
	}

	public String getOs() {
		return text("os");
	}

	public String getRequestId() {
		return text("requestId");
	}

	public String getRequestKey() {
		return text("requestKey");
	}

	public String getReqRefId() {
		return text("reqRefId");
	}

	public String getSessionId() {
		return text("sessionId");
	}

	public String getSource() {
		return text("source");
	}

	public String getUserId() {
		return text("userId");
	}

	/** A header that names no status is a good one. */
	public boolean getStatus() {
		return !json.has("status") || json.getBoolean("status");
	}

	public void setStatus(boolean pStatus) {
		json.put("status", pStatus);
	}

	public String getServiceType() {
		return text("serviceType");
	}

	public void setServiceType(String pServiceType) {
		json.put("serviceType", pServiceType);
	}

	public void setInterfaceId(String pInterfaceId) {
		json.put("interfaceId", pInterfaceId);
	}

	@Override
	public String toString() {
		return json.toString();
	}
}
