package com.obdatro.obrorex.message;

import com.obdatro.obrorex.json.JSONObject;

/**
 * Stand-in for the platform's message: one request with its header, its response and the
 * details of the interface it was sent to.
 */
public class Message {

	private final Header header;
	private final Request requestObject = new Request();
	private final Response responseObject = new Response();
	private final InterfaceDetails intfDtls;

	public Message(Header pHeader, JSONObject pRequestJson) {
		header = pHeader;
		requestObject.setRequestJson(pRequestJson);
		intfDtls = new InterfaceDetails(pHeader.getInterfaceId());
	}

	public Header getHeader() {
		return header;
	}

	public Request getRequestObject() {
		return requestObject;
	}

	public Response getResponseObject() {
		return responseObject;
	}

	public InterfaceDetails getIntfDtls() {
		return intfDtls;
	}
}
