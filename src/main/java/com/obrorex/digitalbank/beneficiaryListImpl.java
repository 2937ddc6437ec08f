/*
 * Serves two request shapes against the beneficiary table: a lookup that returns matching rows as
 * JSON, and an insert that builds one entity from request fields and persists it in its own
 * transaction. execute reads the request JSON from the message and picks the branch by which
 * top-level key is present, with beneficiary checked before addBeneficiaryDetails. The lookup
 * chooses one of the entity's named queries from the flag and type fields and copies every column
 * of each result into a response array. Both branches report their outcome through a Status
 * boolean in the returned object, and the insert path rethrows any failure to the caller.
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
 * Used as a QueryHandler; the caller supplies the EntityManager, and the insert branch begins and
 * commits a resource-local transaction on it, which under JPA throws if a transaction is already
 * active on that manager.
 */
public class beneficiaryListImpl implements QueryHandler {
	private static final Logger LOG = LoggerFactory.getLoggerFactory()
			.getFrameWorksLogger("com.obdatro.obrorex.rest", QueryImpl.class.toString());

	/**
	 * Returns a JSONObject holding Status, plus a beneficiaryList array when a lookup finds rows.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception {
		LOG.debug("inside beneficiaryListImpl");
		JSONObject gBeneficiaryReq = new JSONObject();
		JSONObject lResponse = new JSONObject();
		JSONObject lNode;
		String lCorpId;
		String lBenType;
		String lNickName;
		String lBeneficaryName;
		String lBankName;
		String lAccountNumber;
		String lType;
		gBeneficiaryReq = pMessage.getRequestObject().getRequestJson();
		boolean status = true;
		if (gBeneficiaryReq.has("beneficiary")) {
			LOG.debug("inside beneficiary condition");
			lNode = new JSONObject();
			lNode = gBeneficiaryReq.getJSONObject("beneficiary");
			lCorpId = lNode.getString("corporateId");
			LOG.debug("Corporate ID :::" + lCorpId);
			lBenType = lNode.getString("beneficaryType");
			LOG.debug("Beneficiary type :::" + lBenType);
			// type is read for every flag but consulted only in the onchange branch.
			lType = lNode.getString("type");
			Query lBeneficiaryQuery = null;
			String lAction = lNode.getString("flag");
			// onload lists all beneficiaries for the corporate and type; onchange narrows by the
			// search type. Any other flag, or an onchange type outside the five handled, leaves
			// lBeneficiaryQuery null when getResultList is reached.
			if (lAction.equals("onload")) {
				lBeneficiaryQuery = gEntityManager.createNamedQuery("tbDbmiCorpRoleBeneficary.Select");
				lBeneficiaryQuery.setParameter("Param1", lCorpId);
				lBeneficiaryQuery.setParameter("Param2", lBenType);
			} else if (lAction.equals("onchange")) {
				if (lType.equals("All")) {
					lBeneficiaryQuery = gEntityManager.createNamedQuery("tbDbmiCorpRoleBeneficary.SelectAll");
					lBeneficiaryQuery.setParameter("Param1", lCorpId);
					lBeneficiaryQuery.setParameter("Param2", lBenType);
				} else if (lType.equals("NickName")) {
					lNickName = lNode.getString("value");
					lBeneficiaryQuery = gEntityManager.createNamedQuery("tbDbmiCorpRoleBeneficary.NickName");
					lBeneficiaryQuery.setParameter("Param1", lCorpId);
					lBeneficiaryQuery.setParameter("Param2", lBenType);
					// The search value is wrapped in % on both sides so LIKE matches it anywhere
					// in the column: value "abc" becomes "%abc%" and matches a nickname such as
					// "xabcy". Any % or _ inside the value keeps its LIKE meaning.
					lBeneficiaryQuery.setParameter("nickName", "%" + lNickName + "%");
				} else if (lType.equals("BeneficaryName")) {
					lBeneficaryName = lNode.getString("value");
					lBeneficiaryQuery = gEntityManager.createNamedQuery("tbDbmiCorpRoleBeneficary.BeneficaryName");
					lBeneficiaryQuery.setParameter("Param1", lCorpId);
					lBeneficiaryQuery.setParameter("Param2", lBenType);
					lBeneficiaryQuery.setParameter("beneficaryName", "%" + lBeneficaryName + "%");
				} else if (lType.equals("BankName")) {
					lBankName = lNode.getString("value");
					lBeneficiaryQuery = gEntityManager.createNamedQuery("tbDbmiCorpRoleBeneficary.BankName");
					lBeneficiaryQuery.setParameter("Param1", lCorpId);
					lBeneficiaryQuery.setParameter("Param2", lBenType);
					lBeneficiaryQuery.setParameter("bankName", "%" + lBankName + "%");
				} else if (lType.equals("AccountNumber")) {
					lAccountNumber = lNode.getString("value");
					lBeneficiaryQuery = gEntityManager.createNamedQuery("tbDbmiCorpRoleBeneficary.AccountNumber");
					lBeneficiaryQuery.setParameter("Param1", lCorpId);
					lBeneficiaryQuery.setParameter("Param2", lBenType);
					lBeneficiaryQuery.setParameter("accountNumber", "%" + lAccountNumber + "%");

				}
			}
			// The list is raw because the named queries are untyped; each element is cast to
			// beneficiaryList below, which holds since every query selects the entity t.
			List lList = lBeneficiaryQuery.getResultList();
			int lSize = lList.size();
			LOG.debug("query response length : " + lSize);
			// An empty result omits the beneficiaryList key and reports Status false, so a client
			// must check Status before reading the array.
			if (lSize > 0) {
				JSONArray lBeneficiaryListArray = new JSONArray();
				beneficiaryList lBeneficiaryList = new beneficiaryList();
				for (int i = 0; i < lSize; i++) {
					JSONObject lBeneficiaryListRes = new JSONObject();
					lBeneficiaryList = (beneficiaryList) lList.get(i);
					// Every entity field is copied under its JSON property name, so each response
					// element mirrors the entity's @JsonProperty names.
					lBeneficiaryListRes.put("corporateId", lBeneficiaryList.getCorporateId());
					lBeneficiaryListRes.put("accountNumber", lBeneficiaryList.getAccountNumber());
					lBeneficiaryListRes.put("nickName", lBeneficiaryList.getNickName());
					lBeneficiaryListRes.put("beneficaryName", lBeneficiaryList.getBeneficaryName());
					lBeneficiaryListRes.put("bankName", lBeneficiaryList.getBankName());
					lBeneficiaryListRes.put("ifscCode", lBeneficiaryList.getIfscCode());
					lBeneficiaryListRes.put("swiftCode", lBeneficiaryList.getSwiftCode());
					lBeneficiaryListRes.put("beneficaryType", lBeneficiaryList.getBeneficaryType());
					lBeneficiaryListRes.put("branchName", lBeneficiaryList.getBranchName());
					lBeneficiaryListRes.put("emailId", lBeneficiaryList.getEmailId());
					lBeneficiaryListRes.put("accountType", lBeneficiaryList.getAccountType());
					lBeneficiaryListRes.put("benAddress", lBeneficiaryList.getBenAddress());
					lBeneficiaryListRes.put("benCountry", lBeneficiaryList.getBenCountry());
					lBeneficiaryListRes.put("iban", lBeneficiaryList.getIban());
					lBeneficiaryListRes.put("status", lBeneficiaryList.getStatus());
					lBeneficiaryListRes.put("abaNumber", lBeneficiaryList.getAbaNumber());
					lBeneficiaryListRes.put("bankAddress", lBeneficiaryList.getBankAddress());
					lBeneficiaryListRes.put("chipUid", lBeneficiaryList.getChipUid());
					lBeneficiaryListRes.put("interSwiftCode", lBeneficiaryList.getInterSwiftCode());
					lBeneficiaryListRes.put("interBankName", lBeneficiaryList.getInterBankName());
					lBeneficiaryListRes.put("interAbaNumber", lBeneficiaryList.getInterAbaNumber());
					lBeneficiaryListRes.put("interBankAddress", lBeneficiaryList.getInterBankAddress());
					lBeneficiaryListRes.put("interChipUid", lBeneficiaryList.getInterChipUid());
					lBeneficiaryListRes.put("benType", lBeneficiaryList.getBenType());
					lBeneficiaryListRes.put("phNum", lBeneficiaryList.getPhNum());
					// put(i, ...) fills positions 0 to lSize-1 in result order, so the array keeps
					// the query's row order.
					lBeneficiaryListArray.put(i, lBeneficiaryListRes);
				}
				lResponse.put("beneficiaryList", lBeneficiaryListArray);
				lResponse.put("Status", true);
			} else {
				LOG.debug("no records found in tb_dbmi_corp_role_beneficary");
				lResponse.put("Status", false);
			}
		} else if (gBeneficiaryReq.has("addBeneficiaryDetails")) {
			try {
				LOG.debug("inside addbeneficiaryDetails condition");
				beneficiaryList lBD = new beneficiaryList();
				lNode = new JSONObject();
				lNode = gBeneficiaryReq.getJSONObject("addBeneficiaryDetails");
				String lCorporateId = lNode.getString("corporateId");
				LOG.debug("Corporate Id :::" + lCorporateId);
				lBD.setCorporateId(lCorporateId);
				lAccountNumber = lNode.getString("accountNumber");
				LOG.debug("Account Number :::" + lAccountNumber);
				lBD.setAccountNumber(lAccountNumber);
				lNickName = lNode.getString("nickName");
				LOG.debug("Nick Name :::" + lNickName);
				lBD.setNickName(lNickName);
				lBeneficaryName = lNode.getString("beneficaryName");
				LOG.debug("Beneficary Name :::" + lBeneficaryName);
				lBD.setBeneficaryName(lBeneficaryName);
				String lBeneficaryType = lNode.getString("beneficaryType");
				LOG.debug("Beneficary Type :::" + lBeneficaryType);
				lBD.setBeneficaryType(lBeneficaryType);
				if (lNode.has("branchName")) {
					String lBranchName = lNode.getString("branchName");
					LOG.debug("Branch Name :::" + lBranchName);
					lBD.setBranchName(lBranchName);
				}
				String lEmailID = lNode.getString("emailId");
				LOG.debug("EmailID :::" + lEmailID);
				lBD.setEmailId(lEmailID);
				lBenType = lNode.getString("benType");
				LOG.debug("Ben Type :::" + lBenType);
				lBD.setBenType(lBenType);
				// status is never taken from the request; every new beneficiary is stored as
				// Enabled.
				lBD.setStatus("Enabled");

				if (lNode.has("bankName")) {
					lBankName = lNode.getString("bankName");
					LOG.debug("Bank Name :::" + lBankName);
					lBD.setBankName(lBankName);
				}
				if (lNode.has("ifscCode")) {
					String lIfscCode = lNode.getString("ifscCode");
					LOG.debug("Ifsc Code :::" + lIfscCode);
					lBD.setIfscCode(lIfscCode);
				}
				if (lNode.has("swiftCode")) {
					String lSwiftCode = lNode.getString("swiftCode");
					LOG.debug("Swift Code :::" + lSwiftCode);
					lBD.setSwiftCode(lSwiftCode);
				}
				if (lNode.has("accountType")) {
					String lAccountType = lNode.getString("accountType");
					LOG.debug("Account Type :::" + lAccountType);
					lBD.setAccountType(lAccountType);
				}
				if (lNode.has("benAddress")) {
					String lBenAddress = lNode.getString("benAddress");
					LOG.debug("ben Address :::" + lBenAddress);
					lBD.setBenAddress(lBenAddress);
				}
				if (lNode.has("benCountry")) {
					String lBenCountry = lNode.getString("benCountry");
					LOG.debug("Ben Country :::" + lBenCountry);
					lBD.setBenCountry(lBenCountry);
				}
				if (lNode.has("iban")) {
					String lIban = lNode.getString("iban");
					LOG.debug("Iban :::" + lIban);
					lBD.setIban(lIban);
				}
				if (lNode.has("phNum")) {
					String lPhNum = lNode.getString("phNum");
					LOG.debug("PhNum :::" + lPhNum);
					lBD.setPhNum(lPhNum);
				}
				if (lNode.has("abaNumber")) {
					String lAbaNumber = lNode.getString("abaNumber");
					LOG.debug("ABA Number :::" + lAbaNumber);
					lBD.setAbaNumber(lAbaNumber);
				}
				if (lNode.has("bankAddress")) {
					String lBankAddress = lNode.getString("bankAddress");
					LOG.debug("Bank Address :::" + lBankAddress);
					lBD.setBankAddress(lBankAddress);
				}
				if (lNode.has("chipUid")) {
					String lChipUid = lNode.getString("chipUid");
					LOG.debug("chipUid :::" + lChipUid);
					lBD.setChipUid(lChipUid);
				}
				if (lNode.has("interSwiftCode")) {
					String lInterSwiftCode = lNode.getString("interSwiftCode");
					LOG.debug("InterSwiftCode :::" + lInterSwiftCode);
					lBD.setInterSwiftCode(lInterSwiftCode);
				}
				if (lNode.has("interBankName")) {
					String lInterBankName = lNode.getString("interBankName");
					LOG.debug("InterBankName :::" + lInterBankName);
					lBD.setInterBankName(lInterBankName);
				}
				if (lNode.has("interAbaNumber")) {
					String lInterAbaNumber = lNode.getString("interAbaNumber");
					LOG.debug("InterAbaNumber :::" + lInterAbaNumber);
					lBD.setInterAbaNumber(lInterAbaNumber);
				}
				if (lNode.has("interBankAddress")) {
					String lInterBankAddress = lNode.getString("interBankAddress");
					LOG.debug("InterBankAddress :::" + lInterBankAddress);
					lBD.setInterBankAddress(lInterBankAddress);
				}
				if (lNode.has("interChipUid")) {
					String lInterChipUid = lNode.getString("interChipUid");
					LOG.debug("InterChipUid :::" + lInterChipUid);
					lBD.setInterChipUid(lInterChipUid);
				}
				// Begin, persist and commit are each wrapped so the log shows which step failed.
				// Each handler sets Status false and rethrows, and the outer catch logs again and
				// rethrows, so the exception leaves execute and lResponse is not returned.
				try {
					gEntityManager.getTransaction().begin();
				} catch (Exception pEx) {
					status = false;
					gEntityManager.getTransaction().rollback();
					LOG.error("Beneficiary error " + pEx.getMessage());
					LOG.error("Error " + pEx.getStackTrace());
					lResponse.put("Status", false);
					throw pEx;
				}
				try {
					// persist uses corporateId and accountNumber as the key, so under JPA an
					// already stored pair fails here or at commit and surfaces as an exception.
					gEntityManager.persist(lBD);
				} catch (Exception pEx) {
					status = false;
					LOG.error("Beneficiary error in persisting " + pEx.getMessage());
					LOG.error("Error " + pEx.getStackTrace());
					lResponse.put("Status", false);
					throw pEx;
				}
				try {
					gEntityManager.getTransaction().commit();

				} catch (Exception pEx) {
					status = false;
					LOG.error("Beneficiary error in commiting " + pEx.getMessage());
					LOG.error("Error " + pEx.getStackTrace());
					lResponse.put("Status", false);
					throw pEx;
				}
			} catch (Exception pEx) {
				// Catches both the rethrown step failures and any error raised while reading the
				// node, logging them as a generic error before rethrowing.
				status = false;
				LOG.error("Generic error " + pEx.getMessage());
				LOG.error("Error " + pEx.getStackTrace());
				lResponse.put("Status", false);
				throw pEx;
			}
			// Reached only when no exception escaped the block above; Status copies the local
			// status flag.
			if (!status) {
				lResponse.put("Status", false);

			} else {
				lResponse.put("Status", true);
			}
		}
		// When the request has neither beneficiary nor addBeneficiaryDetails, this returns an
		// empty object with no Status key.
		return lResponse;
	}
}
