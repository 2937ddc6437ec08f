/*
 * Entry point reached through ExternalServicesRouter. serviceRequestDispatcher builds a
 * ChatRequest from the incoming Message using BotUtils, passes it to ChatServiceHandler, and
 * writes the reply body back into the message as JSON. The handler is fetched by name from the
 * XML-configured Spring context when each instance is created, not injected. Failures become a
 * body with status false and the internal-error code. If even that cannot be serialized, the
 * message header status is set to false instead.
 */
package com.obdatro.obrorex.bot.adapter;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.obdatro.obrorex.bot.CustomSpringContext;
import com.obdatro.obrorex.bot.dto.ObrorexHeader;
import com.obdatro.obrorex.bot.dto.request.ObrorexChatReqestBody;
import com.obdatro.obrorex.bot.dto.request.ChatRequest;
import com.obdatro.obrorex.bot.dto.response.ObrorexBody;
import com.obdatro.obrorex.bot.dto.response.ChatResponse;
import com.obdatro.obrorex.bot.exception.ErrorCode;
import com.obdatro.obrorex.bot.utils.BotUtils;
import com.obdatro.obrorex.iface.ExternalServicesRouter;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;
import com.obdatro.obrorex.message.Message;

import java.util.List;

import org.apache.camel.InvalidPayloadException;
import org.apache.camel.spring.SpringCamelContext;
import org.apache.commons.httpclient.URIException;

public class ChatServiceImpl extends ExternalServicesRouter {

	private static final Logger logger = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest",
			ChatServiceImpl.class.toString());
	
	/**
	 * A field initializer, so constructing the first instance of this class can trigger the lazy
	 * build of the shared context.
	 */
	private ChatServiceHandler chatServiceHandler= (ChatServiceHandler) CustomSpringContext.getBean("chatServiceHandler");
	
	/**
	 * Shared by every instance and call; a Jackson ObjectMapper can be reused across threads for
	 * serialization once configured.
	 */
	private static ObjectMapper mapper = new ObjectMapper();

	public void serviceRequestDispatcher(Message pmessage, SpringCamelContext context)
			throws InvalidPayloadException, ClassNotFoundException, URIException {

		try {
			logger.debug("chat request received");
			
			ChatRequest chatRequest = new ChatRequest(); 
			ObrorexHeader obrorexHeader = BotUtils.getHeader(pmessage, chatRequest);
			logger.debug("chat request pmessage"+pmessage);
			ObrorexChatReqestBody obrorexChatReqestBody = BotUtils.getBody(pmessage);
			
			chatRequest.setObrorexChatReqestHeader(obrorexHeader);
			chatRequest.setObrorexBody(obrorexChatReqestBody);
			
			ChatResponse chatResponse = chatServiceHandler.handle(chatRequest);
			
			ObrorexBody obrorexBody = chatResponse.getObrorexBody();
			
			// Only ObrorexBody is serialized into the response JSON; the chat response header is
			// not included.
			String responseAsString = mapper.writeValueAsString(obrorexBody);
			pmessage.getResponseObject().setResponseJson(new JSONObject(responseAsString));

		} catch (Exception e) {
			logger.error("Error in chat service: ", e);
			ChatResponse chatResponse = new ChatResponse();
			ObrorexBody responseBody = chatResponse.getObrorexBody();
			responseBody.setStatus(Boolean.FALSE);
			List<com.obdatro.obrorex.bot.dto.response.Error> errors = responseBody.getErrors();		
			errors.add(new com.obdatro.obrorex.bot.dto.response.Error(e.getMessage(),ErrorCode.APZ_BOT_INTERNAL_ERROR_500.name()));
			
			try {
				// Serializing the error body can fail too. The inner catch keeps that from
				// escaping and marks the message header instead.
				pmessage.getResponseObject().setResponseJson(new JSONObject(mapper.writeValueAsString(responseBody)));
			} catch (Exception e1) {
				logger.error("Error while creating error response: ", e1);
				pmessage.getHeader().setStatus(false);
			}
		}

	}

}
