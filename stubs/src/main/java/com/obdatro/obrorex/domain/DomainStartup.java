package com.obdatro.obrorex.domain;

import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.message.Message;

/**
 * Stand-in for the platform's domain service. For the service type authorizationService it
 * adds to the response an authorizationResponse for the header's user with the access types
 * the request asks for; other service types leave the message as it is.
 */
public class DomainStartup {

	private static final DomainStartup INSTANCE = new DomainStartup();

	public static DomainStartup getInstance() {
		return INSTANCE;
	}

	public void processRequest(Message pMessage) {
		if (!"authorizationService".equals(pMessage.getHeader().getServiceType())) {
			return;
		}
		JSONObject lRequest = pMessage.getRequestObject().getRequestJson();
		JSONObject lAuthorization = new JSONObject(
				lRequest.has("authorizationRequest") ? lRequest.getJSONObject("authorizationRequest").toString() : "{}");
		lAuthorization.put("userId", pMessage.getHeader().getUserId());
		JSONObject lResponse = pMessage.getResponseObject().getResponseJson();
		if (lResponse == null) {
			lResponse = new JSONObject();
			pMessage.getResponseObject().setResponseJson(lResponse);
		}
		lResponse.put("authorizationResponse", lAuthorization);
	}
}
