/*
 * Reads, inserts and updates supply-chain party rows through JPA named queries and the
 * tbDbmiCorpScfParty entity, translating between request JSON and that entity. Each public method
 * opens its own EntityManager on the obrorex-domain unit and closes it in a finally block, so no
 * persistence state is shared between calls; only the static logger is shared. Lookups pick a
 * named query from a type string, run it and copy each row field by field into a JSON array.
 * Inserts and updates run begin, persist or modify, then commit in one transaction. Callers read
 * the outcome from the response's Status flag, because exceptions raised inside the try blocks are
 * logged and end in a returned response rather than reaching the caller.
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

public class SCFPartySummaryImpl {
    
    /**
     * Log lines from this class appear under the UploadFile class name in the rest framework
     * category, not under SCFPartySummaryImpl.
     */
    private static final Logger LOG = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest",UploadFile.class.toString());
    
  
    /**
     * Expects {tbDbmiCorpScfParty: {corporateId, type, value?}}. Returns {tbDbmiCorpScfParty:
     * [...], Status: true} when the chosen query finds rows, or only {Status: false} when it finds
     * none. The value key is read only for the four Id and Name search types.
     */
    public JSONObject getPartySummary(JSONObject pTbDbmiCorpScfParty) throws Exception {
      // Obtained before the try, so a failure here propagates to the caller instead of producing a
      // Status response; once obtained, the finally block closes it on every path.
      EntityManager lEm = DBUtils.getEntityManager("obrorex-domain");
    	JSONObject lResponse = null;
        try {
		 LOG.debug("inside SCFPartySummaryImpl");
		  JSONObject gTransactionReq = new JSONObject();
          lResponse = new JSONObject();
    	  gTransactionReq = pTbDbmiCorpScfParty;
      	  JSONObject lPartyNode = new JSONObject();
      	  lPartyNode = gTransactionReq.getJSONObject("tbDbmiCorpScfParty");
		  String lCorporateId = lPartyNode.getString("corporateId");
		  String lType=lPartyNode.getString("type");
		  // This Summary query is the fallback. A type matching none of the branches below,
		  // including a differently cased one such as "buyer", leaves it in place, so the result
		  // is the same as for "All".
		  Query lParties = lEm.createNamedQuery("tbDbmiCorpScfParty.Select.Summary");
           lParties.setParameter("Param1", lCorporateId);
          LOG.debug("lType:::" + lType);
          if(lType.equals("All"))
          {
            lParties = lEm.createNamedQuery("tbDbmiCorpScfParty.Select.Summary");
            lParties.setParameter("Param1", lCorporateId);
          }
          else if(lType.equals("Buyer")){
             lParties = lEm.createNamedQuery("tbDbmiCorpScfParty.Select.Buyer");
            lParties.setParameter("Param1", lCorporateId);
            lParties.setParameter("Param2", "Buyer");
          }
          else if(lType.equals("Seller")){
             lParties = lEm.createNamedQuery("tbDbmiCorpScfParty.Select.Seller");
            lParties.setParameter("Param1", lCorporateId);
            lParties.setParameter("Param2", "Seller");
          }
          else if(lType.equals("BuyerId")){
            String lPartyId = lPartyNode.getString("value");
             lParties = lEm.createNamedQuery("tbDbmiCorpScfParty.Select.Id");
            lParties.setParameter("Param1", lCorporateId);
            // The search text is wrapped in % wildcards. For type BuyerId and value "12", the
            // query receives partyId "%12%" and Param2 "Buyer". SellerId below reuses the same
            // Select.Id query and differs only in Param2.
            lParties.setParameter("partyId", "%"+lPartyId+"%");
            lParties.setParameter("Param2", "Buyer");
          }
          else if(lType.equals("BuyerName")){
            String lPartyName = lPartyNode.getString("value");
             // Name searches share one Select.Name query for both roles. BuyerName and SellerName
             // differ only in the Param2 role string, and the name is wrapped in % just like the
             // id searches.
             lParties = lEm.createNamedQuery("tbDbmiCorpScfParty.Select.Name");
            lParties.setParameter("Param1", lCorporateId);
            lParties.setParameter("partyName", "%"+lPartyName+"%");
            lParties.setParameter("Param2", "Buyer");
          }
          else if(lType.equals("SellerId")){
            String lPartyId = lPartyNode.getString("value");
             lParties = lEm.createNamedQuery("tbDbmiCorpScfParty.Select.Id");
            lParties.setParameter("Param1", lCorporateId);
            lParties.setParameter("partyId","%"+ lPartyId+"%");
            lParties.setParameter("Param2", "Seller");
          }
          else if(lType.equals("SellerName")){
            String lPartyName = lPartyNode.getString("value");
             lParties = lEm.createNamedQuery("tbDbmiCorpScfParty.Select.Name");
            lParties.setParameter("Param1", lCorporateId);
            lParties.setParameter("partyName", "%"+lPartyName+"%");
            lParties.setParameter("Param2", "Seller");
          }
          
           
           // getResultList returns raw rows, and each is cast to tbDbmiCorpScfParty below, so
           // every named query chosen above has to select that entity or the cast throws and the
           // catch takes over.
           List lPartyList = lParties.getResultList();
          int lPartySize= lPartyList.size();
          LOG.debug("Party response length:::" + lPartySize);
          if(lPartySize>0){
            JSONArray lPartyArray = new JSONArray();
            // Copies 17 entity fields into a fresh JSON object per row and puts each at index i,
            // so the array keeps the query's row order. createdDate and logo go in straight from
            // the getters, so their JSON form depends on the entity's field types.
            for(int i=0;i<lPartySize;i++)
            {
            tbDbmiCorpScfParty lPartyObj = new tbDbmiCorpScfParty();
            lPartyObj = (tbDbmiCorpScfParty)lPartyList.get(i);
          JSONObject lPartyBuildObj= new JSONObject();
            lPartyBuildObj.put("corporateId", lPartyObj.getCorporateId());
            lPartyBuildObj.put("partyId", lPartyObj.getPartyId());
            lPartyBuildObj.put("name", lPartyObj.getName());
            lPartyBuildObj.put("partyIdType", lPartyObj.getPartyIdType());
            lPartyBuildObj.put("partyType", lPartyObj.getPartyType());
            lPartyBuildObj.put("streetName", lPartyObj.getStreetName());
            lPartyBuildObj.put("postalCode", lPartyObj.getPostalCode());
            lPartyBuildObj.put("townName", lPartyObj.getTownName());
            lPartyBuildObj.put("countrySubDivision", lPartyObj.getCountrySubDivision());
            lPartyBuildObj.put("country", lPartyObj.getCountry());
            lPartyBuildObj.put("bic", lPartyObj.getBic());
            lPartyBuildObj.put("bankName", lPartyObj.getBankName());
            lPartyBuildObj.put("countryCode",lPartyObj.getCountryCode());
            lPartyBuildObj.put("createdBy", lPartyObj.getCreatedBy());
            lPartyBuildObj.put("createdDate", lPartyObj.getCreatedDate());
            lPartyBuildObj.put("logo",lPartyObj.getLogo());
            lPartyBuildObj.put("templateName",lPartyObj.getTemplateName());
            lPartyArray.put(i, lPartyBuildObj);
            }
             lResponse.put("tbDbmiCorpScfParty",lPartyArray);
              lResponse.put("Status",true);
         }else{
            lResponse.put("Status",false);
            LOG.debug("no records found in tbDbmiCorpScfParty");          
        }     
      }catch(Exception ex)
            {
            // Any exception from reading the request, running the query or casting a row is logged
            // and swallowed. The returned object then holds whatever was put before the failure,
            // which can be no Status key at all.
            LOG.error("Exception :::: "+ ex.getLocalizedMessage());
            return lResponse;
            }
        finally {
          // Runs on both the normal return and the early return from the catch, so the
          // EntityManager is released whether the lookup succeeded or failed.
          lEm.close();
         }
    
        return lResponse;   
      
    }
    
     /**
      * Expects {NewParty: {...}} and inserts one tbDbmiCorpScfParty built from it. Fourteen string
      * fields are read unconditionally and logo only when present; createdBy and createdDate are
      * not set here. Returns {Status: true} after a successful commit and {Status: false} for any
      * failure after the EntityManager is obtained.
      */
     public JSONObject addSCFParty(JSONObject pTbDbmiCorpScfParty) throws Exception {
         EntityManager lEm = DBUtils.getEntityManager("obrorex-domain");
         JSONObject gTransactionReq = new JSONObject();
    	 gTransactionReq = pTbDbmiCorpScfParty;
      	  
          JSONObject lResponse = new JSONObject();
          try{
              LOG.debug("inside NewParty condition");
              boolean status=true;
              // Failure handling is layered. Each step's catch sets Status false and rethrows,
              // this block's generic catch rethrows again, and the outermost catch swallows it and
              // returns the response. The caller therefore sees {Status: false} rather than an
              // exception.
              try{
              tbDbmiCorpScfParty lParty = new tbDbmiCorpScfParty();
              JSONObject lNode = new JSONObject();
              lNode = gTransactionReq.getJSONObject("NewParty");
              String lCorporateId = lNode.getString("corporateId");
              lParty.setCorporateId(lCorporateId);
              LOG.debug("lCorporateId data :::" + lCorporateId);
              String lName = lNode.getString("name");
              lParty.setName(lName);
              LOG.debug("lName data :::" + lName);
              String lPartyId = lNode.getString("partyId");
              lParty.setPartyId(lPartyId);
              LOG.debug("lPartyId data :::" + lPartyId);
              String lPartyIdType = lNode.getString("partyIdType");
              lParty.setPartyIdType(lPartyIdType);
              LOG.debug("lPartyIdType data :::" + lPartyIdType);
              String lStreetName = lNode.getString("streetName");
              lParty.setStreetName(lStreetName);
              String lTownName = lNode.getString("townName");
              lParty.setTownName(lTownName);
              String lPostalCode = lNode.getString("postalCode");
              lParty.setPostalCode(lPostalCode);
              String lCountrySubDivision = lNode.getString("countrySubDivision");
              lParty.setCountrySubDivision(lCountrySubDivision);
              String lCountry = lNode.getString("country");
              lParty.setCountry(lCountry);
              String lCountryCode = lNode.getString("countryCode");
              lParty.setCountryCode(lCountryCode);
              String lPartyType = lNode.getString("partyType");
              lParty.setPartyType(lPartyType);
              LOG.debug("lPartyType data :::" + lPartyType);
              String lBic = lNode.getString("bic");
              lParty.setBic(lBic);
              String lBankName = lNode.getString("bankName");
              lParty.setBankName(lBankName);
              String lTemplateName=lNode.getString("templateName");
              lParty.setTemplateName(lTemplateName);
              // Logo is optional on insert; when the key is absent, the entity's logo is left
              // unset rather than given a default.
              if(lNode.has("logo")){
              String lLogo = lNode.getString("logo");
              lParty.setLogo(lLogo);
              LOG.debug("logo data :::" + lLogo);
              }
              LOG.debug("doing insert :::");
                  try{
                // Begin, persist and commit each have their own catch, which logs a step-specific
                // message and rethrows so the remaining steps are skipped. Only the begin failure
                // path calls rollback.
                lEm.getTransaction().begin();
                  }catch (Exception pEx) 
                  {
                      status = false;
                      lEm.getTransaction().rollback();
                      LOG.error("Party error " + pEx.getMessage());
                      LOG.error("Error " + pEx.getStackTrace());
                      lResponse.put("Status", false);
                      throw pEx;
                  }
                try{
                // Under standard JPA, persist only schedules the insert. A duplicate key may
                // therefore surface here or only at commit, and either way it ends in Status
                // false.
                lEm.persist(lParty);
                }catch (Exception pEx) 
                 {
                     status = false;
                     LOG.error("Transaction error in persisting " + pEx.getMessage());
                     LOG.error("Error " + pEx.getStackTrace());
                     lResponse.put("Status", false);
                     throw pEx;
                 }
                try{
                lEm.getTransaction().commit();
                }catch (Exception pEx) 
                {
                    status = false;
                    LOG.error("Party error in commiting " + pEx.getMessage());
                    LOG.error("Error " + pEx.getStackTrace());
                    lResponse.put("Status", false);
                    throw pEx;
                }
                    
              }  catch (Exception pEx) 
              {
                  status = false;
                  LOG.error("Generic error " + pEx.getMessage());
                  LOG.error("Error " + pEx.getStackTrace());
                  lResponse.put("Status", false);
                  throw pEx;
              } 
              // Reaching here means no exception escaped the inner block, so status is still true
              // and the response becomes {Status: true}.
              if (!status) {
            lResponse.put("Status", false);
         } else {
            lResponse.put("Status", true);
                    
        }
              }catch(Exception ex)
                 {
                  LOG.error("Exception :::: "+ ex.getLocalizedMessage());
                  return lResponse;
                 }
                 finally {
                   lEm.close();
                  }
           return lResponse; 
           
     }
     
     
     
    /**
     * Expects {ModifyParty: {...}} and overwrites the stored party identified by corporateId plus
     * partyId. Every field in the payload replaces the stored value, including logo and createdBy,
     * which become empty strings when their keys are absent; createdDate is left untouched.
     * Returns {Status: true} after commit and {Status: false} on any failure after the
     * EntityManager is obtained.
     */
    public JSONObject modifySCFParty(JSONObject pTbDbmiCorpScfParty) throws Exception {
        EntityManager lEm = DBUtils.getEntityManager("obrorex-domain");
        JSONObject gTransactionReq = new JSONObject();
        gTransactionReq = pTbDbmiCorpScfParty;
                    
      JSONObject lResponse = new JSONObject();
      try{
       boolean status = true;
        try {
            LOG.debug("inside ModifyParty condition");
                    
            JSONObject lNode = new JSONObject();
            lNode = gTransactionReq.getJSONObject("ModifyParty");
            String lCorporateId = lNode.getString("corporateId");
            LOG.debug("lCorporateId data :::" + lCorporateId);
            String lPartyId = lNode.getString("partyId");
            LOG.debug("lPartyId data :::" + lPartyId);
                    
            // An entity instance holding only corporateId and partyId is passed to find as the
            // primary-key value for the lookup.
            tbDbmiCorpScfParty lKey = new tbDbmiCorpScfParty();
            lKey.setCorporateId(lCorporateId);
            lKey.setPartyId(lPartyId);
                    
            // These fields are read before the transaction begins. A missing key therefore fails
            // with no transaction open and ends in the generic catch with Status false.
            String lPartyIdType = lNode.getString("partyIdType");
            String lStreetName = lNode.getString("streetName");
            String lTownName = lNode.getString("townName");
            String lPostalCode = lNode.getString("postalCode");
            String lCountrySubDivision = lNode.getString("countrySubDivision");
            String lCountry = lNode.getString("country");
            String lCountryCode =lNode.getString("countryCode");
            String lPartyType = lNode.getString("partyType");
            String lBic=lNode.getString("bic");
            String lBankName=lNode.getString("bankName");
            String lTemplateName=lNode.getString("templateName");
            String lLogo;
            if (lNode.has("logo")) {
                lLogo = lNode.getString("logo");
                LOG.debug("logo data :::" + lLogo);
            } else {
                lLogo = "";
            }
            // An absent createdBy becomes "", and the update below writes that over the stored
            // creator.
            String lCreatedBy = (lNode.has("createdBy") ?lNode.getString("createdBy"):"");
                    
          try {
                  lEm.getTransaction().begin();
                  // find returns a managed entity, so the setters below are tracked and written at
                  // commit without a merge call. If no row matches, find returns null and the
                  // first setter throws, which takes the rollback path and yields Status false.
                  tbDbmiCorpScfParty ltbDbmiCorpScfParty = lEm.find(tbDbmiCorpScfParty.class, lKey);
                                
                  ltbDbmiCorpScfParty.setCorporateId(lCorporateId);
                  // Unlike the other fields, name is read inside the transaction, so a missing
                  // name takes the rollback path rather than the earlier one.
                  ltbDbmiCorpScfParty.setName(lNode.getString("name"));
                  ltbDbmiCorpScfParty.setPartyId(lPartyId);
                  ltbDbmiCorpScfParty.setPartyIdType(lPartyIdType);
                  ltbDbmiCorpScfParty.setStreetName(lStreetName);
                  ltbDbmiCorpScfParty.setPostalCode(lPostalCode);
                  ltbDbmiCorpScfParty.setTownName(lTownName);
                  ltbDbmiCorpScfParty.setCountrySubDivision(lCountrySubDivision);
                  ltbDbmiCorpScfParty.setCountry(lCountry);
                  ltbDbmiCorpScfParty.setBic(lBic);
                  ltbDbmiCorpScfParty.setBankName(lBankName);
                  ltbDbmiCorpScfParty.setCountryCode(lCountryCode);
                  ltbDbmiCorpScfParty.setPartyType(lPartyType);
                  ltbDbmiCorpScfParty.setCreatedBy(lCreatedBy);
                  ltbDbmiCorpScfParty.setLogo(lLogo);
                  ltbDbmiCorpScfParty.setTemplateName(lTemplateName);    
                                
               } catch (Exception pEx) {
                 status = false;
                 lEm.getTransaction().rollback();
                 LOG.error("Party error in persisting " + pEx.getMessage());
                 LOG.error("Error " + pEx.getStackTrace());
                 lResponse.put("Status", false);
                 throw pEx;
                }
                try{
                // Commit flushes the setter changes to the database; until then nothing is
                // written.
                lEm.getTransaction().commit();
                }catch (Exception pEx) {
                        status = false;
                        LOG.error("Party error in commiting " + pEx.getMessage());
                        LOG.error("Error " + pEx.getStackTrace());
                        lResponse.put("Status", false);
                        throw pEx;
                }         
                    
        }catch (Exception pEx) {
               status = false;
               LOG.error("Generic error " + pEx.getMessage());
               LOG.error("Error " + pEx.getStackTrace());
               lResponse.put("Status", false);
               throw pEx;
             }
               
         if (!status) {
           lResponse.put("Status", false);
         } else {
           lResponse.put("Status", true);
                    
        }
      }catch(Exception ex)
      {
       LOG.error("Exception :::: "+ ex.getLocalizedMessage());
       return lResponse;
      }
      finally {
       // Runs after either return, so the EntityManager opened for this update is always released.
       lEm.close();
      }
     return lResponse; 
    }
}
