/*
 * Copies uploaded invoice records from a JSON array into TbDbmiCorpInvoiceDetails entities and
 * persists them in one transaction. moveToFinalTable first checks the template type against
 * gTemplateTypeToTableMap, whose only entry is INVOICE, and any other type returns false without
 * opening an EntityManager. Each array element becomes a new entity with status UNAPPROVED,
 * optional fields set to empty strings and the amount set to 0 when absent. Inserts are flushed
 * every 100 records, and any exception rolls back the whole transaction and yields false.
 */
package com.obrorex.digitalbank.fileupload;

import com.obdatro.obrorex.dbutils.DBUtils;
import com.obdatro.obrorex.json.JSONArray;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;

import java.util.HashMap;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityTransaction;
import javax.persistence.FlushModeType;

public class MoveToFinalTable {
	/**
	 * Static and mutable, so it is shared by every instance. The key lookup is case-sensitive,
	 * which means "invoice" is rejected.
	 */
	static Map<String, String> gTemplateTypeToTableMap = new HashMap<String, String>();
	static {
		gTemplateTypeToTableMap.put("INVOICE", "TbDbmiCorpInvoiceDetails");
	}
	
	private static final Logger LOG =  LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest", UploadFile.class.toString());
	/**
	 * Returns true only when every record is persisted and the commit succeeds. An empty array
	 * commits a transaction with no inserts and still returns true.
	 */
	public boolean moveToFinalTable(JSONObject pTbDbmiCorpUploadMasterObj, String pTemplateType) {
		boolean lStatus = true;
		
		if(!gTemplateTypeToTableMap.containsKey(pTemplateType)) {
			lStatus = false;
			LOG.error("Template type to entity class mapping missing");
		}
		if(lStatus) {
			EntityManager lEm = DBUtils.getEntityManager("obrorex-domain");
			try {
				JSONArray lTbDbmiCorpUploadMasterArr = pTbDbmiCorpUploadMasterObj.getJSONArray("TbDbmiCorpUploadMaster");
				int lTbDbmiCorpUploadMasterArrLen = lTbDbmiCorpUploadMasterArr.length();
				LOG.debug("Length of records to be updated = "+ lTbDbmiCorpUploadMasterArrLen);
				
				EntityTransaction lEntityTxn = lEm.getTransaction();
			    // With COMMIT flush mode, pending inserts reach the database only at the explicit
			    // flush below or at commit.
			    lEm.setFlushMode(FlushModeType.COMMIT);
			    int  lBatchSize = 100;
			    int  lTotalBatch = 0;
			     
				lEntityTxn.begin();
				for(int i = 0 ; i < lTbDbmiCorpUploadMasterArrLen ; i++) {
					JSONObject lTbDbmiCorpUploadMasterCurrJsonObj = (JSONObject)lTbDbmiCorpUploadMasterArr.get(i);
					// Uploaded_By and Corporate_Id are read without a has() check, unlike the
					// optional fields that follow.
					String lUploadedBy = lTbDbmiCorpUploadMasterCurrJsonObj.getString("Uploaded_By");
					String lCorpId = lTbDbmiCorpUploadMasterCurrJsonObj.getString("Corporate_Id");
					String lRecStatus = "UNAPPROVED";
					String lTownName =  lTbDbmiCorpUploadMasterCurrJsonObj.has("Town_Name")?lTbDbmiCorpUploadMasterCurrJsonObj.getString("Town_Name"):"";
					String lStreetName = lTbDbmiCorpUploadMasterCurrJsonObj.has("Street_Name")?lTbDbmiCorpUploadMasterCurrJsonObj.getString("Street_Name"):"";
					String lPostalCode = lTbDbmiCorpUploadMasterCurrJsonObj.has("Postal_Code")?lTbDbmiCorpUploadMasterCurrJsonObj.getString("Postal_Code"):"";
					String lPaymentType = lTbDbmiCorpUploadMasterCurrJsonObj.has("Payment_Type")?lTbDbmiCorpUploadMasterCurrJsonObj.getString("Payment_Type"):"";
					String lPartyTypeId =lTbDbmiCorpUploadMasterCurrJsonObj.has("Party_Id_Type")?lTbDbmiCorpUploadMasterCurrJsonObj.getString("Party_Id_Type"):"";
					String lPartyId =lTbDbmiCorpUploadMasterCurrJsonObj.has("Party_Id")?lTbDbmiCorpUploadMasterCurrJsonObj.getString("Party_Id"):"";
					String lOrderNumber =lTbDbmiCorpUploadMasterCurrJsonObj.has("Order_Number")?lTbDbmiCorpUploadMasterCurrJsonObj.getString("Order_Number"):"";
					String lInvoiceNumber =lTbDbmiCorpUploadMasterCurrJsonObj.has("Invoice_Number")?lTbDbmiCorpUploadMasterCurrJsonObj.getString("Invoice_Number"):"";
					String lInvoiceIssueDate = lTbDbmiCorpUploadMasterCurrJsonObj.has("Invoice_Issue_Date")?lTbDbmiCorpUploadMasterCurrJsonObj.getString("Invoice_Issue_Date"):"";
					String lCurrency = lTbDbmiCorpUploadMasterCurrJsonObj.has("Currency")?lTbDbmiCorpUploadMasterCurrJsonObj.getString("Currency"):"";
					String lCountrySubDivision =  lTbDbmiCorpUploadMasterCurrJsonObj.has("Country_Sub_Division")?lTbDbmiCorpUploadMasterCurrJsonObj.getString("Country_Sub_Division"):"";
					String lCountryCode =  lTbDbmiCorpUploadMasterCurrJsonObj.has("Country_Code")?lTbDbmiCorpUploadMasterCurrJsonObj.getString("Country_Code"):"";
					String lCountry =  lTbDbmiCorpUploadMasterCurrJsonObj.has("Country")?lTbDbmiCorpUploadMasterCurrJsonObj.getString("Country"):"";
					String lBic =  lTbDbmiCorpUploadMasterCurrJsonObj.has("Bic")?lTbDbmiCorpUploadMasterCurrJsonObj.getString("Bic"):"";
					String lBankName =  lTbDbmiCorpUploadMasterCurrJsonObj.has("Bank_Name")?lTbDbmiCorpUploadMasterCurrJsonObj.getString("Bank_Name"):"";
					String lAmount = lTbDbmiCorpUploadMasterCurrJsonObj.has("Amount")?lTbDbmiCorpUploadMasterCurrJsonObj.getString("Amount"):"0";
					
					String lName =  lTbDbmiCorpUploadMasterCurrJsonObj.has("Name")?lTbDbmiCorpUploadMasterCurrJsonObj.getString("Name"):"";
					
					TbDbmiCorpInvoiceDetails lTbDbmiCorpInvoiceDetails=new TbDbmiCorpInvoiceDetails();
					
					lTbDbmiCorpInvoiceDetails.setCorpId(lCorpId);
					lTbDbmiCorpInvoiceDetails.setUploadedBy(lUploadedBy);
					lTbDbmiCorpInvoiceDetails.setTownName(lTownName);
					lTbDbmiCorpInvoiceDetails.setStreetName(lStreetName);
					lTbDbmiCorpInvoiceDetails.setStatus(lRecStatus);
					lTbDbmiCorpInvoiceDetails.setPostalCode(lPostalCode);
					lTbDbmiCorpInvoiceDetails.setPaymentType(lPaymentType);
					lTbDbmiCorpInvoiceDetails.setPartyIdType(lPartyTypeId);
					lTbDbmiCorpInvoiceDetails.setPartyId(lPartyId);
					lTbDbmiCorpInvoiceDetails.setOrderNumber(lOrderNumber);
					lTbDbmiCorpInvoiceDetails.setName(lName);
					lTbDbmiCorpInvoiceDetails.setInvoiceNumber(lInvoiceNumber);
					lTbDbmiCorpInvoiceDetails.setInvoiceIssueDate(lInvoiceIssueDate);
					lTbDbmiCorpInvoiceDetails.setCurrency(lCurrency);
					lTbDbmiCorpInvoiceDetails.setCountrySubDivision(lCountrySubDivision);
					lTbDbmiCorpInvoiceDetails.setCountryCode(lCountryCode);
					lTbDbmiCorpInvoiceDetails.setCountry(lCountry);
					lTbDbmiCorpInvoiceDetails.setBic(lBic);
					lTbDbmiCorpInvoiceDetails.setBankName(lBankName);
					lTbDbmiCorpInvoiceDetails.setAmount(Float.valueOf(lAmount));
					lEm.persist(lTbDbmiCorpInvoiceDetails);
					
					// flush in batches to keep the persistence context small; all records commit together
				    if(++lTotalBatch > 1 && (lTotalBatch % lBatchSize == 0)) {
				         // The counter reaches 100 on the 100th persist, triggers this flush and
				         // resets to 0. With 250 records, flushes happen after records 100 and
				         // 200, and the last 50 are written at commit.
				         lEm.flush();
				         // Clearing detaches the entities already flushed, so they are no longer
				         // managed and memory stays bounded for large uploads.
				         lEm.clear();
				         lTotalBatch = 0;
				     }
					
				}
				// The commit writes any unflushed inserts and makes the earlier flushed rows
				// permanent together with them.
				lEntityTxn.commit();
				
			}
			catch(Exception pEx ) {
				LOG.error("Exception :::: " +  pEx.getLocalizedMessage());
				// The rollback itself is left to the finally block, which also covers exceptions
				// thrown before the loop starts.
				lStatus = false;
			}
			finally {
				// a record that failed leaves none of them moved
				if (lEm.getTransaction().isActive()) {
					// After a successful commit the transaction is no longer active, so rollback
					// runs only on the failure path.
					lEm.getTransaction().rollback();
				}
				// Rollback must come before close because the transaction is reached through this
				// EntityManager.
				lEm.close();
			}
			
		}
		return lStatus;
	}
	
}
