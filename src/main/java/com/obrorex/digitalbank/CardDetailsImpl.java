/*
 * Answers a JSON request with up to two independent lookups written into one response. A
 * "cardSummary" node lists every card under a master account through CardDetails.Summary. An
 * "accountDetails" node returns one card account chosen by account number, category and corporate
 * ID through CardAccountDetails.Details.PK. Each block runs only when its node is present, sets
 * its own flag (CardStatus or AccountStatus), and omits its data key when nothing matches; a
 * request with neither node yields an empty object.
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
 * Description: This class is used to get the card summary and card account details
 */
public class CardDetailsImpl implements QueryHandler {

	/**
	 * Keyed by QueryImpl's class name, so this handler's debug output appears under that logger
	 * category.
	 */
	private static final Logger LOG = LoggerFactory.getLoggerFactory().getFrameWorksLogger(
			"com.obdatro.obrorex.rest", QueryImpl.class.toString());

	@Override
	public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception {
		LOG.debug("inside CardDetailsImpl");
		JSONObject gCardReq = new JSONObject();
		JSONObject gResponse = new JSONObject();

		gCardReq = pMessage.getRequestObject().getRequestJson();

		if (gCardReq.has("cardSummary")) {   //---To get card summary details----//

			JSONObject lCardNode = new JSONObject();
			lCardNode = gCardReq.getJSONObject("cardSummary");

			String lMasterAcc = lCardNode.getString("masterAccountNo");
			LOG.debug("lMasterAcc::" + lMasterAcc);
			// The request's masterAccountNo is bound to MasterAccountNo, which must match the
			// parameter name in the CardDetails.Summary query text exactly.
			Query lCard = gEntityManager.createNamedQuery("CardDetails.Summary");
			lCard.setParameter("MasterAccountNo", lMasterAcc);
			List lCardList = lCard.getResultList();
			int lCardSize = lCardList.size();
			LOG.debug("card response length:::" + lCardSize);
			
			if (lCardSize > 0) {

				JSONArray lCardArray = new JSONArray();
				// One JSON object per card at the same index, so the array follows the query's row
				// order; paymentDueDate and the linked account entity are not copied into it.
				for (int i = 0; i < lCardSize; i++) {
					CardDetails lCardObj = new CardDetails();
					lCardObj = (CardDetails) lCardList.get(i);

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

					lCardArray.put(i, lCardBuildObj);
				}
				gResponse.put("cardSummary", lCardArray);
				gResponse.put("CardStatus", true);
			} else {
				gResponse.put("CardStatus", false);
				LOG.debug("no records found in tb_dbmi_card_details");
			}
		}

		if(gCardReq.has("accountDetails")){  //---to get account details of each card
			
			JSONObject lAccountNode = new JSONObject();
			lAccountNode = gCardReq.getJSONObject("accountDetails");
			
			// This request node uses the keys "accountNo", "category" and "corporateID", which
			// differ from the "categoryID" and "corpID" keys that CardAccountDetailsImpl reads.
			String lAccountNo = lAccountNode.getString("accountNo");
			String lCategory = lAccountNode.getString("category");
			String lCorporate = lAccountNode.getString("corporateID");
			
			Query lAccount = gEntityManager.createNamedQuery("CardAccountDetails.Details.PK");
			
			lAccount.setParameter("categoryID", lCategory);
			lAccount.setParameter("corporateID", lCorporate);
			// Three named parameters are bound by exact name; a spelling that differs from the
			// query text is not matched.
			lAccount.setParameter("CardAccountNo", lAccountNo);
			List lAccountList = lAccount.getResultList();
			int lAccountSize = lAccountList.size();
			LOG.debug("account result length::" + lAccountSize);
			
			if (lAccountSize > 0) {
				
					
					CardAccountDetails lAccountObj = new CardAccountDetails();
					// Only the first row is used, and any further rows are not reported; the
					// result goes out as a single object, whereas CardAccountDetailsImpl puts an
					// array under the same "accountDetails" key.
					lAccountObj = (CardAccountDetails) lAccountList.get(0);
					
					JSONObject lAccountBuildObj = new JSONObject();
					lAccountBuildObj.put("cardAccountNo", lAccountObj.getCardAccountNo());
					lAccountBuildObj.put("cardAccountName", lAccountObj.getCardAccountName());
					lAccountBuildObj.put("categoryId", lAccountObj.getCategoryId());
					lAccountBuildObj.put("corporateId", lAccountObj.getCorporateId());
					lAccountBuildObj.put("creditLimit", lAccountObj.getCreditLimit());
					lAccountBuildObj.put("cashLimit", lAccountObj.getCashLimit());
					lAccountBuildObj.put("availableCashLimit", lAccountObj.getAvailableCashLimit());
					lAccountBuildObj.put("availableCreditLimit", lAccountObj.getAvailableCreditLimit());
					
					
					gResponse.put("accountDetails", lAccountBuildObj);
					gResponse.put("AccountStatus", true);
				} else {
					gResponse.put("AccountStatus", false);
					LOG.debug("no records found in tb_dbmi_card_account_details");
				}
			}

		return gResponse;

	}
}
