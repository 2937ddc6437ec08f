/*
 * Serves the bank visit intent of the bot through the IntentExtensionService calls, with
 * BankvisitDAO supplying and checking the data. intentInit offers the user's branches.
 * intentRetrieve offers visit dates, visit times or services, depending on the intent's entity to
 * action. intentValidation checks one submitted value and marks it VALID or INVALID.
 * intentFulFilment runs in two rounds: with only the bank visit response it switches the
 * conversation to the OTP intent, and with both responses it copies the OTP outcome into a status
 * entity, switches back to bank visit and attaches a generated transaction reference. No state is
 * kept between calls beyond the shared logger.
 */
package com.obdatro.obrorex.bot.service;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obdatro.obrorex.bot.IntentExtensionService;
import com.obdatro.obrorex.bot.config.INTENT_NAME;
import com.obdatro.obrorex.bot.dao.BankvisitDAO;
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
import com.obdatro.obrorex.bot.entity.TbAimiBranchDetail;
import com.obdatro.obrorex.bot.entity.TbAimiServiceDetail;
import com.obdatro.obrorex.bot.exception.BotException;
import com.obdatro.obrorex.bot.exception.ErrorCode;
import com.obdatro.obrorex.bot.exception.InternalServerException;
import com.obdatro.obrorex.bot.util.Utils;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

public class ChatInterface implements IntentExtensionService {
	/**
	 * TRANSACTION_REF_NUMBER attribute.
	 */
	public static final String TRANSACTION_REF_NUMBER = "transactionRefNumber";

	/**
	 * Logger variable.
	 */
	private static final Logger logger = LoggerFactory.getLoggerFactory()
			.getFrameWorksLogger("com.obdatro.obrorex.rest", ChatInterface.class.toString());

	/**
	 * ChatResponse intentInit.
	 * 
	 * @param chatResponse - chat responce 
	 * {@inheritDoc} 
	 */
	public ChatResponse intentInit(ChatResponse chatResponse) {
		List<EntityValue> entityValueList = new ArrayList<>();
		try {
			String userId = chatResponse.getObrorexHeader().getUserId();
			// Branches are looked up by the header's user id. With no rows the response gets a
			// maintenance error and is returned at once, so no branch entity is added.
			List<TbAimiBranchDetail> tbBranchDetaillist = BankvisitDAO.getInstance().getBranchDetails(userId);
			if (tbBranchDetaillist == null || tbBranchDetaillist.isEmpty()) {
				logger.error("Maintainernce missing for branch name");
				Utils.maintainanceError(chatResponse, "Maintainernce missing for branch name");
				return chatResponse;
			}
			Intent intent = chatResponse.getObrorexBody().getIntent();
			// The branch entry is appended to the intent's existing entity data rather than
			// replacing it, so entries already there are kept.
			List<EntityData> entityDatalist = intent.getEntityData();
			// Each branch row becomes one TEXT option whose text is the key's branch name and
			// whose object is empty; rows for branches A and B give a single branch entity with
			// two values.
			for (TbAimiBranchDetail tbAimiBranchDetails : tbBranchDetaillist) {
				EntityValue entityValue = new EntityValue();
				entityValue.setText(tbAimiBranchDetails.getId().getBranchName());
				entityValue.setObjectType(OBJECT_TYPE.TEXT.type());
				entityValue.setObjectFormat(OBJECT_FORMAT.STRING.format());
				entityValue.setObject("");
				entityValueList.add(entityValue);
			} 
			EntityData entityData = new EntityData();
			entityData.setEntityName("branch");
			entityData.setEntityValue(entityValueList);
			entityDatalist.add(entityData);
		} catch (Exception e) {
			logger.error("Error in bankvisit init: ", e);
			Utils.exceptionError(chatResponse, e);
		}
		return chatResponse;

	}

