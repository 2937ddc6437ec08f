/*
 * Looks up a card account's summary and its transaction list from a request JSON and returns both
 * in one JSON response. The execute method checks two optional request nodes, cardDetails and
 * txtDetails, independently, so a request can ask for either or both. Each branch runs its own
 * named query and writes its own keys plus a status flag. A request carrying neither node gets
 * back an empty object.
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

public class CardTxnDetailsImpl implements QueryHandler {

	private static final Logger LOG = LoggerFactory.getLoggerFactory()
			.getFrameWorksLogger("com.obdatro.obrorex.rest", QueryImpl.class.toString());

	@Override
	public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception {

		LOG.debug("inside CardTxnDetailsImpl");

		JSONObject lResponse = new JSONObject();

		JSONObject lRequest = new JSONObject();
		lRequest = pMessage.getRequestObject().getRequestJson();

		// The card summary is emitted only when the query yields exactly one row; zero or several
		// rows both set CardStatus false and leave cardDetails out of the response.
		if (lRequest.has("cardDetails")) {
			JSONObject lCardNode = lRequest.getJSONObject("cardDetails");

			String lCardAcc = lCardNode.getString("accountNo");

			Query lCard = gEntityManager.createNamedQuery("CardDetails.Txn");
			lCard.setParameter("CardAccountNo", lCardAcc);

			// Raw list from the named query; each element is cast to CardDetails below.
			List lCardList = lCard.getResultList();
			int lCardResult = lCardList.size();
			LOG.debug("card result length::" + lCardResult);

			if (lCardResult > 0) {
				if (lCardResult == 1) {
					CardDetails lCardObj = (CardDetails) lCardList.get(0);

					JSONObject lCardBuildObj = new JSONObject();

					lCardBuildObj.put("cardAccountNo", lCardObj.getCardAccountNo());
					lCardBuildObj.put("cardHolderName", lCardObj.getCardHolderName());
					lCardBuildObj.put("masterAccountNo", lCardObj.getMasterAccountNo());
					lCardBuildObj.put("creditLimit", lCardObj.getCreditLimit());
					lCardBuildObj.put("availableCreditLimit", lCardObj.getAvailableCreditLimit());
					lCardBuildObj.put("cashLimit", lCardObj.getCashLimit());
					lCardBuildObj.put("availableCashLimit", lCardObj.getAvailableCashLimit());
					lCardBuildObj.put("lastBilledAmount", lCardObj.getLastBilledAmount());
					lCardBuildObj.put("lastBilledDate", lCardObj.getLastBilledDate());
					lCardBuildObj.put("unbilledPurchases", lCardObj.getUnbilledPurchases());
					lCardBuildObj.put("unbilledPayments", lCardObj.getUnbilledPayments());
					lCardBuildObj.put("totalOutstanding", lCardObj.getTotalOutstanding());
					lCardBuildObj.put("totalAmountDue", lCardObj.getTotalAmountDue());
					lCardBuildObj.put("minAmountDue", lCardObj.getMinAmountDue());

					lResponse.put("cardDetails", lCardBuildObj);
					lResponse.put("CardStatus", true);
				}

				else {
					lResponse.put("CardStatus", false);
					LOG.debug("more then one records found in tb_dbmi_card_details");
				}
			}

			else {
				lResponse.put("CardStatus", false);
				LOG.debug("no records found in tb_dbmi_card_details");
			}
		}

		// Checked separately from the card branch rather than as an else, so both sections can
		// appear in the same response.
		if (lRequest.has("txtDetails")) {
			JSONObject lTxnNode = new JSONObject();
			lTxnNode = lRequest.getJSONObject("txtDetails");

			String lTxnAcc = lTxnNode.getString("accountNo");
			String lStmtType = lTxnNode.getString("statementType");

			// Filters on both card number and statement type, so the same account with another
			// statementType returns a different list.
			Query lTxn = gEntityManager.createNamedQuery("CardTxnDetails.Details");
			lTxn.setParameter("CardNumber", lTxnAcc);
			lTxn.setParameter("StatementType", lStmtType);

			List lTxnList = lTxn.getResultList();
			int lTxnSize = lTxnList.size();
			LOG.debug("Txn result length::" + lTxnSize);

			if (lTxnSize > 0) {
				JSONArray lTxnArray = new JSONArray();
				// Each row becomes one object at the same index, e.g. three rows fill array
				// positions 0, 1 and 2 in query order.
				for (int i = 0; i < lTxnSize; i++) {
					CardTxnDetails lTxnDetails = (CardTxnDetails) lTxnList.get(i);
					JSONObject lTxnBuildObj = new JSONObject();

					lTxnBuildObj.put("txnRef", lTxnDetails.getTxnRef());
					lTxnBuildObj.put("cardNumber", lTxnDetails.getCardNumber());
					lTxnBuildObj.put("txnDate", lTxnDetails.getTxnDate());
					lTxnBuildObj.put("desc", lTxnDetails.getDesc());
					lTxnBuildObj.put("amount", lTxnDetails.getAmount());
					lTxnBuildObj.put("statementType", lTxnDetails.getStatementType());
					lTxnArray.put(i, lTxnBuildObj);
				}

				lResponse.put("txtDetails", lTxnArray);
				// TxnStatus true means at least one transaction was found; an empty result sets it
				// false and leaves txtDetails out.
				lResponse.put("TxnStatus", true);
			}

			else {
				lResponse.put("TxnStatus", false);
				LOG.debug("no records found in tb_dbmi_card_txn_details");
			}
		}

		return lResponse;
	}
}
