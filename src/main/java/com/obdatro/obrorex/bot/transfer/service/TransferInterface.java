/*
 * Supplies the transfer intent's steps for the chat flow, each reading and rewriting the intent
 * inside the ChatResponse it is given. Init appends masked beneficiary and source account choices
 * to the intent's entity data, and retrieve replaces that data with transfer types and per-type
 * service charges for an amount. Validation checks one submitted entity and returns a single VALID
 * or INVALID entry. Fulfilment first hands the conversation to the OTP intent, then, once both
 * responses are present, returns to transfer with a status entry and a random transaction
 * reference. Most failures are caught and written into the response rather than thrown to the
 * caller.
 */
package com.obdatro.obrorex.bot.transfer.service;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obdatro.obrorex.bot.IntentExtensionService;
import com.obdatro.obrorex.bot.dialog.CONVERSATION_STATE;
import com.obdatro.obrorex.bot.dialog.ENTITY_STATE;
import com.obdatro.obrorex.bot.dialog.OBJECT_FORMAT;
import com.obdatro.obrorex.bot.dialog.OBJECT_TYPE;
import com.obdatro.obrorex.bot.dto.EntityData;
import com.obdatro.obrorex.bot.dto.EntityDataToAction;
import com.obdatro.obrorex.bot.dto.EntityValue;
import com.obdatro.obrorex.bot.dto.Intent;
import com.obdatro.obrorex.bot.dto.response.ObrorexBody;
import com.obdatro.obrorex.bot.dto.response.ChatResponse;
import com.obdatro.obrorex.bot.dto.response.SwitchIntent;
import com.obdatro.obrorex.bot.exception.BotException;
import com.obdatro.obrorex.bot.exception.ErrorCode;
import com.obdatro.obrorex.bot.exception.InternalServerException;
import com.obdatro.obrorex.bot.transfer.config.INTENT_NAME;
import com.obdatro.obrorex.bot.transfer.dao.TransferDAO;
import com.obdatro.obrorex.bot.transfer.entity.TbAimiAccDetail;
import com.obdatro.obrorex.bot.transfer.entity.TbAimiBeneDetail;
import com.obdatro.obrorex.bot.transfer.entity.TbAimiTransferType;
import com.obdatro.obrorex.bot.transfer.util.Utils;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

public class TransferInterface implements IntentExtensionService {

	/**
	 * Key under which fulfilment stores the generated reference in the transfer intent's dialog
	 * data.
	 */
	public static final String TRANSACTION_REF_NUMBER = "transactionRefNumber";

	private static final Logger logger = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest", TransferInterface.class.toString());

	/* INITIATION BEGINS HERE */
	@Override
	public ChatResponse intentInit(ChatResponse chatResponse) {
		try {
			// Beneficiaries and accounts are both looked up by this header user id.
			String userId = chatResponse.getObrorexHeader().getUserId();

			Intent intent = chatResponse.getObrorexBody().getIntent();
			List<EntityData> entityDatalist = intent.getEntityData();
			EntityData entityDataBene = new EntityData();
			EntityData entityDataAcc = new EntityData();

			List<TbAimiBeneDetail> tbBeneDetaillist = TransferDAO.getInstance().getBeneDetails(userId);
			// Beneficiaries are checked before accounts, so this guard stops the method before any
			// account lookup.
			if (tbBeneDetaillist == null || tbBeneDetaillist.isEmpty()) {
				logger.error("Maintainance missing for beneficiary name");
				Utils.maintainanceError(chatResponse, "Maintainance missing for beneficiary name");
				return chatResponse;
			}
			// The beneficiary entry is appended to the incoming list before accounts are checked,
			// so a missing-account error still leaves it in the response.
			entityDatalist.add(getBeneDtlsEntityData(entityDataBene, tbBeneDetaillist));

			List<TbAimiAccDetail> tbAccDetaillist = TransferDAO.getInstance().getAccDetails(userId);
			if (tbAccDetaillist == null || tbAccDetaillist.isEmpty()) {
				logger.error("Maintainance missing for AccountDetails");
				Utils.maintainanceError(chatResponse, "Maintainance missing for AccountDetails");
				return chatResponse;
			}
			entityDatalist.add(getAccDtlsEntityData(entityDataAcc, tbAccDetaillist));

		} catch (Exception e) {
			logger.error("Error in search transfer init: ", e);
			Utils.exceptionError(chatResponse, e);
		}

		return chatResponse;
	}

