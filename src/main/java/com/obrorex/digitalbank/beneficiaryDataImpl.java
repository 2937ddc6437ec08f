/*
 * Handles three beneficiary request kinds, checked in order so that only the first present key is
 * acted on. addBeneficiaryDetails stores a new beneficiaryData row, beneficiary lists the rows for
 * a corporate and beneficiary type, and beneficiaryDetails fetches one row by corporate, type and
 * account number. Reads go through named queries whose results are copied field by field into JSON
 * objects, while the add path runs its own begin, persist and commit on the shared EntityManager.
 * On success each path sets Status true; lookups with no rows set Status false, and a failed add
 * rethrows its exception instead of returning.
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

public class beneficiaryDataImpl implements QueryHandler {

	private static final Logger LOG = LoggerFactory.getLoggerFactory()
			.getFrameWorksLogger("com.obdatro.obrorex.rest", QueryImpl.class.toString());
	@Override
	public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception {
		LOG.debug("inside beneficiaryDataImpl");
		JSONObject gBeneficiaryReq = new JSONObject();
		JSONObject lResponse = new JSONObject();
		// Cleared only inside the catch blocks below, each of which rethrows; an add that returns
		// normally therefore reaches the Status true branch.
		boolean status = true;
		gBeneficiaryReq = pMessage.getRequestObject().getRequestJson();
		if (gBeneficiaryReq.has("addBeneficiaryDetails")){
			try{
				LOG.debug("inside addbeneficiaryDetails condition");
				beneficiaryData lBD = new beneficiaryData();
				JSONObject lNode = new JSONObject();
				lNode = gBeneficiaryReq.getJSONObject("addBeneficiaryDetails");
				
				// corporateId, accountNumber, nickName, beneficaryName, bankName, beneficaryType
				// and branchName are read unconditionally. ifscCode and swiftCode are read only
				// when present and otherwise stay null on the entity.
				String lCorporateId = lNode.getString("corporateId");
				LOG.debug("Corporate Id :::" + lCorporateId);
				lBD.setCorporateId(lCorporateId);
				
				String lAccountNumber = lNode.getString("accountNumber");
				LOG.debug("Account Number :::" + lAccountNumber);
				lBD.setAccountNumber(lAccountNumber);
				
				String lNickName = lNode.getString("nickName");
				LOG.debug("Nick Name :::" + lNickName);
				lBD.setNickName(lNickName);
				
				String lBeneficaryName = lNode.getString("beneficaryName");
				LOG.debug("Beneficary Name :::" + lBeneficaryName);
				lBD.setBeneficaryName(lBeneficaryName);

				String lBankName = lNode.getString("bankName");
				LOG.debug("Bank Name :::" + lBankName);
				lBD.setBankName(lBankName);

				if(lNode.has("ifscCode")){
					String lIfscCode = lNode.getString("ifscCode");
					LOG.debug("Ifsc Code :::" + lIfscCode);
					lBD.setIfscCode(lIfscCode);
				}
				if(lNode.has("swiftCode")){
					String lSwiftCode = lNode.getString("swiftCode");
					LOG.debug("Swift Code :::" + lSwiftCode);
					lBD.setSwiftCode(lSwiftCode);
				}

				String lBeneficaryType = lNode.getString("beneficaryType");
				LOG.debug("Beneficary Type :::" + lBeneficaryType);
				lBD.setBeneficaryType(lBeneficaryType);
				
				String lBranchName = lNode.getString("branchName");
				LOG.debug("Branch Name :::" + lBranchName);
				lBD.setBranchName(lBranchName);
				
				// Begin, persist and commit each have their own catch, so the log names the
				// failing step. Each of these catches sets Status false and rethrows, and the
				// outer catch logs the same exception again before passing it to the caller, so
				// the response built here is not returned.
				try{
					gEntityManager.getTransaction().begin();
				}catch(Exception pEx){
					status = false;
					gEntityManager.getTransaction().rollback();
					LOG.error("Beneficiary error " + pEx.getMessage());
					LOG.error("Error " + pEx.getStackTrace());
					lResponse.put("Status", false);
					throw pEx;
				}
				try{
					// The corporateId and accountNumber pair is the entity key, so storing a pair
					// that already exists fails at persist or at commit and takes the rethrow
					// path.
					gEntityManager.persist(lBD);
				}catch(Exception pEx){
					status = false;
					LOG.error("Beneficiary error in persisting " + pEx.getMessage());
					LOG.error("Error " + pEx.getStackTrace());
					lResponse.put("Status", false);
					throw pEx;
				}
				try{
					gEntityManager.getTransaction().commit();
				}catch(Exception pEx){
					status = false;
					LOG.error("Beneficiary error in commiting " + pEx.getMessage());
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
			if(status==false){
				lResponse.put("Status", false);
			}
			else{
				lResponse.put("Status", true);
				}
		}
		else if(gBeneficiaryReq.has("beneficiary")){
			LOG.debug("inside beneficiary condition");
			JSONObject lNode = new JSONObject();
			lNode = gBeneficiaryReq.getJSONObject("beneficiary");
			
			String lCorpId = lNode.getString("corporateId");
			LOG.debug("Corporate ID :::" + lCorpId);
			
			String lBenType = lNode.getString("beneficaryType");
			LOG.debug("Beneficiary type :::" + lBenType);
			
			// The query must declare parameters named Param1 and Param2, bound here to the
			// corporate id and the beneficiary type.
			Query lBeneficiaryQuery = gEntityManager.createNamedQuery("tbDbmiCorpRoleBeneficary.Select");
			
			lBeneficiaryQuery.setParameter("Param1", lCorpId);
			lBeneficiaryQuery.setParameter("Param2", lBenType);
			
			List lList = lBeneficiaryQuery.getResultList();
			
			int lSize = lList.size();
			LOG.debug("query response length : " +lSize);
			if (lSize > 0) {
				JSONArray lBeneficiaryListArray = new JSONArray();
				beneficiaryList lBeneficiaryList = new beneficiaryList();
				for (int i = 0; i < lSize; i++) {
					JSONObject lBeneficiaryListRes = new JSONObject();
					// Rows are cast to beneficiaryList, not beneficiaryData, so the named query
					// must return beneficiaryList instances; each row becomes one JSON object with
					// the same nine keys the add path accepts.
					lBeneficiaryList = (beneficiaryList) lList.get(i);
					lBeneficiaryListRes.put("corporateId",
							lBeneficiaryList.getCorporateId());
					lBeneficiaryListRes.put("accountNumber",
							lBeneficiaryList.getAccountNumber());
					lBeneficiaryListRes.put("nickName",
							lBeneficiaryList.getNickName());
					lBeneficiaryListRes.put("beneficaryName",
							lBeneficiaryList.getBeneficaryName());
					lBeneficiaryListRes.put("bankName",
							lBeneficiaryList.getBankName());
					lBeneficiaryListRes.put("ifscCode",
							lBeneficiaryList.getIfscCode());
					lBeneficiaryListRes.put("swiftCode",
							lBeneficiaryList.getSwiftCode());
					lBeneficiaryListRes.put("beneficaryType",
							lBeneficiaryList.getBeneficaryType());
					lBeneficiaryListRes.put("branchName",
							lBeneficiaryList.getBranchName());
					lBeneficiaryListArray.put(i, lBeneficiaryListRes);
				}                                //forEnd
				lResponse.put("beneficiaryList",lBeneficiaryListArray);
				lResponse.put("Status", true);
			} else {
				LOG.debug("no records found in tb_dbmi_corp_role_beneficary");
				lResponse.put("Status", false);        //return data with status code
			}
		}
		else if(gBeneficiaryReq.has("beneficiaryDetails")){
			LOG.debug("inside beneficiary Details condition");
			JSONObject lNode = new JSONObject();
			lNode = gBeneficiaryReq.getJSONObject("beneficiaryDetails");
			
			String lCorpId = lNode.getString("corporateId");
			LOG.debug("Corporate ID :::" + lCorpId);
			
			String lBenType = lNode.getString("beneficaryType");
			LOG.debug("Beneficiary type :::" + lBenType);
			
			String lBenAcc = lNode.getString("accountNumber");
			LOG.debug("Beneficiary Account :::" + lBenAcc);
			
			// Param3 adds the account number to the filter; only the first row of the result is
			// read, and any further matches are ignored.
			Query lBeneficiaryQuery = gEntityManager.createNamedQuery("tbDbmiCorpRoleBeneficary.Details");
			
			lBeneficiaryQuery.setParameter("Param1", lCorpId);
			lBeneficiaryQuery.setParameter("Param2", lBenType);
			lBeneficiaryQuery.setParameter("Param3", lBenAcc);
			
			List lList = lBeneficiaryQuery.getResultList();
			
			int lSize = lList.size();
			LOG.debug("query response length : " +lSize);
			if (lSize > 0) {
				beneficiaryList lBeneficiaryList = new beneficiaryList();
				JSONObject lBeneficiaryListRes = new JSONObject();
				lBeneficiaryList = (beneficiaryList) lList.get(0);
				lBeneficiaryListRes.put("corporateId",
						lBeneficiaryList.getCorporateId());
				lBeneficiaryListRes.put("accountNumber",
						lBeneficiaryList.getAccountNumber());
				lBeneficiaryListRes.put("nickName",
						lBeneficiaryList.getNickName());
				lBeneficiaryListRes.put("beneficaryName",
						lBeneficiaryList.getBeneficaryName());
				lBeneficiaryListRes.put("bankName",
						lBeneficiaryList.getBankName());
				lBeneficiaryListRes.put("ifscCode",
						lBeneficiaryList.getIfscCode());
				lBeneficiaryListRes.put("swiftCode",
						lBeneficiaryList.getSwiftCode());
				lBeneficiaryListRes.put("beneficaryType",
						lBeneficiaryList.getBeneficaryType());
				lBeneficiaryListRes.put("branchName",
						lBeneficiaryList.getBranchName());
				// Returned as a single object under beneficiaryDetails rather than as an array.
				lResponse.put("beneficiaryDetails",lBeneficiaryListRes);
				lResponse.put("Status", true);
			} else {
				LOG.debug("no records found in tb_dbmi_corp_role_beneficary");
				lResponse.put("Status", false);        //return data with status code
			}
		}
				
			// When the request has none of the three keys, this returns an empty object with no
			// Status key.
			return lResponse;
	}

}