	/**
	 * ChatResponse intentRetrieve.
	 * 
	 * @param chatResponse - chat responce 
	 * {@inheritDoc} 
	 */
	@Override
	public ChatResponse intentRetrieve(ChatResponse chatResponse) {
		Intent intent = chatResponse.getObrorexBody().getIntent();
		// A fresh list replaces the intent's entity data below, so unlike intentInit only the
		// single entry built here goes back.
		List<EntityData> intentEntityData = new ArrayList<>();
		EntityData entityData = new EntityData();
		try {
			String userId = chatResponse.getObrorexHeader().getUserId();
			String entityToAction = intent.getEntityToAction();
			// Status is true unless a populate method below reports a maintenance error.
			chatResponse.getObrorexBody().setStatus(true);
			// Names are matched ignoring case. Any other value leaves entityData without a name or
			// values, yet it is still attached below. A null entity to action throws here and ends
			// in the catch.
			if (entityToAction.equalsIgnoreCase("visitdate")) {
				 populateVisitDate(chatResponse, entityData, userId);
			}else if (entityToAction.equalsIgnoreCase("visittime")) {
				// The chosen date comes from the visitdate entry sent with the request. If several
				// such entries are present, each call writes into the same entityData, so the last
				// one wins.
				List<EntityDataToAction> entityDataToActionList = intent.getEntityDataToAction();
				for (EntityDataToAction entityDataToAction : entityDataToActionList) {
					if (entityDataToAction.getEntityName().equalsIgnoreCase("visitdate")) {
						List<String> entityValueList = entityDataToAction.getEntityValue();
						populateVisittime(chatResponse, entityData, entityValueList);
					}
				}
	        }	else if (entityToAction.equalsIgnoreCase("service")) {
					 populateService(chatResponse, entityData, userId);
	        } 
			intentEntityData.add(entityData);
			intent.setEntityData(intentEntityData);
			chatResponse.getObrorexBody().setIntent(intent);
		} catch (Exception e) {
			logger.error("Error in bankvisit retrieve: ", e);
			Utils.exceptionError(chatResponse, e);
		}
		return chatResponse;
	}	
	
	/**
	 * void populateVisitDate.
	 * 
	 * @param chatResponse - chat responce
	 * @param entityData - entityData
	 * @param userId - userId
	 * @throws ParseException - ParseException
	 */
	private void populateVisitDate(ChatResponse chatResponse, EntityData entityData,
			String userId) throws ParseException {
		// Dates are the DAO's strings for this user, each offered as a DATE value in
		// year-month-day format. An empty list records a maintenance error and leaves entityData
		// unnamed. A ParseException is not caught here and reaches the catch in intentRetrieve.
		List<String> tbAvaliableDateslist = BankvisitDAO.getAvaliableDates(chatResponse, userId);
		if (!tbAvaliableDateslist.isEmpty()) {
			List<EntityValue> entityValueList = new ArrayList<>();
			for(String date : tbAvaliableDateslist) {
				EntityValue entityValue = new EntityValue();
				entityValue.setText(date);
				entityValue.setObjectType(OBJECT_TYPE.DATE.type());
				entityValue.setObjectFormat(OBJECT_FORMAT.DATE_YYYY_MM_DD.format());
				entityValue.setObject("");
				entityValueList.add(entityValue);
			}
			entityData.setEntityName("visitdate");
			entityData.setEntityValue(entityValueList);
		}else {
			Utils.maintainanceError(chatResponse, "visit date is not maintained");
		}
	}

	/**
	 * void populateVisittime.
	 * 
	 * @param chatResponse - chat responce
	 * @param entityData - entityData
	 * @param entityValueDate - entityValueDate
	 */
	private void populateVisittime(ChatResponse chatResponse, EntityData entityData, List<String> entityValueDate) {
		List<String> tbVisitDateslist = null;
		try {
			// Unlike populateVisitDate, a parse failure is handled here: the error is recorded and
			// the method returns, so intentRetrieve still attaches the empty entityData.
			tbVisitDateslist = BankvisitDAO.getVisitTime(chatResponse, entityValueDate);
		} catch (ParseException e) {
			logger.error("Error in Parsing Time: ", e);
			Utils.exceptionError(chatResponse, e);
			return;
		}
		// Each time string becomes a TIME value in hour-minute format under the visittime entity;
		// no times means a maintenance error.
		if (!tbVisitDateslist.isEmpty()) {
			List<EntityValue> entityValueList = new ArrayList<>();
			for (String time : tbVisitDateslist) {
				EntityValue entityValue = new EntityValue();
				entityValue.setText(time);
				entityValue.setObjectType(OBJECT_TYPE.TIME.type());
				entityValue.setObjectFormat(OBJECT_FORMAT.TIME_HH_MM.format());
				entityValue.setObject("");
				entityValueList.add(entityValue);				
			}
			entityData.setEntityName("visittime");
			entityData.setEntityValue(entityValueList);
		} else {
			Utils.maintainanceError(chatResponse, "visit time is not maintained");
		}
	}	
	
