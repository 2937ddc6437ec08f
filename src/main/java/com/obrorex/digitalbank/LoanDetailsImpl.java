/*
 * Fetches one loan account of a corporate customer by corporate id and loan account number and
 * returns its details as a single JSON object. It reads a "tbDbmiCorpLoanDetails" node and binds
 * both values to a named query. It maps the first row returned into "tbDbmiCorpLoanDetails" with
 * "Status" true, or returns "Status" false when no row matches.
 */
package com.obrorex.digitalbank;

import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;
import com.obdatro.obrorex.message.Message;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class LoanDetailsImpl implements QueryHandler{
	
	private static final Logger LOG = LoggerFactory
			.getLoggerFactory().getFrameWorksLogger(
					"com.obdatro.obrorex.rest", QueryImpl.class.toString());

	@Override
	public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception {

		LOG.debug("inside LoanDetailsImpl");
		JSONObject gRequest = new JSONObject();
		JSONObject lResponse =new JSONObject();
		gRequest = pMessage.getRequestObject().getRequestJson();
		
		// Without this node the method returns an empty object that has no "Status".
		if(gRequest.has("tbDbmiCorpLoanDetails"))
		{
			JSONObject lNode = new JSONObject();
			lNode = gRequest.getJSONObject("tbDbmiCorpLoanDetails");
			// The request keys are "corporateId" and "loanAccountNo", while the response reports
			// the account as "accountNo".
			String lCorporateId = lNode.getString("corporateId");
			String lAccountNo = lNode.getString("loanAccountNo");
			LOG.debug("Corporate ID :::"+lCorporateId);
			LOG.debug("Account No :::"+lAccountNo);
			
			Query lLoanDetails = gEntityManager.createNamedQuery("tbDbmiCorpLoanDetails.Select.PK");
			
			// Param1 takes the corporate id and Param2 the account number. Swapping them would
			// match no row or a different row.
			lLoanDetails.setParameter("Param1", lCorporateId);
			lLoanDetails.setParameter("Param2", lAccountNo);
			
			List lList = lLoanDetails.getResultList();
			int lSize= lList.size();
			LOG.debug("Loan Details length : "+ lSize);
			
			if(lSize > 0)
			{
				tbDbmiCorpLoanDetails lLoanObj = new tbDbmiCorpLoanDetails();
				// Only the first row is turned into JSON, and any further rows are ignored.
				lLoanObj = (tbDbmiCorpLoanDetails) lList.get(0);
				JSONObject lLoanDetailsdObj = new JSONObject();
				// Each key copies the spelling of its getter, and clients read these exact names.
				lLoanDetailsdObj.put("corporateId", lLoanObj.getCorporateId());
				lLoanDetailsdObj.put("accountNo", lLoanObj.getAccountNo());
				lLoanDetailsdObj.put("accountName", lLoanObj.getAccountName());
				lLoanDetailsdObj.put("accountType", lLoanObj.getAccountType());
				lLoanDetailsdObj.put("currency", lLoanObj.getCurrency());
				lLoanDetailsdObj.put("loanAmount", lLoanObj.getLoanAmount());
				lLoanDetailsdObj.put("interestRate", lLoanObj.getInterestRate());
				lLoanDetailsdObj.put("accountOpeningDate", lLoanObj.getAccountOpeningDate());
				lLoanDetailsdObj.put("currentBalance", lLoanObj.getCurrentBalance());
				lLoanDetailsdObj.put("installmentAmount", lLoanObj.getInstallmentAmount());
				lLoanDetailsdObj.put("accuredInterest", lLoanObj.getAccuredInterest());
				lLoanDetailsdObj.put("maturityDate", lLoanObj.getMaturityDate());
				lLoanDetailsdObj.put("overdueAmount", lLoanObj.getOverdueAmount());
				lLoanDetailsdObj.put("repaymentFrequency", lLoanObj.getRepaymentFrequency());
				lLoanDetailsdObj.put("nextPaymentAmount", lLoanObj.getNextPaymentAmount());
				lLoanDetailsdObj.put("lastPaymentAmount", lLoanObj.getLastPaymentAmount());
				lLoanDetailsdObj.put("nextPaymentDate", lLoanObj.getNextPaymentDate());
				lLoanDetailsdObj.put("lastPaymentDate", lLoanObj.getLastPaymentDate());
				lLoanDetailsdObj.put("loanStatus", lLoanObj.getLoanStatus());
				
				// The result is a single object, unlike the invoice and loan master handlers,
				// which return arrays.
				lResponse.put("tbDbmiCorpLoanDetails", lLoanDetailsdObj);
				lResponse.put("Status", true);
			}
			else
			{
				LOG.debug("no records found in tb_dbmi_corp_loan_details");
				lResponse.put("Status", false);
			}
		}
		
		return lResponse;
	}

}
