/*
 * Answers a JSON request with up to two independent lookups written into one response object. An
 * "accountDetails" node selects card accounts by category and corporate ID through the named query
 * CardAccountDetails.Summary.PK. A "categoryDetails" node selects a single category row plus a
 * balance through CategoryMaster.Details. Each block runs only when its node is in the request and
 * sets its own status flag, so a request with both nodes gets both result sets, and a request with
 * neither gets an empty object.
 */
package com.obrorex.digitalbank;

import com.obdatro.obrorex.json.JSONArray;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;
import com.obdatro.obrorex.message.Message;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Description: This class is used to get the card account and category details
 */
public class CardAccountDetailsImpl implements QueryHandler {

	/**
	 * Logs under the framework REST logger keyed by QueryImpl's class name, so this handler's
	 * debug lines share that category rather than one of their own.
	 */
	private static final Logger LOG = LoggerFactory.getLoggerFactory().getFrameWorksLogger(
			"com.obdatro.obrorex.rest", QueryImpl.class.toString());

	@Override
	public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception {
		LOG.debug(":::::inside CardAccountDetailsImpl::::::");
		JSONObject gAccountReq = new JSONObject();
		JSONObject gResponse = new JSONObject();

		// The request JSON decides which of the two blocks below run; the empty object created
		// above is replaced here.
		gAccountReq = pMessage.getRequestObject().getRequestJson();
		
		
		if(gAccountReq.has("accountDetails")){

			JSONObject lAccNode = gAccountReq.getJSONObject("accountDetails");

			String lCategoryID = lAccNode.getString("categoryID");
			String lCorpId = lAccNode.getString("corpID");

			Query lAccount = gEntityManager.createNamedQuery("CardAccountDetails.Summary.PK");

			// These names must match the named parameters in CardAccountDetails.Summary.PK
			// exactly; this query spells them "Id", while the category query below uses "ID".
			lAccount.setParameter("categoryId", lCategoryID);
			lAccount.setParameter("corporateId", lCorpId);
			List lAccList = lAccount.getResultList();
			int lAccSize = lAccList.size();
			LOG.debug("account result length :::" + lAccSize);
			JSONArray lAccArray = new JSONArray();

			
			if (lAccSize > 0) {
				// Each result row becomes one JSON object put at the same index, so the array
				// keeps the query's row order; three accounts fill indices 0, 1 and 2.
				for(int i=0; i<lAccSize; i++)
				{					
					JSONObject lAccBuildObj = new JSONObject();

					CardAccountDetails lAccObj = new CardAccountDetails();					
					LOG.debug("before get the result set");
					lAccObj = (CardAccountDetails) lAccList.get(i);
					LOG.debug("after getting the result set");
					
					lAccBuildObj.put("cardAccountNo", lAccObj.getCardAccountNo());
					lAccBuildObj.put("cardAccountName", lAccObj.getCardAccountName());
					lAccBuildObj.put("categoryId", lAccObj.getCategoryId());
					lAccBuildObj.put("corporateId", lAccObj.getCorporateId());
					lAccBuildObj.put("creditLimit", lAccObj.getCreditLimit());
					lAccBuildObj.put("cashLimit", lAccObj.getCashLimit());
					lAccBuildObj.put("availableCashLimit", lAccObj.getAvailableCashLimit());
					lAccBuildObj.put("availableCreditLimit", lAccObj.getAvailableCreditLimit());
					
					List lCardObj = lAccObj.getTbDbmiCardDetails();
					// cardCount is the size of the card list the account entity already carries,
					// not the result of a separate count query.
					lAccBuildObj.put("cardCount", lCardObj.size());
					
					lAccArray.put(i,lAccBuildObj);
				}
				gResponse.put("accountDetails", lAccArray);
				gResponse.put("AccountStatus", true);
			} else {
				LOG.debug("no records found in tb_dbmi_card_account_details");
				gResponse.put("AccountStatus", false);
			}

		}
		
		if(gAccountReq.has("categoryDetails")){
			JSONObject lCategoryNode = new JSONObject();
			lCategoryNode = gAccountReq.getJSONObject("categoryDetails");

			String lCategoryVal = lCategoryNode.getString("categoryID");
			String lCorporate = lCategoryNode.getString("corpID");

			Query lCategory = gEntityManager.createNamedQuery("CategoryMaster.Details");
			lCategory.setParameter("categoryID", lCategoryVal);
			lCategory.setParameter("corporateID", lCorporate);
			List lCategoryList = lCategory.getResultList();
			int lCategorySize = lCategoryList.size();
			LOG.debug("category response length:::" + lCategorySize);
			
			if (lCategorySize > 0) {
				
				// Only an exact single match is reported; two or more rows take the branch that
				// sets an error message, so the loop below runs once.
				if(lCategorySize == 1)
				{
				
				CategoryMaster lCategoryObj = new CategoryMaster();
				
				
				
				for (Object result : lCategoryList) { 
		             try { 
						
		                   // Each row is an Object[] whose first element is the CategoryMaster
		                   // entity and whose second is the available balance, copied as is into
		                   // the JSON.
		                   Object[] row = (Object[]) result;
		                   lCategoryObj = (CategoryMaster)row[0];
		                   JSONObject lCategoryBuildObj = new JSONObject();
						
						lCategoryBuildObj.put("categoryID", lCategoryObj.getCategoryId());
						lCategoryBuildObj.put("categoryDesc", lCategoryObj.getCategoryDesc());
						lCategoryBuildObj.put("corpID", lCategoryObj.getCorporateId());
						lCategoryBuildObj.put("availableBalance", row[1]);
						
						gResponse.put("categoryDetails", lCategoryBuildObj);
						gResponse.put("CategoryStatus", true);
						
					} catch (Exception lExp) {
						LOG.debug("no records found in tb_dbmi_card_account_details");
						gResponse.put("CategoryStatus", false);
					}
				}
				}else{
					gResponse.put("CategoryStatus", false);
					gResponse.put("error","more than one record existing");
					
				}
			} 
			else {
				gResponse.put("CategoryStatus", false);
				gResponse.put("error", "no records existing");
			}
	}

		return gResponse;

	}

}