	/**
	 * void populateService.
	 * 
	 * @param chatResponse - chat responce
	 * @param entityData - entityData
	 * @param userId - userId
	 */
	private void populateService(ChatResponse chatResponse, EntityData entityData, String userId) {
		// Service rows for the user become TEXT options named from each key's service column; an
		// empty result records a maintenance error instead.
		List<TbAimiServiceDetail> tbServiceslist = BankvisitDAO.getServiceDetails(userId);
		if (!tbServiceslist.isEmpty()) {
			List<EntityValue> entityValueList = new ArrayList<>();
			for (TbAimiServiceDetail tbAimiServiceDetail : tbServiceslist) {
				EntityValue entityValue = new EntityValue();
				entityValue.setText(tbAimiServiceDetail.getId().getServices());
				entityValue.setObjectType(OBJECT_TYPE.TEXT.type());
				entityValue.setObjectFormat(OBJECT_FORMAT.STRING.format());
				entityValue.setObject("");
				entityValueList.add(entityValue);
			}
			entityData.setEntityName("service");
			entityData.setEntityValue(entityValueList);
		}else {
			Utils.maintainanceError(chatResponse, "service is not maintained");
		}
	}
	
	/**
	 * ChatResponse intentValidation.
	 * 
	 * @param chatResponse - chat responce 
	 * {@inheritDoc} 
	 */
	@Override
	public ChatResponse intentValidation(ChatResponse chatResponse) {
		// This Intent is only a placeholder. It is replaced by the request's intent, so the
		// request's own intent object is the one updated and returned.
		Intent intent = new Intent();
		List<EntityData> intentEntityData = new ArrayList<>();
		try {
			logger.debug("starting intent validation");
			String userId = chatResponse.getObrorexHeader().getUserId();	
			intent = chatResponse.getObrorexBody().getIntent();	
			String zoneId = chatResponse.getObrorexBody().getZoneId();
			// A zone id in the body takes priority; only when it is missing or empty is the body's time zone
			// converted to one.
			if (zoneId == null || zoneId.isEmpty()) {
				// TimeZone.getTimeZone falls back to GMT for an id it does not recognise, so an
				// unknown name such as "Mars/Base" yields the GMT zone rather than an error.
				TimeZone timeZone = TimeZone.getTimeZone(chatResponse.getObrorexBody().getTimeZone());
				zoneId = timeZone.toZoneId().toString();
			}
			List<EntityDataToAction> entityDataToActionList = intent.getEntityDataToAction();
			// Stays false when no entity name matches, so the reply then carries an INVALID entity
			// with no name.
			boolean entityvalidstate = false;
			EntityData entityData = new EntityData();	
			// Only the first entry whose name is branch, visitdate, visittime or service is
			// checked, because each case breaks out of the loop. For entries ordered visitdate
			// then visittime, only the date is validated.
			for (EntityDataToAction entityDataToAction : entityDataToActionList) {
					if (entityDataToAction.getEntityName().equalsIgnoreCase("branch")) {
						logger.debug("checking if branch is valid");
						// Branch and service values are checked against the user's rows, the visit
						// date against the zone and user, and the visit time against the zone and
						// the chosen date.
						entityvalidstate = BankvisitDAO.getInstance().isBranchValid(userId, entityDataToAction.getEntityValue());
						entityData.setEntityName("branch");
						break;
					} else if (entityDataToAction.getEntityName().equalsIgnoreCase("visitdate")) {
							logger.debug("checking if VISIT_DATE is valid");
							entityvalidstate = BankvisitDAO.isVisitDateValid(zoneId, userId, entityDataToAction.getEntityValue());
							entityData.setEntityName("visitdate");
							break;
					} else if (entityDataToAction.getEntityName().equalsIgnoreCase("visittime")) {
							// Takes the visit date from the "visitdate" entity sent with the time, as
							// retrieve does.
							String visitDateDialog = entityDataToActionList.stream().filter(pEntity -> pEntity.getEntityName().equalsIgnoreCase("visitdate"))
									.findFirst().get().getEntityValue().get(0);
							// Only the first value of the first visitdate entry is used. With no
							// visitdate entry, Optional.get throws NoSuchElementException, which
							// ends in the catch below as an error response.
							logger.debug("checking if VISIT_TIME is valid");
							entityvalidstate = BankvisitDAO.getInstance().isVisitTimeValid(zoneId, entityDataToAction.getEntityValue(), visitDateDialog);
							entityData.setEntityName("visittime");
							break;
					} else if (entityDataToAction.getEntityName().equalsIgnoreCase("service")) {
							logger.debug("checking if SERVICE is valid");
				 			entityvalidstate = BankvisitDAO.getInstance().isServiceValid(userId, entityDataToAction.getEntityValue());
				 			entityData.setEntityName("service");
				 			break;
					}
			}	
			if (entityvalidstate) {
				entityData.setEntityState(String.valueOf(ENTITY_STATE.VALID));
			} else {
				entityData.setEntityState(String.valueOf(ENTITY_STATE.INVALID));
			}
			// The reply carries exactly one EntityData, replacing whatever entity data the
			// request's intent held.
			intentEntityData.add(entityData);
			intent.setEntityData(intentEntityData);
			chatResponse.getObrorexBody().setIntent(intent);
		} catch (Exception e) {
			logger.error("Error in bankvisit validation: ", e);
			Utils.exceptionError(chatResponse, e);
		}
		return chatResponse;
	}

