/*
 * Drives one chat turn. It looks up the bot's endpoint and locale, calls the bot's dialog service
 * through RouteService, then alternates between an intent extension and the dialog service until
 * the dialog state is DIALOG_ACTION. Between rounds it copies the returned intent and input
 * message into the same ChatRequest, clears its option payload, and sets the request state to
 * INTENT_SWITCH or INTENT_CONT from the extension's reply. Exceptions are caught and reach the
 * caller as a ChatResponse with status false and one error entry, not as a throw.
 */
package com.obdatro.obrorex.bot.adapter;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.obdatro.obrorex.bot.RouteService;
import com.obdatro.obrorex.bot.dialog.CONVERSATION_STATE;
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
public class ChatServiceHandler {

	private static final Logger logger = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest",
			ChatServiceHandler.class.toString());

	@Autowired
	private NLPDomain nlpDomain;

	@Autowired
	private RouteService routeService;

	@Autowired
	private IntentExtensionSerice intentExtensionSerice;

	@Autowired
	private SwitchIntentManager switchIntentManager;

	public ChatResponse handle(ChatRequest chatRequest) {

		logger.info("Start handling chat request: " + chatRequest);

		try {

			ObrorexChatReqestBody chatReqestBody = chatRequest.getObrorexChatReqestBody();

			String botId = chatReqestBody.getBotId();

			String conversationId = chatReqestBody.getConversationId();

			TbAimiBotMaster tbAimiBotMaster = nlpDomain.findBotMasterRecord(botId);

			String endPoint = tbAimiBotMaster.getChatEndPoint();

			if (StringUtils.isEmpty(endPoint)) {
				logger.error("End point details is not maintained for botId: " + botId);
				throw new MaintenanceMissingException("End point details is not maintained for botId: " + botId);
			}

			// The bot master's locale overwrites the locale the client sent; RouteService forwards
			// it as Accept-Language.
			chatRequest.getObrorexHeader().setLocale(tbAimiBotMaster.getLocale());

			ChatResponse chatResponse = routeService.callMicroService(chatRequest, endPoint);
			logger.debug("chat response from controller: " + chatResponse);

			ObrorexBody responseBody = chatResponse.getObrorexBody();
			String state = responseBody.getState();

			// An empty state is rejected because the branching below needs one of the conversation
			// states to decide whether to return or loop.
			if (StringUtils.isEmpty(state)) {
				logger.error("Intent state is not set by the dialog service: " + responseBody);
				throw new InternalServerException("Intent state is not set by the dialog service: " + responseBody);
			}

			// DIALOG_ACTION, or a completed intent with no pending switch, goes straight back to the client
			if (state.equalsIgnoreCase(CONVERSATION_STATE.DIALOG_ACTION.state())
					|| (state.equalsIgnoreCase(CONVERSATION_STATE.INTENT_COMPLETED.state()) 
							&& !switchIntentManager.isSwitchIntentRequired(botId , conversationId))) {
				logger.debug("Dialog state is DIALOG_ACTION sending the response to the client: " + chatResponse);
				return chatResponse;
			} else {
				// Call the intent extension service until the dialog service returns DIALOG_ACTION

				int callLoopCounter = 0;
				// Guards against a dialog service that never reaches DIALOG_ACTION. The check runs
				// after the call, so a 51st round that still does not reach it fails.
				int callLoopLimit = 50;

				// This branch is entered only with a state other than DIALOG_ACTION, for example
				// INTENT_COMPLETED with a switch pending, so the loop always runs at least once.
				while (!state.equalsIgnoreCase(CONVERSATION_STATE.DIALOG_ACTION.state())) {

					callLoopCounter++;

					// The extension receives the whole previous reply, with its state and intent.
					// Its status must be true, or the turn fails here.
					chatResponse = intentExtensionSerice.invokeService(chatResponse);
					if (!chatResponse.getObrorexBody().getStatus()) {
						logger.error("Error in intent extension service: ");
						throw new InternalServerException(
								"Error in intent extension service: " + chatResponse.getObrorexErrors());
					}

					// Runs before the request is rebuilt, because it sets the request state that
					// the next dialog call sends.
					manageSwitchIntent(chatRequest, chatResponse);

					Intent intentResponce = chatResponse.getObrorexBody().getIntent();

					// Feeds the extension's intent and input message back into the original
					// request, so the next dialog call continues the same conversation.
					chatRequest.getObrorexChatReqestBody().setIntent(intentResponce);
					chatRequest.getObrorexChatReqestBody().setInputMessage(chatResponse.getObrorexBody().getInputMessage());
					chatRequest.getObrorexChatReqestBody().getOptionPayload().clear(); //Clear the option payload before calling the dialog service again

					chatResponse = routeService.callMicroService(chatRequest, endPoint);
					logger.debug("chatResponse after from bot controller after calling the intent extension service: "
							+ chatResponse);

					// The loop ends as soon as this new state is DIALOG_ACTION. Any other state,
					// INTENT_COMPLETED included, triggers another extension round.
					state = chatResponse.getObrorexBody().getState();
					if (callLoopCounter > callLoopLimit && !state.equalsIgnoreCase(CONVERSATION_STATE.DIALOG_ACTION.state())) {
						logger.error("Intent extension service can be called only " + callLoopLimit
								+ " for each transaction - cannot invoke extension service twice");
						throw new InternalServerException(
								"Intent extension service can be called only  " + callLoopLimit
										+ " for each transaction - cannot invoke extension service twice");
					}
				}

				logger.info("Responce sent back from the chat service adapter: " + chatResponse);
				return chatResponse;
			}

		} catch (BotException e) {
			logger.error("Error in bot - Bot Exception: ", e);
			ChatResponse chatResponse = new ChatResponse();
			ObrorexBody obrorexBody = chatResponse.getObrorexBody();
			obrorexBody.setStatus(Boolean.FALSE);
			List<com.obdatro.obrorex.bot.dto.response.Error> errors = obrorexBody.getErrors();
			errors.add(new com.obdatro.obrorex.bot.dto.response.Error(e.getErrorMessage(), e.getErrorCode()));
			logger.error("errors in chat service adapter: "+errors);
			return chatResponse;
		} catch (Exception e) {
			logger.error("Error in bot: ", e);
			ChatResponse chatResponse = new ChatResponse();
			ObrorexBody obrorexBody = chatResponse.getObrorexBody();
			obrorexBody.setStatus(Boolean.FALSE);
			List<com.obdatro.obrorex.bot.dto.response.Error> errors = obrorexBody.getErrors();
			errors.add(new com.obdatro.obrorex.bot.dto.response.Error(e.getMessage(), ErrorCode.APZ_BOT_INTERNAL_ERROR_500.name()));
			return chatResponse;
		}

	}

	/**
	 * Sets the request state for the next dialog call from the extension's reply: INTENT_SWITCH
	 * when the reply state is INTENT_SWITCH, otherwise INTENT_CONT. Only when the reply's switch
	 * intent has manageLevel true is the switch manager asked to handle the switch first; both
	 * switch branches then set the same request state.
	 */
	public void manageSwitchIntent(ChatRequest chatRequest, ChatResponse chatResponse) throws JsonProcessingException {
		String state = chatResponse.getObrorexBody().getState();
		boolean isIntentSwitchRequired = state.equalsIgnoreCase(CONVERSATION_STATE.INTENT_SWITCH.state());
		logger.debug("isIntentSwitchRequired: "+isIntentSwitchRequired);
		if (!isIntentSwitchRequired) {
			chatRequest.getObrorexChatReqestBody().setState(CONVERSATION_STATE.INTENT_CONT.state());
			logger.debug("Intent switch is not required");
			return;
		}
		Boolean manageLevel = chatResponse.getObrorexBody().getSwitchIntent().getManageLevel(); //when set, the switch manager handles the intent levels
		logger.debug("manageLevel or change level flag set: "+manageLevel);
		// manageLevel is unboxed, so a reply in INTENT_SWITCH state must carry a switch intent
		// with a non-null flag.
		if (manageLevel) {
			logger.debug("Switcing the intent");
			switchIntentManager.manageSwitchIntent(chatResponse);
			logger.debug("chaging the state to intent switch");
			chatRequest.getObrorexChatReqestBody().setState(CONVERSATION_STATE.INTENT_SWITCH.state()); //Set the state to intent switch
		} else {
			logger.debug("chaging the state to intent switch");
			chatRequest.getObrorexChatReqestBody().setState(CONVERSATION_STATE.INTENT_SWITCH.state()); //Set the state to intent switch
		}
	}

}