	// Method to get the data of acccount details
	private EntityData getAccDtlsEntityData(EntityData entityData, List<TbAimiAccDetail> tbAccDetaillist) {
		List<EntityValue> entityValueList = new ArrayList<>();
		for (TbAimiAccDetail tbAimiAccDetail : tbAccDetaillist) {
			EntityValue entityValue = new EntityValue();
			// Masking needs at least twelve characters: chars 0 to 3 stay, 4 to 7 become XXXX,
			// chars 8 to 11 stay and anything after index 11 is dropped. "123456789012" shows as
			// "<type>, 1234XXXX9012".
			String firstFourChars = tbAimiAccDetail.getId().getAccountNumber().substring(0, 4);
			String lastFourChars = tbAimiAccDetail.getId().getAccountNumber().substring(8, 12);
			entityValue.setText(tbAimiAccDetail.getId().getAccountType() + ", " + firstFourChars + "XXXX" + lastFourChars);
			entityValue.setObjectType(OBJECT_TYPE.TEXT.type());
			entityValue.setObjectFormat(OBJECT_FORMAT.STRING.format());
			// Only the display text carries data; the object payload is left as an empty string.
			entityValue.setObject("");
			entityValueList.add(entityValue);
		}
		entityData.setEntityName("fromAccount");
		entityData.setEntityValue(entityValueList);
		return entityData;
	}

	// Method to get the data of beneficiary name details
	private EntityData getBeneDtlsEntityData(EntityData entityData, List<TbAimiBeneDetail> tbBeneDetaillist) {
		List<EntityValue> entityValueList = new ArrayList<>();
		for (TbAimiBeneDetail tbAimiBeneDetail : tbBeneDetaillist) {
			EntityValue entityValue = new EntityValue();
			String firstFourChars = tbAimiBeneDetail.getId().getAccountNumber().substring(0, 4);
			String lastFourChars = tbAimiBeneDetail.getId().getAccountNumber().substring(8, 12);
			entityValue.setText(tbAimiBeneDetail.getId().getBeneName() + ", " + firstFourChars + "XXXX" + lastFourChars);
			entityValue.setObjectType(OBJECT_TYPE.TEXT.type());
			entityValue.setObjectFormat(OBJECT_FORMAT.STRING.format());
			entityValue.setObject("");
			entityValueList.add(entityValue);
		}
		entityData.setEntityName("beneName");
		entityData.setEntityValue(entityValueList);
		return entityData;
	}

	/* INITIATION ENDS HERE */

