/*
 * Handles the OTP intent. intentInit puts the expected OTP length and format from the OTP enum
 * into the intent's dialog data and clears the input message. intentValidation checks the entity
 * named "otp" with OtpDAO.isOtpValid and appends a VALID or INVALID EntityData to the intent. Both
 * methods change the given ChatResponse in place and return it. An exception is logged and passed
 * to Utils.exceptionError rather than thrown.
 */
package com.obdatro.obrorex.bot.service;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obdatro.obrorex.bot.IntentExtensionService;
import com.obdatro.obrorex.bot.dao.OtpDAO;
import com.obdatro.obrorex.bot.dialog.ENTITY_STATE;
import com.obdatro.obrorex.bot.dto.EntityData;
import com.obdatro.obrorex.bot.dto.EntityDataToAction;
import com.obdatro.obrorex.bot.dto.Intent;
import com.obdatro.obrorex.bot.dto.response.ChatResponse;
import com.obdatro.obrorex.bot.util.OTP;
import com.obdatro.obrorex.bot.util.Utils;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;

import java.util.List;

/**
 * Intent extension service for the OTP intent: supplies the OTP format in the dialog data and
 * validates the OTP entered by the user.
 * 
 *
 */
public class OTPChatInterface implements IntentExtensionService {
	public static final String OTP_FORMAT = "otpFormat";
	public static final String OTP_LENGTH = "otpLength";
	/**
	 * Matched case-insensitively against entity names in intentValidation, and also used as the
	 * name of the EntityData it records.
	 */
	public static final String OTP_INTENT_NAME = "otp";
	private static final Logger logger = LoggerFactory.getLoggerFactory().getFrameWorksLogger(
			"com.obdatro.obrorex.rest", OTPChatInterface.class.toString());

	@Override
	public ChatResponse intentInit(ChatResponse chatResponse) {
		logger.debug("OTP init action - started");
		Intent intent = new Intent();
		try {
			intent = chatResponse.getObrorexBody().getIntent();
			JSONObject otp = new JSONObject();

			otp.put(OTP_LENGTH, OTP.OTPLENGTH.data());
			otp.put(OTP_FORMAT, OTP.OTPFORMAT.data());
			ObjectMapper mapper = new ObjectMapper();
			// setDialogData takes a JsonNode, so the JSONObject is serialised and reparsed with
			// Jackson; its values are the OTP enum strings, e.g. otpLength "6".
			JsonNode dialogData = mapper.readTree(otp.toString());

			intent.setDialogData(dialogData);
			logger.debug("intent after setting the dialog data: " + intent);
			chatResponse.getObrorexBody().setInputMessage("");
			chatResponse.getObrorexBody().setIntent(intent);
		} catch (Exception e) {
			logger.error("Error in init method of OTP", e);
			Utils.exceptionError(chatResponse, e);
		}
		return chatResponse;
	}

	@Override
	public ChatResponse intentRetrieve(ChatResponse chatResponse) {
		return null;
	}

	@Override
	public ChatResponse intentValidation(ChatResponse chatResponse) {
		logger.debug("OTP validation started");
		boolean entityvalidstate = false;
		Intent intent = new Intent();
		try {
			intent = chatResponse.getObrorexBody().getIntent();
			List<EntityDataToAction> entityDataToActionList = intent.getEntityDataToAction();
			// Only the first entity named "otp" is checked. With no such entity, or an empty list,
			// the state stays false and INVALID is recorded.
			for (EntityDataToAction entityDataToAction : entityDataToActionList) {
				if (entityDataToAction.getEntityName().equalsIgnoreCase(OTP_INTENT_NAME)) {
					// True only when the value list is non-empty and every entry is one isOtpValid
					// accepts; two values with one unknown give false.
					entityvalidstate = OtpDAO.isOtpValid(entityDataToAction.getEntityValue());
					break;
				}
			}

			EntityData entityData = new EntityData();
			entityData.setEntityName(OTP_INTENT_NAME);
			if (entityvalidstate) {
				entityData.setEntityState(String.valueOf(ENTITY_STATE.VALID));
				logger.debug("OTP is valid");
			}else {
				entityData.setEntityState(String.valueOf(ENTITY_STATE.INVALID));
				logger.debug("OTP is in-valid");
			}
			List<EntityData> entityDataList = intent.getEntityData();
			// The result is added to the intent's existing list, so validating again adds another
			// entry rather than replacing one.
			entityDataList.add(entityData);
		} catch (Exception e) {
			logger.error("Error in init validation of OTP", e);
			Utils.exceptionError(chatResponse, e);
		}
		return chatResponse;
	}

	@Override
	public ChatResponse intentFulFilment(List<ChatResponse> chatResponses) {
		return null;
	}
}
