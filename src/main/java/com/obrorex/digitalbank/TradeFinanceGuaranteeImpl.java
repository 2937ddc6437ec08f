/*
 * Serves trade-finance guarantee requests by checking the request JSON for one of four top-level
 * keys in a fixed order: guaranteeSummary, guaranteeDetails, addGuaranteeDetails, then
 * modifyGuaranteeDetails. Only the first key present is handled. The two read paths run named JPA
 * queries through the supplied EntityManager and copy entity getters into JSON. The two write
 * paths build or load a TradeFinanceGuarantee from request fields, then persist or merge it inside
 * a transaction they begin and commit themselves. Every path that finishes writes its outcome
 * under "Status" in one shared response object, while write-path failures are logged and rethrown
 * rather than returned.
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

public class TradeFinanceGuaranteeImpl implements QueryHandler {
	
	/**
	 * Logger shared by every branch; all debug and error output from this handler goes through it.
	 */
	private static final Logger LOG = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest",
			QueryImpl.class.toString());

	/**
	 * A request carrying none of the four keys falls through every branch and gets back an empty
	 * object with no Status at all. The EntityManager is neither opened nor closed here, so its
	 * lifetime stays with the caller.
	 */
	@Override
	public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception {
		
	
		LOG.debug("inside TradeFinanceGuaranteeImpl");
		JSONObject gTransactionReq = new JSONObject();
		JSONObject lResponse = new JSONObject();
		gTransactionReq = pMessage.getRequestObject().getRequestJson();
		
		// Branch order matters: a request that holds both guaranteeSummary and addGuaranteeDetails
		// only runs the summary query and never writes.
		if (gTransactionReq.has("guaranteeSummary")) {
			LOG.debug("inside guaranteeSummary condition");

			JSONObject lNode = new JSONObject();
			lNode = gTransactionReq.getJSONObject("guaranteeSummary");

			String lCorporateId = lNode.getString("corporateId");
			String lType = lNode.getString("type");

			LOG.debug("Corporate ID :::" + lCorporateId);

			// This Parent query, bound to the corporate id, is the one that runs when type matches
			// none of the four strings below. Matching uses case-sensitive equals, so "all" or
			// "Currency" fall back to it.
			Query lGuarantee = gEntityManager.createNamedQuery("TradeFinanceGuarantee.Select.Parent");
			lGuarantee.setParameter("Param1", lCorporateId);

			// Each recognised type replaces the query object, so the Parent query above is only
			// executed for unrecognised types.
			if (lType.equals("All")) {
				lGuarantee = gEntityManager.createNamedQuery("TradeFinanceGuarantee.Select.SelectAll");
				lGuarantee.setParameter("Param1", lCorporateId);

			} else if (lType.equals("referenceNumber")) {
				
				// The value key is read only by the three filtered types; the All type and the
				// fallback never touch it.
				String lRefNo = lNode.getString("value");

				lGuarantee = gEntityManager.createNamedQuery("TradeFinanceGuarantee.Select.referenceNumber");
				lGuarantee.setParameter("Param1", lCorporateId);
				// The search text is wrapped in percent signs, so "ABC" is bound as "%ABC%". Used
				// with LIKE in the named query, this matches the text anywhere in the column.
				lGuarantee.setParameter("referenceNumber", "%"+lRefNo+"%");

			} else if (lType.equals("currency")) {
				
				String lCurrency = lNode.getString("value");

				lGuarantee = gEntityManager.createNamedQuery("TradeFinanceGuarantee.Select.currency");
				lGuarantee.setParameter("Param1", lCorporateId);
				lGuarantee.setParameter("currency", "%"+lCurrency+"%");

			} else if (lType.equals("beneficaryCompanyName")) {
				
				String lBeneficiary = lNode.getString("value");

				lGuarantee = gEntityManager.createNamedQuery("TradeFinanceGuarantee.Select.beneficaryCompanyName");
				lGuarantee.setParameter("Param1", lCorporateId);
				lGuarantee.setParameter("beneficaryCompanyName", "%"+lBeneficiary+"%");
				
			}

			
			// Every matching row is loaded at once; there is no paging, so the response size grows
			// with the corporate's guarantee count.
			List lList = lGuarantee.getResultList();
			int lSize = lList.size();
			LOG.debug("query response length : " + lSize);

			if (lSize > 0) {

				JSONArray lGuaranteeArray = new JSONArray();

				for (int i = 0; i < lSize; i++) {
					TradeFinanceGuarantee lGuaranteeObj = new TradeFinanceGuarantee();
					lGuaranteeObj = (TradeFinanceGuarantee) lList.get(i);

					// Summary entries carry only these eight fields; the details branch returns
					// the same eight plus beneficiary contact, account, collateral and remarks
					// fields.
					JSONObject lGuaranteeBuildObj = new JSONObject();
					lGuaranteeBuildObj.put("referenceNumber", lGuaranteeObj.getReferenceNumber());
					lGuaranteeBuildObj.put("corporateId", lGuaranteeObj.getCorporateId());
					lGuaranteeBuildObj.put("userId", lGuaranteeObj.getUserId());
					lGuaranteeBuildObj.put("status", lGuaranteeObj.getStatus());
					lGuaranteeBuildObj.put("beneficaryCompanyName", lGuaranteeObj.getBeneficaryCompanyName());
					lGuaranteeBuildObj.put("currency", lGuaranteeObj.getCurrency());
					lGuaranteeBuildObj.put("amount", lGuaranteeObj.getAmount());
					lGuaranteeBuildObj.put("expiryDate", lGuaranteeObj.getExpiryDate());

					// Writing at index i, counting from 0, fills the array densely in the order
					// the query returned rows.
					lGuaranteeArray.put(i, lGuaranteeBuildObj);

				}

				lResponse.put("guaranteeSummary", lGuaranteeArray);
				lResponse.put("Status", true);

			} else {
				LOG.debug("no records found in tb_dbmi_corp_guarantee_issuance");
				// On no rows, the guaranteeSummary key is left out entirely, so callers must test
				// Status before reading the array.
				lResponse.put("Status", false);
			}

		} else if (gTransactionReq.has("guaranteeDetails")) {
			LOG.debug("inside guaranteeDetails condition");

			JSONObject lNode = new JSONObject();
			lNode = gTransactionReq.getJSONObject("guaranteeDetails");

			String lReferenceNumber = lNode.getString("referenceNumber");

			LOG.debug("Reference Number :::" + lReferenceNumber);
			// Looks the guarantee up by its reference number alone, with no corporate id filter,
			// unlike the summary queries.
			Query lGuarantee = gEntityManager.createNamedQuery("TradeFinanceGuarantee.Select.PK");
			lGuarantee.setParameter("Param1", lReferenceNumber);

			List lList = lGuarantee.getResultList();
			int lSize = lList.size();
			LOG.debug("query response length : " + lSize);

			if (lSize > 0) {

			
					TradeFinanceGuarantee lGuaranteeObj = new TradeFinanceGuarantee();
					// Only the first row is used; any further rows returned by the query are
					// ignored.
					lGuaranteeObj = (TradeFinanceGuarantee) lList.get(0);

					JSONObject lGuaranteeBuildObj = new JSONObject();
					lGuaranteeBuildObj.put("referenceNumber", lGuaranteeObj.getReferenceNumber());
					lGuaranteeBuildObj.put("corporateId", lGuaranteeObj.getCorporateId());
					lGuaranteeBuildObj.put("userId", lGuaranteeObj.getUserId());
					lGuaranteeBuildObj.put("status", lGuaranteeObj.getStatus());
					lGuaranteeBuildObj.put("beneficaryCompanyName", lGuaranteeObj.getBeneficaryCompanyName());
					lGuaranteeBuildObj.put("currency", lGuaranteeObj.getCurrency());
					lGuaranteeBuildObj.put("amount", lGuaranteeObj.getAmount());
					lGuaranteeBuildObj.put("expiryDate", lGuaranteeObj.getExpiryDate());
					lGuaranteeBuildObj.put("beneficaryAddress", lGuaranteeObj.getBeneficaryAddress());
					lGuaranteeBuildObj.put("beneficaryContactPerson", lGuaranteeObj.getBeneficaryContactPerson());
					lGuaranteeBuildObj.put("beneficaryContactNumber", lGuaranteeObj.getBeneficaryContactNumber());
					lGuaranteeBuildObj.put("accountType", lGuaranteeObj.getAccountType());
					lGuaranteeBuildObj.put("chargeCollectionAccount", lGuaranteeObj.getChargeCollectionAccount());
					lGuaranteeBuildObj.put("claimPeriod", lGuaranteeObj.getClaimPeriod());
					lGuaranteeBuildObj.put("purpose", lGuaranteeObj.getPurpose());
					lGuaranteeBuildObj.put("guaranteeFormat", lGuaranteeObj.getGuaranteeFormat());
					lGuaranteeBuildObj.put("collateralAccountNumber", lGuaranteeObj.getCollateralAccountNumber());
					lGuaranteeBuildObj.put("collateralAccountBalance", lGuaranteeObj.getCollateralAccountBalance());
					lGuaranteeBuildObj.put("remarks", lGuaranteeObj.getRemarks());

					lResponse.put("guaranteeDetails", lGuaranteeBuildObj);

					/***** TradeFinanceGuaranteeDocuments *****/
					
					Query lGuaranteeDocuments = gEntityManager
							.createNamedQuery("TradeFinanceGuaranteeDocuments.PK");
					// Documents are fetched with the same reference number as the guarantee.
					// Finding none is not a failure: Status still ends up true and the
					// guaranteeDocs key is simply absent.
					lGuaranteeDocuments.setParameter("Param1", lReferenceNumber);
					List lGuaranteeDocList = lGuaranteeDocuments.getResultList();
					int lGuaranteeDocSize = lGuaranteeDocList.size();
					LOG.debug("query response length : " + lGuaranteeDocSize);

					if (lGuaranteeDocSize > 0) {
						JSONArray lGuaranteeDocArray = new JSONArray();

						for (int i = 0; i < lGuaranteeDocSize; i++) {
							TradeFinanceGuaranteeDocuments lGuaranteeDocObj = new TradeFinanceGuaranteeDocuments();
							lGuaranteeDocObj = (TradeFinanceGuaranteeDocuments) lGuaranteeDocList.get(i);

							JSONObject lGuaranteeDocBuildObj = new JSONObject();
							lGuaranteeDocBuildObj.put("referenceNumber", lGuaranteeDocObj.getReferenceNumber());
							lGuaranteeDocBuildObj.put("corporateId", lGuaranteeDocObj.getCorporateId());
							lGuaranteeDocBuildObj.put("userId", lGuaranteeDocObj.getUserId());
							// The "dcoumentName" key spelling matches the one the add branch
							// reads, so clients send and receive the same key.
							lGuaranteeDocBuildObj.put("dcoumentName", lGuaranteeDocObj.getDcoumentName());

							lGuaranteeDocArray.put(i, lGuaranteeDocBuildObj);
						}

						lResponse.put("guaranteeDocs", lGuaranteeDocArray);

					} else {
						LOG.debug("no records found in tb_dbmi_corp_letter_credit_documents");
					}
					// Status true here covers the guarantee row whether or not any documents were
					// found.
					lResponse.put("Status", true);


			} else {
				LOG.debug("no records found in tb_dbmi_corp_guarantee_issuance");
				lResponse.put("Status", false);
			}

		} else if (gTransactionReq.has("addGuaranteeDetails")) {
			boolean  status = true;
			
			// Wraps everything from field parsing through commit; any exception is logged here as
			// well and rethrown, so the response built in this branch is returned only on success.
			try {
			
			LOG.debug("inside addGuaranteeDetails condition");

			TradeFinanceGuarantee lGuaranteeObj = new TradeFinanceGuarantee();

			JSONObject lNode = new JSONObject();
			lNode = gTransactionReq.getJSONObject("addGuaranteeDetails");

			// All fields are read and converted before any transaction begins, so bad input fails
			// before the database is touched.
			String lReferenceNumber = lNode.getString("referenceNumber");
			LOG.debug("Reference Number :::" + lReferenceNumber);
			lGuaranteeObj.setReferenceNumber(lReferenceNumber);

			String lCorporateId = lNode.getString("corporateId");
			LOG.debug("Corporate ID :::" + lCorporateId);
			lGuaranteeObj.setCorporateId(lCorporateId);

			String lUserId = lNode.getString("userId");
			LOG.debug("User ID :::" + lUserId);
			lGuaranteeObj.setUserId(lUserId);

			
			String lStatus = lNode.getString("status");
			LOG.debug("Status :::" + lStatus);
			lGuaranteeObj.setStatus(lStatus);

			String lBenfComName = lNode.getString("beneficaryCompanyName");
			LOG.debug("Beneficary Company Name :::" + lBenfComName);
			lGuaranteeObj.setBeneficaryCompanyName(lBenfComName);

			String lBenfAdd = lNode.getString("beneficaryAddress");
			LOG.debug("Beneficary Address :::" + lBenfAdd);
			lGuaranteeObj.setBeneficaryAddress(lBenfAdd);

			String lBenfConPerson = lNode.getString("beneficaryContactPerson");
			LOG.debug("Beneficary Contact Person :::" + lBenfConPerson);
			lGuaranteeObj.setBeneficaryContactPerson(lBenfConPerson);

			String lBenfConNumber = lNode.getString("beneficaryContactNumber");
			LOG.debug("Beneficary Contact Number :::" + lBenfConNumber);
			lGuaranteeObj.setBeneficaryContactNumber(lBenfConNumber);

			String lCurrency = lNode.getString("currency");
			LOG.debug("Currency :::" + lCurrency);
			lGuaranteeObj.setCurrency(lCurrency);

			// new BigDecimal(String) keeps the text's scale, so "1500.50" becomes 1500.50 with
			// scale 2, and any non-numeric text throws NumberFormatException.
			BigDecimal lAmount = new BigDecimal(lNode.getString("amount"));
			LOG.debug("Amount :::" + lAmount);
			lGuaranteeObj.setAmount(lAmount);

			String laccountType = lNode.getString("accountType");
			LOG.debug("accountType :::" + laccountType);
			lGuaranteeObj.setAccountType(laccountType);

			String lchargeCollectionAccount = lNode.getString("chargeCollectionAccount");
			LOG.debug("chargeCollectionAccount :::" + lchargeCollectionAccount);
			lGuaranteeObj.setChargeCollectionAccount(lchargeCollectionAccount);

			String lclaimPeriod = lNode.getString("claimPeriod");
			LOG.debug("claimPeriod :::" + lclaimPeriod);
			lGuaranteeObj.setClaimPeriod(lclaimPeriod);

			String lpurpose = lNode.getString("purpose");
			LOG.debug("purpose :::" + lpurpose);
			lGuaranteeObj.setPurpose(lpurpose);

			String lguaranteeFormat = lNode.getString("guaranteeFormat");
			LOG.debug("guaranteeFormat :::" + lguaranteeFormat);
			lGuaranteeObj.setGuaranteeFormat(lguaranteeFormat);

			String lexpDate = lNode.getString("expiryDate");
			// A new SimpleDateFormat is built per request with a year-month-day pattern. It is
			// lenient by default, so an out-of-range day rolls into the next month, while text not
			// matching the pattern throws ParseException.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			Date lexpiryDate = sdf.parse(lexpDate);
			LOG.debug("expiryDate :::" + lexpiryDate);
			lGuaranteeObj.setExpiryDate(lexpiryDate);

			String lcollateralAccountNumber = lNode.getString("collateralAccountNumber");
			LOG.debug("collateralAccountNumber :::" + lcollateralAccountNumber);
			lGuaranteeObj.setCollateralAccountNumber(lcollateralAccountNumber);

			BigDecimal lcollateralAccountBalance = new BigDecimal(lNode.getString("collateralAccountBalance"));
			LOG.debug("collateralAccountBalance :::" + lcollateralAccountBalance);
			lGuaranteeObj.setCollateralAccountBalance(lcollateralAccountBalance);

			String lremarks = lNode.getString("remarks");
			LOG.debug("remarks :::" + lremarks);
			lGuaranteeObj.setRemarks(lremarks);

		
			

			try {
				// Begins the EntityManager's own transaction; from here on, the guarantee and its
				// documents are written as one unit.
				gEntityManager.getTransaction().begin();
			} catch (Exception pEx) {
				status = false;
				gEntityManager.getTransaction().rollback();

				LOG.error("Guarantee error " + pEx.getMessage());
				LOG.error("Error " + pEx.getStackTrace());
				lResponse.put("Status", false);
				throw pEx;

			}

			try {
				// persist only schedules the insert; a constraint failure such as a repeated
				// reference number may first surface when the transaction flushes at commit.
				gEntityManager.persist(lGuaranteeObj);
				
			} catch (Exception pEx) {
				status = false;
				LOG.error("Guarantee error in persisting " + pEx.getMessage());
				LOG.error("Error " + pEx.getStackTrace());
				lResponse.put("Status", false);
				throw pEx;

			}
			
			try {
				// the documents join the guarantee's transaction, which commits once they are all in
				if (gTransactionReq.has("addGuaranteeDocuments")) {
              try{
					LOG.debug("inside addGuaranteeDocuments condition");

					JSONArray lDocNode = new JSONArray();
					lDocNode = gTransactionReq.getJSONArray("addGuaranteeDocuments");
					// An empty array persists no documents but still commits the guarantee below.
					int lDocSize = lDocNode.length();
					LOG.debug("lDocSize  ---->" + lDocSize);

					if (lDocSize > 0) {
						for (int i = 0; i < lDocSize; i++) {
							TradeFinanceGuaranteeDocuments lGuaranteeDocObj = new TradeFinanceGuaranteeDocuments();
							JSONObject lobj = new JSONObject();
							lobj = lDocNode.getJSONObject(i);

							LOG.debug("doc ref  ---->" + lNode.getString("referenceNumber"));

							// Each document takes its reference number, corporate id and user id
							// from the guarantee node rather than from the array entry, so every
							// document is tied to the guarantee just persisted; only the document
							// name comes from the entry.
							lGuaranteeDocObj.setReferenceNumber(lNode.getString("referenceNumber"));
							lGuaranteeDocObj.setCorporateId(lNode.getString("corporateId"));
							lGuaranteeDocObj.setUserId(lNode.getString("userId"));
							lGuaranteeDocObj.setDcoumentName(lobj.getString("dcoumentName"));
											
							
							try {
								gEntityManager.persist(lGuaranteeDocObj);
							} catch (Exception pEx) {
								status = false;
								LOG.error("guarantee doc error in persisting " + pEx.getMessage());
								LOG.error("Error " + pEx.getStackTrace());
								lResponse.put("Status", false);
								// A document failure is rethrown through each enclosing catch in
								// turn, so the same exception is logged once per level before
								// leaving the method.
								throw pEx;

							}

							

						}

					} 
              }catch(Exception pEx){
                  status = false;
                  LOG.error("Generic error " + pEx.getMessage());
                  LOG.error("Error " + pEx.getStackTrace());
                  lResponse.put("Status", false);
                  throw pEx;
              }

				}
				// Commit writes the guarantee and all of its documents together; an exception from
				// the document loop also passes through this catch and is logged as a commit
				// error.
				gEntityManager.getTransaction().commit();
			} catch (Exception pEx) {
				status = false;
				LOG.error("Guarantee error in commiting " + pEx.getMessage());
				LOG.error("Error " + pEx.getStackTrace());
				lResponse.put("Status", false);
				throw pEx;
			}
			
		} catch(Exception pEx){
            status = false;
            LOG.error("Generic error " + pEx.getMessage());
            LOG.error("Error " + pEx.getStackTrace());
            lResponse.put("Status", false);
            throw pEx;
        }

			// Reached only if no exception escaped the block above, so true here means the commit
			// succeeded.
			lResponse.put("Status", true);
		} else if (gTransactionReq.has("modifyGuaranteeDetails")) {
			boolean  status = true;
			
			try {
			
			LOG.debug("inside modifyGuaranteeDetails condition");

			TradeFinanceGuarantee lGuaranteeObj = new TradeFinanceGuarantee();

			JSONObject lNode = new JSONObject();
			lNode = gTransactionReq.getJSONObject("modifyGuaranteeDetails");

			String lReferenceNumber = lNode.getString("referenceNumber");
			LOG.debug("Reference Number :::" + lReferenceNumber);
			

			try {
				
				LOG.debug("inside modifyGuaranteeDetails begin condition");
				
				// The transaction is begun before the lookup, so the entity found below is managed
				// inside it and its setter changes are tracked.
				gEntityManager.getTransaction().begin();
			} catch (Exception pEx) {
				status = false;
				gEntityManager.getTransaction().rollback();

				LOG.error("Transaction error " + pEx.getMessage());
				LOG.error("Error " + pEx.getStackTrace());
				lResponse.put("Status", false);
				throw pEx;

			}
			
			

			try {
				
				LOG.debug("inside modifyGuaranteeDetails persist condition");
				
				// find uses the reference number as the primary key. With no matching row it
				// returns null, so the first setter throws NullPointerException, which this catch
				// logs and rethrows.
				TradeFinanceGuarantee lGuarantee = gEntityManager.find(TradeFinanceGuarantee.class, lReferenceNumber);
				LOG.debug("lGuarantee");

				// Every field is overwritten from the request, so a modify must supply the full
				// record; the reference number itself is never changed.
				String lCorporateId = lNode.getString("corporateId");
				LOG.debug("Corporate ID :::" + lCorporateId);
				lGuarantee.setCorporateId(lCorporateId);

				String lUserId = lNode.getString("userId");
				LOG.debug("User ID :::" + lUserId);
				lGuarantee.setUserId(lUserId);

				
				String lStatus = lNode.getString("status");
				LOG.debug("Status :::" + lStatus);
				lGuarantee.setStatus(lStatus);

				String lBenfComName = lNode.getString("beneficaryCompanyName");
				LOG.debug("Beneficary Company Name :::" + lBenfComName);
				lGuarantee.setBeneficaryCompanyName(lBenfComName);

				String lBenfAdd = lNode.getString("beneficaryAddress");
				LOG.debug("Beneficary Address :::" + lBenfAdd);
				lGuarantee.setBeneficaryAddress(lBenfAdd);

				String lBenfConPerson = lNode.getString("beneficaryContactPerson");
				LOG.debug("Beneficary Contact Person :::" + lBenfConPerson);
				lGuarantee.setBeneficaryContactPerson(lBenfConPerson);

				String lBenfConNumber = lNode.getString("beneficaryContactNumber");
				LOG.debug("Beneficary Contact Number :::" + lBenfConNumber);
				lGuarantee.setBeneficaryContactNumber(lBenfConNumber);

				String lCurrency = lNode.getString("currency");
				LOG.debug("Currency :::" + lCurrency);
				lGuarantee.setCurrency(lCurrency);

				BigDecimal lAmount = new BigDecimal(lNode.getString("amount"));
				LOG.debug("Amount :::" + lAmount);
				lGuarantee.setAmount(lAmount);

				String laccountType = lNode.getString("accountType");
				LOG.debug("accountType :::" + laccountType);
				lGuarantee.setAccountType(laccountType);

				String lchargeCollectionAccount = lNode.getString("chargeCollectionAccount");
				LOG.debug("chargeCollectionAccount :::" + lchargeCollectionAccount);
				lGuarantee.setChargeCollectionAccount(lchargeCollectionAccount);

				String lclaimPeriod = lNode.getString("claimPeriod");
				LOG.debug("claimPeriod :::" + lclaimPeriod);
				lGuarantee.setClaimPeriod(lclaimPeriod);

				String lpurpose = lNode.getString("purpose");
				LOG.debug("purpose :::" + lpurpose);
				lGuarantee.setPurpose(lpurpose);

				String lguaranteeFormat = lNode.getString("guaranteeFormat");
				LOG.debug("guaranteeFormat :::" + lguaranteeFormat);
				lGuarantee.setGuaranteeFormat(lguaranteeFormat);

				String lexpDate = lNode.getString("expiryDate");
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				Date lexpiryDate = sdf.parse(lexpDate);
				LOG.debug("expiryDate :::" + lexpiryDate);
				lGuarantee.setExpiryDate(lexpiryDate);

				String lcollateralAccountNumber = lNode.getString("collateralAccountNumber");
				LOG.debug("collateralAccountNumber :::" + lcollateralAccountNumber);
				lGuarantee.setCollateralAccountNumber(lcollateralAccountNumber);

				// Parsed the same way as in the add branch, so a non-numeric balance fails here
				// after the transaction has already begun.
				BigDecimal lcollateralAccountBalance = new BigDecimal(lNode.getString("collateralAccountBalance"));
				LOG.debug("collateralAccountBalance :::" + lcollateralAccountBalance);
				lGuarantee.setCollateralAccountBalance(lcollateralAccountBalance);

				String lremarks = lNode.getString("remarks");
				LOG.debug("remarks :::" + lremarks);
				lGuarantee.setRemarks(lremarks);

				
				// Merges the entity that find already manages, so the changes are written at
				// commit.
				gEntityManager.merge(lGuarantee);

				
			} catch (Exception pEx) {
				status = false;
				LOG.error("Transaction error in persisting " + pEx.getMessage());
				LOG.error("Error " + pEx.getStackTrace());
				lResponse.put("Status", false);
				throw pEx;

			}
			
			try {
				// Commit is the point at which the overwritten fields reach the database; failures
				// here are logged and rethrown like the earlier steps.
				gEntityManager.getTransaction().commit();
			} catch (Exception pEx) {
				status = false;
				LOG.error("guarantee error in commiting " + pEx.getMessage());
				LOG.error("Error " + pEx.getStackTrace());
				lResponse.put("Status", false);
				throw pEx;
			}
			
			

        }catch(Exception pEx){
            status = false;
            LOG.error("Generic error " + pEx.getMessage());
            LOG.error("Error " + pEx.getStackTrace());
            lResponse.put("Status", false);
            throw pEx;
        }

			// As in the add branch, true is set only after a commit that did not throw.
			lResponse.put("Status", true);
		} 
		// The same response object is returned for the read branches, the successful write
		// branches, and the no-key case, where it stays empty.
		return lResponse;
		}
	

}
