/*
 * Serves letter-of-credit requests by looking at which top-level key the request JSON carries:
 * letterSummary, letterDetails, addLetterDetails or modifyLetterDetails, tested in that order so
 * only the first match runs. The two read branches run named JPA queries and copy entity fields
 * into JSON arrays and objects under a Status flag. The add branch builds a letter and its
 * optional documents, drafts and required-document rows, then writes them in one transaction begun
 * on the given entity manager. The modify branch records a numbered amendment and applies the new
 * values to the stored letter in one transaction. generateTxnId supplies timestamp IDs for drafts
 * and required documents.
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
 * Keeps no per-request state in fields: each call works only on the message and entity manager it
 * is handed, so nothing carries from one request to the next except what reaches the database.
 */
public class TradeFinanceLetterofCreditsImpl implements QueryHandler {
	/**
	 * Static logger shared by execute and the static generateTxnId helper.
	 */
	private static final Logger LOG = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest", QueryImpl.class.toString());

	@Override
	public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception {
		LOG.debug("inside TradeFinanceLetterofCreditsImpl");
		JSONObject gTransactionReq = new JSONObject();
		JSONObject lResponse = new JSONObject();
		gTransactionReq = pMessage.getRequestObject().getRequestJson(); // capture the request message
		// Order matters: a request carrying both letterSummary and addLetterDetails runs only the
		// summary search, because the else-if chain stops at the first key found.
		if (gTransactionReq.has("letterSummary")) {
			LOG.debug("inside letterSummary condition");
			// LetterSummaryRequest not null
			JSONObject lNode = new JSONObject();
			lNode = gTransactionReq.getJSONObject("letterSummary");
			String lCorporateId = lNode.getString("corporateId");
			// type is optional. When absent it becomes an empty string, which matches none of the
			// branches below, so the default query built next stays in use.
			String lType = lNode.has("type") ? lNode.getString("type") : "";
			LOG.debug("Corporate ID :::" + lCorporateId);
			LOG.debug("lType :::" + lType);
			// Default query, filtered by corporate ID alone. It runs when type is absent or holds
			// any value other than the five handled below.
			Query lCredits = gEntityManager.createNamedQuery("TradeFinanceLetterofCredits.Select.Parent");
			lCredits.setParameter("Param1", lCorporateId);//set param
			// Replace the query according to the requested search type
			if (lType.equals("All")) {
				lCredits = gEntityManager.createNamedQuery("TradeFinanceLetterofCredits.Select.SelectAll");
				lCredits.setParameter("Param1", lCorporateId);//set param
			} else if (lType.equals("referenceNumber")) {
				// The search text comes from value and is wrapped in percent signs, the SQL LIKE
				// wildcard, so under a LIKE comparison it matches anywhere in the column: 'AB'
				// becomes '%AB%' and matches 'XABY'.
				String lRefNo = lNode.getString("value");
				lCredits = gEntityManager.createNamedQuery("TradeFinanceLetterofCredits.Select.referenceNumber");
				lCredits.setParameter("Param1", lCorporateId);//set param
				lCredits.setParameter("referenceNumber", "%"+lRefNo+"%");//set param
			} else if (lType.equals("currency")) {
				String lCurrency = lNode.getString("value");
				lCredits = gEntityManager.createNamedQuery("TradeFinanceLetterofCredits.Select.currency");
				lCredits.setParameter("Param1", lCorporateId);//set param
				lCredits.setParameter("currency", "%"+lCurrency+"%");//set param
			}  else if (lType.equals("beneficaryCompanyName")) {
				String lBeneficiary = lNode.getString("value");
				lCredits = gEntityManager.createNamedQuery("TradeFinanceLetterofCredits.Select.beneficaryCompanyName");
				lCredits.setParameter("Param1", lCorporateId);//set param
				lCredits.setParameter("beneficaryCompanyName", "%"+lBeneficiary+"%");//set param
			} else if(lType.equals("advancesearch")){
				try{
				LOG.debug("inside advance search method");
				JSONObject ladvNode = new JSONObject();
				// The advancesearch query is created before any criterion is read, so each
				// setParameter call below binds onto it rather than onto the default query.
				lCredits = gEntityManager.createNamedQuery("TradeFinanceLetterofCredits.Select.advancesearch");
				ladvNode = lNode.getJSONObject("advsearchdata");
				LOG.debug("LCCurrency : "+ladvNode.getString("LCCurrency"));
				lCredits.setParameter("Param1",lCorporateId);
				lCredits.setParameter("param2",ladvNode.getString("LCCurrency"));
				lCredits.setParameter("param3",ladvNode.getString("LCNumber"));
				lCredits.setParameter("param4",ladvNode.getString("customerRefno"));
				lCredits.setParameter("param5",ladvNode.getString("applicantName"));
				lCredits.setParameter("param6",ladvNode.getString("beneficiaryName"));
				lCredits.setParameter("param7",ladvNode.getString("LCStatus"));
				lCredits.setParameter("param10",ladvNode.getString("LCAmountFrom"));
				lCredits.setParameter("param11",ladvNode.getString("LCAmountTo"));
				lCredits.setParameter("param14",ladvNode.getString("expiryDateFrom"));
				lCredits.setParameter("param15",ladvNode.getString("expiryDateTo"));
				lCredits.setParameter("param16",ladvNode.getString("latestShipmentDateFrom"));
				lCredits.setParameter("param17",ladvNode.getString("latestShipmentDateTo"));
				} catch (Exception pEx) {
					LOG.error("errormsg:" + pEx.getMessage());
				}
			}
			// Runs whichever query the type selected. An empty list is a normal outcome, handled
			// by the else branch rather than treated as an error.
			List lList = lCredits.getResultList();//get query result
			int lSize = lList.size();//get query result size
			LOG.debug("query response length : " + lSize);
			if (lSize > 0) {
				JSONArray lCreditsArray = new JSONArray();
				// Entries are placed at index i, so the array keeps the query's row order. The
				// cast relies on every query above returning TradeFinanceLetterofCredits entities.
				for (int i = 0; i < lSize; i++) {
					TradeFinanceLetterofCredits lCreditsObj = new TradeFinanceLetterofCredits();
					lCreditsObj = (TradeFinanceLetterofCredits) lList.get(i);//get data from query.
					JSONObject lCreditsBuildObj = new JSONObject();
					// The summary carries only a subset of the letter's fields. Bank, address,
					// shipment and tolerance details come back only from the letterDetails branch.
					lCreditsBuildObj.put("referenceNumber", lCreditsObj.getReferenceNumber());
					lCreditsBuildObj.put("corporateId", lCreditsObj.getCorporateId());
					lCreditsBuildObj.put("userId", lCreditsObj.getUserId());
					lCreditsBuildObj.put("status", lCreditsObj.getStatus());
					lCreditsBuildObj.put("beneficaryCompanyName", lCreditsObj.getBeneficaryCompanyName());
					lCreditsBuildObj.put("currency", lCreditsObj.getCurrency());
					lCreditsBuildObj.put("amount", lCreditsObj.getAmount());
					lCreditsBuildObj.put("expiryDate", lCreditsObj.getExpiryDate());
					lCreditsBuildObj.put("applicantName", lCreditsObj.getApplicantName());
					lCreditsBuildObj.put("beneficiaryName", lCreditsObj.getBeneficiaryName());
					lCreditsArray.put(i, lCreditsBuildObj);//send data to application
				}
				// Status is true only when at least one row matched. With no rows the response has
				// Status false and no letterSummary key at all.
				lResponse.put("letterSummary", lCreditsArray);//data to application
				lResponse.put("Status", true);//status to application
			} else {
				LOG.debug("no records found in tb_dbmi_corp_letter_credit");
				lResponse.put("Status", false);//status to the application
			}
		} else if (gTransactionReq.has("letterDetails")) {
			LOG.debug("inside letterDetails condition");
			// LetterDetailsRequest not null
			JSONObject lNode = new JSONObject();
			lNode = gTransactionReq.getJSONObject("letterDetails");
			// The details lookup uses the reference number alone. corporateId is not read in this
			// branch.
			String lReferenceNumber = lNode.getString("referenceNumber");
			LOG.debug("Reference Number :::" + lReferenceNumber);

			// Only element 0 of this query's result is used, so any further rows with the same
			// reference number are ignored.
			Query lCredit = gEntityManager.createNamedQuery("TradeFinanceLetterofCredits.Select.PK");
			lCredit.setParameter("Param1", lReferenceNumber);//set param
			List lList = lCredit.getResultList();//get query result
			int lSize = lList.size();//get query result size
			LOG.debug("query response length : " + lSize);
			if (lSize > 0) {
				TradeFinanceLetterofCredits lCreditObj = new TradeFinanceLetterofCredits();
				lCreditObj = (TradeFinanceLetterofCredits) lList.get(0);//get data from query.
				JSONObject lCreditBuildObj = new JSONObject();
				// Full field set of the letter, copied as the getters return them, including the
				// party, bank, shipment and tolerance fields that the summary leaves out.
				lCreditBuildObj.put("referenceNumber", lCreditObj.getReferenceNumber());
				lCreditBuildObj.put("corporateId", lCreditObj.getCorporateId());
				  lCreditBuildObj.put("userId", lCreditObj.getUserId());
				  lCreditBuildObj.put("status", lCreditObj.getStatus());
				  lCreditBuildObj.put("currency", lCreditObj.getCurrency());
				  lCreditBuildObj.put("amount", lCreditObj.getAmount());
				  lCreditBuildObj.put("expiryDate", lCreditObj.getExpiryDate());
				  lCreditBuildObj.put("goodsDescription", lCreditObj.getGoodsDescription());
				  lCreditBuildObj.put("transferrableCredit", lCreditObj.getTransferrableCredit());
				  lCreditBuildObj.put("portOfLoading", lCreditObj.getPortOfLoading());
				  lCreditBuildObj.put("portOfDischarge", lCreditObj.getPortOfDischarge());
				  lCreditBuildObj.put("customerId", lCreditObj.getCustomerId());
				  LOG.debug("inside corpid");
				  lCreditBuildObj.put("dateOfApplication", lCreditObj.getDateOfApplication());
				  lCreditBuildObj.put("customerRefno", lCreditObj.getCustomerRefno());
				  lCreditBuildObj.put("toleranceType", lCreditObj.getToleranceType());
				  lCreditBuildObj.put("toleranceAbove", lCreditObj.getToleranceAbove());
				  LOG.debug("toleranceAbove");
				  lCreditBuildObj.put("toleranceBelow", lCreditObj.getToleranceBelow());
				  lCreditBuildObj.put("placeOfExpiry", lCreditObj.getPlaceOfExpiry());
				  lCreditBuildObj.put("transferrableBy", lCreditObj.getTransferrableBy());
				  lCreditBuildObj.put("templateAccessType", lCreditObj.getTemplateAccessType());
				  lCreditBuildObj.put("applicantName", lCreditObj.getApplicantName());
				  lCreditBuildObj.put("applicantAddress1", lCreditObj.getApplicantAddress1());
				  lCreditBuildObj.put("applicantAddress2", lCreditObj.getApplicantAddress2());
				  lCreditBuildObj.put("applicantAddress3", lCreditObj.getApplicantAddress3());
				  lCreditBuildObj.put("applicantCountry", lCreditObj.getApplicantCountry());
				  lCreditBuildObj.put("beneficiaryName", lCreditObj.getBeneficiaryName());
				  lCreditBuildObj.put("beneficiaryAddress1", lCreditObj.getBeneficiaryAddress1());
				  lCreditBuildObj.put("beneficiaryAddress2", lCreditObj.getBeneficiaryAddress2());
				  lCreditBuildObj.put("beneficiaryAddress3", lCreditObj.getBeneficiaryAddress3());
				  lCreditBuildObj.put("beneficiaryCountry", lCreditObj.getBeneficiaryCountry());
				  lCreditBuildObj.put("advisingThroughSwift", lCreditObj.getAdvisingThroughSwift());
				  lCreditBuildObj.put("advisingThroughName", lCreditObj.getAdvisingThroughName());
				  lCreditBuildObj.put("advisingThroughAddress1", lCreditObj.getAdvisingThroughAddress1());
				  lCreditBuildObj.put("advisingThroughAddress2", lCreditObj.getAdvisingThroughAddress2());
				  lCreditBuildObj.put("advisingThroughAddress3", lCreditObj.getAdvisingThroughAddress3());
				  lCreditBuildObj.put("advisingThroughCountry", lCreditObj.getAdvisingThroughCountry());
				  		lCreditBuildObj.put("reimbursingBankName", lCreditObj.getReimbursingBankName());
				  		lCreditBuildObj.put("reimbursingBankSwift", lCreditObj.getReimbursingBankSwift());
				  		lCreditBuildObj.put("reimbursingBankAddress1", lCreditObj.getReimbursingBankAddress1());
				  		lCreditBuildObj.put("reimbursingBankAddress2", lCreditObj.getReimbursingBankAddress2());
				  		lCreditBuildObj.put("reimbursingBankAddress3", lCreditObj.getReimbursingBankAddress3());
				  		lCreditBuildObj.put("reimbursingBankCountry", lCreditObj.getReimbursingBankCountry());
				  		lCreditBuildObj.put("advisingBankName", lCreditObj.getAdvisingBankName());
				  		lCreditBuildObj.put("advisingBankSwift", lCreditObj.getAdvisingBankSwift());
				  		lCreditBuildObj.put("advisingBankAddress1", lCreditObj.getAdvisingBankAddress1());
				  		lCreditBuildObj.put("advisingBankAddress2", lCreditObj.getAdvisingBankAddress2());
				  		lCreditBuildObj.put("advisingBankAddress3", lCreditObj.getAdvisingBankAddress3());
				  		lCreditBuildObj.put("advisingBankCountry", lCreditObj.getAdvisingBankCountry());
				  		lCreditBuildObj.put("confirmingBankName", lCreditObj.getConfirmingBankName());
				  		lCreditBuildObj.put("confirmingBankSwift", lCreditObj.getConfirmingBankSwift());
				  		lCreditBuildObj.put("confirmingBankAddress1", lCreditObj.getConfirmingBankAddress1());
				  		lCreditBuildObj.put("confirmingBankAddress2", lCreditObj.getConfirmingBankAddress2());
				  		lCreditBuildObj.put("confirmingBankAddress3", lCreditObj.getConfirmingBankAddress3());
				  		lCreditBuildObj.put("confirmingBankCountry", lCreditObj.getConfirmingBankCountry());
				  		lCreditBuildObj.put("shippmentFrom", lCreditObj.getShippmentFrom());
				  		lCreditBuildObj.put("shippmentTo", lCreditObj.getShippmentTo());
				  		lCreditBuildObj.put("latestShipmentDate", lCreditObj.getLatestShipmentDate());
				  		lCreditBuildObj.put("transshipment", lCreditObj.getTransshipment());
				  		lCreditBuildObj.put("partialShipment", lCreditObj.getPartialShipment());
				  		lCreditBuildObj.put("periodOfPresentation", lCreditObj.getPeriodOfPresentation());
				  		lCreditBuildObj.put("instructionToBank", lCreditObj.getInstructionToBank());
				// The three child lookups below run only once the letter itself has been found,
				// and each uses the same reference number.
				lResponse.put("letterDetails", lCreditBuildObj);//data to application
				//To get all the Documents attached based on the reference number
				Query lCreditDocuments = gEntityManager.createNamedQuery("TradeFinanceLetterofCreditsDocuments.Select.Parent");
				lCreditDocuments.setParameter("Param1", lReferenceNumber);//set param
				List lCreditList = lCreditDocuments.getResultList();//get query result
				int lCreditSize = lCreditList.size();//get query result size
				LOG.debug("query response length : " + lCreditSize);
				// An empty child list leaves its key out of the response instead of sending an
				// empty array. A client has to treat a missing letterDocumentsLists as no
				// documents.
				if (lCreditSize > 0) {
					JSONArray lCreditsDocArray = new JSONArray();
					for (int i = 0; i < lCreditSize; i++) {
						TradeFinanceLetterofCreditsDocuments lCreditsDocObj = new TradeFinanceLetterofCreditsDocuments();
						lCreditsDocObj = (TradeFinanceLetterofCreditsDocuments) lCreditList.get(i);
						JSONObject lCreditsDocBuildObj = new JSONObject();
						lCreditsDocBuildObj.put("referenceNumber", lCreditsDocObj.getReferenceNumber());
						lCreditsDocBuildObj.put("corporateId", lCreditsDocObj.getCorporateId());
						lCreditsDocBuildObj.put("userId", lCreditsDocObj.getUserId());
						lCreditsDocBuildObj.put("documentType", lCreditsDocObj.getDocumentType());
						lCreditsDocBuildObj.put("filename", lCreditsDocObj.getFilename());
						lCreditsDocArray.put(i, lCreditsDocBuildObj);
					}
					lResponse.put("letterDocumentsLists", lCreditsDocArray);//send data to application
				} else {
					LOG.debug("no records found in tb_dbmi_corp_letter_credit_documents");
				}
				//To get all the drafts attached based on the reference number
				Query lCreditDrafts = gEntityManager.createNamedQuery("TradeFinanceLetterofCreditsDrafts.Select.Parent");
				lCreditDrafts.setParameter("Param1", lReferenceNumber);//set param
				List lCreditdraftList = lCreditDrafts.getResultList();//get query result
				int lCreditdraftSize = lCreditdraftList.size();//get query result size
				LOG.debug("query response length : " + lCreditdraftSize);
				// Drafts come back without the reference number, corporate ID, user ID and draftId
				// that were stored when they were added. Only the six descriptive fields are
				// copied.
				if (lCreditdraftSize > 0) {
					JSONArray lCreditsDraftArray = new JSONArray();
					for (int i = 0; i < lCreditdraftSize; i++) {
						TradeFinanceLetterofCreditsDrafts lCreditsDocObj = new TradeFinanceLetterofCreditsDrafts();
						lCreditsDocObj = (TradeFinanceLetterofCreditsDrafts) lCreditdraftList.get(i);
						JSONObject lCreditsDraftBuildObj = new JSONObject();
						lCreditsDraftBuildObj.put("tenor", lCreditsDocObj.getTenor());
						lCreditsDraftBuildObj.put("creditDaysFrom", lCreditsDocObj.getCreditDaysFrom());
						lCreditsDraftBuildObj.put("creditDaysFromDate", lCreditsDocObj.getCreditDaysFromDate());
						lCreditsDraftBuildObj.put("specifyOthers", lCreditsDocObj.getSpecifyOthers());
						lCreditsDraftBuildObj.put("draftAmount", lCreditsDocObj.getDraftAmount());
						lCreditsDraftBuildObj.put("draweeBank", lCreditsDocObj.getDraweeBank());
						lCreditsDraftArray.put(i, lCreditsDraftBuildObj);
					}
					lResponse.put("letterDraftsLists", lCreditsDraftArray);//send data to application
				} else {
					LOG.debug("no records found in tb_dbmi_corp_letter_credit_drafts");
				}
				//To get all the documents required attached based on the reference number
				Query lCreditDocsreqd = gEntityManager.createNamedQuery("TradeFinanceLetterofCreditsDocsRequired.Select.Parent");
				lCreditDocsreqd.setParameter("Param1", lReferenceNumber);//set param
				List lCreditdocreqdList = lCreditDocsreqd.getResultList();//get query result
				int lCreditdocreqdSize = lCreditdocreqdList.size();//get query result size
				LOG.debug("query response length : " + lCreditdocreqdSize);
				// Same pattern as the drafts: only the descriptive fields of each required
				// document are returned, and letterDocreqdLists is omitted when no rows exist.
				if (lCreditdocreqdSize > 0) {
					JSONArray lCreditsDocreqdArray = new JSONArray();
					for (int i = 0; i < lCreditdocreqdSize; i++) {
						TradeFinanceLetterofCreditsDocsRequired lCreditsDocObj = new TradeFinanceLetterofCreditsDocsRequired();
						lCreditsDocObj = (TradeFinanceLetterofCreditsDocsRequired) lCreditdocreqdList.get(i);
						JSONObject lCreditsdocreqdBuildObj = new JSONObject();
						lCreditsdocreqdBuildObj.put("documentName", lCreditsDocObj.getDocumentName());
						lCreditsdocreqdBuildObj.put("clauseName", lCreditsDocObj.getClauseName());
						lCreditsdocreqdBuildObj.put("clauseDescription", lCreditsDocObj.getClauseDescription());
						lCreditsdocreqdBuildObj.put("original", lCreditsDocObj.getOriginal());
						lCreditsdocreqdBuildObj.put("copies", lCreditsDocObj.getCopies());
						lCreditsDocreqdArray.put(i, lCreditsdocreqdBuildObj);
					}
					lResponse.put("letterDocreqdLists", lCreditsDocreqdArray);//send data to application
				} else {
					LOG.debug("no records found in tb_dbmi_corp_letter_credit_docreqd");
				}
				// Status is true as soon as the letter exists, whether or not any documents,
				// drafts or required documents were found.
				lResponse.put("Status", true);//status to the application
			} else {
				LOG.debug("no records found in tb_dbmi_corp_letter_credit");
				lResponse.put("Status", false);//status to the application
			}
		} else if (gTransactionReq.has("addLetterDetails")) {
			boolean status = true;
			// Builds the letter from addLetterDetails, then persists it together with any child
			// rows from the sibling top-level keys addLetterDocumentsLists, addLetterDraftLists
			// and addLetterDocsRequiredLists.
			try {
			LOG.debug("inside addLetterDetails condition");
			TradeFinanceLetterofCredits lCreditObj = new TradeFinanceLetterofCredits();
			JSONObject lNode = new JSONObject();
			lNode = gTransactionReq.getJSONObject("addLetterDetails");
			// This reference number is the same value the modify branch later passes to find, so
			// it serves as the letter's key.
			String lReferenceNumber = lNode.getString("referenceNumber");
			LOG.debug("Reference Number :::"+ lReferenceNumber);
			lCreditObj.setReferenceNumber(lReferenceNumber);
			String lCorporateId = lNode.getString("corporateId");
			lCreditObj.setCorporateId(lCorporateId);
			String lUserId = lNode.getString("userId");
			lCreditObj.setUserId(lUserId);
			String lStatus = lNode.getString("status");
			lCreditObj.setStatus(lStatus);
			LOG.debug("inside1");
			// One formatter serves every date in this branch, including the draft dates parsed
			// further down. It is created per call, so it is never shared between threads.
			// SimpleDateFormat is lenient by default, so an out-of-range part such as month 13
			// rolls into the next year instead of failing.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			lCreditObj.setCustomerId(lNode.getString("customerId"));
				lCreditObj.setDateOfApplication(sdf.parse(lNode.getString("dateOfApplication")));
				lCreditObj.setCustomerRefno(lNode.getString("customerRefno"));
				lCreditObj.setToleranceType(lNode.getString("toleranceType"));
				lCreditObj.setToleranceAbove(lNode.getString("toleranceAbove"));
				lCreditObj.setToleranceBelow(lNode.getString("toleranceBelow"));
				String lexpDate = lNode.getString("expiryDate");
				Date lexpiryDate = sdf.parse(lexpDate);
				lCreditObj.setExpiryDate(lexpiryDate);
				LOG.debug("inside2");
				lCreditObj.setPlaceOfExpiry(lNode.getString("placeOfExpiry"));
				LOG.debug("inside5");
				lCreditObj.setTransferrableBy(lNode.getString("transferrableBy"));
				String ltransferrableCredit=lNode.getString("transferrableCredit");
				lCreditObj.setTransferrableCredit(ltransferrableCredit);
				LOG.debug("inside6");
				lCreditObj.setTemplateAccessType(lNode.getString("templateAccessType"));
				LOG.debug("inside7");
				lCreditObj.setCurrency(lNode.getString("currency"));
				LOG.debug("inside8");
				// The amount arrives as a string and new BigDecimal keeps its exact decimal
				// digits: '1500.50' stays 1500.50 with scale 2. A non-numeric string throws
				// NumberFormatException, which reaches the outermost catch before any transaction
				// has begun.
				BigDecimal lAmount = new BigDecimal(lNode.getString("amount"));
				lCreditObj.setAmount(lAmount);
				LOG.debug("inside9");
				lCreditObj.setApplicantName(lNode.getString("applicantName"));
				lCreditObj.setApplicantAddress1(lNode.getString("applicantAddress1"));
				lCreditObj.setApplicantAddress2(lNode.getString("applicantAddress2"));
				lCreditObj.setApplicantAddress3(lNode.getString("applicantAddress3"));
				lCreditObj.setApplicantCountry(lNode.getString("applicantCountry"));
				lCreditObj.setBeneficiaryName(lNode.getString("beneficiaryName"));
				lCreditObj.setBeneficiaryAddress1(lNode.getString("beneficiaryAddress1"));
				lCreditObj.setBeneficiaryAddress2(lNode.getString("beneficiaryAddress2"));
				lCreditObj.setBeneficiaryAddress3(lNode.getString("beneficiaryAddress3"));
				lCreditObj.setBeneficiaryCountry(lNode.getString("beneficiaryCountry"));
				lCreditObj.setAdvisingThroughSwift(lNode.getString("advisingThroughSwift"));
				lCreditObj.setAdvisingThroughName(lNode.getString("advisingThroughName"));
				lCreditObj.setAdvisingThroughAddress1(lNode.getString("advisingThroughAddress1"));
				lCreditObj.setAdvisingThroughAddress2(lNode.getString("advisingThroughAddress2"));
				lCreditObj.setAdvisingThroughAddress3(lNode.getString("advisingThroughAddress3"));
				lCreditObj.setAdvisingThroughCountry(lNode.getString("advisingThroughCountry"));
				lCreditObj.setReimbursingBankName(lNode.getString("reimbursingBankName"));
				lCreditObj.setReimbursingBankSwift(lNode.getString("reimbursingBankSwift"));
				lCreditObj.setReimbursingBankAddress1(lNode.getString("reimbursingBankAddress1"));
				lCreditObj.setReimbursingBankAddress2(lNode.getString("reimbursingBankAddress2"));
				lCreditObj.setReimbursingBankAddress3(lNode.getString("reimbursingBankAddress3"));
				lCreditObj.setReimbursingBankCountry(lNode.getString("reimbursingBankCountry"));
				lCreditObj.setAdvisingBankName(lNode.getString("advisingBankName"));
				lCreditObj.setAdvisingBankSwift(lNode.getString("advisingBankSwift"));
				lCreditObj.setAdvisingBankAddress1(lNode.getString("advisingBankAddress1"));
				lCreditObj.setAdvisingBankAddress2(lNode.getString("advisingBankAddress2"));
				lCreditObj.setAdvisingBankAddress3(lNode.getString("advisingBankAddress3"));
				lCreditObj.setAdvisingBankCountry(lNode.getString("advisingBankCountry"));
				lCreditObj.setConfirmingBankName(lNode.getString("confirmingBankName"));
				lCreditObj.setConfirmingBankSwift(lNode.getString("confirmingBankSwift"));
				lCreditObj.setConfirmingBankAddress1(lNode.getString("confirmingBankAddress1"));
				lCreditObj.setConfirmingBankAddress2(lNode.getString("confirmingBankAddress2"));
				lCreditObj.setConfirmingBankAddress3(lNode.getString("confirmingBankAddress3"));
				lCreditObj.setConfirmingBankCountry(lNode.getString("confirmingBankCountry"));
				lCreditObj.setShippmentFrom(lNode.getString("shippmentFrom"));
				lCreditObj.setShippmentTo(lNode.getString("shippmentTo"));
				lCreditObj.setTransshipment(lNode.getString("transshipment"));
				lCreditObj.setPartialShipment(lNode.getString("partialShipment"));
				lCreditObj.setPortOfLoading(lNode.getString("portOfLoading"));
				LOG.debug("inside4");
				lCreditObj.setPortOfDischarge(lNode.getString("portOfDischarge"));
				lCreditObj.setLatestShipmentDate(sdf.parse(lNode.getString("latestShipmentDate")));
				lCreditObj.setPeriodOfPresentation(lNode.getString("periodOfPresentation"));
				lCreditObj.setInstructionToBank(lNode.getString("instructionToBank"));
				
				// Every letter field is read and converted before the transaction begins, so a
				// malformed date or amount fails the request before the database is touched.
				lCreditObj.setGoodsDescription(lNode.getString("goodsDescription"));
				try {
				// The transaction is begun on the entity manager itself. Everything persisted
				// below stays pending until the single commit at the end of this block.
				gEntityManager.getTransaction().begin();//transaction start 
				} catch (Exception pEx) {
					status = false;
					gEntityManager.getTransaction().rollback();
					LOG.error("letter error " + pEx.getMessage());//log message in to logging framework
					LOG.error("Error " + pEx.getStackTrace());//log message in to logging framework
					lResponse.put("Status", false);//status to the application
					throw pEx;
				}
				try {
				// persist schedules the insert. Under JPA a constraint failure, such as a
				// reference number already in use, may surface here or only later at commit, where
				// the commit catch handles it.
				gEntityManager.persist(lCreditObj);//persist the bean data into db
				} catch (Exception pEx) {
					status = false;
					LOG.error("letter error in persisting " + pEx.getMessage());//log message in to logging framework
					LOG.error("Error " + pEx.getStackTrace());//log message in to logging framework
					lResponse.put("Status", false);//status to the application
					throw pEx;
				}
				try {
				//the documents, drafts and documents required join the letter's transaction, which commits once they are all in
				//To add all the Documents attached based on the reference number
				if (gTransactionReq.has("addLetterDocumentsLists")) {
					try {
					LOG.debug("inside addLetterDocumentsLists condition");
					JSONArray lDocNode = new JSONArray();
					lDocNode = gTransactionReq.getJSONArray("addLetterDocumentsLists");
					int lDocSize = lDocNode.length();
					LOG.debug("lDocSize  ---->"+lDocSize);
					if (lDocSize > 0) {
						for (int i = 0; i < lDocSize; i++) {
							TradeFinanceLetterofCreditsDocuments lCreditDocObj = new TradeFinanceLetterofCreditsDocuments();
							JSONObject lobj = new JSONObject();
							lobj = lDocNode.getJSONObject(i);
							LOG.debug("doc ref  ---->"+lobj.getString("referenceNumber"));
							LOG.debug("doc doc type  ---->"+lobj.getString("documentType"));
							// The reference number, corporate ID and user ID of each document are
							// taken from the list item itself rather than copied from the letter
							// built above.
							lCreditDocObj.setReferenceNumber(lobj.getString("referenceNumber"));
							lCreditDocObj.setCorporateId(lobj.getString("corporateId"));
							lCreditDocObj.setUserId(lobj.getString("userId"));
							lCreditDocObj.setDocumentType(lobj.getString("documentType"));
							lCreditDocObj.setFilename(lobj.getString("filename"));
							try {
							gEntityManager.persist(lCreditDocObj);
							} catch (Exception pEx) {
								status = false;
								LOG.error("letter doc error in persisting " + pEx.getMessage());//log message in to logging framework
								LOG.error("Error " + pEx.getStackTrace());//log message in to logging framework
								lResponse.put("Status", false);//status to the application
								// A failure in this loop passes through this list's catch, the
								// commit block's catch and the outermost catch. Each logs it again
								// and sets Status false, then the exception leaves execute.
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
				//To add all the drafts attached based on the reference number
				if (gTransactionReq.has("addLetterDraftLists")) {
					try {
					LOG.debug("inside addLetterDraftsLists condition");
					JSONArray lDocNode = new JSONArray();
					lDocNode = gTransactionReq.getJSONArray("addLetterDraftLists");
					int lDocSize = lDocNode.length();
					LOG.debug("lDraftSize  ---->"+lDocSize);
					if (lDocSize > 0) {
						for (int i = 0; i < lDocSize; i++) {
							TradeFinanceLetterofCreditsDrafts lCreditDftObj = new TradeFinanceLetterofCreditsDrafts();
							JSONObject lobj = new JSONObject();
							lobj = lDocNode.getJSONObject(i);
							LOG.debug("draft1");
							lCreditDftObj.setReferenceNumber(lobj.getString("referenceNumber"));
							LOG.debug("draft2");
							lCreditDftObj.setCorporateId(lobj.getString("corporateId"));
							LOG.debug("draft3");
							lCreditDftObj.setUserId(lobj.getString("userId"));
							LOG.debug("draft4");
							lCreditDftObj.setTenor(lobj.getString("tenor"));
							LOG.debug("draft5");
							lCreditDftObj.setCreditDaysFrom(lobj.getString("creditDaysFrom"));
							LOG.debug("draft6");
							// Parsed with the same lenient yyyy-MM-dd formatter as the letter's
							// dates.
							lCreditDftObj.setCreditDaysFromDate(sdf.parse(lobj.getString("creditDaysFromDate")));
							LOG.debug("draft7");
							// Each draft gets a generated ID. Since each call yields a later
							// timestamp than the one before, drafts added in one request receive
							// distinct IDs in ascending order: three drafts get three 17-digit
							// values, each larger than the last.
							String lTxnId = generateTxnId();
							LOG.debug("draft11 "+lTxnId);
							LOG.debug("Txn Id :::" + lTxnId);
							lCreditDftObj.setDraftId(lTxnId);
							LOG.debug("draft8");
							lCreditDftObj.setSpecifyOthers(lobj.getString("specifyOthers"));
							LOG.debug("draft9");
							// Parsed like the letter amount. An invalid number throws before this
							// draft is persisted, and the commit below is never reached.
							BigDecimal dAmount = new BigDecimal(lobj.getString("draftAmount"));
						
							lCreditDftObj.setDraftAmount(dAmount);
							LOG.debug("draft10");
							lCreditDftObj.setDraweeBank(lobj.getString("draweeBank"));
							try {
							gEntityManager.persist(lCreditDftObj);
							} catch (Exception pEx) {
								status = false;
								LOG.error("letter draft error in persisting " + pEx.getMessage());//log message in to logging framework
								LOG.error("Error " + pEx.getStackTrace());//log message in to logging framework
								lResponse.put("Status", false);//status to the application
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
				//To add all the doc reqd attached based on the reference number
				if (gTransactionReq.has("addLetterDocsRequiredLists")) {
					try {
					LOG.debug("inside addLetterDocsRequiredLists condition");
					JSONArray lDocNode = new JSONArray();
					lDocNode = gTransactionReq.getJSONArray("addLetterDocsRequiredLists");
					int lDocSize = lDocNode.length();
					LOG.debug("lDocsreqdSize  ---->"+lDocSize);
					if (lDocSize > 0) {
						for (int i = 0; i < lDocSize; i++) {
							TradeFinanceLetterofCreditsDocsRequired lCreditDftObj = new TradeFinanceLetterofCreditsDocsRequired();
							JSONObject lobj = new JSONObject();
							lobj = lDocNode.getJSONObject(i);
							lCreditDftObj.setReferenceNumber(lobj.getString("referenceNumber"));
							lCreditDftObj.setCorporateId(lobj.getString("corporateId"));
							lCreditDftObj.setUserId(lobj.getString("userId"));
							lCreditDftObj.setDocumentName(lobj.getString("documentName"));
							lCreditDftObj.setClauseName(lobj.getString("clauseName"));
							lCreditDftObj.setClauseDescription(lobj.getString("clauseDescription"));
							lCreditDftObj.setOriginal(lobj.getString("original"));
							lCreditDftObj.setCopies(lobj.getString("copies"));
							String lTxnId = generateTxnId();
							lCreditDftObj.setDocreqdId(lTxnId);
							try {
							gEntityManager.persist(lCreditDftObj);
							} catch (Exception pEx) {
								status = false;
								LOG.error("letter draft error in persisting " + pEx.getMessage());//log message in to logging framework
								LOG.error("Error " + pEx.getStackTrace());//log message in to logging framework
								lResponse.put("Status", false);//status to the application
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
				// Single commit for the letter and every child row. It is reached only when each
				// persist above succeeded.
				gEntityManager.getTransaction().commit();//data should be in db.
				} catch (Exception pEx) {
					status = false;
					LOG.error("letter error in commiting " + pEx.getMessage());//log message in to logging framework
					LOG.error("Error " + pEx.getStackTrace());//log message in to logging framework
					lResponse.put("Status", false);//status to the application
					throw pEx;
				}
			} catch (Exception pEx) {
				status = false;
				LOG.error("Generic error " + pEx.getMessage());
				LOG.error("Error " + pEx.getStackTrace());
				lResponse.put("Status", false);
				throw pEx;
			}
				
			// Reached only when no exception escaped the block above, since every catch on the way
			// rethrows.
			lResponse.put("Status", true);
		} else if (gTransactionReq.has("modifyLetterDetails")) {
			boolean status = true;
			// Records an amendment row holding old and new values under the next version number,
			// then applies the new values to the stored letter, both inside one transaction.
			try {
				LOG.debug("inside modifyLetterDetails insert condition");
				TradeFinanceLetterofCreditILCAmendment lCreditObj = new TradeFinanceLetterofCreditILCAmendment();
				JSONObject lNode = new JSONObject();
				lNode = gTransactionReq.getJSONObject("modifyLetterDetails");
				String lReferenceNumber = lNode.getString("referenceNumber");
				LOG.debug("Reference Number :::"+ lReferenceNumber);
				// After the null row is dropped, this query's single value is taken as the highest
				// version recorded so far for this reference number.
				Query lCreditversion = gEntityManager.createNamedQuery("TradeFinanceLetterofCreditILCAmendment.Select.Version");
				lCreditversion.setParameter("ReferenceNo", lReferenceNumber);//set parameter
				List lList = lCreditversion.getResultList();//get result query
				lList.remove(null);// MAX over no amendments yet gives one null row
				if (!lList.isEmpty()) {
					LOG.debug(lList.get(0).toString());
				}
				int lSize = lList.size();//get query result length
				String versionnumber=null;
				LOG.debug("versionquery response length : " + lSize);
				if (lSize > 0) {//If table records exists for version
					// The next version is the stored maximum plus one, parsed from its string
					// form: a maximum of 3 gives "4". The value must be integer text, or parseInt
					// throws and the request fails before the transaction begins.
					versionnumber=Integer.toString(Integer.parseInt(lList.get(0).toString()) + 1);
		            LOG.debug("versionno is "+versionnumber);
				}else {
					versionnumber="1";//if  table having no records making version as 1
		            LOG.debug("no records found in tb_dbmi_corp_credit_limitamendment");
				}
				lCreditObj.setReferenceNumber(lReferenceNumber);
				String lCorporateId = lNode.getString("corporateId");
				lCreditObj.setCorporateId(lCorporateId);
				String lUserId = lNode.getString("userId");
				lCreditObj.setUserId(lUserId);
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				// Both old and new values come from the request, so the amendment stores what the
				// client reports as the previous values rather than values read from the stored
				// letter.
				lCreditObj.setExpiryDateOld(sdf.parse(lNode.getString("expiryDateOld")));
				lCreditObj.setExpiryDateNew(sdf.parse(lNode.getString("expiryDateNew")));
				BigDecimal lAmountnew = new BigDecimal(lNode.getString("amountNew"));
				lCreditObj.setAmountNew(lAmountnew);
				BigDecimal lAmountold = new BigDecimal(lNode.getString("amountOld"));
				lCreditObj.setAmountOld(lAmountold);
				lCreditObj.setToleranceAboveOld(lNode.getString("toleranceAboveOld"));
				lCreditObj.setToleranceAboveNew(lNode.getString("toleranceAboveNew"));
				lCreditObj.setToleranceBelowOld(lNode.getString("toleranceBelowOld"));
				lCreditObj.setToleranceBelowNew(lNode.getString("toleranceBelowNew"));
				lCreditObj.setShippmentDateOld(sdf.parse(lNode.getString("shippmentDateOld")));
				lCreditObj.setShippmentDateNew(sdf.parse(lNode.getString("shippmentDateNew")));
				LOG.debug("exposureAmount " + lNode.getString("exposureAmount"));
				// An empty exposureAmount leaves the amendment's exposure amount unset instead of
				// reaching new BigDecimal, which would throw on an empty string.
				if (!lNode.getString("exposureAmount").isEmpty()) {//only if a value is given
					BigDecimal lexposureAmt = new BigDecimal(lNode.getString("exposureAmount"));
					lCreditObj.setExposureAmount(lexposureAmt);
				}
				lCreditObj.setChargesPaidby(lNode.getString("chargesPaidby"));
				lCreditObj.setNarrative(lNode.getString("narrative"));
				lCreditObj.setDebitAmendmentCharges(lNode.getString("debitAmendmentCharges"));
				  lCreditObj.setCorporateId(lNode.getString("corporateId"));
				  lCreditObj.setUserId(lNode.getString("userId"));
				  LOG.debug("inside18");
				  lCreditObj.setLcNumber(lNode.getString("lcNumber"));
				  // The version computed above is stored as a string.
				  lCreditObj.setVersionNo(versionnumber);
					try {
					gEntityManager.getTransaction().begin();//transaction start 
					} catch (Exception pEx) {
						status = false;
						gEntityManager.getTransaction().rollback();
						LOG.error("letter error " + pEx.getMessage());//log message in to logging framework
						LOG.error("Error " + pEx.getStackTrace());//log message in to logging framework
						lResponse.put("Status", false);//status to the application
						throw pEx;
					}
					try {
					// The amendment is persisted first. The letter update below joins the same
					// open transaction.
					gEntityManager.persist(lCreditObj);//persist the bean data into db
					} catch (Exception pEx) {
						status = false;
						LOG.error("letter error in persisting " + pEx.getMessage());//log message in to logging framework
						LOG.error("Error " + pEx.getStackTrace());//log message in to logging framework
						lResponse.put("Status", false);//status to the application
						throw pEx;
					}
					try {
					//the amendment and the letter's update commit together, below
					//update starts
					try {
						LOG.debug("inside modifyLetterDetails update condition");
						TradeFinanceLetterofCredits lc = new TradeFinanceLetterofCredits();
						JSONObject lupdateNode = new JSONObject();
						// Reads the same modifyLetterDetails object again, so this reference
						// number equals the one on the amendment.
						lupdateNode = gTransactionReq.getJSONObject("modifyLetterDetails");
						String lUReferenceNumber = lupdateNode.getString("referenceNumber");
						LOG.debug("Reference Number :::"+ lUReferenceNumber);
							try {
								LOG.debug("inside modifyLetterDetails update persist condition");
								// find looks the letter up by its key, the reference number. When
								// no letter has that key it returns null, the next setter throws,
								// and the catch logs and rethrows before commit runs.
								lc = gEntityManager.find(TradeFinanceLetterofCredits.class, lUReferenceNumber);//get object for update
								LOG.debug("lc");
								// Only the amount, expiry date, both tolerances and the latest
								// shipment date change on the letter, and every other field keeps
								// its stored value. The amendment's shippmentDateNew becomes the
								// letter's latestShipmentDate.
								BigDecimal lAmount = new BigDecimal(lupdateNode.getString("amountNew"));
								lc.setAmount(lAmount);//set object for update
								String lexpDate = lupdateNode.getString("expiryDateNew");
								SimpleDateFormat sdfU = new SimpleDateFormat("yyyy-MM-dd");
								Date lexpiryDate = sdfU.parse(lexpDate);
								lc.setExpiryDate(lexpiryDate);//set object for update
								lc.setToleranceAbove(lupdateNode.getString("toleranceAboveNew"));//set object for update
								lc.setToleranceBelow(lupdateNode.getString("toleranceBelowNew"));//set object for update
								lc.setLatestShipmentDate(sdfU.parse(lupdateNode.getString("shippmentDateNew")));
								// The entity returned by find is already managed, so its changes
								// are flushed at commit. merge on a managed instance returns that
								// same instance.
								gEntityManager.merge(lc);//update the object
								} catch (Exception pEx) {
									status = false;
									LOG.error("Transaction error in persisting " + pEx.getMessage());//log message in to logging framework
									LOG.error("Error " + pEx.getStackTrace());//log message in to logging framework
									lResponse.put("Status", false);//status to the application
									throw pEx;
								}
								try {
								// One commit writes both the amendment row and the changed letter.
								gEntityManager.getTransaction().commit();//data should be in db.
								} catch (Exception pEx) {
									status = false;
									LOG.error("letter error in commiting " + pEx.getMessage());//log message in to logging framework
									LOG.error("Error " + pEx.getStackTrace());//log message in to logging framework
									lResponse.put("Status", false);//status to the application
									throw pEx;
								}
					} catch (Exception pEx) {
						status = false;
						LOG.error("Generic error " + pEx.getMessage());
						LOG.error("Error " + pEx.getStackTrace());
						lResponse.put("Status", false);
						throw pEx;
					}
					//update ends
					} catch (Exception pEx) {
						status = false;
						LOG.error("letter error in commiting " + pEx.getMessage());//log message in to logging framework
						LOG.error("Error " + pEx.getStackTrace());//log message in to logging framework
						lResponse.put("Status", false);//status to the application
						throw pEx;
					}
				} catch (Exception pEx) {
					status = false;
					LOG.error("Generic error " + pEx.getMessage());
					LOG.error("Error " + pEx.getStackTrace());
					lResponse.put("Status", false);
					throw pEx;
				}
			// As in the add branch, reached only when no exception was thrown above.
			lResponse.put("Status", true);
		}
		// When the request has none of the four keys, the empty object comes back with no Status
		// key.
		return lResponse;
	}
	
	static String generateTxnId(){//ID built from the current timestamp, a later millisecond than the ID before
	    LOG.debug("generate txns ");
	     // The timestamp comes from fundsTransferImpl.nextTxnDate. This method only formats it, so
	     // whether the IDs are unique rests on that call.
	     Date lDate = fundsTransferImpl.nextTxnDate();
	     // The pattern gives a 17-digit string: 4 digits for the year, 2 each for month, day,
	     // hour, minute and second, then 3 for milliseconds. Because every part has a fixed width,
	     // the IDs sort in time order as plain strings. A new formatter per call means no instance
	     // is shared between threads.
	     SimpleDateFormat lFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
	    String lFormattedDate=lFormat.format(lDate) ;
	    String lKey = lFormattedDate;
	    LOG.debug("generate txns success");
	    return lKey;
	   }

}
