/*
 * Looks up a corporate customer's invoices and returns them as JSON. A "tbDbmiCorpInvoiceDetails"
 * node in the request must hold "corpId" and "type". The type picks one of four named queries, all
 * bound to the corporate id as Param1. The rows that come back are read as InvoiceDetails and
 * copied field by field into a JSON array. The response is that array plus "Status" true, or only
 * "Status" false when nothing matched.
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

public class InvoiceDetailsImpl implements QueryHandler {

	/**
	 * The logger is obtained under QueryImpl's class name, so these debug lines appear under that
	 * logger's name and not under this class.
	 */
	private static final Logger LOG = LoggerFactory
	.getLoggerFactory().getFrameWorksLogger(
			"com.obdatro.obrorex.rest", QueryImpl.class.toString());
	
	@Override
	public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception {

		LOG.debug("inside InvoiceDetailsImpl");
		JSONObject gRequest = new JSONObject();
		JSONObject lResponse = new JSONObject();
		
		gRequest = pMessage.getRequestObject().getRequestJson();
		
		// A request without this node skips all querying and returns an empty JSON object with no
		// "Status" key.
		if(gRequest.has("tbDbmiCorpInvoiceDetails") )
		{
			JSONObject lNode = new JSONObject();
			lNode = gRequest.getJSONObject("tbDbmiCorpInvoiceDetails");
			String lCorporateId = lNode.getString("corpId");
			LOG.debug("Corporate ID :::"+lCorporateId);
			// The summary query is the default: it stays in use when the type is none of "All",
			// "name" or "invoiceNumber".
			Query lInvoiceSummary = gEntityManager.createNamedQuery("tbDbmiCorpInvoiceDetails.Select.Summary");
			lInvoiceSummary.setParameter("Param1", lCorporateId);
			String lType= lNode.getString("type");
			// String.equals is case sensitive, so "all" or "Name" fall back to the summary query.
			// Only the name and invoiceNumber branches read "value".
			if(lType.equals("All"))
			{
				lInvoiceSummary = gEntityManager.createNamedQuery("tbDbmiCorpInvoiceDetails.SelectAll");
				lInvoiceSummary.setParameter("Param1", lCorporateId);
			}
			else if(lType.equals("name"))
			{
				String lName = lNode.getString("value");
				lInvoiceSummary = gEntityManager.createNamedQuery("tbDbmiCorpInvoiceDetails.Name");
				lInvoiceSummary.setParameter("Param1", lCorporateId);
				// Percent signs on both sides make a contains match when the named query compares
				// with LIKE, so "Smi" is bound as "%Smi%".
				lInvoiceSummary.setParameter("name", "%" + lName + "%");
				
			}
			else if(lType.equals("invoiceNumber"))
			{
				String lInvoiceNumber = lNode.getString("value");
				lInvoiceSummary = gEntityManager.createNamedQuery("tbDbmiCorpInvoiceDetails.InvoiceNumber");
				lInvoiceSummary.setParameter("Param1",lCorporateId);
				// The invoice number is matched the same way, as a substring and not an exact
				// number.
				lInvoiceSummary.setParameter("invoiceNumber", "%" + lInvoiceNumber + "%");

			}
			// The raw list has no type, so each element is cast to InvoiceDetails below. A
			// different entity type would throw ClassCastException.
			List lList = lInvoiceSummary.getResultList();
			int lSize = lList.size();
			LOG.debug("query response length : "+lSize);
			
			if(lSize > 0)
			{
				JSONArray 	lInvoiceArray = new JSONArray();
				for(int i=0; i<lSize; i++)
				{
					InvoiceDetails lInvoiceObj = new InvoiceDetails();
					lInvoiceObj = (InvoiceDetails)lList.get(i);
					JSONObject lInvoiceBuildObj = new JSONObject();
					
					// The JSON key names here are what callers read, so renaming one changes the
					// response format.
					lInvoiceBuildObj.put("invoiceNumber",lInvoiceObj.getInvoiceNumber());
					lInvoiceBuildObj.put("invoiceIssueDate",lInvoiceObj.getInvoiceIssueDate());
					lInvoiceBuildObj.put("orderNumber",lInvoiceObj.getOrderNumber());
					lInvoiceBuildObj.put("name",lInvoiceObj.getName());
					lInvoiceBuildObj.put("partyId",lInvoiceObj.getPartyId());
					lInvoiceBuildObj.put("partyIdType",lInvoiceObj.getPartyIdType());
					lInvoiceBuildObj.put("streetName",lInvoiceObj.getStreetName());
					lInvoiceBuildObj.put("postalCode",lInvoiceObj.getPostalCode());
					lInvoiceBuildObj.put("townName",lInvoiceObj.getTownName());
					lInvoiceBuildObj.put("countrySubDivision",lInvoiceObj.getCountrySubDivision());
					lInvoiceBuildObj.put("country",lInvoiceObj.getCountry());
					lInvoiceBuildObj.put("bic",lInvoiceObj.getBic());
					lInvoiceBuildObj.put("bankName",lInvoiceObj.getBankName());
					lInvoiceBuildObj.put("countryCode",lInvoiceObj.getCountryCode());
					lInvoiceBuildObj.put("paymentType",lInvoiceObj.getPaymentType());
					lInvoiceBuildObj.put("currency",lInvoiceObj.getCurrency());
					lInvoiceBuildObj.put("amount",lInvoiceObj.getAmount());
					lInvoiceBuildObj.put("corpId",lInvoiceObj.getCorpId());
					lInvoiceBuildObj.put("uploadedBy",lInvoiceObj.getUploadedBy());
					lInvoiceBuildObj.put("uploadDate",lInvoiceObj.getUploadDate());
					lInvoiceBuildObj.put("approvedBy",lInvoiceObj.getApprovedBy());
					lInvoiceBuildObj.put("approvedDate",lInvoiceObj.getApprovedDate());
					lInvoiceBuildObj.put("status",lInvoiceObj.getStatus());
					
					// Putting at index i keeps the array in the query's result order.
					lInvoiceArray.put(i, lInvoiceBuildObj);
				}
				
				// The array sits under the same key the request used, next to "Status".
				lResponse.put("tbDbmiCorpInvoiceDetails", lInvoiceArray);
				lResponse.put("Status", true);
			}
			else
			{
				LOG.debug("no records found in tb_dbmi_corp_invoice_details");
				lResponse.put("Status",false);
			}
		}
		
		return lResponse;
	}

}