	/**
	 * ChatResponse intentFulFilment.
	 * 
	 * @param chatResponses - chat responce list
	 * {@inheritDoc} 
	 */
	public ChatResponse intentFulFilment(List<ChatResponse> chatResponses) {
		logger.debug("Handling fulfilment for bankvisit");

		ChatResponse chatResponse = null;
		try {
			// A null or empty list throws InternalServerException, which one of the catches below
			// turns into a new response with status false and a single error.
			if (chatResponses == null || chatResponses.isEmpty()) {
				logger.error("chat responce is empty: " + chatResponses);
				throw new InternalServerException("chat responce is empty: " + chatResponses);
			}
			// First round: a lone response is the bank visit one, which is marked as an intent
			// switch to OTP with bank visit kept as the original intent. The next call, carrying
			// both responses, goes to handleBankvisitFullfilment.
			if (chatResponses.size() == 1) {
				// Only the bank visit response is present, so switch the
				// intent to OTP for authentication
				logger.debug("switch intent to OTP");
				chatResponse = chatResponses.get(0);
				ObrorexBody obrorexBody = chatResponse.getObrorexBody();
				obrorexBody.setState(CONVERSATION_STATE.INTENT_SWITCH.state());
				// Set the switch intent response message. The name of the intent is otp
				SwitchIntent switchIntent = obrorexBody.getSwitchIntent();
				switchIntent.setName(INTENT_NAME.OTP.getName());
				switchIntent.setOriginalIntent(INTENT_NAME.BANK_VISIT.getName());				
				switchIntent.setManageLevel(true);
				// Return this response to bot to switch to OTP intent and
				// invoke intent extention service of OTP intent.
				logger.debug("Switched the intent to OTP from bank extension service: " + switchIntent);
				return chatResponse;
			} else if (chatResponses.size() != 2) {
				return chatResponse;
			}
			return handleBankvisitFullfilment(chatResponses);
		} catch (BotException e) {
			logger.error("Error in bot - Bot Exception: ", e);
			chatResponse = new ChatResponse();
			ObrorexBody obrorexBody = chatResponse.getObrorexBody();
			obrorexBody.setStatus(Boolean.FALSE);
			List<com.obdatro.obrorex.bot.dto.response.Error> errors = obrorexBody.getErrors();
			errors.add(new com.obdatro.obrorex.bot.dto.response.Error(e.getErrorMessage(), e.getErrorCode()));
			logger.error("errors: " + errors);
			return chatResponse;

		} catch (Exception e) {
			logger.error("Error in bot: ", e);
			chatResponse = new ChatResponse();
			ObrorexBody obrorexBody = chatResponse.getObrorexBody();
			obrorexBody.setStatus(Boolean.FALSE);
			List<com.obdatro.obrorex.bot.dto.response.Error> errors = obrorexBody.getErrors();
			errors.add(new com.obdatro.obrorex.bot.dto.response.Error(e.getMessage(),
					ErrorCode.APZ_BOT_INTERNAL_ERROR_500.name()));
			return chatResponse;
		}
	}

	
	
