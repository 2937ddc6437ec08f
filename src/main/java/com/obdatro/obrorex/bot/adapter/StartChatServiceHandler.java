/*
 * Forwards a start-chat request to the start endpoint recorded in the bot's master record and
 * returns the remote reply unchanged. The bot id in the request body selects the record, and an
 * empty start endpoint is rejected before any remote call. Exceptions from the lookup, the check
 * or the call are turned into a ChatResponse with status false and one error entry instead of
 * propagating.
 */
package com.obdatro.obrorex.bot.adapter;

import com.obdatro.obrorex.bot.RouteService;
import com.obdatro.obrorex.bot.domain.NLPDomain;
import com.obdatro.obrorex.bot.domain.entity.TbAimiBotMaster;
import com.obdatro.obrorex.bot.dto.request.ObrorexChatReqestBody;
import com.obdatro.obrorex.bot.dto.request.ChatRequest;
import com.obdatro.obrorex.bot.dto.response.ObrorexBody;
import com.obdatro.obrorex.bot.dto.response.ChatResponse;
import com.obdatro.obrorex.bot.exception.BotException;
import com.obdatro.obrorex.bot.exception.ErrorCode;
import com.obdatro.obrorex.bot.exception.MaintenanceMissingException;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StartChatServiceHandler {


    private static final Logger logger = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest", ChatServiceHandler.class.toString());

    @Autowired
    private NLPDomain nlpDomain;
    @Autowired
    private RouteService routeService;

    /**
     * Unlike the search handler, this leaves the request locale untouched and makes a single call
     * with no intent handling.
     */
    public ChatResponse handle(ChatRequest chatRequest) {

        logger.info("Start handling start chat request: " + chatRequest);

        try {
            ObrorexChatReqestBody chatReqestBody = chatRequest.getObrorexChatReqestBody();
            String botId = chatReqestBody.getBotId();

            TbAimiBotMaster tbAimiBotMaster = nlpDomain.findBotMasterRecord(botId);
            // The start endpoint is a separate field from the chat endpoint that search requests
            // use.
            String endpoint = tbAimiBotMaster.getStartEndPoint();
            logger.info("calling controller with start endpoint: "+endpoint);
            // Null and empty both count as missing; the endpoint is logged before this check, so a
            // blank value shows in the log first.
            if (StringUtils.isEmpty(endpoint)) {
                logger.error("Start End point details is not maintained for botId: " + botId);
                throw new MaintenanceMissingException("Start End point details is not maintained for botId: " + botId);
            }
            ChatResponse chatResponse = routeService.callMicroService(chatRequest, endpoint);
            logger.debug("start chat response from controller: " + chatResponse);
            return chatResponse;

        } catch (BotException be) {
            // The error entry carries the bot exception's own message and error code.
            logger.error("Error in bot - Bot Exception: ", be);
            ChatResponse chatResponse = new ChatResponse();
            ObrorexBody obrorexBody = chatResponse.getObrorexBody();
            obrorexBody.setStatus(Boolean.FALSE);
            List<com.obdatro.obrorex.bot.dto.response.Error> errors = obrorexBody.getErrors();
            errors.add(new com.obdatro.obrorex.bot.dto.response.Error(be.getErrorMessage(), be.getErrorCode()));
            logger.error("errors in chat service adapter: " + errors);
            return chatResponse;
        } catch (Exception e) {
            // Other exceptions map to the generic internal error code with the exception's
            // message, which Java allows to be null.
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
