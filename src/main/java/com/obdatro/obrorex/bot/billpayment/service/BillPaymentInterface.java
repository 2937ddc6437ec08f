/*
 * Bot intent hook that, on intent start, fetches the user's accounts and adds them to the response
 * as selectable "fromAccount" options. It reads the user id from the response header, queries the
 * DAO, and appends one entity to the intent's entity-data list. When no accounts are found or any
 * step throws, it marks the response failed with an error entry instead.
 */
package com.obdatro.obrorex.bot.billpayment.service;

import com.obdatro.obrorex.bot.IntentExtensionService;
import com.obdatro.obrorex.bot.billpayment.dao.BillPaymentDAO;
import com.obdatro.obrorex.bot.billpayment.entity.TbAimiAccDetail;
import com.obdatro.obrorex.bot.billpayment.util.Constants;
import com.obdatro.obrorex.bot.billpayment.util.Utils;
import com.obdatro.obrorex.bot.dialog.OBJECT_FORMAT;
import com.obdatro.obrorex.bot.dialog.OBJECT_TYPE;
import com.obdatro.obrorex.bot.dto.EntityData;
import com.obdatro.obrorex.bot.dto.EntityValue;
import com.obdatro.obrorex.bot.dto.Intent;
import com.obdatro.obrorex.bot.dto.response.ChatResponse;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

public class BillPaymentInterface implements IntentExtensionService {

	private static final Logger logger = LoggerFactory.getLoggerFactory()
			.getFrameWorksLogger("com.obdatro.obrorex.rest", BillPaymentInterface.class.toString());

	/**
	 * Mutates and returns the same response; errors are reported inside it rather than thrown.
	 */
	@Override
	public ChatResponse intentInit(ChatResponse chatResponse) {

		try {
			String userId = chatResponse.getObrorexHeader().getUserId();
			// The header's user id is used as the customer id in the account lookup.
			List<TbAimiAccDetail> tbAccDetaillist = BillPaymentDAO.getInstance().getAccDetails(userId);
			// An empty or null result is treated as missing setup data, not as a user with zero
			// accounts.
			if ((tbAccDetaillist != null && !tbAccDetaillist.isEmpty())) {
				Intent intent = chatResponse.getObrorexBody().getIntent();
				List<EntityData> entityDatalist = intent.getEntityData();
				EntityData entityData = new EntityData();
				// For example, two account rows give one "fromAccount" entity carrying two
				// options. If the intent has no entity-data list, this add throws and the catch
				// reports an internal error.
				entityDatalist.add(getAccDtlsEntityData(entityData, tbAccDetaillist));
			} else {
				logger.error("Maintainance missing for AccountDetails");
				Utils.maintainanceError(chatResponse, "Maintainance missing for AccountDetails");
				// Returns early so the account entity is never added once the setup error is set.
				return chatResponse;
			}

		} catch (Exception e) {
			// Any failure, including one rethrown from the DAO, becomes a status-false response
			// carrying an internal-error code.
			logger.error("Error in search transfer init: ", e);
			Utils.exceptionError(chatResponse, e);

		}

		return chatResponse;
	}

	/**
	 * Builds one text option per account, showing the holder name, under the "fromAccount" entity;
	 * each option's object is its account number.
	 */
	private EntityData getAccDtlsEntityData(EntityData entityData, List<TbAimiAccDetail> tbAccDetaillist) {

		// Options keep the order in which the query returned the rows.
		List<EntityValue> entityValueList = new ArrayList<>();

		for (TbAimiAccDetail tbAimiAccDetail : tbAccDetaillist) {
			EntityValue entityValue = new EntityValue();
			entityValue.setText(tbAimiAccDetail.getId().getHolderName());
			entityValue.setObjectType(OBJECT_TYPE.TEXT.type());
			entityValue.setObjectFormat(OBJECT_FORMAT.STRING.format());
			// The object carries the account number, which tells the options apart.
			entityValue.setObject(tbAimiAccDetail.getId().getAccountNumber());

			entityValueList.add(entityValue);
		}

		entityData.setEntityName(Constants.FROM_ACC_NAME);
		entityData.setEntityValue(entityValueList);

		return entityData;
	}

	@Override
	public ChatResponse intentRetrieve(ChatResponse chatResponse) {
		return null;
	}

	@Override
	public ChatResponse intentValidation(ChatResponse chatResponse) {
		return null;
	}

	@Override
	public ChatResponse intentFulFilment(List<ChatResponse> chatResponses) {
		return null;
	}
}
