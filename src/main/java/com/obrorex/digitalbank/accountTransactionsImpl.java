/*
 * Answers an account-transaction request by reading the transactionDetails node of the request
 * JSON, choosing a named query by its queryType, and copying each returned AccountTransactions row
 * into a JSON array on the response. A Details request needs startDate and endDate in yyyy-MM-dd
 * form and returns every matching row under accountTransactionDetails. A Summary request returns
 * at most ten rows under accountTransactionSummary, using shorter key names. Status is true when
 * rows were found and false otherwise, and a request without transactionDetails gets an empty
 * object with no Status at all.
 */
package com.obrorex.digitalbank;

import com.obdatro.obrorex.json.JSONArray;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;
import com.obdatro.obrorex.message.Message;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class accountTransactionsImpl implements QueryHandler {

	private static final Logger LOG = LoggerFactory.getLoggerFactory()
			.getFrameWorksLogger("com.obdatro.obrorex.rest", QueryImpl.class.toString());	
	@Override
	public JSONObject execute(Message pMessage, EntityManager gEntityManager)
			throws Exception {
		LOG.debug("Inside AccountTransactionsImpl");
		JSONObject gTransactionReq = new JSONObject();
		JSONObject lResponse = new JSONObject();
		gTransactionReq = pMessage.getRequestObject().getRequestJson();
		if (gTransactionReq.has("transactionDetails")){
			LOG.debug("  transactionDetails :::");
			JSONObject lNode = new JSONObject();
			lNode = gTransactionReq.getJSONObject("transactionDetails");
			String lAccountNo = lNode.getString("accountno");
			LOG.debug("Account Number :::" + lAccountNo);
			Query lAcctTransactions;
			int lSize = 0;
			// Any queryType other than Details or Summary runs no query, so lSize stays 0 and the
			// response carries only Status false.
			String lType = (String) lNode.get("queryType");
			LOG.debug("lType :::" + lType);
			if(lType.equals("Details")){
				String lStartDateStr = lNode.getString("startDate");
				// SimpleDateFormat is lenient by default, so out-of-range month or day values roll
				// over instead of failing. Text that does not fit the pattern throws
				// ParseException, which execute does not catch, so it reaches the caller.
				SimpleDateFormat lDateFormat = new SimpleDateFormat("yyyy-MM-dd");
				Date lStartDate = lDateFormat.parse(lStartDateStr);
				LOG.debug("lStartDate :::" + lStartDateStr);
				String lEndDateStr = lNode.getString("endDate");
				LOG.debug("lEndDate :::" + lEndDateStr);
				Date lEndDate = lDateFormat.parse(lEndDateStr);
				
				lAcctTransactions = gEntityManager.createNamedQuery("AccountTransactions.Select.Datails");
				LOG.debug("::req to query :::" + lAcctTransactions.toString());
				
				lAcctTransactions.setParameter("accountNumber", lAccountNo);
				LOG.debug("::1 :::");
				lAcctTransactions.setParameter("startDate", lStartDate);
				LOG.debug("::2 :::");
				lAcctTransactions.setParameter("endDate", lEndDate);
				LOG.debug("::3 :::");
				LOG.debug("::Details :::");
				// Every element is cast to AccountTransactions below, so the named query must
				// select whole entities; any other row shape throws ClassCastException.
				List lList = lAcctTransactions.getResultList();
				lSize = lList.size();
				LOG.debug("query response length : " + lSize);
				if (lSize > 0) {
					JSONArray lAccountTransactions = new JSONArray();
					for (int i = 0; i < lSize; i++) {
						AccountTransactions lAccTransactionsMaster = new AccountTransactions();
						JSONObject lAccTxnRes = new JSONObject();
						lAccTransactionsMaster = (AccountTransactions) lList.get(i);
						// The indicator key carries the value of getDrCrIndicator; clients read
						// these exact key names, so renaming one changes the response contract.
						lAccTxnRes.put("accountNo", lAccTransactionsMaster.getAccountNo());
						lAccTxnRes.put("txnCurrency", lAccTransactionsMaster.getTxnCurrency());
						lAccTxnRes.put("txnDate", lAccTransactionsMaster.getTxnDate());
						lAccTxnRes.put("valDate", lAccTransactionsMaster.getValDate());
						lAccTxnRes.put("description", lAccTransactionsMaster.getDescription());
						lAccTxnRes.put("txnRefNo", lAccTransactionsMaster.getTxnRefNo());
						lAccTxnRes.put("amount", lAccTransactionsMaster.getAmount());
						lAccTxnRes.put("balance", lAccTransactionsMaster.getBalance());
						lAccTxnRes.put("indicator", lAccTransactionsMaster.getDrCrIndicator());
						lAccountTransactions.put(i, lAccTxnRes);
					}                                                       //forEnd
					lResponse.put("accountTransactionDetails", lAccountTransactions);
					lResponse.put("Status", true);
				}
			}
			else if(lType.equals("Summary")){
				LOG.debug("::Summary :::");
				lAcctTransactions = gEntityManager.createNamedQuery("AccountTransactions.Select.Summary");
				LOG.debug("::1 :::");
				lAcctTransactions.setParameter("accountNumber", lAccountNo);
				LOG.debug("::2 :::");
				// Caps the Summary list at ten rows; which ten depends on the ordering defined in
				// the named query.
				lAcctTransactions.setMaxResults(10);
				LOG.debug("::3 :::");
				List lList = lAcctTransactions.getResultList();
				LOG.debug("::4 :::");
				lSize = lList.size();
				LOG.debug("query response length : " + lSize);
				if (lSize > 0) {
					JSONArray lAccountTransactions = new JSONArray();
					for (int i = 0; i < lSize; i++) {
						AccountTransactions lAccTransactionsMaster = new AccountTransactions();
						JSONObject lAccTxnRes = new JSONObject();
						lAccTransactionsMaster = (AccountTransactions) lList.get(i);
						// Summary uses desc and refNo where Details uses description and txnRefNo,
						// and it omits accountNo, so clients must read each shape by its own keys.
						lAccTxnRes.put("desc", lAccTransactionsMaster.getDescription());
						lAccTxnRes.put("refNo", lAccTransactionsMaster.getTxnRefNo());
						lAccTxnRes.put("amount", lAccTransactionsMaster.getAmount());
						lAccTxnRes.put("indicator", lAccTransactionsMaster.getDrCrIndicator());
						lAccTxnRes.put("txnDate", lAccTransactionsMaster.getTxnDate());
						lAccTxnRes.put("txnCurrency", lAccTransactionsMaster.getTxnCurrency());
						lAccTxnRes.put("valDate", lAccTransactionsMaster.getValDate());
						lAccTxnRes.put("balance", lAccTransactionsMaster.getBalance());
						lAccountTransactions.put(i, lAccTxnRes);
					}                                                		//forEnd
					lResponse.put("accountTransactionSummary", lAccountTransactions);
					lResponse.put("Status", true);
				}
			}

			// Reached for both query types and for an unknown queryType; this is the only place
			// Status false is set.
			if (lSize < 1) {
				LOG.debug("no records found in tbDbmiCorpAccountTransactions");
				lResponse.put("Status", false);        //return data with status code
			}
		}                                             //close of if(1st)
		return lResponse;
	}

}
