/*
 * Handles standing-instruction fund-transfer requests by checking which of three keys the request
 * JSON carries: one builds and stores a new instruction, one lists a corporate's instructions, and
 * one marks an instruction "Closed". The create and close paths each run begin, write and commit
 * on the supplied EntityManager. Their generated or supplied txnId serves as the entity key. Any
 * failure is logged, flagged with "Status" false on a response the caller never receives, and
 * rethrown. The caller gets the exception instead.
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
 * Implements the QueryHandler contract, so a single execute call receives the parsed request
 * message and the shared EntityManager and returns the JSON response.
 */
public class sifundsTransferImpl implements QueryHandler {
	private static final Logger LOG = LoggerFactory.getLoggerFactory()
	.getFrameWorksLogger("com.obdatro.obrorex.rest", QueryImpl.class.toString());

	@Override
	public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception {
	    LOG.debug("inside si fundsTransferImpl");
		JSONObject gTransactionReq = new JSONObject();
		JSONObject lResponse = new JSONObject();
		boolean status = true;
		String lTxnId = "";
		gTransactionReq = pMessage.getRequestObject().getRequestJson();
		
		
				// The keys are tested in a fixed order and only the first match runs, so a request
				// carrying both "sifundsTransferDetails" and "SISummary" only creates.
				if (gTransactionReq.has("sifundsTransferDetails")){
					try
					{
					 LOG.debug("inside SI FundsTransferDetails condition");
					 sifundsTransfer lFT = new sifundsTransfer();
					 JSONObject lNode = new JSONObject();
				     lNode = gTransactionReq.getJSONObject("sifundsTransferDetails");
						
					     String lFromAccount = lNode.getString("fromAccount");
					     LOG.debug("From Account Number :::"+lFromAccount);
						 lFT.setFromAccount(lFromAccount);
					     
								
					    String lToAccount = lNode.getString("toAccount");
					     LOG.debug("To Account Number :::"+lToAccount);
					     lFT.setToAccount(lToAccount);
					
					
					    String lTransferType = lNode.getString("transferType");
						 LOG.debug("Transfer Type :::"+lTransferType);
						 lFT.setTransferType(lTransferType);
					
						
						
						 String lTxnDesc = lNode.getString("txnDesc");
						 LOG.debug("Description :::"+lTxnDesc);
						 lFT.setTxnDesc(lTxnDesc);
					
						
						 // The amount arrives as a string and keeps its written scale, so "100.50"
						 // becomes a BigDecimal with scale 2; non-numeric text throws
						 // NumberFormatException into the outer catch.
						 BigDecimal lAmount = new BigDecimal(lNode.getString("amount"));
						 LOG.debug("Amount :::"+lAmount);
						 lFT.setAmount(lAmount);
				
						
						 String lCurrency = lNode.getString("currency");
						 LOG.debug("Currency :::"+lCurrency);
						 lFT.setCurrency(lCurrency);
						
						
				        String lstDate = lNode.getString("startDate"); 
					    // One formatter parses the start, end and next-execution dates.
					    // SimpleDateFormat is lenient by default, so an out-of-range month or day
					    // rolls over into a later date rather than failing, while text that does
					    // not match the pattern throws ParseException.
					    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					    Date lStartDate = sdf.parse(lstDate);  
					    LOG.debug("Start Date :::"+lStartDate);
					    lFT.setStartDate(lStartDate);


						String lendDate = lNode.getString("endDate"); 
						Date lEndDate = sdf.parse(lendDate);
						LOG.debug("End Date :::"+lEndDate);
						lFT.setEndDate(lEndDate);
	


						 String lTxnFrequency = lNode.getString("txnFrequency");
						 LOG.debug("Frequency :::"+lTxnFrequency);
						 lFT.setTxnFrequency(lTxnFrequency);
			
					 
						 String lNoOfTimes = lNode.getString("noOfTimes");
						 LOG.debug("No Of Times :::"+lNoOfTimes);
						 lFT.setNoOfTimes(lNoOfTimes);
						
						
					    String lNextExecutionDate = lNode.getString("nextExecutionDate");
						LOG.debug("Next Execution Date :::"+lNextExecutionDate);
						lFT.setNextExecutionDate(sdf.parse(lNextExecutionDate));
						
					
						
						 String lCorporateId = lNode.getString("corporateId");
						 LOG.debug("Corp ID :::"+lCorporateId);
						 lFT.setCorporateId(lCorporateId);
						 
						 // New instructions always start "Active". The summary queries bind
						 // "Active" as Param2, and the update branch sets "Closed", which is how
						 // closed instructions leave those lists.
						 lFT.setStatus("Active");
						 
						 // The generated id becomes the record key; the update branch later passes
						 // it to find as the primary key.
						 lTxnId = generateTxnId(lTransferType);
						 LOG.debug("Txn Id :::"+lTxnId);
						 lFT.setTxnId(lTxnId);
				
						
			    // Begin, persist and commit each sit in their own try. Each logs a stage-specific
			    // message before rethrowing to the outer catch, which logs it again as a generic
			    // error.
			    try {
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
			    	gEntityManager.persist(lFT);
			    } catch (Exception pEx) {	
					status = false;
					LOG.error("Transaction error in persisting " + pEx.getMessage());
					LOG.error("Error " + pEx.getStackTrace());
					lResponse.put("Status", false);
					throw pEx;
				
				}
			    try {
					gEntityManager.getTransaction().commit();
				} catch (Exception pEx) {
					status = false;
					LOG.error("Transaction error in commiting " + pEx.getMessage());
					LOG.error("Error " + pEx.getStackTrace());
					lResponse.put("Status", false);
					throw pEx;
				}
				
            
		}
		catch (Exception pEx) {
			status = false;			
			LOG.error("Generic error " + pEx.getMessage());
			LOG.error("Error " + pEx.getStackTrace());
			lResponse.put("Status", false);
			throw pEx;
		} if(!(status)){			
			lResponse.put("Status", false);
		}
		else {
			// On success the id is nested under "fundsTransferResp" rather than placed at the top
			// level, e.g. {"fundsTransferResp":{"txnId":...},"Status":true}.
			JSONObject lRespObj = new JSONObject();
			lRespObj.put("txnId", lTxnId);
			lResponse.put("fundsTransferResp", lRespObj);
			lResponse.put("Status", true);
		}

	}
				
				else if (gTransactionReq.has("SISummary")){
		  	    	try
		  	    	{
		  	    		LOG.debug("INSDE SISummary:::"+gTransactionReq);
		  	    		JSONObject lSINode = new JSONObject();
		  	    		
		  	    		lSINode = gTransactionReq.getJSONObject("SISummary");
		  	    		
		  	    		String lCorporateID = lSINode.getString("corporateId");
						LOG.debug("corporateId :::"+lCorporateID);
		
		  	    		String lType = lSINode.getString("type");

		  	    		// This summary query is the fallback. It stays in use when "type" matches
		  	    		// none of the four strings compared below, which are case-sensitive.
		  	    		Query lSI = gEntityManager.createNamedQuery("sifundsTransfer.Select.Summary");
					   
		  	    		lSI.setParameter("Param1", lCorporateID);
			  	   		lSI.setParameter("Param2", "Active");
		  	    		
		  	    		// "All" swaps in a different named query but binds the same corporate id
		  	    		// and "Active" status.
		  	    		if(lType.equals("All")){  	    		
		  	    		lSI = gEntityManager.createNamedQuery("sifundsTransfer.Select.SelectAll");
		  	    		lSI.setParameter("Param1", lCorporateID);
			  	   		lSI.setParameter("Param2", "Active");
		  	    		
		  	    	}
		  	    		else if(lType.equals("AccountNo")){
		  	    			
		  	    			String lAccountNo = lSINode.getString("value");
		  	    			lSI = gEntityManager.createNamedQuery("sifundsTransfer.Select.AccountNo");
		  	    			lSI.setParameter("Param1", lCorporateID);
		  	    		    // Wrapping the value in % makes a substring match, e.g. "1234" matches
		  	    		    // any toAccount containing 1234. These filtered queries bind no
		  	    		    // "Active" parameter.
		  	    		    lSI.setParameter("toAccount", "%" + lAccountNo + "%");
		  	    			  	 
		  	    			}
		  	    		else if(lType.equals("Currency")){
		  	    			
		  	    			String lCurrency = lSINode.getString("value");
		  	    	        lSI = gEntityManager.createNamedQuery("sifundsTransfer.Select.Currency");
		  	    			lSI.setParameter("Param1", lCorporateID);
		  	    		    lSI.setParameter("currency", "%" +lCurrency+ "%");
		  	    			
		  	    			}
		  	    		
		  	    	    else if(lType.equals("ReferenceNo")){
		  	    			
		  	    			String lRefNo = lSINode.getString("value");
		  	    			lSI = gEntityManager.createNamedQuery("sifundsTransfer.Select.ReferenceNo");
		  	    			lSI.setParameter("Param1", lCorporateID);
		  	    		    lSI.setParameter("txnId", "%" +lRefNo+ "%");
		  	    			
		  	    			}
		  	    		
		  	    	// The result list is raw and each element is cast to sifundsTransfer below, so
		  	    	// every named query here must select whole entities.
		  	    	List lSIList = lSI.getResultList();
		  	    	
		    		int lSISize = lSIList.size();
		    		
		    		LOG.debug("deposit response length:::"+lSISize);
				
		               // An empty result sets only "SIStatus" false and adds no "SISummary" key,
		               // so clients should test "SIStatus" before reading the array.
		               if (lSISize > 0)
		               {
		               JSONArray lSIArray = new JSONArray();
		               
		               for (int i = 0; i < lSISize; i++) {
		            	   
		            	   sifundsTransfer lSIObj= new sifundsTransfer();
		            	   
		            	   lSIObj = (sifundsTransfer) lSIList.get(i);
		            	   
		            	   JSONObject lSIBuildObj = new JSONObject();

		            	   lSIBuildObj.put("txnId", lSIObj.getTxnId());
		            	   lSIBuildObj.put("fromAccount",lSIObj.getFromAccount());
		            	   lSIBuildObj.put("toAccount",lSIObj.getToAccount());
		            	   lSIBuildObj.put("transferType",lSIObj.getTransferType());
		            	   lSIBuildObj.put("corporateId",lSIObj.getCorporateId());
		            	   lSIBuildObj.put("startDate", lSIObj.getStartDate());
		            	   lSIBuildObj.put("txnFrequency",lSIObj.getTxnFrequency());
		            	   lSIBuildObj.put("noOfTimes",lSIObj.getNoOfTimes());
		            	   lSIBuildObj.put("endDate", lSIObj.getEndDate());
		            	   lSIBuildObj.put("amount",lSIObj.getAmount());
		            	   lSIBuildObj.put("currency",lSIObj.getCurrency());
		            	   lSIBuildObj.put("txnDesc",lSIObj.getTxnDesc());
		            	   lSIBuildObj.put("status",lSIObj.getStatus());
		            	   lSIBuildObj.put("nextExecutionDate", lSIObj.getNextExecutionDate());
		            	     
		            	   // Indexes match list order, so the array keeps the order the query
		            	   // returned.
		            	   lSIArray.put(i, lSIBuildObj);			
		               }
		               
		               lResponse.put("SISummary", lSIArray);
					   lResponse.put("SIStatus", true);
		               
		             }
		             else {
				      lResponse.put("SIStatus", false);
		              LOG.debug("no records found in tb_dbtp_si_funds_transfer");
		             }

				  }	
				  	    catch (Exception pEx) {
						LOG.error("si summary error " + pEx.getMessage());
						LOG.error("Error " + pEx.getStackTrace());
						lResponse.put("Status", false);
						throw pEx;
					}	
				  	    		

		}
				else if (gTransactionReq.has("updateSIDetails")){
					try
					{
					 LOG.debug("inside SI updateSIDetails condition");
					 sifundsTransfer lFT = new sifundsTransfer();
					 JSONObject lNode = new JSONObject();
				     lNode = gTransactionReq.getJSONObject("updateSIDetails");
						
					
					
					    // The request carries only the id; no other fields are read for an update.
					    lTxnId = lNode.getString("txnId");
						 LOG.debug("Txn ID :::"+lTxnId);
						 
						
			    try {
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
			    	// find looks the row up by primary key. The returned entity is already
			    	// managed, so the status change is written at commit.
			    	lFT = gEntityManager.find(sifundsTransfer.class, lTxnId);
			    	lFT.setStatus("Closed");
					gEntityManager.merge(lFT);
			    } catch (Exception pEx) {	
					status = false;
					LOG.error("Transaction error in persisting " + pEx.getMessage());
					LOG.error("Error " + pEx.getStackTrace());
					lResponse.put("Status", false);
					throw pEx;
				
				}
			    try {
					gEntityManager.getTransaction().commit();
					// The success keys are written only after commit succeeds. This branch uses
					// lowercase "status" with txnId at the top level, unlike the create branch.
					lResponse.put("txnId", lTxnId);
					lResponse.put("status", true);
				} catch (Exception pEx) {
					status = false;
					LOG.error("Transaction error in commiting " + pEx.getMessage());
					LOG.error("Error " + pEx.getStackTrace());
					lResponse.put("Status", false);
					throw pEx;
				}
				
            
		}
		catch (Exception pEx) {
			LOG.error("updateSIDetails error " + pEx.getMessage());
			LOG.error("Error " + pEx.getStackTrace());
			lResponse.put("Status", false);
			throw pEx;
		} 
          				
			

}
					
	// A request with none of the three keys falls through every branch and gets an empty JSON
	// object.
	return lResponse;

}

	// Builds a transaction id from the transfer type and the current timestamp
			static String generateTxnId(String pType){
				// Current date time, a later millisecond than the id before
				Date lDate = fundsTransferImpl.nextTxnDate();
				
				// Timestamp format: year, month, day, hour (24h), minute, second, millisecond
				SimpleDateFormat lFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
				
				// format the date into another format
				String lFormattedDate = lFormat.format(lDate);	
				
				// Concat type + DateTime
				String lKey = pType + lFormattedDate;
				
				// Return Key
				return lKey;
			}	 
}
