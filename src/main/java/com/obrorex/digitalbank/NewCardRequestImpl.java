/*
 * Creates a card request row from the request's "cardDetails" node. Each field is read as a
 * string. Empty limit and validity strings leave those fields null, and other values are parsed
 * into BigDecimal or a yyyy-MM-dd date. The NewCardRequest is persisted inside its own begin,
 * persist and commit transaction. The response holds "Status" true after the commit, and any error
 * is logged and thrown again to the caller.
 */
package com.obrorex.digitalbank;

import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;
import com.obdatro.obrorex.message.Message;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.persistence.EntityManager;

public class NewCardRequestImpl implements QueryHandler{

	private static final Logger LOG = LoggerFactory.getLoggerFactory()
            .getFrameWorksLogger("com.obdatro.obrorex.rest",
                    QueryImpl.class.toString());
	@Override
	public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception {
		LOG.debug("inside NewCardRequestImpl");

		JSONObject gRequest = new JSONObject();
		JSONObject gResponse = new JSONObject();
		boolean gStatus = true;
		// The entity is built even when no "cardDetails" node is present. It is then never
		// persisted, and the response stays an empty object.
		NewCardRequest lCardReq = new NewCardRequest();
		
		gRequest = pMessage.getRequestObject().getRequestJson();
		if(gRequest.has("cardDetails")) {
			JSONObject lNode = new JSONObject();
			lNode = gRequest.getJSONObject("cardDetails");

			String lCardName = lNode.getString("cardName");
			LOG.debug("lCardName :::" + lCardName);
			lCardReq.setCardName(lCardName);
			
			String lMasterAcc = lNode.getString("masterAccount");
			LOG.debug("lMasterAcc :::" + lMasterAcc);
			lCardReq.setMasterAccount(lMasterAcc);
			
			String lTlimit = lNode.getString("transactionLimit");
			LOG.debug("lTransactionLimit :::" + lTlimit);
			// An empty string leaves the limit null in the row.
			if (!lTlimit.isEmpty()) {
				// new BigDecimal throws NumberFormatException for text such as "1,500". "1500.00"
				// keeps its scale of 2.
				BigDecimal lTransactionLimit = new BigDecimal(lTlimit);
				lCardReq.setTransactionLimit(lTransactionLimit);
			}
			
			String lClimit = lNode.getString("cashLimit");
			LOG.debug("lClimit :::" + lClimit);
			if(!lClimit.isEmpty()) {
				BigDecimal lCashLimit = new BigDecimal(lClimit);
				lCardReq.setCashLimit(lCashLimit);
			}
			
			String lValidity = lNode.getString("validity");
			LOG.debug("lValidity :::" + lValidity);
			LOG.debug("lValidity check :::" + lValidity.isEmpty());
			if(!lValidity.isEmpty()) {
				// This pattern matches the JsonFormat on NewCardRequest.validity, so the stored
				// date and the JSON form agree.
				SimpleDateFormat lDateFormat = new SimpleDateFormat(
						"yyyy-MM-dd");
				// A value that fails to parse throws ParseException before any transaction is
				// started.
				Date lValidTill = lDateFormat.parse(lValidity);
				LOG.debug("lValidTill :::" + lValidTill);
				lCardReq.setValidity(lValidTill);
			}
			
			String lUserType = lNode.getString("userType");
			LOG.debug("lUserType :::" + lUserType);
			lCardReq.setUserType(lUserType);
			
			String lEmailID = lNode.getString("emailId");
			LOG.debug("lEmailID :::" + lEmailID);
			lCardReq.setEmailId(lEmailID);
			
			try {
				// The transaction comes from the passed EntityManager, so this method opens and
				// closes it around the single persist.
				gEntityManager.getTransaction().begin();
			} catch (Exception e) {
				gStatus = false;
				// If begin fails, rollback is tried before the first exception is thrown again.
				gEntityManager.getTransaction().rollback();
				LOG.debug("error ::" + e.getStackTrace());
				LOG.debug("transaction error ::" + e.getMessage());
				throw e;
			}
			try {
				// The card name is the primary key, so a name that already exists can fail here or
				// at commit.
				gEntityManager.persist(lCardReq);
			} catch (Exception e) {
				gStatus = false;
				LOG.debug("error ::" + e.getStackTrace());
				LOG.debug("transaction error ::" + e.getMessage());
				throw e;
			}
			try {
				gEntityManager.getTransaction().commit();
			} catch (Exception e) {
				gStatus = false;
				LOG.debug("error ::" + e.getStackTrace());
				LOG.debug("transaction error ::" + e.getMessage());
				throw e;
			}
			// A failure in any step above is thrown again, so reaching this point means the commit
			// succeeded.
			if (gStatus) {
				gResponse.put("Status", true);
				LOG.debug("New Card Request craeted successfully:::");
			}
			else {
				gResponse.put("Status", false);
				LOG.debug("New Card Request failed to create:::");
			}			
		}
		return gResponse;
	}

}
