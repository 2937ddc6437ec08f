/*
 * Serves three kinds of deposit request found in the message's request JSON, and picks one by
 * which key is present: "addDepositsDetails", then "depositSummary", then "updateFDDetails", so
 * only the first key found is acted on. The add path copies the JSON fields into a new
 * DepositDetails, marks it Active, gives it a reference taken from the millisecond clock and
 * persists it in a transaction on the supplied EntityManager. The summary path runs one of the
 * DepositDetails named queries for a corporate and turns each row into a JSON object in an array.
 * The update path loads a deposit by that reference and sets it to Closed inside a transaction.
 * Failures are logged and rethrown to the caller; a request with none of the keys gets an empty
 * JSON object back.
 */
package com.obrorex.digitalbank;

import com.obdatro.obrorex.json.JSONArray;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;
import com.obdatro.obrorex.message.Message;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Holds no state apart from the static logger, so a single instance can serve each call to
 * execute.
 */
public class DepositDetailsImpl implements QueryHandler{
   /**
    * The logger name passed in is built from QueryImpl's class, not from this class.
    */
   private static final Logger LOG =
               LoggerFactory.getLoggerFactory().getFrameWorksLogger(
                       "com.obdatro.obrorex.rest", QueryImpl.class.toString());
    /**
     * Returns the response JSON for the branch chosen by the request keys; the caller supplies the
     * EntityManager, and this method begins and commits its own transactions on it in the add and
     * update branches.
     */
    @Override
    public JSONObject execute (Message pMessage, EntityManager gEntityManager) throws Exception {

        LOG.debug("inside DepositDetailsImpl");
        JSONObject gDepositReq = new JSONObject();
        JSONObject gResponse = new JSONObject();
        // Only the add branch reads this flag, at the end of that branch, to choose the response.
        boolean status= true;
        
        gDepositReq = pMessage.getRequestObject().getRequestJson(); 
        // Holds the deposit reference: it is generated in the add branch and read from the request
        // in the update branch, and in both cases it is echoed in the response.
        String lRef="";
        
        if(gDepositReq.has("addDepositsDetails")){
            try{
                LOG.debug("inside addDepositsDetails condition");
                DepositDetails lDP = new DepositDetails();                             
                JSONObject lNode = new JSONObject();                                    
                lNode = gDepositReq.getJSONObject("addDepositsDetails");
                                            
                String lCorporateId = lNode.getString("corporateId");
                LOG.debug("Corporate Id :::"+lCorporateId);
                lDP.setCorporateId(lCorporateId);
                                                        
                String lFromAccount = lNode.getString("fromAccount");
                LOG.debug("From Account Number :::"+lFromAccount);
                lDP.setFromAccount(lFromAccount);
                                        
               String lDepositCurrency = lNode.getString("depositCurrency");
               LOG.debug("Nick Name :::"+lDepositCurrency);
               lDP.setDepositCurrency(lDepositCurrency);
                                                                            
               String lDepositAmount = lNode.getString("depositAmount");
               LOG.debug("Beneficary Name :::"+lDepositAmount);
               lDP.setDepositAmount(lDepositAmount);
                                                                                            
               String lStartDate = lNode.getString("startDate");
               // The formatter is made on each call and is not shared, and it is used for both
               // dates; text that does not fit "yyyy-MM-dd" makes parse throw, which reaches the
               // generic catch below.
               SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
               Date lstartDate = sdf.parse(lStartDate);
               LOG.debug("lStart Date :::"+lstartDate);
               lDP.setStartDate(lstartDate);
                                                                        
               String lMaturityDate = lNode.getString("maturityDate");
               Date lmaturityDate = sdf.parse(lMaturityDate);
               LOG.debug("lMaturity Date :::"+lmaturityDate);
               lDP.setMaturityDate(lmaturityDate);
                                                                                                    
               String lMaturityInstructions = lNode.getString("maturityInstructions");
               LOG.debug("Maturity Instructions :::"+lMaturityInstructions);
               lDP.setMaturityInstructions(lMaturityInstructions);
                                                                   
              String lInterestPayable = lNode.getString("interestPayable");
              LOG.debug("Interest Payable :::"+lInterestPayable);
              lDP.setInterestPayable(lInterestPayable);
                                                                                                                
             String lInterestPayableMode = lNode.getString("interestPayableMode");
             LOG.debug("Interest PayableMode :::"+lInterestPayableMode);
             lDP.setInterestPayableMode(lInterestPayableMode);
                                                                                                                                    
            String lPrincipalCreditAcno = lNode.getString("principalCreditAcno");
            LOG.debug("Principal Credit Acno :::"+lPrincipalCreditAcno);
            lDP.setPrincipalCreditAcno(lPrincipalCreditAcno);
             
            String lFinalAmount = lNode.getString("finalAmount");
            LOG.debug("Final Amount :::"+lFinalAmount);
            lDP.setFinalAmount(lFinalAmount);
            
            String lInterestAmount = lNode.getString("interestAmount");
            LOG.debug("Interest Amount :::"+lInterestAmount);
            lDP.setInterestAmount(lInterestAmount);
            
            String lAccountName = lNode.getString("accountName"); 
            LOG.debug("Account Name :::"+lAccountName);
            lDP.setAccountName(lAccountName);
            
            String lAccountEntity = lNode.getString("accountEntity");
            LOG.debug("Account Entity :::"+lAccountEntity);
            lDP.setAccountEntity(lAccountEntity);
            
            String lAccBranch = lNode.getString("accBranch");
            LOG.debug("Account Branch :::"+lAccBranch);
            lDP.setAccBranch(lAccBranch);
                                                                                                      
            String lLienAmount = lNode.getString("lienAmount");
            LOG.debug("Lien Amount :::"+lLienAmount);
            lDP.setLienAmount(lLienAmount);
                                                                                                       
            String lRoi = lNode.getString("roi");
            LOG.debug("lRoi :::"+lRoi);
            lDP.setRoi(lRoi);
                            
            // New deposits always begin as "Active", the same value the summary branch binds as
            // Param2 for its corporate-wide queries.
            lDP.setStatus("Active");                    
            
            // The reference is the epoch-millisecond clock value written as a decimal string, e.g.
            // 1700000000000 becomes "1700000000000"; two adds in the same millisecond get the same
            // value, and the update branch later passes this value to find as the key.
            long lMill=System.currentTimeMillis();
            lRef = String.valueOf(lMill);
            
            lDP.setRefNum(lRef);                                                                                                                                    
               
                // Begin, persist and commit each have their own try, so the log message shows
                // which step failed; only a failed begin tries a rollback before it rethrows.
                try {
                    gEntityManager.getTransaction().begin();                                                    
                }
                catch (Exception pEx) {
                    status=false;
                    gEntityManager.getTransaction().rollback();                                                    
                    LOG.error("Deposit error " + pEx.getMessage());                                                 
                    LOG.error("Error " + pEx.getStackTrace());                                                              
                    gResponse.put("Status",false);
                    throw pEx;
                }
                try {
                    gEntityManager.persist(lDP);
                }
                catch (Exception pEx) {
                    status=false;
                    LOG.error("Deposit error in persisting " + pEx.getMessage());                           
                    LOG.error("Error " + pEx.getStackTrace());                                                              
                    gResponse.put("Status",false);
                    throw pEx;
                }
                try {
                    gEntityManager.getTransaction().commit();                                                               
                }
                catch (Exception pEx) {
                    status=false;
                    LOG.error("Deposit error in commiting " + pEx.getMessage());                                    
                    LOG.error("Error " + pEx.getStackTrace());                                                              
                    gResponse.put("Status",false);
                    throw pEx;
                }                                                                       
                }
             
            catch (Exception pEx) {
                    status=false;
                    LOG.error("Generic error " + pEx.getMessage());
                    LOG.error("Error " + pEx.getStackTrace());
                    gResponse.put("Status",false);
                    throw pEx;
                 }
                
            // On success the response carries the generated reference under "lRef" along with
            // "Status" true.
            if(!status) 
                gResponse.put("Status", false);
            else {    
                        gResponse.put("lRef", lRef);
                        gResponse.put("Status",true);
                 }
        }
        
        
        else if(gDepositReq.has("depositSummary"))
        {
            // The summary request needs "corpID" and "type"; "value" is read only for the
            // AccountNo and Currency types.
            JSONObject lDepositNode = new JSONObject();
            lDepositNode = gDepositReq.getJSONObject("depositSummary");
            String lCorporateID = lDepositNode.getString("corpID");
            String lType = lDepositNode.getString("type");
            // This corporate-plus-Active query is the default when type is none of "All",
            // "AccountNo" or "Currency"; "All" replaces it with SelectAll bound to the same two
            // parameters.
            Query lDeposit = gEntityManager.createNamedQuery("DepositDetails.CorporateID");
            lDeposit.setParameter("CorporateID", lCorporateID);
            lDeposit.setParameter("Param2","Active");
            // Type names are compared exactly, so case matters: "all" falls through to the default
            // query.
            if(lType.equals("All")){
                lDeposit = gEntityManager.createNamedQuery("DepositDetails.SelectAll");
                lDeposit.setParameter("CorporateID", lCorporateID);
                lDeposit.setParameter("Param2","Active");
                
            }
            else if(lType.equals("AccountNo")){
                String lAccountNo = lDepositNode.getString("value");
                lDeposit = gEntityManager.createNamedQuery("DepositDetails.AccountNo");
                lDeposit.setParameter("CorporateID", lCorporateID);
                // The value is wrapped for a substring LIKE match, e.g. "1234" becomes "%1234%"
                // and matches any fromAccount that contains 1234; no status parameter is bound in
                // this case or in the Currency case.
                lDeposit.setParameter("fromAccount","%"+lAccountNo+"%");
            }
            else if(lType.equals("Currency")){
                String lCurrency = lDepositNode.getString("value");
                lDeposit = gEntityManager.createNamedQuery("DepositDetails.Currency");
                lDeposit.setParameter("CorporateID", lCorporateID);
                lDeposit.setParameter("depositCurrency","%"+lCurrency+"%");
            }
            
            // The raw list is cast element by element to DepositDetails below, so the named
            // queries must return that entity.
            List lDepositList = lDeposit.getResultList();
            int lDepositSize = lDepositList.size();
            LOG.debug("deposit response length:::"+lDepositSize);
            // When there are no rows the response has only "DepositStatus" false and no
            // "depositSummary" key.
            if(lDepositSize > 0){
                JSONArray lDepositArray = new JSONArray();
                for(int i =0; i<lDepositSize; i++){
                   DepositDetails lDepositObj = new DepositDetails() ;
                   lDepositObj = (DepositDetails)lDepositList.get(i);
                   JSONObject lDepositBuildObj = new JSONObject();
                   lDepositBuildObj.put("corporateId", lDepositObj.getCorporateId());
                   lDepositBuildObj.put("fromAccount", lDepositObj.getFromAccount());
                   lDepositBuildObj.put("depositCurrency", lDepositObj.getDepositCurrency());
                   lDepositBuildObj.put("depositAmount", lDepositObj.getDepositAmount());
                   lDepositBuildObj.put("startDate", lDepositObj.getStartDate());
                   lDepositBuildObj.put("maturityDate", lDepositObj.getMaturityDate());
                   lDepositBuildObj.put("maturityInstructions", lDepositObj.getMaturityInstructions());
                   lDepositBuildObj.put("interestPayable", lDepositObj.getInterestPayable());
                   lDepositBuildObj.put("interestPayableMode", lDepositObj.getInterestPayableMode());
                   lDepositBuildObj.put("principalCreditAcno", lDepositObj.getPrincipalCreditAcno());
                   lDepositBuildObj.put("interestAmount", lDepositObj.getInterestAmount());
                   lDepositBuildObj.put("finalAmount", lDepositObj.getFinalAmount());
                   lDepositBuildObj.put("refNum", lDepositObj.getRefNum());
                   lDepositBuildObj.put("roi", lDepositObj.getRoi());
                   lDepositBuildObj.put("accountName", lDepositObj.getAccountName());
                    lDepositBuildObj.put("accBranch", lDepositObj.getAccBranch());
                   lDepositBuildObj.put("lienAmount", lDepositObj.getLienAmount());
                   lDepositBuildObj.put("accountEntity", lDepositObj.getAccountEntity());
                   lDepositBuildObj.put("status", lDepositObj.getStatus());
                   // The array index is the list index, so the query's row order is kept.
                   lDepositArray.put(i,lDepositBuildObj);
                }
                // A match puts the array under "depositSummary" and sets "DepositStatus" true.
                gResponse.put("depositSummary", lDepositArray);
                gResponse.put("DepositStatus", true);
                }
            else{
                gResponse.put("DepositStatus", false);
                LOG.debug("no records found in tb_dbmi_corp_deposits");
            }
            
        }
      
      else if(gDepositReq.has("updateFDDetails")){
          
          
          try{
              LOG.debug("inside Deposit updateFDDetails condition");
              DepositDetails lDP = new DepositDetails();                             
              JSONObject lNode = new JSONObject();         
             
              lNode = gDepositReq.getJSONObject("updateFDDetails");                          
                                                 
              // The reference from the request is the primary key used for the lookup in the
              // transaction below.
              lRef = lNode.getString("refNum");
              LOG.debug("Ref No :::"+lRef);
              
                try {
                    gEntityManager.getTransaction().begin();                                                        
                }
                catch (Exception pEx) {
                    status=false;
                    gEntityManager.getTransaction().rollback();                                                     
                    LOG.error("Deposit error " + pEx.getMessage());                                                 
                    LOG.error("Error " + pEx.getStackTrace());                                                              
                    gResponse.put("Status",false);
                    throw pEx;
                }
                try {                      
                    
                    // JPA find returns null when no row has this key, and then setStatus throws a
                    // NullPointerException that is logged and rethrown, with the transaction still
                    // open.
                    DepositDetails lDeposit = gEntityManager.find(DepositDetails.class,lRef);
                    lDeposit.setStatus("Closed");
                    // The entity that find returned is already managed in this transaction, so the
                    // Closed status is written when the commit runs.
                    gEntityManager.merge(lDeposit);
                                        
                }
                catch (Exception pEx) {
                    status=false;
                    LOG.error("Transaction error in persisting " + pEx.getMessage());                       
                    LOG.error("Error " + pEx.getStackTrace());                                                              
                    gResponse.put("Status",false);
                    throw pEx;
                }
                try {
                    gEntityManager.getTransaction().commit();
                    // These lowercase "refId" and "status" keys are set only after the commit
                    // succeeds; the failure paths write "Status" instead.
                    gResponse.put("refId",lRef);                                                    
                    gResponse.put("status",true);
                    }
                catch (Exception pEx) {
                    status=false;
                    LOG.error("Transaction error in commiting " + pEx.getMessage());                                
                    LOG.error("Error " + pEx.getStackTrace());                                                              
                    gResponse.put("Status",false);
                    throw pEx;
                }                                                                       
                }
             
            catch (Exception pEx) {
                    // Gets every exception rethrown by the inner blocks, logs it a second time and
                    // passes it to the caller.
                    LOG.error("updateSIDetails error " + pEx.getMessage());
                    LOG.error("Error " + pEx.getStackTrace());
                    gResponse.put("Status",false);
                    throw pEx;
                 }
        
        
        
      
    }
        // Returns whatever keys the chosen branch set, or an empty object if the request had none
        // of the three keys.
        return gResponse;
}
}
