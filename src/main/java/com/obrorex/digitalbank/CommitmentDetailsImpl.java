/*
 * Answers commitment requests by checking which top-level key the request JSON holds and taking
 * one of three paths: listing commitments, showing one commitment with its loans, or adding a
 * commitment with optional loans. The read paths run named queries from CommitmentDetails and
 * CommitmentLoanDetails through the EntityManager the caller passes in, then copy chosen fields
 * into a JSONObject with a boolean Status. The add path builds the entities from request text,
 * then persists them all in one transaction it begins and commits itself. A request with none of
 * the keys gets an empty JSONObject back, and each caught exception is logged and rethrown rather
 * than turned into a response.
 */
package com.obrorex.digitalbank;

import com.obdatro.obrorex.json.JSONArray;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;
import com.obdatro.obrorex.message.Message;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class CommitmentDetailsImpl implements QueryHandler {

	// Initializing log for LOG

	private static final Logger LOG = LoggerFactory.getLoggerFactory()
			.getFrameWorksLogger("com.obdatro.obrorex.rest",
					QueryImpl.class.toString());

	@Override
	public JSONObject execute(Message pMessage, EntityManager gEntityManager)
			throws Exception {
		LOG.debug("inside CommitmentDetailsImpl");

		JSONObject gCommitmentReq = new JSONObject();
		JSONObject lResponse = new JSONObject();

		gCommitmentReq = pMessage.getRequestObject().getRequestJson();
		Query lCommitment = null;

		// The else-if chain means a request carrying several of the keys is handled only by the
		// first one checked, in this order: CommitmentList, CommitmentDetails,
		// addCommitmentDetails.
		if (gCommitmentReq.has("CommitmentList")) {

			try {
				LOG.debug("inside CommitmentList condition");
				JSONObject lNode = new JSONObject();
				lNode = gCommitmentReq.getJSONObject("CommitmentList");
				String lCorporateId = lNode.getString("corporateId");
				LOG.debug("Corporate ID :::" + lCorporateId);
				String lType = lNode.getString("type");
				LOG.debug("type :::" + lType);

				// The type comparison is exact and case-sensitive: "All" lists every commitment of
				// the corporate, and "CommitmentId" finds the corporate's commitments whose id
				// contains the given value.
				if (lType.equals("All")) {
					lCommitment = gEntityManager
							.createNamedQuery("CommitmentDetails.Summary");
					lCommitment.setParameter("Param1", lCorporateId);

				} else if (lType.equals("CommitmentId")) {
					String lCommId = lNode.getString("value");
					lCommitment = gEntityManager
							.createNamedQuery("CommitmentDetails.CommId");
					// Wrapping the value in % lets LIKE match it anywhere in the id, so "123"
					// becomes "%123%" and matches an id such as "9912345"; any % or _ inside the
					// value also act as wildcards.
					lCommitment.setParameter("commitmentId", "%" + lCommId
							+ "%");
					lCommitment.setParameter("corporateID", lCorporateId);

				}
				// a type other than the two gives no commitments
				List lList = lCommitment == null ? new ArrayList() : lCommitment.getResultList();
				int lSize = lList.size();
				LOG.debug("query response length : " + lSize);

				// No rows, which includes an unrecognised type, gives Status false and leaves out
				// the CommitmentList key.
				if (lSize > 0) {
					JSONArray lCommitmentArray = new JSONArray();
					for (int i = 0; i < lSize; i++) {
						CommitmentDetails lCommitmentObj = new CommitmentDetails();
						lCommitmentObj = (CommitmentDetails) lList.get(i);

						JSONObject lCommitmentBuildObj = new JSONObject();

						// List entries carry only these four fields, and the amount goes out under
						// the key "totalCommitmentvalue" with a lower-case v, unlike the entity's
						// JSON property name, so clients must read that spelling.
						lCommitmentBuildObj.put("commitmentId",
								lCommitmentObj.getCommitmentId());
						lCommitmentBuildObj.put("totalCommitmentvalue",
								lCommitmentObj.getTotalCommitmentValue());
						lCommitmentBuildObj.put("counterPartyname",
								lCommitmentObj.getCounterPartyname());
						lCommitmentBuildObj.put("currency",
								lCommitmentObj.getCurrency());
						
						// Writing at index i keeps the array in the order the query returned the
						// rows.
						lCommitmentArray.put(i, lCommitmentBuildObj);
					}
					lResponse.put("CommitmentList", lCommitmentArray);
					lResponse.put("Status", true);
				}

				else {
					LOG.debug("no records found in tb_dbmi_corp_commitment");
					lResponse.put("Status", false);
				}
			}

			catch (Exception pEx) {
				LOG.error("commitment summary error " + pEx.getMessage());
				LOG.error("Error " + pEx.getStackTrace());
				lResponse.put("Status", false);
				// Because the exception is rethrown, the method exits without returning, so the
				// Status false put just above never reaches the caller; the other catch blocks
				// here behave the same way.
				throw pEx;
			}

		}

		else if (gCommitmentReq.has("CommitmentDetails")) {
			try {

				LOG.debug("inside CommitmentDetails condition");
				JSONObject lNode = new JSONObject();
				lNode = gCommitmentReq.getJSONObject("CommitmentDetails");
				String lcommitmentId = lNode.getString("commitmentId");
				LOG.debug("commitmentId  :::" + lcommitmentId);

				lCommitment = gEntityManager
						.createNamedQuery("CommitmentDetails.Details");
				// The match is on the primary key, so at most one row can come back, and only the
				// first element is used.
				lCommitment.setParameter("Param1", lcommitmentId);

				List lList = lCommitment.getResultList();
				int lSize = lList.size();
				LOG.debug("query response length : " + lSize);
				if (lSize > 0) {
					CommitmentDetails lCommitmentObj = new CommitmentDetails();
					lCommitmentObj = (CommitmentDetails) lList.get(0);
					JSONObject lCommitmentbuildObj = new JSONObject();
					lCommitmentbuildObj.put("commitmentId",
							lCommitmentObj.getCommitmentId());
					lCommitmentbuildObj.put("counterPartyname",
							lCommitmentObj.getCounterPartyname());
					lCommitmentbuildObj.put("currency",
							lCommitmentObj.getCurrency());
					lCommitmentbuildObj.put("typeofCommitment",
							lCommitmentObj.getTypeofCommitment());
					// The detail response uses the same lower-case "totalCommitmentvalue" key as
					// the list response.
					lCommitmentbuildObj.put("totalCommitmentvalue",
							lCommitmentObj.getTotalCommitmentValue());
					lCommitmentbuildObj.put("startdate",
							lCommitmentObj.getStartdate());
					lCommitmentbuildObj.put("maturitydate",
							lCommitmentObj.getMaturitydate());
					lCommitmentbuildObj.put("availableAmount",
							lCommitmentObj.getAvailableAmount());
					lCommitmentbuildObj.put("availedAmount",
							lCommitmentObj.getAvailedAmount());
					lCommitmentbuildObj.put("previousPaidCommissions",
							lCommitmentObj.getPreviousPaidCommissions());
					lResponse.put("CommitmentDetails", lCommitmentbuildObj);

					// LoansAssociated
					Query lCommitmentloan;
					// Loans are looked up only after the commitment itself is found; the PK query
					// returns every loan row whose commitmentId equals the requested id.
					lCommitmentloan = gEntityManager
							.createNamedQuery("CommitmentLoanDetails.PK");
					lCommitmentloan.setParameter("Param1", lcommitmentId);
					List lLoanList = lCommitmentloan.getResultList();
					int lLoanSize = lLoanList.size();
					LOG.debug("query response length : " + lLoanSize);
					

					// With no loans the LoansAssociated key is left out entirely, yet Status is
					// still true because the commitment was found.
					if (lLoanSize > 0) {
						JSONArray lCommitmentLoanArray = new JSONArray();
						for (int i = 0; i < lLoanSize; i++) {
							CommitmentLoanDetails lCommitmentLoanObj = new CommitmentLoanDetails();
							lCommitmentLoanObj = (CommitmentLoanDetails) lLoanList
									.get(i);
							JSONObject lcommitmentLoanBuildObj = new JSONObject();
							lcommitmentLoanBuildObj.put("corporateId",
									lCommitmentLoanObj.getCorporateId());
							lcommitmentLoanBuildObj.put("accountNo",
									lCommitmentLoanObj.getAccountNo());
							lcommitmentLoanBuildObj.put("accountName",
									lCommitmentLoanObj.getAccountName());
							lcommitmentLoanBuildObj.put("loanName",
									lCommitmentLoanObj.getLoanName());
							lcommitmentLoanBuildObj.put("amount",
									lCommitmentLoanObj.getAmount());
							lcommitmentLoanBuildObj.put("currency",
									lCommitmentLoanObj.getCurrency());
							lcommitmentLoanBuildObj.put("commitmentId",
									lCommitmentLoanObj.getCommitmentId());

							lCommitmentLoanArray.put(i, lcommitmentLoanBuildObj);
						}
						lResponse.put("LoansAssociated", lCommitmentLoanArray);
					}
					lResponse.put("Status", true);

				} else {
					LOG.debug("no records found in tb_dbmi_corp_credit_limit");
					lResponse.put("Status", false);
				}

			}

			catch (Exception pEx) {
				LOG.error("CommitmentDetails error " + pEx.getMessage());
				LOG.error("Error " + pEx.getStackTrace());
				lResponse.put("Status", false);
				throw pEx;
			}

		}

		// ***********************************************************************************
		// adding new commitment
		else if (gCommitmentReq.has("addCommitmentDetails")) {
			boolean status = true;
			try {
				LOG.debug("inside addCommitmentDetails condition");
				CommitmentDetails lCommitmentObj = new CommitmentDetails();
				JSONObject lNode = new JSONObject();
				lNode = gCommitmentReq.getJSONObject("addCommitmentDetails");
				// The new commitment id is the current time in milliseconds as a string, and the
				// same value is stamped on every loan added in this request.
				String lReferenceNumber = String.valueOf(System
						.currentTimeMillis());
				LOG.debug("Reference Number :::" + lReferenceNumber);
				lCommitmentObj.setCommitmentId(lReferenceNumber);

				// new BigDecimal(String) throws NumberFormatException on non-numeric text; all
				// parsing happens before the transaction begins, so bad input aborts with nothing
				// persisted and no transaction opened.
				BigDecimal ltotalCommitmentValue = new BigDecimal(
						lNode.getString("totalCommitmentValue"));
				lCommitmentObj
						.setTotalCommitmentValue(ltotalCommitmentValue);

				String lcounterPartyname = lNode.getString("counterPartyname");
				lCommitmentObj.setCounterPartyname(lcounterPartyname);

				String lcurrency = lNode.getString("currency");
				lCommitmentObj.setCurrency(lcurrency);

				String ltypeofCommitment = lNode.getString("typeofCommitment");
				lCommitmentObj.setTypeofCommitment(ltypeofCommitment);

				// The formatter is local to this call, because a shared SimpleDateFormat is not
				// thread-safe; parse throws ParseException for text that does not start in the
				// yyyy-MM-dd form.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

				String lstartdate = lNode.getString("startdate");
				lCommitmentObj.setStartdate(sdf.parse(lstartdate));

				String lmaturitydate = lNode.getString("maturitydate");
				lCommitmentObj.setMaturitydate(sdf.parse(lmaturitydate));

				// as a default available = total
				lCommitmentObj.setAvailableAmount(ltotalCommitmentValue);

				// availed = 0
				BigDecimal lavailedAmount = new BigDecimal(0.0);
				lCommitmentObj.setAvailedAmount(lavailedAmount);

				String lcorporateId = lNode.getString("corporateId");
				lCommitmentObj.setCorporateId(lcorporateId);

				String luserId = lNode.getString("userId");
				lCommitmentObj.setUserId(luserId);

				try {
					// Begins the transaction that the commitment and all its loans share; the one
					// commit after the loan loop writes them together.
					gEntityManager.getTransaction().begin();
				} catch (Exception pEx) {
					status = false;
					gEntityManager.getTransaction().rollback();
					LOG.error("Commitment error " + pEx.getMessage());
					LOG.error("Error " + pEx.getStackTrace());
					lResponse.put("Status", false);
					throw pEx;
				}
				try {
					// persist makes the object managed, and the insert may run only at flush or
					// commit, so a database error such as a duplicate key can first surface from
					// the commit.
					gEntityManager.persist(lCommitmentObj);
				} catch (Exception pEx) {
					status = false;
					LOG.error("Commitment error in persisting "
							+ pEx.getMessage());
					LOG.error("Error " + pEx.getStackTrace());
					lResponse.put("Status", false);
					throw pEx;
				}
				try {
					// the loans join the commitment's transaction, which commits once they are all in

					// add commitmentLoans -- Start

					if (gCommitmentReq.has("addCommitmentLoans")) {
						// The loan array is read from the top-level request, beside
						// addCommitmentDetails rather than inside it, and is optional.
						try {

							LOG.debug("inside addCommitmentLoans condition");
							JSONArray lDocNode = new JSONArray();
							lDocNode = gCommitmentReq
									.getJSONArray("addCommitmentLoans");
							int lDocSize = lDocNode.length();
							LOG.debug("addCommitmentLoans size  ---->"
									+ lDocSize);

							if (lDocSize > 0) {
								for (int i = 0; i < lDocSize; i++) {
									CommitmentLoanDetails lLoanObj = new CommitmentLoanDetails();
									JSONObject lobj = new JSONObject();
									lobj = lDocNode.getJSONObject(i);
									LOG.debug("doc doc type  ---->"
											+ lobj.getString("accountName"));
									// Each loan's corporateId comes from its own request entry,
									// not from the commitment's corporateId.
									lLoanObj.setCorporateId(lobj
											.getString("corporateId"));
									lLoanObj.setAccountNo(lobj
											.getString("accountNo"));
									lLoanObj.setAccountName(lobj
											.getString("accountName"));
									lLoanObj.setLoanName(lobj
											.getString("loanName"));
									BigDecimal lloanAmount = new BigDecimal(
											lobj.getString("amount"));
									lLoanObj.setAmount(lloanAmount);
									lLoanObj.setCurrency(lobj
											.getString("currency"));
									// The loan's commitmentId is always overwritten with the
									// generated id, so any commitmentId sent in the loan entry is
									// ignored.
									lLoanObj.setCommitmentId(lReferenceNumber);

									try {
										// The loan's key is accountNo together with commitmentId,
										// so two entries with the same accountNo in one request
										// produce the same key under this commitment.
										gEntityManager.persist(lLoanObj);
									} catch (Exception pEx) {
										status = false;
										LOG.error("limit collaterals error in persisting "
												+ pEx.getMessage());
										LOG.error("Error "
												+ pEx.getStackTrace());
										lResponse.put("Status", false);
										throw pEx;
									}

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

					// add commitmentLoans -- End
					gEntityManager.getTransaction().commit();

				} catch (Exception pEx) {
					// Exceptions from any loan or from the commit land here; each inner catch has
					// already logged its own message before rethrowing, so one failure is logged
					// at every level it passes.
					status = false;
					LOG.error("Commitment error in commiting "
							+ pEx.getMessage());
					LOG.error("Error " + pEx.getStackTrace());
					lResponse.put("Status", false);
					throw pEx;
				}

			} catch (Exception pEx) {
				status = false;
				LOG.error("Generic error " + pEx.getMessage());
				LOG.error("Error " + pEx.getStackTrace());
				lResponse.put("Status", false);
				throw pEx;
			}

			// Reached only when every step succeeded; the response then holds just Status true and
			// does not include the generated commitment id.
			lResponse.put("Status", true);
		}

		return lResponse;

	}

}