	/* RETRIVAL BEGINS HERE */
	@Override
	public ChatResponse intentRetrieve(ChatResponse chatResponse) {

		// Unlike init, retrieve builds a fresh entity list and replaces the intent's data with it
		// at the end.
		Intent intent = chatResponse.getObrorexBody().getIntent();
		List<EntityData> intentEntityData = new ArrayList<>();
		EntityData entityData = new EntityData();

		try {
			String userId = chatResponse.getObrorexHeader().getUserId();

			// A null entityToAction throws here and is reported through the catch block below.
			String entityToAction = intent.getEntityToAction();
			List<String> entityValueAmountList = new ArrayList<>();
			if (entityToAction.equalsIgnoreCase("transferType")) {
				List<EntityDataToAction> entityDataToActionList = intent.getEntityDataToAction();
				for (EntityDataToAction entityDataToAction : entityDataToActionList) {
					// Each "amount" entry triggers a lookup that overwrites the same EntityData,
					// so with several entries the last one's amount list is used.
					if (entityDataToAction.getEntityName().equalsIgnoreCase("amount")) {
						
 						entityValueAmountList = entityDataToAction.getEntityValue();
						populateTransferType(chatResponse, entityData, userId);
					}
				}
			}
			// Status is set to true after population, whatever populateTransferType wrote.
			chatResponse.getObrorexBody().setStatus(true);
			intentEntityData.add(entityData);

			EntityData entityDataServiceCharge = new EntityData();
			// The service charge entry, for an amount, is added after the transfer type entry, so
			// the response holds up to two entity entries in that order. When entityToAction is
			// not "transferType", the only entry is an empty EntityData.
			if (!entityValueAmountList.isEmpty()) {
				intentEntityData.add(getServiceChargeEntityData(chatResponse, entityDataServiceCharge, userId, entityValueAmountList));
			}

			intent.setEntityData(intentEntityData);
			chatResponse.getObrorexBody().setIntent(intent);

		} catch (Exception e) {
			logger.error("Error in transfer retrieve: ", e);
			Utils.exceptionError(chatResponse, e);
		}
		return chatResponse;
	}

	// populate transfer type
	private void populateTransferType(ChatResponse chatResponse, EntityData entityData, String userId) {
		List<TbAimiTransferType> tbTransferTypelist = TransferDAO.getInstance().getTransferTypes(userId);
		if (!tbTransferTypelist.isEmpty()) {
			List<EntityValue> entityValueList = new ArrayList<>();

			for (TbAimiTransferType tbAimiTransferTypes : tbTransferTypelist) {
				EntityValue entityValue = new EntityValue();
				entityValue.setText(tbAimiTransferTypes.getId().getTransferTypes());
				entityValue.setObjectType(OBJECT_TYPE.TEXT.type());
				entityValue.setObjectFormat(OBJECT_FORMAT.STRING.format());
				entityValue.setObject("");
				entityValueList.add(entityValue);
			}

			// The name is set only on the non-empty path, so on a maintenance error the caller
			// still adds an unnamed, empty entry.
			entityData.setEntityName("transferType");
			entityData.setEntityValue(entityValueList);

		} else {
			Utils.maintainanceError(chatResponse, "transferType is not maintained");
		}
	}

	// Calculate Service Charge based on the amount
	private EntityData getServiceChargeEntityData(ChatResponse chatResponse, EntityData entityData, String userId, List<String> entityValueAmountList) {
		List<TbAimiTransferType> tbTransferTypelist = TransferDAO.getInstance().getTransferTypes(userId);
		if (!tbTransferTypelist.isEmpty()) {		
			List<EntityValue> entityValueList = new ArrayList<>();
			// Called only with an "amount" entry for a "transferType" retrieve.
			String amount = entityValueAmountList.get(0);
			amount = amount.replaceAll(",", "");
			// The amount is read only from the first value, with thousands commas removed. "1,500"
			// becomes 1500 and "100.50" 100.5, as validation reads it.
			float transferAmount = Float.parseFloat(amount);
			for (TbAimiTransferType tbAimiTransferTypes : tbTransferTypelist) {
				EntityValue entityValue = new EntityValue();
				float serviceChargeRate = tbAimiTransferTypes.getId().getTransferServiceCharge();
				// The stored rate is multiplied by the amount. A rate of 0.5 on 200 gives 100.0,
				// sent as the text "100.0".
				float servicecharge = serviceChargeRate * transferAmount;
				entityValue.setText(String.valueOf(servicecharge));
				entityValue.setObjectType(OBJECT_TYPE.TEXT.type());
				entityValue.setObjectFormat(OBJECT_FORMAT.STRING.format());
				entityValue.setObject("");
				entityValueList.add(entityValue);
			}
			entityData.setEntityName("serviceCharge");
			entityData.setEntityValue(entityValueList);
		} else {
			// The caller still adds the returned entry, which then has no name or values.
			Utils.maintainanceError(chatResponse, "transferType is not maintained");
		}

		return entityData;
	}

