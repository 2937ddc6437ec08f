/*
 * Handles credit-line requests by checking which key the request JSON carries and taking one
 * branch. CreditLineList runs a list query by corporate id, CreditLineDetails loads one line by
 * id, and addCreditLineDetails builds and persists a new CreditLineDetails entity. Each branch
 * writes its results and a boolean Status into a fresh JSONObject that execute returns. The
 * caller's EntityManager serves the named queries and, in the add branch, a transaction that must
 * run begin, persist and commit in that order. Any exception is logged and rethrown, so on failure
 * the caller gets the exception rather than the response.
 */
package com.obrorex.digitalbank;

import com.obdatro.obrorex.json.JSONArray;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;
import com.obdatro.obrorex.message.Message;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class CreditLineDetailsImpl implements QueryHandler {

	private static final Logger LOG = LoggerFactory.getLoggerFactory()
			.getFrameWorksLogger("com.obdatro.obrorex.rest", QueryImpl.class.toString());

	/**
	 * Keys are tested in a fixed order, so a request holding both CreditLineList and
	 * CreditLineDetails runs only the list branch. A request with none of the three keys gets back
	 * an empty object with no Status.
	 */
	@Override
	public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception {

		LOG.debug("inside CreditLineDetailsImpl");
		JSONObject gCreditLineReq = new JSONObject();
		JSONObject lResponse = new JSONObject();
		gCreditLineReq = pMessage.getRequestObject().getRequestJson();

		Query lCreditLine = null;
		if (gCreditLineReq.has("CreditLineList")) {
			try {
				LOG.debug("inside CreditLineList condition");
				JSONObject lNode = new JSONObject();
				lNode = gCreditLineReq.getJSONObject("CreditLineList");

				String lCorporateId = lNode.getString("corporateId");
				LOG.debug("Corporate ID :::" + lCorporateId);

				String lType = lNode.getString("type");
				LOG.debug("type :::" + lType);

				// type must be All or LineId. Any other value leaves lCreditLine null, so
				// getResultList below throws and the catch rethrows it.
				if (lType.equals("All")) {

					lCreditLine = gEntityManager.createNamedQuery("CreditLineDetails.Summary");
					lCreditLine.setParameter("Param1", lCorporateId);

				} else if (lType.equals("LineId")) {
					String lLineId = lNode.getString("value");

					lCreditLine = gEntityManager.createNamedQuery("CreditLineDetails.LineId");
					// The line id is wrapped in percent signs, so a value of 12 is sent as %12%.
					lCreditLine.setParameter("lineId", "%" + lLineId + "%");
					lCreditLine.setParameter("corporateID", lCorporateId);
				}

				List lList = lCreditLine.getResultList();
				int lSize = lList.size();

				// An empty result is not an error: the response then holds only Status false,
				// without a CreditLineList array.
				if (lSize > 0) {
					JSONArray lCreditLineArray = new JSONArray();
					for (int i = 0; i < lSize; i++) {
						CreditLineDetails lCreditLineObj = new CreditLineDetails();
						lCreditLineObj = (CreditLineDetails) lList.get(i);

						JSONObject lCreditLineBuildObj = new JSONObject();
						lCreditLineBuildObj.put("lineId", lCreditLineObj.getLineId());
						lCreditLineBuildObj.put("lineCurrency", lCreditLineObj.getLineCurrency());
						lCreditLineBuildObj.put("lineAmount", lCreditLineObj.getLineAmount());
						lCreditLineBuildObj.put("availableAmount", lCreditLineObj.getAvailableAmount());
						// Each row goes to the array slot matching its list index, which keeps the
						// query's order.
						lCreditLineArray.put(i, lCreditLineBuildObj);

					}
					lResponse.put("CreditLineList", lCreditLineArray);
					lResponse.put("Status", true);
				} else {
					LOG.debug("no records found in tb_dbmi_corp_collaterals");
					lResponse.put("Status", false);
				}

			} catch (Exception pEx) {
				LOG.error("credit line summary error " + pEx.getMessage());
				LOG.error("Error " + pEx.getStackTrace());
				lResponse.put("Status", false);
				throw pEx;
			}
		}

		else if (gCreditLineReq.has("CreditLineDetails")) {
			try {
				LOG.debug("inside CreditLineDetails condition");
				JSONObject lNode = new JSONObject();
				lNode = gCreditLineReq.getJSONObject("CreditLineDetails");

				String llineId = lNode.getString("lineId");
				LOG.debug("lineId  :::" + llineId);

				Query lCreditline = gEntityManager.createNamedQuery("CreditLineDetails.Details");
				lCreditline.setParameter("Param1", llineId);
				List lList = lCreditline.getResultList();
				int lSize = lList.size();
				LOG.debug("query response length : " + lSize);

				// Only the first row is used; any further rows returned for the same lineId are
				// ignored.
				if (lSize > 0) {
					CreditLineDetails lCreditLineObj = new CreditLineDetails();
					lCreditLineObj = (CreditLineDetails) lList.get(0);

					JSONObject lCreditLinebuildObj = new JSONObject();
					lCreditLinebuildObj.put("lineId", lCreditLineObj.getLineId());
					lCreditLinebuildObj.put("limitAmount", lCreditLineObj.getLimitAmount());
					lCreditLinebuildObj.put("availableAmount", lCreditLineObj.getAvailableAmount());
					lCreditLinebuildObj.put("lineAmount", lCreditLineObj.getLineAmount());
					lCreditLinebuildObj.put("cifId", lCreditLineObj.getCifId());
					lCreditLinebuildObj.put("lineDescription", lCreditLineObj.getLineDescription());
					lCreditLinebuildObj.put("mainLine", lCreditLineObj.getMainLine());
					lCreditLinebuildObj.put("mainlineDescription", lCreditLineObj.getMainlineDescription());
					lCreditLinebuildObj.put("lineCurrency", lCreditLineObj.getLineCurrency());
					lCreditLinebuildObj.put("revolvingLine", lCreditLineObj.getRevolvingLine());
					lCreditLinebuildObj.put("startDate", lCreditLineObj.getStartDate());
					lCreditLinebuildObj.put("endDate", lCreditLineObj.getEndDate());
					lResponse.put("CreditLineDetails", lCreditLinebuildObj);
					lResponse.put("Status", true);

				} else {
					LOG.debug("no records found in tb_dbmi_corp_credit_limit");
					lResponse.put("Status", false);
				}
			}

			catch (Exception pEx) {
				LOG.error("credit line details error " + pEx.getMessage());
				LOG.error("Error " + pEx.getStackTrace());
				lResponse.put("Status", false);
				throw pEx;
			}

		}

		// Add Credit Line Details
		else if(gCreditLineReq.has("addCreditLineDetails")){
			
			boolean status = true;
			try{
				LOG.debug("inside addCreditLineDetails condition");
				CreditLineDetails lCreditLineObj = new CreditLineDetails();
				JSONObject lNode = new JSONObject();
				lNode = gCreditLineReq.getJSONObject("addCreditLineDetails");

				//generating reference number
				String lReferenceNumber = String.valueOf(System.currentTimeMillis());
				LOG.debug("Reference Number :::" + lReferenceNumber);
				// The line id is the current millisecond clock as a decimal string, so two adds in
				// the same millisecond receive the same id.
				lCreditLineObj.setLineId(lReferenceNumber);

				String lCorporateId = lNode.getString("corporateId");
				lCreditLineObj.setCorporateId(lCorporateId);

				String lUserId = lNode.getString("userId");
				lCreditLineObj.setUserId(lUserId);

				String llineAmount = lNode.getString("lineAmount");
				lCreditLineObj.setLineAmount(llineAmount);

				// The available amount starts equal to the line amount and is parsed from the same
				// string. A non-numeric lineAmount makes new BigDecimal throw
				// NumberFormatException, which ends the add before any transaction starts.
				BigDecimal lavailableAmount = new BigDecimal(lNode.getString("lineAmount"));
				lCreditLineObj.setAvailableAmount(lavailableAmount);

				String lcifId = lNode.getString("cifId");
				lCreditLineObj.setCifId(lcifId);

				String llineCurrency = lNode.getString("lineCurrency"); 
				lCreditLineObj.setLineCurrency(llineCurrency);

				String llinedesc = lNode.getString("lineDescription");
				lCreditLineObj.setLineDescription(llinedesc);

				String lmainline = lNode.getString("mainLine");
				lCreditLineObj.setMainLine(lmainline);

				String lmainlinedesc = lNode.getString("mainlineDescription");
				lCreditLineObj.setMainlineDescription(lmainlinedesc);

				String lstartDate = lNode.getString("startDate");
				// Both dates must be yyyy-MM-dd. sdf.parse throws ParseException on text it cannot
				// read, again before the transaction is opened.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				lCreditLineObj.setStartDate(sdf.parse(lstartDate));

				String lendDate = lNode.getString("endDate");
				lCreditLineObj.setEndDate(sdf.parse(lendDate));

				String lrevolvingline = lNode.getString("revolvingLine");
				lCreditLineObj.setRevolvingLine(lrevolvingline);

				//persist the request into DB
				try {
					// Only this step rolls back on failure; the persist and commit steps below log
					// and rethrow without a rollback of their own.
					gEntityManager.getTransaction().begin();
				} catch (Exception pEx) {
					status = false;
					gEntityManager.getTransaction().rollback();
					LOG.error("CreditLine error " + pEx.getMessage());
					LOG.error("Error " + pEx.getStackTrace());
					lResponse.put("Status", false);
					throw pEx;
				}

				try {
					gEntityManager.persist(lCreditLineObj);
				} catch (Exception pEx) {
					status = false;
					LOG.error("CreditLine error in persisting " + pEx.getMessage());
					LOG.error("Error " + pEx.getStackTrace());
					lResponse.put("Status", false);
					throw pEx;
				}

				try {
					gEntityManager.getTransaction().commit();
					// The generated lineId is returned only after the commit succeeds.
					lResponse.put("lineId", lReferenceNumber);
				} catch (Exception pEx) {
					status = false;
					LOG.error("CreditLine error in commiting " + pEx.getMessage());
					LOG.error("Error " + pEx.getStackTrace());
					lResponse.put("Status", false);
					throw pEx;
				}

			}
			catch (Exception pEx) {
				// Every inner catch rethrows, so this outer catch logs each failure a second time
				// before rethrowing it again.
				status = false;
				LOG.error("Generic error " + pEx.getMessage());
				LOG.error("Error " + pEx.getStackTrace());
				lResponse.put("Status", false);
				throw pEx;
			}
					
			// Status true is set only when the whole try block completed, because an exception
			// skips this line.
			lResponse.put("Status", true);
		}

		return lResponse;
	}
}