	/**
	 * handleBankvisitFullfilment.
	 * 
	 * @param chatResponses - chat responce list
	 * @return chatResponse
	 * @throws JsonProcessingException - JsonProcessingException
	 * @throws IOException - IOException
	 */
	private ChatResponse handleBankvisitFullfilment(List<ChatResponse> chatResponses)
			throws JsonProcessingException, IOException {
		ChatResponse bankvisitResponce = null;
		ChatResponse otpResponce = null;
		
		// Responses are told apart only by exact intent name. Other names are ignored, and a
		// repeated name keeps the later response.
		for (ChatResponse cResponse : chatResponses) {
			Intent intent = cResponse.getObrorexBody().getIntent();
			if (intent.getName().equals(INTENT_NAME.BANK_VISIT.getName())) {
				logger.debug("original bank visit responce before switching to otp: " + cResponse);
				bankvisitResponce = cResponse;
			} else if (intent.getName().equals(INTENT_NAME.OTP.getName())) {
				logger.debug("otp responce: " + cResponse);
				otpResponce = cResponse;
			}
		}
		logger.debug("bank visit respose: " + bankvisitResponce);
		logger.debug("otp response: " + otpResponce);
		// Both responses are needed. A missing one throws InternalServerException, which
		// intentFulFilment turns into an error response.
		if (bankvisitResponce == null || otpResponce == null) {
			logger.error("OTP or Branch visit responce is null");
			throw new InternalServerException("OTP or Branch visit responce is null");
		}
		List<EntityData> entityDatas = otpResponce.getObrorexBody().getIntent().getEntityData();
		// getEntityData throws when the OTP intent has no otp entity, so a malformed OTP reply
		// also becomes an error response.
		EntityData otpEntityData = getEntityData(entityDatas,"otp");
		logger.debug("entityDate of OTP: " + otpEntityData);
		ObrorexBody bankvisitResBody = bankvisitResponce.getObrorexBody();
		List<EntityData> bankvisitEntityDatas = bankvisitResBody.getIntent().getEntityData();
		
		// Any state other than VALID, including null, counts as a failed OTP.
		if (!ENTITY_STATE.VALID.state().equals(otpEntityData.getEntityState())) {
			logger.debug("OTP is invalid - sending status as false to bankvisit");
			EntityData entityData = new EntityData();
			entityData.setEntityName("status");
			entityData.setEntityState(ENTITY_STATE.INVALID.state());
			// The status entity is appended to the bank visit intent's existing entity data, so
			// its earlier values go back with it.
			bankvisitEntityDatas.add(entityData);
			logger.debug("entityData after setting invalid status: " + entityData);
			
		} else {
			// otp is valid
			logger.debug("OTP is Valid - sending status as true to bankvisit");
			EntityData entityData = new EntityData();
			entityData.setEntityName("status");
			entityData.setEntityState(ENTITY_STATE.VALID.state());			
			bankvisitEntityDatas.add(entityData);
			logger.debug("entityData after setting invalid status: " + entityData);

		}	
		
		logger.debug("Switching back to bank visit again");
		
		// Switching back reuses the bank visit body's switch intent with manage level cleared, and
		// entity to action is set to status, the entity just added.
		SwitchIntent switchIntent = bankvisitResponce.getObrorexBody().getSwitchIntent();
		switchIntent.setName(INTENT_NAME.BANK_VISIT.getName());
		switchIntent.setManageLevel(false);
		logger.debug("switched intent to bankvisit: " + switchIntent);
		bankvisitResponce.getObrorexBody().getIntent().setEntityToAction("status");
		// The dialog data becomes a JSON object with one string field, for example
		// {"transactionRefNumber":"1499999999"}. It is built as text and parsed by Jackson into a
		// JsonNode that replaces any earlier dialog data.
		JSONObject otp = new JSONObject();
		otp.put(TRANSACTION_REF_NUMBER, String.valueOf(generateID()));
		ObjectMapper mapper = new ObjectMapper();
		JsonNode dialogData = mapper.readTree(otp.toString());
		bankvisitResponce.getObrorexBody().getIntent().setDialogData(dialogData);
		logger.info("Response sent from bank visit extraction service: " + bankvisitResponce);
		return bankvisitResponce;

	}

	/**
	 * Returns the first entry whose name matches ignoring case. With none it throws
	 * InternalServerException instead of returning null, so callers need no null check.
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
			logger.debug("Invalid Reesponse from Intent Extention Service - no Entity Data sent for: " + entityName);
			throw new InternalServerException("Invalid Reesponse from Intent Extention Service - no Entity Data sent for: " + entityName);
		}
		return entityData;
	}

	/**
	 * generate transaction number.
	 * 
	 * @return transction Id
	 */
	public long generateID() {
		// nextDouble is in [0, 1), so the product is at most 999,999,999 and the cast truncates
		// it; adding 1,000,000,000 gives a ten-digit number. For example, 0.5 gives 499,999,999
		// and then 1,499,999,999. A new Random is made on each call, and values may repeat.
		return 1000000000L + (long) (new Random().nextDouble() * 9.99999999E08);
	}
}