	/* RETRIVAL ENDS HERE */

	/* VALIDATION BEGINS HERE */

	@Override
	public ChatResponse intentValidation(ChatResponse chatResponse) {

		// This placeholder is replaced by the request's intent before it is used.
		Intent intent = new Intent();
		List<EntityData> intentEntityData = new ArrayList<>();

		try {

			logger.debug("starting intent validation");

			String userId = chatResponse.getObrorexHeader().getUserId();
			intent = chatResponse.getObrorexBody().getIntent();
			String zoneId = chatResponse.getObrorexBody().getZoneId();
			// When no zone id is given, it is derived from the body's time zone.
			// TimeZone.getTimeZone falls back to GMT for an ID it does not recognise.
			if (zoneId == null || zoneId.isEmpty()) {
				 TimeZone timeZone = TimeZone.getTimeZone(chatResponse.getObrorexBody().getTimeZone());
				 zoneId = timeZone.toZoneId().toString();
			}

			List<EntityDataToAction> entityDataToActionList = intent.getEntityDataToAction();
			// Stays false when no entity matches a known name, so an unrecognised request is
			// answered as INVALID with an unnamed entry.
			boolean entityvalidstate = false;

			EntityData entityData = new EntityData();
			// Only the first entity with one of the five known names is checked; the break stops
			// any later ones from being validated.
			for (EntityDataToAction entityDataToAction : entityDataToActionList) {
				if (entityDataToAction.getEntityName().equalsIgnoreCase("beneName")) {
					logger.debug("checking if BENE_NAME is valid");
					entityvalidstate = TransferDAO.getInstance().isBeneNameValid(userId, entityDataToAction.getEntityValue());
					entityData.setEntityName("beneName");
					break;
				} else if (entityDataToAction.getEntityName().equalsIgnoreCase("fromAccount")) {
					logger.debug("checking if FROM_ACC_NAME is valid");
					entityvalidstate = TransferDAO.getInstance().isFromAccountValid(userId, entityDataToAction.getEntityValue());
					entityData.setEntityName("fromAccount");
					break;
				} else if (entityDataToAction.getEntityName().equalsIgnoreCase("date")) {
					logger.debug("checking if TRANSFER_DATE is valid");
					// Date is the only check that uses the zone id resolved above.
					entityvalidstate = TransferDAO.getInstance().isTransferDateValid(zoneId, userId, entityDataToAction.getEntityValue());
					entityData.setEntityName("date");
					break;
				} else if (entityDataToAction.getEntityName().equalsIgnoreCase("amount")) {
					logger.debug("checking if TRANSFER_AMOUNT is valid");
					// Amount validation uses no user id, unlike the other checks.
					entityvalidstate = TransferDAO.getInstance().isAmountValid(entityDataToAction.getEntityValue());
					entityData.setEntityName("amount");
					break;
				} else if (entityDataToAction.getEntityName().equalsIgnoreCase("transferType")) {
					logger.debug("checking if TRANSFERTYPE is valid");
					entityvalidstate = TransferDAO.getInstance().isTransferType(userId, entityDataToAction.getEntityValue());
					entityData.setEntityName("transferType");
					break;
				}
			}

			if (entityvalidstate) {
				// The state is written with String.valueOf on the enum constant, while fulfilment
				// compares against ENTITY_STATE.state().
				entityData.setEntityState(String.valueOf(ENTITY_STATE.VALID));
			} else {
				entityData.setEntityState(String.valueOf(ENTITY_STATE.INVALID));
			}
			intentEntityData.add(entityData);

			// The response holds exactly one entity entry, replacing whatever the request sent.
			intent.setEntityData(intentEntityData);
			chatResponse.getObrorexBody().setIntent(intent);

			return chatResponse;

		} catch (Exception e) {
			logger.error("Error in transfer validation: ", e);
			Utils.exceptionError(chatResponse, e);
		}

		return chatResponse;
	}

