/*
 * Answers three kinds of credit-limit request, choosing the branch by which top-level key the
 * request JSON holds: "CreditLimitList", "CreditLimitDetails" or "addCreditLimitDetails". The keys
 * are tested in that order, so only the first one present is handled. List and detail requests run
 * named JPA queries and copy selected fields of each CreditLimitDetails row into the response;
 * details also bring in the limit's CreditLimitCollateralDetails rows. An add request builds a new
 * limit from the request fields and persists it, together with any entries under
 * "addLimitCollateralsLists", in one transaction on the given EntityManager, then returns the
 * generated id. Every branch logs and rethrows its exceptions, and a request with none of the keys
 * gets an empty object back.
 */
package com.obrorex.digitalbank;

import com.obdatro.obrorex.json.JSONArray;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;
import com.obdatro.obrorex.message.Message;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Holds no instance state; everything a call works on comes in through the arguments of execute.
 */
public class CreditLimitDetailsImpl implements QueryHandler {
	/**
	 * Registered under the "com.obdatro.obrorex.rest" category with QueryImpl's class string as
	 * its name, so these entries appear under that name rather than under this class.
	 */
	private static final Logger LOG = LoggerFactory.getLoggerFactory()
			.getFrameWorksLogger("com.obdatro.obrorex.rest", QueryImpl.class.toString());

