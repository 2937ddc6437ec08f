/*
 * Picks and runs the extension class for the intent named in a dialog reply. The class name is
 * looked up in the database by intent name and loaded by reflection, and the class must implement
 * IntentExtensionService. The intent's action then chooses which of its four hooks to call. When
 * the reply state is INTENT_COMPLETED, the switch manager may reload an earlier intent for the
 * same bot and conversation. That reloaded intent is then the one looked up, and fulfilment
 * receives both replies in order.
 */
package com.obdatro.obrorex.bot.adapter;

import com.obdatro.obrorex.bot.IntentExtensionService;
import com.obdatro.obrorex.bot.dialog.CONVERSATION_STATE;
import com.obdatro.obrorex.bot.dialog.INTENT_ACTION;
import com.obdatro.obrorex.bot.domain.NLPDomain;
import com.obdatro.obrorex.bot.domain.entity.TbAimiIntentExtensionEndpoint;
import com.obdatro.obrorex.bot.dto.Intent;
import com.obdatro.obrorex.bot.dto.response.ObrorexBody;
import com.obdatro.obrorex.bot.dto.response.ChatResponse;
import com.obdatro.obrorex.bot.exception.InternalServerException;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class IntentExtensionSerice {

	private static final Logger logger = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest",
			IntentExtensionSerice.class.toString());

	@Autowired
	private NLPDomain nlpDomain;

	@Autowired
	private SwitchIntentManager switchIntentManager;

	public ChatResponse invokeService(ChatResponse chatResponse)
			throws InstantiationException, IllegalAccessException, ClassNotFoundException, IOException {

		logger.debug("start intent extension invoke serice");

		ObrorexBody responseBody = chatResponse.getObrorexBody();

		String state = responseBody.getState();
		
		// An exact, case-sensitive comparison, unlike the equalsIgnoreCase checks in
		// ChatServiceHandler, so a state in other letter case is not treated as completed.
		boolean isIntentCompleted = state.equals(CONVERSATION_STATE.INTENT_COMPLETED.state());
		
		logger.debug("is intent completed: "+isIntentCompleted);

		Intent intent = responseBody.getIntent();

		// The list always starts with the incoming reply, and any reloaded reply is added second.
		// Only the fulfilment hook sees the list.
		List<ChatResponse> chatResponses = new ArrayList<>();

		chatResponses.add(chatResponse);

		if (isIntentCompleted) {
			ChatResponse reloadedResponse = switchIntentManager.reloadIntent(responseBody.getBotId(), responseBody.getConversationId());
			logger.debug("reloaded response: "+reloadedResponse);
			if (reloadedResponse != null) {
				chatResponses.add(reloadedResponse);
				// The reloaded intent replaces the current one for the name and action lookups,
				// but hooks other than fulfilment still receive only the original reply.
				intent = reloadedResponse.getObrorexBody().getIntent();
			}
		}

		logger.debug("intent to be invoked: "+intent);
		
		String intentName = intent.getName();

		if (StringUtils.isEmpty(intentName)) {
			logger.debug("Intent name is not set by the dialog service: " + intent);
			throw new InternalServerException("Intent name is not set by the dialog service: " + intent);
		}
	
		TbAimiIntentExtensionEndpoint tbAimiIntentExtensionEndpoint = nlpDomain.findExtensionEndpoint(intentName);
		logger.debug("tbAimiIntentExtensionEndpoint: "+tbAimiIntentExtensionEndpoint);

		String extensionClassName = tbAimiIntentExtensionEndpoint.getEndpoint();
		
		logger.debug("Extension class to be invoked: "+extensionClassName);

		if (StringUtils.isEmpty(extensionClassName)) {
			logger.debug("Intent extension class name is not maintained in db: " + intent);
			throw new InternalServerException("Intent extension class name is not maintained in db: " + intent);
		}

		// A new instance is created on every call, so no instance state carries over between
		// turns.
		IntentExtensionService intentExtensionService = newInstance(extensionClassName);

		String intentAction = intent.getAction();

		// Actions are checked in this order: INIT, RETRIEVE, VALIDATION, then FULFILMENT. A
		// completed intent reaches fulfilment whatever its action, unless it matches one of the
		// first three.
		if (intentAction.equalsIgnoreCase(INTENT_ACTION.INTENT_INIT.action())) {
			chatResponse = intentExtensionService.intentInit(chatResponse);
			logger.debug("Responce from INTENT_INIT :"+chatResponse);
		} else if (intentAction.equalsIgnoreCase(INTENT_ACTION.INTENT_RETRIEVE.action())) {
			chatResponse = intentExtensionService.intentRetrieve(chatResponse);
			logger.debug("Responce from INTENT_RETRIEVE :"+chatResponse);
		} else if (intentAction.equalsIgnoreCase(INTENT_ACTION.INTENT_VALIDATION.action())) {
			chatResponse = intentExtensionService.intentValidation(chatResponse);
			logger.debug("Responce from INTENT_VALIDATION :"+chatResponse);
		} else if (intentAction.equalsIgnoreCase(INTENT_ACTION.INTENT_FULFILMENT.action()) || isIntentCompleted) {
			chatResponse = intentExtensionService.intentFulFilment(chatResponses);
			logger.debug("Responce from INTENT_FULFILMENT :"+chatResponse);
		} else {
			logger.debug("Invalid intent extension action: " + intentAction);
			throw new InternalServerException("Invalid intent extension action set: " + intentAction);
		}
		
		logger.debug("Response from intent extension service - invoke service: "+chatResponse);

		return chatResponse;
	}

	/**
	 * An empty name is only logged, and the load then fails inside Class.forName.
	 */
	private IntentExtensionService newInstance(final String className)
			throws InstantiationException, IllegalAccessException, ClassNotFoundException {
		if(StringUtils.isEmpty(className)) {
			logger.error("Class name is invalid: "+className);
		}
		// Class.newInstance needs an accessible no-argument constructor, and the cast fails for a
		// class that does not implement IntentExtensionService.
		return (IntentExtensionService) Class.forName(className).newInstance();
	}

}