	/* VALIDATION ENDS HERE */

	// -------------- FULL FILLMENT ----------------

	@Override
	public ChatResponse intentFulFilment(List<ChatResponse> chatResponses) {

		logger.debug("Handling fulfilment for transfer");
		ChatResponse chatResponse = null;

		try {

			// A null or empty list throws here and is turned into an error response by one of the
			// catch blocks.
			if (chatResponses == null || chatResponses.isEmpty()) {
				logger.error("chat responce is empty: " + chatResponses);
				throw new InternalServerException("chat responce is empty: " + chatResponses);
			}

			// A single response is the transfer itself; switching state and intent name makes the
			// OTP intent run next. The original intent name and manageLevel true record where to
			// return.
			if (chatResponses.size() == 1) {
				logger.debug("switch intent to OTP");
				chatResponse = chatResponses.get(0);
				ObrorexBody obrorexBody = chatResponse.getObrorexBody();
				obrorexBody.setState(CONVERSATION_STATE.INTENT_SWITCH.state());
				SwitchIntent switchIntent = obrorexBody.getSwitchIntent();
				switchIntent.setName(INTENT_NAME.OTP.getName());
				switchIntent.setOriginalIntent(INTENT_NAME.TRANSFER.getName());
				switchIntent.setManageLevel(true);
				logger.debug("Switched the intent to OTP from transfer extension service: " + switchIntent);
				return chatResponse;
			} else if (chatResponses.size() == 2) {

				return handleTransferFullfilment(chatResponses);

			}

		} catch (BotException e) {
			logger.error("Error in bot - Bot Exception: ", e);
			chatResponse = new ChatResponse();
			ObrorexBody obrorexBody = chatResponse.getObrorexBody();
			obrorexBody.setStatus(Boolean.FALSE);
			List<com.obdatro.obrorex.bot.dto.response.Error> errors = obrorexBody.getErrors();
			errors.add(new com.obdatro.obrorex.bot.dto.response.Error(e.getErrorMessage(), e.getErrorCode()));
			logger.error("errors: " + errors);
		} catch (Exception e) {
			logger.error("Error in bot: ", e);
			chatResponse = new ChatResponse();
			ObrorexBody obrorexBody = chatResponse.getObrorexBody();
			obrorexBody.setStatus(Boolean.FALSE);
			List<com.obdatro.obrorex.bot.dto.response.Error> errors = obrorexBody.getErrors();
			errors.add(new com.obdatro.obrorex.bot.dto.response.Error(e.getMessage(), ErrorCode.APZ_BOT_INTERNAL_ERROR_500.name()));
			return chatResponse;
		}

		return chatResponse;
	}

