/*
 * Lists the loan accounts of a corporate customer. It takes "corporateId" from a
 * "tbDbmiCorpLoanMaster" request node and runs the summary named query with it as Param1. Each
 * tbDbmiCorpLoanMaster row becomes a short JSON object with account, loan name, currency and
 * amount. The response is the array with "Status" true, or "Status" false when the query finds
 * nothing.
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

public class LoanMasterImpl implements QueryHandler {

	private static final Logger LOG = LoggerFactory
			.getLoggerFactory().getFrameWorksLogger(
					"com.obdatro.obrorex.rest", QueryImpl.class.toString());
	
	@Override
	public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception {

		LOG.debug("inside LoanMasterImpl");
		JSONObject gRequest = new JSONObject();
		JSONObject lResponse = new JSONObject();
		
		gRequest = pMessage.getRequestObject().getRequestJson();
		
		// A missing node gives back an empty object with no "Status".
		if(gRequest.has("tbDbmiCorpLoanMaster"))
		{
			JSONObject lNode = new JSONObject();
			lNode = gRequest.getJSONObject("tbDbmiCorpLoanMaster");
			String lCorporateId = lNode.getString("corporateId");
			LOG.debug("Corporate ID :::"+lCorporateId);
			
			Query lLoanSummary = gEntityManager.createNamedQuery("tbDbmiCorpLoanMaster.Select.Summary");
			lLoanSummary.setParameter("Param1", lCorporateId);
			
			List lList = lLoanSummary.getResultList();
			
			int lSize = lList.size();
			LOG.debug("query response length : "+ lSize);
			
			if(lSize > 0)
			{
				JSONArray lLoansArray = new JSONArray();
				
				for(int i = 0; i < lSize; i++)
				{
					tbDbmiCorpLoanMaster lLoanObj = new tbDbmiCorpLoanMaster();
					// Each element is cast to tbDbmiCorpLoanMaster, so the named query must select
					// that entity.
					lLoanObj = (tbDbmiCorpLoanMaster) lList.get(i);
					JSONObject lLoansBuildObj = new JSONObject();
					lLoansBuildObj.put("corporateId",lLoanObj.getCorporateId());
					lLoansBuildObj.put("accountNo", lLoanObj.getAccountNo());
					lLoansBuildObj.put("accountName", lLoanObj.getAccountName());
					lLoansBuildObj.put("loanName", lLoanObj.getLoanName());
					lLoansBuildObj.put("currency", lLoanObj.getCurrency());
					lLoansBuildObj.put("amount", lLoanObj.getAmount());
					
					// The array index follows the loop counter, so the JSON order matches the
					// query's order.
					lLoansArray.put(i,lLoansBuildObj);
				}
				lResponse.put("tbDbmiCorpLoanMaster", lLoansArray);
				lResponse.put("Status",true);
			}
			else
			{
				LOG.debug("no records found in tb_dbmi_corp_loan_master");
				lResponse.put("Status",false);
			}
		}
		
		return lResponse;
	}

}
