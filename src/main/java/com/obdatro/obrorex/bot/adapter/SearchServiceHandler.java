/*
 * Routes a search chat request to the chat endpoint stored in the bot's master record. If the
 * dialog reply's intent action matches INTENT_INIT, it makes one extra round trip. It looks up the
 * bot by id, copies the bot's locale into the request header and calls the route service. On
 * INTENT_INIT it passes the reply to the intent extension service, copies the returned intent and
 * conversation fields into the same request object, and calls the same endpoint again. Failures
 * come back as a ChatResponse with status false and one error entry, not as thrown exceptions.
 */
package com.obdatro.obrorex.bot.adapter;

import com.obdatro.obrorex.bot.RouteService;
import com.obdatro.obrorex.bot.dialog.INTENT_ACTION;
import com.obdatro.obrorex.bot.domain.NLPDomain;
import com.obdatro.obrorex.bot.domain.entity.TbAimiBotMaster;
import com.obdatro.obrorex.bot.dto.Intent;
import com.obdatro.obrorex.bot.dto.request.ObrorexChatReqestBody;
import com.obdatro.obrorex.bot.dto.request.ChatRequest;
import com.obdatro.obrorex.bot.dto.response.ObrorexBody;
import com.obdatro.obrorex.bot.dto.response.ChatResponse;
import com.obdatro.obrorex.bot.exception.BotException;
import com.obdatro.obrorex.bot.exception.ErrorCode;
import com.obdatro.obrorex.bot.exception.InternalServerException;
import com.obdatro.obrorex.bot.exception.MaintenanceMissingException;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SearchServiceHandler {


    private static final Logger logger = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest", SearchServiceHandler.class.toString());

    @Autowired
    private NLPDomain nlpDomain;
    @Autowired
    private RouteService routeService;
    @Autowired
    private IntentExtensionSerice intentExtensionSerice;

    /**
     * Mutates the given request: the header locale is overwritten once the endpoint check passes,
     * and body fields are overwritten when the INTENT_INIT path runs.
     */
    public ChatResponse handle(ChatRequest chatRequest) {

        logger.info("Start handling search request: " + chatRequest);

        try {
            ObrorexChatReqestBody chatReqestBody = chatRequest.getObrorexChatReqestBody();
            String botId = chatReqestBody.getBotId();

            // The bot id from the request body selects the master record, which supplies both the
            // endpoint and the locale used below.
            TbAimiBotMaster tbAimiBotMaster = nlpDomain.findBotMasterRecord(botId);
            String endPoint = tbAimiBotMaster.getChatEndPoint();
            // A null or empty endpoint stops the request before any remote call, and the exception
            // ends in the error response built by one of the catch blocks below.
            if (StringUtils.isEmpty(endPoint)) {
                logger.error("End point details is not maintained for botId: " + botId);
                throw new MaintenanceMissingException("End point details is not maintained for botId: " + botId);
            }
            // Set before the first call, so the remote service receives the bot's configured
            // locale rather than the one the client sent.
            chatRequest.getObrorexHeader().setLocale(tbAimiBotMaster.getLocale());

                ChatResponse chatResponse = routeService.callMicroService(chatRequest, endPoint);
                logger.debug("search response from controller: " + chatResponse);
                ObrorexBody responseBody = chatResponse.getObrorexBody();
                // The branch below cannot be chosen without an action, so an empty action from the
                // dialog service is treated as an internal error.
                String state = responseBody.getIntent().getAction();
                if (StringUtils.isEmpty(state)) {
                    logger.error("Intent state is not set by the dialog service: " + responseBody);
                    throw new InternalServerException("Intent state is not set by the dialog service: " + responseBody);
                }
                // The comparison ignores case; for any other non-empty action the first reply is
                // returned as it is.
                if (state.equalsIgnoreCase(INTENT_ACTION.INTENT_INIT.action())) {
                    // The extension reply replaces the first reply; a false status there aborts,
                    // with its errors folded into the exception message.
                    chatResponse = intentExtensionSerice.invokeService(chatResponse);
                    if (!chatResponse.getObrorexBody().getStatus()) {
                        logger.error("Error in intent extension service: ");
                        throw new InternalServerException("Error in intent extension service: " + chatResponse.getObrorexErrors());
                    }
                    Intent intentResponce = chatResponse.getObrorexBody().getIntent();
                    // The intent, bot id, conversation id, model id and version, and input message
                    // are copied from the extension reply, so the second call to the same endpoint
                    // carries the extracted data.
                    chatRequest.getObrorexChatReqestBody().setIntent(intentResponce);
                    chatRequest.getObrorexChatReqestBody().setBotId(chatResponse.getObrorexBody().getBotId());
                    chatRequest.getObrorexChatReqestBody().setConversationId(chatResponse.getObrorexBody().getConversationId());
                    chatRequest.getObrorexChatReqestBody().setModelId(chatResponse.getObrorexBody().getModelId());
                    chatRequest.getObrorexChatReqestBody().setModelVersion(chatResponse.getObrorexBody().getModelVersion());
                    chatRequest.getObrorexChatReqestBody().setInputMessage(chatResponse.getObrorexBody().getInputMessage());
                    logger.debug("search request before calling search controller for extraction service is : " + chatRequest);
                    // The action of this second reply is not checked again, so each request gets
                    // at most one extension round trip.
                    chatResponse = routeService.callMicroService(chatRequest, endPoint);
                    logger.debug("chatResponse  from bot controller after calling the intent extraction service: " + chatResponse);
                }
            logger.info("Responce sent back from the chat service adapter: " + chatResponse);
            return chatResponse;

        } catch (BotException be) {
            // The error entry keeps the bot exception's own message and error code on a fresh
            // response.
            logger.error("Error in bot - Bot Exception: ", be);
            ChatResponse chatResponse = new ChatResponse();
            ObrorexBody obrorexBody = chatResponse.getObrorexBody();
            obrorexBody.setStatus(Boolean.FALSE);
            List<com.obdatro.obrorex.bot.dto.response.Error> errors = obrorexBody.getErrors();
            errors.add(new com.obdatro.obrorex.bot.dto.response.Error(be.getErrorMessage(), be.getErrorCode()));
            logger.error("errors in chat service adapter: " + errors);
            return chatResponse;
        } catch (Exception e) {
            // Any other exception, including a null pointer from a missing reply part, gets the
            // generic internal error code and the exception's message.
            logger.error("Error in bot: ", e);
            ChatResponse chatResponse = new ChatResponse();
            ObrorexBody obrorexBody = chatResponse.getObrorexBody();
            obrorexBody.setStatus(Boolean.FALSE);
            List<com.obdatro.obrorex.bot.dto.response.Error> errors = obrorexBody.getErrors();
            errors.add(new com.obdatro.obrorex.bot.dto.response.Error(e.getMessage(), ErrorCode.APZ_BOT_INTERNAL_ERROR_500.name()));
            return chatResponse;
        }
    }

}
