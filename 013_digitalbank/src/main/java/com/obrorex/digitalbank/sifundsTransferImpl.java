package com.obrorex.digitalbank;

import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;
import com.obdatro.obrorex.message.Message;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.persistence.EntityManager;

public class sifundsTransferImpl implements QueryHandler {

    private static final Logger LOG = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest",QueryImpl.class.toString());

    public sifundsTransferImpl() {
 
    }
    @Override
    public JSONObject execute(Message pMessage, EntityManager gEntityManager)
            throws Exception {
        LOG.debug("inside si fundsTransferImpl");
        
        JSONObject gTransactionReq = new JSONObject();
        JSONObject lResponse = new JSONObject();
        boolean status=true;
        String lTxnId ="";
        gTransactionReq = pMessage.getRequestObject().getRequestJson();
        
        if(gTransactionReq.has("sifundsTransferDetails"))
                        {
                            try{
                                LOG.debug("inside SI FundsTransferDetails condition");
                                sifundsTransfer lFT = new sifundsTransfer();
                                JSONObject lNode=new JSONObject();
                                lNode= gTransactionReq.getJSONObject("sifundsTransferDetails");
                                
                                String lFromAccount=lNode.getString("fromAccount");
                                LOG.debug("From Account Number :::"+lFromAccount);
                                lFT.setFromAccount(lFromAccount);
                                String lToAccount=lNode.getString("toAccount");
                                LOG.debug("To Account Number :::"+lToAccount);
                                lFT.setToAccount(lToAccount);
                                String lTransferType=lNode.getString("transferType");
                                LOG.debug("Transfer Type :::"+lTransferType);
                                lFT.setTransferType(lTransferType);
                                String lTxnDesc=lNode.getString("txnDesc");
                                LOG.debug("Description :::"+lTxnDesc);
                                lFT.setTxnDesc(lTxnDesc);
                                BigDecimal lAmount=new BigDecimal(lNode.getString("amount"));
                                LOG.debug("Amount :::"+lAmount);
                                lFT.setAmount(lAmount);
                                String lCurrency=lNode.getString("currency");
                                LOG.debug("Currency :::"+lCurrency);
                                lFT.setCurrency(lCurrency);
                                Date lStartDate=new Date();
                                LOG.debug("Start Date :::"+lStartDate);
                                lFT.setStartDate(lStartDate);
                                Date lEndDate=new Date();
                                LOG.debug("End Date :::"+lEndDate);
                                lFT.setEndDate(lEndDate);
                                String lTxnFrequency=lNode.getString("txnFrequency");
                                LOG.debug("Frequency :::"+lTxnFrequency);
                                lFT.setTxnFrequency(lTxnFrequency);
                                String lNoOfTimes=lNode.getString("noOfTimes");
                                LOG.debug("No Of Times :::"+lNoOfTimes);
                                lFT.setNoOfTimes(lNoOfTimes);
                                lTxnId=generateTxnId(lTransferType);
                                LOG.debug("Txn Id :::"+lTxnId);
                                lFT.setTxnId(lTxnId);
                                
                            
                            try {
                                gEntityManager.getTransaction().begin();
                                
                                } catch (Exception pEx) {
                                        status = false;
                                        gEntityManager.getTransaction().rollback();
                                        LOG.error("Transaction error " + pEx.getMessage());
                                        LOG.error("Error " + pEx.getStackTrace());
                                        lResponse.put("Status",false);
                                        throw pEx;
                                    }
                            			
                            try {
                                    gEntityManager.persist(lFT);
                                } catch (Exception pEx) {
                                		status = false;
                                        LOG.error("Transaction error in persisting " + pEx.getMessage());
                                        LOG.error("Error " + pEx.getStackTrace());
                                        lResponse.put("Status",false);
                                        throw pEx;
                                   }
                            
                            try {
                                	gEntityManager.getTransaction().commit();
                                	} catch (Exception pEx) {
                                		status = false;    
                                		LOG.error("Transaction error in commiting " + pEx.getMessage());
                                        LOG.error("Error " + pEx.getStackTrace());
                                        lResponse.put("Status",false);
                                        throw pEx;
                                    }
                                } catch (Exception pEx) {
                                	status = false;
                                    LOG.error("Generic error " + pEx.getMessage());
                                    LOG.error("Error " + pEx.getStackTrace());
                                    lResponse.put("Status",false);
                                    throw pEx;
                                }
                            }
                        if(!status){
                        	lResponse.put("Status",false);
                        	}
                        else{
                        	JSONObject lRespObj =new JSONObject();
                        	lRespObj.put("txnId", lTxnId);
                        	
                        	lResponse.put("fundsTransferResp", lRespObj);
                        	lResponse.put("Status",true);
                        }
                           	
                        	
                        return lResponse;
                        
                        }
  
      // Transaction id is the transfer type followed by the current timestamp
      static String generateTxnId(String pType) {
        	Date lDate = new Date();	    
          SimpleDateFormat lFormat = new SimpleDateFormat("yyyyMMddhhmmss");
          String lFormattedDate = lFormat.format(lDate);
          String lKey = pType + lFormattedDate;
         return lKey;
          }  
  
}