	/**
	 * Pairs the two responses by intent name, copies the OTP result into transfer as a status
	 * entity, and points the conversation back at transfer. Throws when either response or the otp
	 * entity is missing.
	 */
	private ChatResponse handleTransferFullfilment(List<ChatResponse> chatResponses) throws IOException {
		ChatResponse transferResponce = null;
		ChatResponse otpResponce = null;
		for (ChatResponse cResponse : chatResponses) {
			Intent intent = cResponse.getObrorexBody().getIntent();
			// If both responses carry the same intent name, the later one in the list is kept and
			// the other reference stays null, which triggers the exception below.
			if (intent.getName().equals(INTENT_NAME.TRANSFER.getName())) {
				logger.debug("original transfer responce before switching to otp: " + cResponse);
				transferResponce = cResponse;
			} else if (intent.getName().equals(INTENT_NAME.OTP.getName())) {
				logger.debug("otp responce: " + cResponse);
				otpResponce = cResponse;
			}
		}

		logger.debug("transfer respose: " + transferResponce);
		logger.debug("otp response: " + otpResponce);

		if (transferResponce == null || otpResponce == null) {
			logger.error("OTP or Transfer responce is null");
			throw new InternalServerException("OTP or Transfer responce is null");
		}

		List<EntityData> entityDatas = otpResponce.getObrorexBody().getIntent().getEntityData();
		EntityData otpEntityData = getEntityData(entityDatas, "otp");
		logger.debug("entityDate of OTP: " + otpEntityData);

		ObrorexBody transferResBody = transferResponce.getObrorexBody();
		List<EntityData> transferEntityDatas = transferResBody.getIntent().getEntityData();

		// Anything other than VALID, including a null state, counts as a failed OTP and gives an
		// INVALID status.
		if (!ENTITY_STATE.VALID.state().equals(otpEntityData.getEntityState())) {
			logger.debug("OTP is invalid - sending status as false to transfer");
			EntityData entityData = new EntityData();
			entityData.setEntityName("status");
			entityData.setEntityState(ENTITY_STATE.INVALID.state());
			// The status entry is appended to the transfer response's existing entity data, not to
			// a new list.
			transferEntityDatas.add(entityData);
			logger.debug("entityData after setting invalid status: " + entityData);
		} else {
			logger.debug("OTP is Valid - sending status as true to transfer");
			EntityData entityData = new EntityData();
			entityData.setEntityName("status");
			entityData.setEntityState(ENTITY_STATE.VALID.state());
			transferEntityDatas.add(entityData);
			logger.debug("entityData after setting invalid status: " + entityData);
		}

		logger.debug("Switching back to transfer again");
		SwitchIntent switchIntent = transferResponce.getObrorexBody().getSwitchIntent();
		switchIntent.setName(INTENT_NAME.TRANSFER.getName());
		// manageLevel false marks the switch as a return to transfer, the opposite of the true set
		// when handing over to OTP.
		switchIntent.setManageLevel(false);
		logger.debug("switched intent to transfer: " + switchIntent);

		// Points the transfer intent at the status entry just added.
		transferResBody.getIntent().setEntityToAction("status");

		// A new reference is drawn on each call and replaces any dialog data the transfer intent
		// carried.
		JSONObject otp = new JSONObject();
		otp.put(TRANSACTION_REF_NUMBER, String.valueOf(generateID()));
		ObjectMapper mapper = new ObjectMapper();
		JsonNode dialogData = mapper.readTree(otp.toString());
		transferResponce.getObrorexBody().getIntent().setDialogData(dialogData);
		logger.info("Response sent from transfer extraction service: " + transferResponce);
		return transferResponce;
	}

	/**
	 * Returns the first entry whose name matches case-insensitively and throws
	 * InternalServerException when none does. An entry with a null name throws
	 * NullPointerException first.
	 */
	protected EntityData getEntityData(List<EntityData> entityDatas, String entityName) {
		EntityData entityData = null;
		for (EntityData eData : entityDatas) {
			if (eData.getEntityName().equalsIgnoreCase(entityName)) {
				entityData = eData;
				break;
			}
		}

		if (entityData == null) {
			logger.debug("Invalid Response from Intent Extention Service - no Entity Data sent for: " + entityName);
			throw new InternalServerException("Invalid Response from Intent Extention Service - no Entity Data sent for: " + entityName);
		}

		return entityData;
	}

	/**
	 * nextDouble is below 1, so the added part runs from 0 to 999,999,998 after truncation. The
	 * result always has ten digits, from 1,000,000,000 to 1,999,999,998, and repeat values are
	 * possible.
	 */
	public long generateID() {
		return 1000000000L + (long) (new Random().nextDouble() * 999999999);
	}

}
