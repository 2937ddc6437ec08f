/*
 * Answers an account-details request by reading the request JSON from the message. Only when that
 * JSON holds an accountDetails object does it take its accountno string and run the named query
 * accountDetails.Select.PK with that value bound to Param1. It then copies the fields of the first
 * matching accountDetails row into the response. The response carries Status true with the copied
 * fields, or Status false when nothing matches; a request without accountDetails gets an empty
 * JSON object.
 */
package com.obrorex.digitalbank;

import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;
import com.obdatro.obrorex.message.Message;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Child Class to handle Table specific Query based requests.
 *
 */
public class accountDetailsImpl implements QueryHandler {

	/**
	 * LOG
	 */
	private static final Logger LOG = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest",
			QueryImpl.class.toString());

	/**
	 * Implementation for querying tb_dbmi_account_details by account number.
	 *
	 * @param pMessage            indicates Message
	 * @param gEntityManager      indicates EntityManager
	 * @return response of type JSONObject
	 * @throws Exception the exception
	 */
	@Override
	public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception {
		
		LOG.debug("inside accountDetailsImpl");
			
        JSONObject gTransactionReq = new JSONObject();
		JSONObject lResponse = new JSONObject();
		
		// Replaces the empty object created above with the JSON taken from the message's request
		// object.
		gTransactionReq = pMessage.getRequestObject().getRequestJson();

		if (gTransactionReq.has("accountDetails")) {
			
			
			
			LOG.debug("inside accountDetails condition");
			JSONObject lNode = new JSONObject();

			lNode = gTransactionReq.getJSONObject("accountDetails");
			
			String lAccountNumber = lNode.getString("accountno");

			LOG.debug("Account Number :::" + lAccountNumber);

			// The named query must declare a parameter called Param1, or setParameter below fails
			// with IllegalArgumentException.
			Query lAccount = gEntityManager.createNamedQuery("accountDetails.Select.PK");
			lAccount.setParameter("Param1", lAccountNumber);
			List lList = lAccount.getResultList();

			int lSize = lList.size();

			LOG.debug("query response length : " + lSize);

			if (lSize > 0)
			{
				accountDetails lAccMaster = new accountDetails();
				JSONObject lAccRes = new JSONObject();
				
				// Only the first row is used and any further matches are ignored; the cast assumes
				// the query returns accountDetails entities rather than projections.
				lAccMaster = (accountDetails) lList.get(0);

                // Each getter's value goes in as is, so the JSON value types follow the entity's
                // field types, and the key names here form the response that callers read.
                lAccRes.put("accountCurrency", lAccMaster.getAccountCurrency());
                lAccRes.put("accountName", lAccMaster.getAccountName());
                lAccRes.put("accountNo", lAccMaster.getAccountNo());
                lAccRes.put("accountOpeningDate", lAccMaster.getAccountOpeningDate());
                lAccRes.put("accountType", lAccMaster.getAccountType());
                lAccRes.put("availableBalance", lAccMaster.getAvailableBalance());
                lAccRes.put("bookBalance", lAccMaster.getBookBalance());
                lAccRes.put("branch", lAccMaster.getBranch());
                lAccRes.put("lastTransaction", lAccMaster.getLastTransaction());
                lAccRes.put("lastTransactionDate", lAccMaster.getLastTransactionDate());
                lAccRes.put("lienAmount", lAccMaster.getLienAmount());
                lAccRes.put("limitAmount", lAccMaster.getLimitAmount());
                lAccRes.put("mainAccountHolder", lAccMaster.getMainAccountHolder());
                lAccRes.put("overDrafts", lAccMaster.getOverDrafts());
                lAccRes.put("relationshipManager", lAccMaster.getRelationshipManager());
                lAccRes.put("unclearedFunds", lAccMaster.getUnclearedFunds());
                
                // Nothing in this method catches exceptions, so one thrown by any getter or put
                // propagates out of execute instead of producing a response.
                lResponse.put("accountDetails", lAccRes);
				lResponse.put("Status", true);
				
			}

			else
			{
				LOG.debug("no records found in tb_dbmi_account_details");
				lResponse.put("Status", false);
			}
			
		}

		return lResponse;

	}
}
