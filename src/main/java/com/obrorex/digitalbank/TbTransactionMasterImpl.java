/*
 * Looks up the stored transactions sent from one account and returns them as JSON. execute reads
 * the account number from the request's tbtransactionMaster object and binds it to a named JPA
 * query. It then copies each returned entity's from account, amount, to account and transaction ID
 * into a JSON array, and TransactionStatus tells whether any rows matched.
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

public class TbTransactionMasterImpl implements QueryHandler {

	private static final Logger LOG = LoggerFactory
			.getLoggerFactory()
			.getFrameWorksLogger(
					"com.obdatro.obrorex.rest",
					QueryImpl.class.toString());

	@Override
	public JSONObject execute(Message message, EntityManager em)
			throws Exception {
		LOG.debug("inside TbTransactionMasterImpl");
		JSONObject jsReq = new JSONObject();
		JSONObject response = new JSONObject();
		jsReq = message.getRequestObject().getRequestJson();
		// Without this key nothing is queried and an empty response object is returned, carrying
		// no TransactionStatus.
		if (jsReq.has("tbtransactionMaster")) {
			JSONObject fromAccountObj = new JSONObject();
			fromAccountObj = jsReq.getJSONObject("tbtransactionMaster");
			int fromAcc = fromAccountObj.getInt("fromAcc");
			
			LOG.debug("from account"+ fromAcc);
			
			Query query = null;
			List resultList = null;
			query = em.createNamedQuery("customService.tbtransactionmaster.Select.PK");
			query.setParameter("Param1", fromAcc);
			resultList = query.getResultList();
			int len = resultList.size();

			LOG.debug("query response length : " + len);
			if (len > 0) {
				JSONArray jSONArrayObj = new JSONArray();

				for (int i = 0; i < len; i++) {
					tbtransactionmaster tbtransactionMaster= new tbtransactionmaster();
					JSONObject user = new JSONObject();
					// Each row is cast to the entity type, so a row of any other type would throw
					// ClassCastException here.
					tbtransactionMaster= (tbtransactionmaster)resultList.get(i);
					user.put("fromAcc", tbtransactionMaster.getFromacc());
					user.put("amount", tbtransactionMaster.getAmount());
					user.put("toAcc", tbtransactionMaster.getToacc());
					user.put("transactionID", tbtransactionMaster.getTransactionid());
					// Putting at index i keeps the array in the same order as the query's result
					// list.
					jSONArrayObj.put(i, user);
				}

				response.put("tbtransactionMaster", jSONArrayObj);
				response.put("TransactionStatus", true);
				
			} else {
				LOG.debug("no records found in tbTransactionMaster");

				// Zero matching rows give TransactionStatus false and no tbtransactionMaster
				// array.
				response.put("TransactionStatus", false);
			}
		}
		return response;
	}

}
