/*
 * Looks up invoice rows for one corporate id through named JPA queries and returns them as JSON.
 * getInvoices reads corpId, type and, for filtered searches, value from the
 * tbDbmiCorpInvoiceDetails node of the request. It picks the matching named query, copies each
 * result entity's fields into a JSONObject and sets Status to true when rows exist and false when
 * none do. Each call opens its own EntityManager and closes it before returning.
 */
package com.obrorex.digitalbank.fileupload;

import com.obdatro.obrorex.dbutils.DBUtils;
import com.obdatro.obrorex.json.JSONArray;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Class will be used to retrieve data from tb_dbmi_corp_invoice_details table based on corp_id
 *
 */
public class InvoiceDetailsImpl {
	private static final Logger LOG = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest", InvoiceDetailsImpl.class.toString());
	
	/**
	 * If the request has no tbDbmiCorpInvoiceDetails node, or any step throws, the response is
	 * returned as built so far, which may be an empty object with no Status key.
	 */
	public JSONObject getInvoices(JSONObject pRequestObj ) {
		LOG.debug("inside InvoiceDetailsImpl");
		final JSONObject gRequest = pRequestObj;

		JSONObject lResponse = new JSONObject();
		EntityManager lEntityManager = DBUtils.getEntityManager("obrorex-domain");
		
		try
		{
			if (gRequest.has("tbDbmiCorpInvoiceDetails")) {
				JSONObject lNode = new JSONObject();
				lNode=gRequest.getJSONObject("tbDbmiCorpInvoiceDetails");
				String lCorporateId = lNode.getString("corpId");
				LOG.debug("Corporate ID :::"+ lCorporateId);
		
				// This corp-id-only query is the fallback: a type other than the three matched
				// below keeps it. For example, "all" in lower case does not equal "All" but still
				// lists every invoice for the corporate id.
				Query lInvoiceSummary = lEntityManager.createNamedQuery("TbDbmiCorpInvoiceDetails.SelectAll");
				lInvoiceSummary.setParameter("Param1", lCorporateId);
				String lType = lNode.getString("type");
				if (lType.equals("All")) {
					lInvoiceSummary = lEntityManager.createNamedQuery("TbDbmiCorpInvoiceDetails.SelectAll");
					lInvoiceSummary.setParameter("Param1", lCorporateId);
				
				}
				else if (lType.equals("name")) {
					// Only the name and invoiceNumber branches read value, so an All request may
					// omit it.
					String lName = lNode.getString("value");
					lInvoiceSummary = lEntityManager.createNamedQuery("TbDbmiCorpInvoiceDetails.Name");
					lInvoiceSummary.setParameter("Param1", lCorporateId);
					// The search text is wrapped in % signs, so a value of ACME is bound as
					// "%ACME%".
					lInvoiceSummary.setParameter("name", "%" +lName+"%");
				
				}
				else if (lType.equals("invoiceNumber")) {
					String lInvoiceNumber = lNode.getString("value");
					lInvoiceSummary = lEntityManager.createNamedQuery("TbDbmiCorpInvoiceDetails.InvoiceNumber");
					lInvoiceSummary.setParameter("Param1", lCorporateId);
					lInvoiceSummary.setParameter("invoiceNumber", "%" +lInvoiceNumber+"%");
				
				}
						
				List lList = lInvoiceSummary.getResultList();
				int lSize =lList.size();
				LOG.debug("query response length : "+ lSize);
				if (lSize > 0) {
					JSONArray lInvoiceArray = new JSONArray();
					
					for(int i=0 ; i<lSize ; i++)
					{
						TbDbmiCorpInvoiceDetails lInvoiceObj = new TbDbmiCorpInvoiceDetails();
						lInvoiceObj = (TbDbmiCorpInvoiceDetails) lList.get(i);
						
						JSONObject lInvoiceBuildObj = new JSONObject();
						
						lInvoiceBuildObj.put("invoiceNumber", lInvoiceObj.getInvoiceNumber());
						lInvoiceBuildObj.put("invoiceIssueDate", lInvoiceObj.getInvoiceIssueDate());
						lInvoiceBuildObj.put("orderNumber", lInvoiceObj.getOrderNumber());
						lInvoiceBuildObj.put("name", lInvoiceObj.getName());
						lInvoiceBuildObj.put("partyId", lInvoiceObj.getPartyId());
						lInvoiceBuildObj.put("partyIdType", lInvoiceObj.getPartyIdType());
						lInvoiceBuildObj.put("streetName", lInvoiceObj.getStreetName());
						lInvoiceBuildObj.put("postalCode", lInvoiceObj.getPostalCode());
						lInvoiceBuildObj.put("townName", lInvoiceObj.getTownName());
						lInvoiceBuildObj.put("countrySubDivision", lInvoiceObj.getCountrySubDivision());
						lInvoiceBuildObj.put("country", lInvoiceObj.getCountry());
						lInvoiceBuildObj.put("bic", lInvoiceObj.getBic());
						lInvoiceBuildObj.put("bankName", lInvoiceObj.getBankName());
						lInvoiceBuildObj.put("countryCode", lInvoiceObj.getCountryCode());
						lInvoiceBuildObj.put("paymentType", lInvoiceObj.getPaymentType());
						lInvoiceBuildObj.put("currency", lInvoiceObj.getCurrency());
						lInvoiceBuildObj.put("amount", lInvoiceObj.getAmount());
						lInvoiceBuildObj.put("corpId", lInvoiceObj.getCorpId());
						lInvoiceBuildObj.put("uploadedBy", lInvoiceObj.getUploadedBy());
						lInvoiceBuildObj.put("uploadDate", lInvoiceObj.getUploadDate());
						lInvoiceBuildObj.put("approvedBy", lInvoiceObj.getApprovedBy());
						lInvoiceBuildObj.put("approvedDate", lInvoiceObj.getApprovedDate());
						lInvoiceBuildObj.put("status", lInvoiceObj.getStatus());
						
						// Writing at index i keeps the array in the order the query returned the
						// rows.
						lInvoiceArray.put(i, lInvoiceBuildObj);
						
					}
					
					
					lResponse.put("tbDbmiCorpInvoiceDetails", lInvoiceArray);
					lResponse.put("Status", true); 
					
					
				}
				else
				{
					LOG.debug("no records found in tb_dbmi_corp_invoice_details");
					
					// With no rows, the response carries only Status false and no
					// tbDbmiCorpInvoiceDetails key.
					lResponse.put("Status", false); 

				}
				
				
			}
		}
		catch(Exception ex)
		{
			// Only the message is logged, so the caller cannot tell a failure apart from a request
			// that had no node.
			LOG.error("Exception :::: " +  ex.getLocalizedMessage());
		}
		
		finally
		{
			// Runs on every path, including after a caught exception, so each call releases its
			// EntityManager.
			lEntityManager.close();
		}
		
		
		
		return lResponse;
	}

}
