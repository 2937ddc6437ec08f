/*
 * Jackson shape of a request or reply header with fourteen properties in a fixed order. Incoming
 * JSON may carry extra properties, which are dropped because unknown ones are ignored. NON_NULL
 * leaves out string fields that are null, so a header only partly filled serializes just the
 * fields that were set. All values except status are strings passed through unchanged.
 */
package com.obdatro.obrorex.bot.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The header of a chat request and of the dialog service's reply: the platform header's fields and
 * the locale of the bot.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "appId", "async", "deviceId", "interfaceId", "locale", "origination", "os", "requestId", "requestKey", "reqRefId", "sessionId", "source", "status", "userId" })
public class ObrorexHeader {

	@JsonProperty("appId")
	private String appId;

	// A string, not a boolean, so it carries whatever text the sender put there; nothing here
	// parses it.
	@JsonProperty("async")
	private String async;

	@JsonProperty("deviceId")
	private String deviceId;

	@JsonProperty("interfaceId")
	private String interfaceId;

	@JsonProperty("locale")
	private String locale;

	@JsonProperty("origination")
	private String origination;

	@JsonProperty("os")
	private String os;

	@JsonProperty("requestId")
	private String requestId;

	@JsonProperty("requestKey")
	private String requestKey;

	// Held separately from requestId, and the two are never combined or checked against each
	// other.
	@JsonProperty("reqRefId")
	private String reqRefId;

	@JsonProperty("sessionId")
	private String sessionId;

	@JsonProperty("source")
	private String source;

	// A primitive boolean, so it is never null: NON_NULL never drops it, and a header read without
	// status holds false.
	@JsonProperty("status")
	private boolean status;

	@JsonProperty("userId")
	private String userId;

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getAsync() {
		return async;
	}

	public void setAsync(String async) {
		this.async = async;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getInterfaceId() {
		return interfaceId;
	}

	public void setInterfaceId(String interfaceId) {
		this.interfaceId = interfaceId;
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public String getOrigination() {
		return origination;
	}

	public void setOrigination(String origination) {
		this.origination = origination;
	}

	public String getOs() {
		return os;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public String getRequestKey() {
		return requestKey;
	}

	public void setRequestKey(String requestKey) {
		this.requestKey = requestKey;
	}

	public String getReqRefId() {
		return reqRefId;
	}

	public void setReqRefId(String reqRefId) {
		this.reqRefId = reqRefId;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	// Named getStatus rather than isStatus; the JsonProperty on the field keeps the JSON name as
	// status either way.
	public boolean getStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	// Lists all fourteen fields in the same order as the JSON, so a logged header shows every
	// value, nulls included.
	@Override
	public String toString() {
		return "ObrorexHeader [appId=" + appId + ", async=" + async + ", deviceId=" + deviceId + ", interfaceId=" + interfaceId + ", locale=" + locale + ", origination=" + origination + ", os=" + os + ", requestId=" + requestId + ", requestKey=" + requestKey + ", reqRefId=" + reqRefId + ", sessionId=" + sessionId + ", source=" + source + ", status=" + status + ", userId=" + userId + "]";
	}
}
