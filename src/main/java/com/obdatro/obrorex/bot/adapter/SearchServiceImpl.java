/*
 * Entry point for search requests that arrive as framework messages. It builds a ChatRequest from
 * the message header and body, hands it to SearchServiceHandler, and writes the reply body back to
 * the message as JSON. The handler bean is fetched by name from the Spring context in the
 * constructor rather than injected. If anything throws, an error body with status false is
 * serialised instead; if that also fails, the message header status is set to false.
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

public class SearchServiceImpl extends ExternalServicesRouter {

    private static final Logger logger = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest", SearchServiceImpl.class.toString());

    private SearchServiceHandler searchServiceHandler;
    /**
     * Static, so all instances share one mapper; it serialises only the response body, never the
     * whole ChatResponse.
     */
    private static ObjectMapper mapper = new ObjectMapper();

    public SearchServiceImpl(){
        // The lookup runs once per instance, so the Spring context must already be available when
        // this router is constructed.
        searchServiceHandler = (SearchServiceHandler) CustomSpringContext.getBean("searchServiceHandler");
    }
    @Override
    public void serviceRequestDispatcher(Message pmessage, SpringCamelContext pcontext) throws InvalidPayloadException, ClassNotFoundException, URIException {

        try {
            logger.debug("search request received");
            ChatRequest chatRequest = new ChatRequest();
            // getHeader receives the new request as well as the message; the header it returns is
            // still set on the request explicitly below.
            ObrorexHeader obrorexHeader = BotUtils.getHeader(pmessage, chatRequest);
            logger.debug("search request pmessage" + pmessage);
            ObrorexChatReqestBody obrorexChatReqestBody = BotUtils.getBody(pmessage);
            chatRequest.setObrorexChatReqestHeader(obrorexHeader);
            chatRequest.setObrorexBody(obrorexChatReqestBody);
            // The handler reports its own failures inside the response, so the catch below mainly
            // sees failures in reading the message or serialising the reply.
            ChatResponse chatResponse = searchServiceHandler.handle(chatRequest);
            ObrorexBody obrorexBody = chatResponse.getObrorexBody();
            String responseAsString = mapper.writeValueAsString(obrorexBody);
            pmessage.getResponseObject().setResponseJson(new JSONObject(responseAsString));
        }catch(Exception e){
            logger.error("Error in search service: ", e);
            ChatResponse chatResponse = new ChatResponse();
            ObrorexBody obrorexBody = chatResponse.getObrorexBody();
            obrorexBody.setStatus(Boolean.FALSE);
            List<com.obdatro.obrorex.bot.dto.response.Error> errors = obrorexBody.getErrors();
            errors.add(new com.obdatro.obrorex.bot.dto.response.Error(e.getMessage(), ErrorCode.APZ_BOT_INTERNAL_ERROR_500.name()));
            // Serialising the error body can itself fail, and that case falls back to marking the
            // message header unsuccessful.
            try {
                pmessage.getResponseObject().setResponseJson(new JSONObject(mapper.writeValueAsString(obrorexBody)));
            } catch (Exception ex) {
                logger.error("Error while creating error response: ", ex);
                pmessage.getHeader().setStatus(false);
            }
        }
    }
}