	/**
	 * The result is lResponse, filled only by the branch that matches the request; only the add
	 * branch begins and commits a transaction on the EntityManager it is given.
	 */
	@Override
	public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception {
		LOG.debug("inside CreditLimitDetailsImpl");
		// Create response object
		JSONObject gCreditLimitReq = new JSONObject();
		JSONObject lResponse = new JSONObject();
		// The request JSON replaces the empty object created just above.
		gCreditLimitReq = pMessage.getRequestObject().getRequestJson();
		Query lCreditLimit = null;

		// Summary JSON from the front end
		if (gCreditLimitReq.has("CreditLimitList")) {

			try {
				LOG.debug("inside CreditLimitList condition");
				JSONObject lNode = new JSONObject();
				lNode = gCreditLimitReq.getJSONObject("CreditLimitList");

				// get corporateId from json object
				String lCorporateId = lNode.getString("corporateId");
				LOG.debug("Corporate ID :::" + lCorporateId);

				// "All" selects every limit of the corporate, and "LimitId" selects the
				// corporate's limits whose id matches "value".
				String lType = lNode.getString("type");
				LOG.debug("type :::" + lType);
				// check if CreditLimitList is request all records for the corporate-id mentioned
				if (lType.equals("All")) {
					// get all data corresponding to that corporate id
					lCreditLimit = gEntityManager.createNamedQuery("CreditLimitDetails.Summary");
					lCreditLimit.setParameter("Param1", lCorporateId);
				} else if (lType.equals("LimitId")) { // if only requested for particular limitId
					// The id is sent below with % on both sides, which under a LIKE comparison
					// matches it anywhere in the id: for example, "45" would match both "1045" and
					// "4512".
					String lLimtId = lNode.getString("value");

					// creating a query with jpa
					lCreditLimit = gEntityManager.createNamedQuery("CreditLimitDetails.LimitId");

					// set parameters
					lCreditLimit.setParameter("limitId", "%" + lLimtId + "%");
					lCreditLimit.setParameter("corporateID", lCorporateId);

				}

				// Work on lCreditLimit now, it is filled with all the rows
				List lList = lCreditLimit.getResultList();
				// Each row is cast to CreditLimitDetails below, so both named queries must return
				// whole entities.
				int lSize = lList.size();
				LOG.debug("query response length : " + lSize);

				// With zero rows the response carries only Status false and no "CreditLimitList"
				// key, rather than an empty array.
				if (lSize > 0) {
					JSONArray lCreditLimitArray = new JSONArray();

					for (int i = 0; i < lSize; i++) {
						CreditLimitDetails lCreditLimitObj = new CreditLimitDetails();
						lCreditLimitObj = (CreditLimitDetails) lList.get(i);

						// The summary copies just four fields per row: limitId, customerName,
						// limitCurrency and limitAmount.
						JSONObject lCreditLimitBuildObj = new JSONObject();
						lCreditLimitBuildObj.put("limitId", lCreditLimitObj.getLimitId());
						lCreditLimitBuildObj.put("customerName", lCreditLimitObj.getCustomerName());
						lCreditLimitBuildObj.put("limitCurrency", lCreditLimitObj.getLimitCurrency());
						lCreditLimitBuildObj.put("limitAmount", lCreditLimitObj.getLimitAmount());

						// Index i runs from 0 in step with the result list, so the array keeps the
						// query's row order.
						lCreditLimitArray.put(i, lCreditLimitBuildObj);

					}
					lResponse.put("CreditLimitList", lCreditLimitArray);
					lResponse.put("Status", true);

				} else {
					LOG.debug("no records found in tb_dbmi_corp_collaterals");
					lResponse.put("Status", false);
				}
			} catch (Exception pEx) {
				LOG.error("credit limit summary error " + pEx.getMessage());
				LOG.error("Error " + pEx.getStackTrace());
				lResponse.put("Status", false);
				throw pEx;
			}

		} else if (gCreditLimitReq.has("CreditLimitDetails")) {
			// else if request is for detailed information of a single limit
			try {
				LOG.debug("inside CreditLimitDetails condition");
				JSONObject lNode = new JSONObject();
				lNode = gCreditLimitReq.getJSONObject("CreditLimitDetails");

				// get limitId from json object
				String llimitId = lNode.getString("limitId");
				LOG.debug("limitId :::" + llimitId);

				// pull data from database for user selected limitId
				Query lLimitDetails = gEntityManager.createNamedQuery("CreditLimitDetails.Details");
				// The detail lookup binds the limit id exactly, with no wildcards added.
				lLimitDetails.setParameter("Param1", llimitId);

				// Work on lLimitDetails now, it is filled with the row
				List lList = lLimitDetails.getResultList();
				int lSize = lList.size();
				LOG.debug("query response length : " + lSize);

				if (lSize > 0) {
					CreditLimitDetails lCreditLimitObj = new CreditLimitDetails();
					// Only the first row is used, even if the query returned several.
					lCreditLimitObj = (CreditLimitDetails) lList.get(0);

					JSONObject lCreditLimitBuildObj = new JSONObject();
					lCreditLimitBuildObj.put("limitId", lCreditLimitObj.getLimitId());
					lCreditLimitBuildObj.put("corporateId", lCreditLimitObj.getCorporateId());
					lCreditLimitBuildObj.put("userId", lCreditLimitObj.getUserId());
					lCreditLimitBuildObj.put("status", lCreditLimitObj.getStatus());
					lCreditLimitBuildObj.put("limitCurrency", lCreditLimitObj.getLimitCurrency());
					lCreditLimitBuildObj.put("limitAmount", lCreditLimitObj.getLimitAmount());
					lCreditLimitBuildObj.put("availableAmount", lCreditLimitObj.getAvailableAmount());
					lCreditLimitBuildObj.put("parentLimit", lCreditLimitObj.getParentLimit());
					lCreditLimitBuildObj.put("limitType", lCreditLimitObj.getLimitType());
					lCreditLimitBuildObj.put("startDate", lCreditLimitObj.getStartDate());
					lCreditLimitBuildObj.put("endDate", lCreditLimitObj.getEndDate());
					lCreditLimitBuildObj.put("remarks", lCreditLimitObj.getRemarks());

					lResponse.put("CreditLimitDetails", lCreditLimitBuildObj);

					// The collateral lookup reuses the query variable and runs only once the limit
					// row has been found, bound to the same limit id.
					lCreditLimit = gEntityManager.createNamedQuery("CreditLimitCollateralDetails.PK");
					lCreditLimit.setParameter("Param1", llimitId);
					List lCollateralList = lCreditLimit.getResultList();
					int lCollateralSize = lCollateralList.size();
					LOG.debug("query response length : " + lCollateralSize);
					// When there are no collaterals the "CreditLimitCollateralDetails" key is left
					// out, but Status is still true because the limit itself was found.
					if (lCollateralSize > 0) {
						JSONArray lCreditLimitCollateralArray = new JSONArray();
						for (int i = 0; i < lCollateralSize; i++) {
							CreditLimitCollateralDetails lCreditLimitCollateralObj = new CreditLimitCollateralDetails();
							lCreditLimitCollateralObj = (CreditLimitCollateralDetails) lCollateralList.get(i);
							JSONObject lCreditLimitCollateralBuildObj = new JSONObject();
							lCreditLimitCollateralBuildObj.put("limitId", lCreditLimitCollateralObj.getLimitId());
							lCreditLimitCollateralBuildObj.put("collateralCode", lCreditLimitCollateralObj.getCollateralCode());
							lCreditLimitCollateralBuildObj.put("collateralType", lCreditLimitCollateralObj.getCollateralType());
							lCreditLimitCollateralBuildObj.put("collateralValue", lCreditLimitCollateralObj.getCollateralValue());
							lCreditLimitCollateralBuildObj.put("margin", lCreditLimitCollateralObj.getMargin());
							lCreditLimitCollateralArray.put(i, lCreditLimitCollateralBuildObj);
						}
						lResponse.put("CreditLimitCollateralDetails", lCreditLimitCollateralArray);
					}
					lResponse.put("Status", true);
				} else {
					LOG.debug("no records found in tb_dbmi_corp_collaterals");
					lResponse.put("Status", false);
				}
			} catch (Exception pEx) {
				LOG.error("credit limit details error " + pEx.getMessage());
				LOG.error("Error " + pEx.getStackTrace());
				lResponse.put("Status", false);
				throw pEx;
			}
		} else if (gCreditLimitReq.has("addCreditLimitDetails")) {
			boolean status = true; // temporary Boolean variable
			try {
				LOG.debug("inside addCreditLimitDetails condition");

				CreditLimitDetails lCreditLimitObj = new CreditLimitDetails();
				JSONObject lNode = new JSONObject();
				lNode = gCreditLimitReq.getJSONObject("addCreditLimitDetails");

				// the current time in milliseconds serves as the new limit id
				String lReferenceNumber = String.valueOf(System.currentTimeMillis());
				LOG.debug("Reference Number :::" + lReferenceNumber);
				// All the request fields are read and parsed before the transaction begins, so a
				// missing key or bad value fails before anything is opened.
				lCreditLimitObj.setLimitId(lReferenceNumber);

				String lCorporateId = lNode.getString("corporateId");
				lCreditLimitObj.setCorporateId(lCorporateId);

				String lUserId = lNode.getString("userId");
				lCreditLimitObj.setUserId(lUserId);

				// A new limit always starts as "Active", whatever the request holds.
				String lStatus = "Active";
				lCreditLimitObj.setStatus(lStatus);

				String llimitCurrency = lNode.getString("limitCurrency");
				lCreditLimitObj.setLimitCurrency(llimitCurrency);

				String llimitType = lNode.getString("limitType");
				lCreditLimitObj.setLimitType(llimitType);

				String lparentLimit = lNode.getString("parentLimit");
				lCreditLimitObj.setParentLimit(lparentLimit);
				// Amounts arrive as strings and are parsed with BigDecimal, so "1500.50" keeps its
				// two decimals; a non-numeric string throws NumberFormatException.
				BigDecimal llimitAmount = new BigDecimal(lNode.getString("limitAmount"));
				lCreditLimitObj.setLimitAmount(llimitAmount);

				BigDecimal lavailableAmount = new BigDecimal(lNode.getString("availableAmount"));
				lCreditLimitObj.setAvailableAmount(lavailableAmount);

				String lremarks = lNode.getString("remarks");
				lCreditLimitObj.setRemarks(lremarks);

				// The requesting user is recorded as maker, and the maker time is the server's
				// current time.
				lCreditLimitObj.setMakerId(lUserId);

				lCreditLimitObj.setMakerTs(new Date());

				String lstartDate = lNode.getString("startDate");
				// Dates must start with the yyyy-MM-dd form, or parse throws ParseException. The
				// parser is lenient by default, so an out-of-range month or day rolls over into
				// the next period, and each result is midnight in the default time zone.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				lCreditLimitObj.setStartDate(sdf.parse(lstartDate));

				String lendDate = lNode.getString("endDate");
				lCreditLimitObj.setEndDate(sdf.parse(lendDate));

				// Version numbering starts at 1, both for the limit and for each collateral below.
				lCreditLimitObj.setVersionNo(1);

				try {
					gEntityManager.getTransaction().begin();
				} catch (Exception pEx) {
					status = false;
					gEntityManager.getTransaction().rollback();
					LOG.error("Guarantee error " + pEx.getMessage());
					LOG.error("Error " + pEx.getStackTrace());
					lResponse.put("Status", false);
					throw pEx;
				} // Start the transaction

				try {
					// persist only queues the insert; the row is written when the transaction
					// flushes or commits.
					gEntityManager.persist(lCreditLimitObj);
				} catch (Exception pEx) {
					status = false;
					LOG.error("Collateral error in persisting " + pEx.getMessage());
					LOG.error("Error " + pEx.getStackTrace());
					lResponse.put("Status", false);
					throw pEx;
				} // Persist the object

				try {
					// the collaterals join the limit's transaction, which commits once they are all in
					if (gCreditLimitReq.has("addLimitCollateralsLists")) {

						// The collateral array is read from the top level of the request, beside
						// "addCreditLimitDetails" rather than inside it.
						try {
							LOG.debug("inside addLimitCollateralsLists condition");

							JSONArray lDocNode = new JSONArray();
							lDocNode = gCreditLimitReq.getJSONArray("addLimitCollateralsLists");

							int lDocSize = lDocNode.length();
							LOG.debug("addLimitCollateralsLists size  ---->" + lDocSize);

							// An empty array adds no collaterals, and the limit is still committed
							// on its own.
							if (lDocSize > 0) {
								for (int i = 0; i < lDocSize; i++) {
									CreditLimitCollateralDetails lLimitColObj = new CreditLimitCollateralDetails();
									JSONObject lobj = new JSONObject();
									lobj = lDocNode.getJSONObject(i);
									LOG.debug("doc doc type  ---->" + lobj.getString("collateralCode"));

									// Each collateral gets the new limit's generated id, which
									// ties it to the limit just persisted.
									lLimitColObj.setLimitId(lReferenceNumber);
									lLimitColObj.setCollateralCode(lobj.getString("collateralCode"));
									lLimitColObj.setCollateralType(lobj.getString("collateralType"));
									// collateralValue is parsed as a BigDecimal, while margin is
									// stored as the string it was sent as.
									BigDecimal lcollateralValue = new BigDecimal(lobj.getString("collateralValue"));
									lLimitColObj.setCollateralValue(lcollateralValue);
									lLimitColObj.setMargin(lobj.getString("margin"));
									lLimitColObj.setMakerId(lUserId);
									lLimitColObj.setMakerTs(new Date());
									lLimitColObj.setVersionNo(1);

									try {
										gEntityManager.persist(lLimitColObj);
									} catch (Exception pEx) {
										status = false;
										LOG.error("limit collaterals error in persisting " + pEx.getMessage());
										LOG.error("Error " + pEx.getStackTrace());
										lResponse.put("Status", false);
										throw pEx;
									} // Persist the object
								}
							}

						} catch (Exception pEx) {
							status = false;
							LOG.error("Generic error " + pEx.getMessage());
							LOG.error("Error " + pEx.getStackTrace());
							lResponse.put("Status", false);
							throw pEx;
						}
					}
					// Reached only if the limit and every collateral persisted without error; any
					// exception before this point leaves the transaction uncommitted.
					gEntityManager.getTransaction().commit();
					// The generated id goes into the response only after a successful commit.
					lResponse.put("limitId", lReferenceNumber);
				} catch (Exception pEx) {
					status = false;
					LOG.error("limit error in commiting " + pEx.getMessage());
					LOG.error("Error " + pEx.getStackTrace());
					lResponse.put("Status", false);
					throw pEx;
				} // Commit and Complete the transaction.
			}

			catch (Exception pEx) {
				status = false;
				LOG.error("Generic error " + pEx.getMessage());
				LOG.error("Error " + pEx.getStackTrace());
				lResponse.put("Status", false);
				throw pEx;
			}

			// Status true is set only when the whole add block finished without throwing.
			lResponse.put("Status", true);
		}

		// Holds the keys of at most one branch, and is empty when the request had none of the
		// three keys.
		return lResponse;
	}
}
