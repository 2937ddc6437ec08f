/*
 * Serves two kinds of bill-collection request from one execute method, chosen by which key the
 * request JSON carries. ExportBillsSummary selects a named query by its type field: all bills, by
 * reference number, by currency, or an advanced search on many fields. It binds the corporate id
 * and any search values and returns a short JSON record per bill under tbDbmiCorpBillCollection.
 * GetBillDetails looks up one bill by corporate id and reference number, returns every detail
 * field of the first row, then runs a second query for the bill's document rows and adds them
 * under tbDbmiCorpBillCollectionDocs. Both paths set Status to say whether a bill was found, and
 * ExportBillsSummary is checked first, so a request carrying both keys only gets the summary.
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

public class BillCollectionImpl implements QueryHandler {
    private static final Logger LOG = LoggerFactory.getLoggerFactory()
                                                .getFrameWorksLogger("com.obdatro.obrorex.rest",QueryImpl.class.toString());
	
	@SuppressWarnings("unchecked")
	@Override
	public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception {
		LOG.debug("inside BillCollectionImpl");
        JSONObject gTransactionReq = new JSONObject();
        JSONObject lResponse = new JSONObject();
        gTransactionReq=pMessage.getRequestObject().getRequestJson();
        if(gTransactionReq .has("ExportBillsSummary") ) 
    	{
    	LOG.debug("inside ExportBillsSummary condition");
        JSONObject lNode = new JSONObject();
        lNode = gTransactionReq.getJSONObject("ExportBillsSummary");
        String lCorporateId      = lNode.getString("corporateId");
        String lType      = lNode.getString("type");
        LOG.debug("Corporate ID :::" + lCorporateId);
        LOG.debug("lType :::" + lType);
        // This default query, already bound to the corporate id, is what runs when type matches
        // none of the branches below, so an unknown type behaves like All.
        Query lBills = gEntityManager.createNamedQuery("com.obrorex.digitalbank.tbDbmiCorpBillCollection.Select.ALL");
        lBills.setParameter("Param1",lCorporateId);
        if(lType.equals("All"))
        {
        	lBills = gEntityManager.createNamedQuery("com.obrorex.digitalbank.tbDbmiCorpBillCollection.Select.ALL");
            lBills.setParameter("Param1",lCorporateId);
        }
        else if(lType.equals("referenceNumber"))
        {
        	String lRefNo=lNode.getString("value");
        	lBills = gEntityManager.createNamedQuery("com.obrorex.digitalbank.tbDbmiCorpBillCollection.Select.referenceNumber");
            lBills.setParameter("Param1",lCorporateId);
            // The reference number is bound as %value%, so 1234 becomes %1234%, the SQL wildcard
            // form for matching anywhere in the column.
            lBills.setParameter("referenceNumber","%"+lRefNo+"%");
        }
        else if(lType.equals("currency"))
        {
        	String lCurrency=lNode.getString("value");
        	lBills = gEntityManager.createNamedQuery("com.obrorex.digitalbank.tbDbmiCorpBillCollection.Select.currency");
            lBills.setParameter("Param1",lCorporateId);
            // Currency uses the same % wrapping, so a partial code such as US is bound as %US%.
            lBills.setParameter("currency","%"+lCurrency+"%");
        }
        else if(lType.equals("advancesearch") )
        {
        	// All advanced-search bindings share one try: if any read or binding throws, binding
        	// stops there, the message is logged, and execution continues to getResultList below
        	// with the bindings made so far.
        	try{
        	LOG.debug("inside advance search method");
        	JSONObject ladvNode=new JSONObject();
            lBills = gEntityManager.createNamedQuery("com.obrorex.digitalbank.tbDbmiCorpBillCollection.Select.advancesearch");
            ladvNode=lNode.getJSONObject("advsearchdata");
            LOG.debug("LCCurrency : "+ ladvNode.getString("LCCurrency"));
            lBills.setParameter("Param1",lCorporateId);
            lBills.setParameter("param2",ladvNode.getString("LCCurrency"));
            lBills.setParameter("param3",ladvNode.getString("LCNumber"));
            lBills.setParameter("param4",ladvNode.getString("customerRefno"));
            lBills.setParameter("param5",ladvNode.getString("applicantName"));
            lBills.setParameter("param6",ladvNode.getString("beneficiaryName"));
            lBills.setParameter("param7",ladvNode.getString("LCStatus"));
            // The names skip from param7 to param10 and from param11 to param14; each must be
            // declared by the advancesearch named query, since JPA setParameter throws for a name
            // the query lacks.
            lBills.setParameter("param10",ladvNode.getString("LCAmountFrom"));
            lBills.setParameter("param11",ladvNode.getString("LCAmountTo"));
            // Amounts and dates are read with getString and bound as strings, unconverted.
            lBills.setParameter("param14",ladvNode.getString("expiryDateFrom"));
            lBills.setParameter("param15",ladvNode.getString("expiryDateTo"));
            lBills.setParameter("param16",ladvNode.getString("latestShipmentDateFrom"));
            lBills.setParameter("param17",ladvNode.getString("latestShipmentDateTo"));
        	}
    		catch(Exception pEx)
    		{
    		 LOG.error("errormsg:"+pEx.getMessage());
    		}	
    			
        }
        List lList = lBills.getResultList();
        int lSize = lList.size();
        LOG.debug("query response length : "+lSize);
        // Status is true only when at least one bill matched; with no match the array key is left
        // out.
        if( lSize > 0 )
        {
        JSONArray lBillsArray = new JSONArray();
        tbDbmiCorpBillCollection lBillsObj;
        // Index i is used both to read the result and as the array slot, so the array keeps the
        // query's row order.
        for( int i = 0 ; i < lSize ; i++ )
        {
            // The fresh entity made here is replaced at once by the cast result, so only the
            // queried object's values are read.
            lBillsObj = new tbDbmiCorpBillCollection();
            // Each row is cast directly to the entity, so the summary queries must select whole
            // tbDbmiCorpBillCollection objects, unlike the row arrays used for account summaries.
            lBillsObj = (tbDbmiCorpBillCollection) lList.get(i);
            JSONObject lBillsBuildObj = new JSONObject();
            // Only seven summary fields go into each record; the full field set is returned by
            // GetBillDetails.
            lBillsBuildObj.put("referenceNumber", lBillsObj.getReferenceNumber());
            lBillsBuildObj.put("corporateId", lBillsObj.getCorporateId());
            lBillsBuildObj.put("contractStatus", lBillsObj.getContractStatus());
            lBillsBuildObj.put("draweeName", lBillsObj.getDraweeName());
            lBillsBuildObj.put("drawerName", lBillsObj.getDrawerName());
            lBillsBuildObj.put("currency", lBillsObj.getCurrency());
            lBillsBuildObj.put("billAmount", lBillsObj.getBillAmount());
            lBillsArray.put( i,lBillsBuildObj);
        }
        lResponse.put("tbDbmiCorpBillCollection", lBillsArray);
        lResponse.put("Status", true);
        }
        else
        {
        	LOG.debug("no records found in tb_dbmi_corp_bill_collection");
        	lResponse.put("Status", false);
        }
    	}
    	else if(gTransactionReq.has("GetBillDetails"))
    	{
    		LOG.debug("inside BillDetails condition");
        JSONObject lNode = new JSONObject();
        lNode = gTransactionReq.getJSONObject("GetBillDetails");
        String lCorporateId      = lNode.getString("corporateId");
        String lRefNumber      = lNode.getString("referenceNumber");
        LOG.debug("Corporate ID :::" + lCorporateId);
        LOG.debug("RefNumber :::" + lRefNumber);
        // The PK query binds Param2 to the corporate id and Param1 to the reference number, the
        // reverse of the documents query below, so each binding must follow its own query's names.
        Query lBills = gEntityManager.createNamedQuery("com.obrorex.digitalbank.tbDbmiCorpBillCollection.Select.PK");
        lBills.setParameter("Param2",lCorporateId);
        lBills.setParameter("Param1",lRefNumber);
        List lList = lBills.getResultList();
        int lSize = lList.size();
        LOG.debug("query response length : "+lSize);
        if( lSize > 0 )
        {
        	tbDbmiCorpBillCollection lBillsObj ;
        	lBillsObj = new tbDbmiCorpBillCollection();
            // Only the first row is read; if the lookup returned more than one bill the rest are
            // ignored.
            lBillsObj = (tbDbmiCorpBillCollection) lList.get(0);
            JSONObject lBillBuildObj = new JSONObject();
            lBillBuildObj.put("referenceNumber", lBillsObj.getReferenceNumber());
            lBillBuildObj.put("corporateId", lBillsObj.getCorporateId());
            lBillBuildObj.put("swiftMessage", lBillsObj.getSwiftMessage());
            lBillBuildObj.put("dateReceived", lBillsObj.getDateReceived());
            lBillBuildObj.put("advice", lBillsObj.getAdvice());
            lBillBuildObj.put("contractStatus", lBillsObj.getContractStatus());
            lBillBuildObj.put("draweeName", lBillsObj.getDraweeName());
            lBillBuildObj.put("draweeAddr1", lBillsObj.getDraweeAddr1());
            lBillBuildObj.put("draweeAddr2", lBillsObj.getDraweeAddr2());
            lBillBuildObj.put("draweeAddr3", lBillsObj.getDraweeAddr3());
            lBillBuildObj.put("draweeCountry", lBillsObj.getDraweeCountry());
            lBillBuildObj.put("drawerName", lBillsObj.getDrawerName());
            lBillBuildObj.put("drawerAddr1", lBillsObj.getDrawerAddr1());
            lBillBuildObj.put("drawerAddr2", lBillsObj.getDrawerAddr2());
            lBillBuildObj.put("drawerAddr3", lBillsObj.getDrawerAddr3());
            lBillBuildObj.put("drawerCountry", lBillsObj.getDrawerCountry());
            lBillBuildObj.put("bankName", lBillsObj.getBankName());
            lBillBuildObj.put("bankAddr1", lBillsObj.getBankAddr1());
            lBillBuildObj.put("bankAddr2", lBillsObj.getBankAddr2());
            lBillBuildObj.put("bankAddr3", lBillsObj.getBankAddr3());
            lBillBuildObj.put("bankCountry", lBillsObj.getBankCountry());
            lBillBuildObj.put("product", lBillsObj.getProduct());
            lBillBuildObj.put("currency", lBillsObj.getCurrency());
            lBillBuildObj.put("billOperation", lBillsObj.getBillOperation());
            lBillBuildObj.put("billAmount", lBillsObj.getBillAmount());
            lBillBuildObj.put("outstandingAmount", lBillsObj.getOutstandingAmount());
            lBillBuildObj.put("lodgementDate", lBillsObj.getLodgementDate());
            lBillBuildObj.put("maturityDate", lBillsObj.getMaturityDate());
            lBillBuildObj.put("tenor", lBillsObj.getTenor());
            lBillBuildObj.put("daysFrom", lBillsObj.getDaysFrom());
            lBillBuildObj.put("discrepanciesNoted", lBillsObj.getDiscrepanciesNoted());
            lBillBuildObj.put("settlementDate", lBillsObj.getSettlementDate());
            lBillBuildObj.put("acceptanceDate", lBillsObj.getAcceptanceDate());
            lBillBuildObj.put("confirmMaturityDate", lBillsObj.getConfirmMaturityDate());
            lBillBuildObj.put("remittingBankCharges", lBillsObj.getRemittingBankCharges());
            lBillBuildObj.put("remittingBankCharges", lBillsObj.getRemittingBankCharges());
            lBillBuildObj.put("collectingBankCharges", lBillsObj.getCollectingBankCharges());
            lBillBuildObj.put("chargesAccount", lBillsObj.getChargesAccount());
            lBillBuildObj.put("documentsPresented", lBillsObj.getDocumentsPresented());
            lBillBuildObj.put("shipmentFrom", lBillsObj.getShipmentFrom());
            lBillBuildObj.put("portOfLoading", lBillsObj.getPortOfLoading());
            lBillBuildObj.put("portOfDischarge", lBillsObj.getPortOfDischarge());
            lBillBuildObj.put("shipmentTo", lBillsObj.getShipmentTo());
            lBillBuildObj.put("invoiceNumber", lBillsObj.getInvoiceNumber());
            // The detail object is stored before the documents query runs, so it is returned even
            // if no document rows exist.
            lResponse.put("tbDbmiCorpBillCollection",lBillBuildObj);
            // Documents are fetched with the same corporate id and reference number, here bound as
            // Param1 and Param2 respectively.
            Query lBillDocuments = gEntityManager.createNamedQuery("com.obrorex.digitalbank.tbDbmiCorpBillCollectionDocs.Select.Parent");
            lBillDocuments.setParameter("Param1", lCorporateId);
            lBillDocuments.setParameter("Param2", lRefNumber);
            List lBillDocsList = lBillDocuments.getResultList();
            int lBillDocsSize = lBillDocsList.size();
            LOG.debug("query response length : " + lBillDocsSize);
            // With no document rows the tbDbmiCorpBillCollectionDocs key is simply absent, while
            // Status is still true because the bill itself was found.
            if (lBillDocsSize > 0) {
            	JSONArray lBillDocArray = new JSONArray();
                 tbDbmiCorpBillCollectionDocs lBillDocObj;
                 for (int i = 0; i < lBillDocsSize; i++) {
                	 lBillDocObj = new tbDbmiCorpBillCollectionDocs();
                	 lBillDocObj = (tbDbmiCorpBillCollectionDocs) lBillDocsList.get(i);
                     JSONObject lBillDocBuildObj = new JSONObject();
                     lBillDocBuildObj.put("referenceNumber", lBillDocObj.getReferenceNumber());
                     lBillDocBuildObj.put("corporateId", lBillDocObj.getCorporateId());
                     lBillDocBuildObj.put("documents", lBillDocObj.getDocuments());
                     lBillDocBuildObj.put("firstMailOriginal", lBillDocObj.getFirstMailOriginal());
                     lBillDocBuildObj.put("firstCopies", lBillDocObj.getFirstCopies());
                     lBillDocBuildObj.put("secondMailOriginal", lBillDocObj.getSecondMailOriginal());
                     lBillDocBuildObj.put("secondCopies", lBillDocObj.getSecondCopies());
                     lBillDocArray.put(i, lBillDocBuildObj);
                 }
                 lResponse.put("tbDbmiCorpBillCollectionDocs", lBillDocArray);
            } 
            else
            {
           	 LOG.debug("no records found in tb_dbmi_corp_bill_collection_docs");
            }
            lResponse.put("Status", true);
        }
        else
        {
        	LOG.debug("no records found in tb_dbmi_corp_bill_collection");
        	// Status false with no other keys means no bill matched the corporate id and reference
        	// number.
        	lResponse.put("Status", false);
        }
    	}
		// Every path ends here; exceptions from getString or the queries outside the
		// advanced-search try propagate to the caller through the throws clause.
		return lResponse;
	}

}
