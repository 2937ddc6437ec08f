/*
 * Answers an "entityMaster" request by choosing one of the EntityMaster named queries from its
 * "type" and "corpID", then copying each matched EntityMasterDetails into a JSON array. The
 * response holds the array and an entityStatus flag, or only the flag set to false when nothing
 * matched; a request without the key gets an empty object.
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
 * Looks up entity master records of a corporate by type (all, entity id or entity name).
 */
public class EntityMasterDetailsImpl implements QueryHandler 
{
    /**
     * The logger name is built from QueryImpl's class, as the other handlers also do.
     */
    private static final Logger LOG =
            LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest", QueryImpl.class.toString());

@Override
public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception {

	LOG.debug("inside EntityMasterDetailsImpl");
    
   JSONObject gRequest = new JSONObject();
   JSONObject lResponse = new JSONObject();
   
   gRequest = pMessage.getRequestObject().getRequestJson();

   // Remains null when type is not exactly "All", "entityID" or "entityName", and in that case
   // getResultList below throws a NullPointerException.
   Query lQuery = null;
   
   if(gRequest.has("entityMaster"))
   {
	   JSONObject lNode = new JSONObject();
	   lNode = gRequest.getJSONObject("entityMaster");
	   String lType = lNode.getString("type");
	   String lCorpID = lNode.getString("corpID");
	   if(lType.equals("All")) {
			  lQuery = gEntityManager.createNamedQuery("EntityMaster.ALL");
			  lQuery.setParameter("corpID", lCorpID);
	   		}
	   else if(lType.equals("entityID")) {
				String lID = lNode.getString("value"); 
				lQuery = gEntityManager.createNamedQuery("EntityMaster.ID");
				lQuery.setParameter("corpID", lCorpID);
				// Matches on a substring, e.g. value "E1" becomes "%E1%" and matches any entity id
				// that contains E1.
				lQuery.setParameter("entityID","%"+lID+"%");
			}
	   else if(lType.equals("entityName"))
			{
			    String lName = lNode.getString("value");  
			    lQuery = gEntityManager.createNamedQuery("EntityMaster.Name");
			    lQuery.setParameter("corpID", lCorpID);
				lQuery.setParameter("entityName","%"+lName+"%");
			}
	   
	   
		   List lList = lQuery.getResultList();
		   int lSize = lList.size();
		   LOG.debug("query response length : "+lSize);
           
		   // With no matches only "entityStatus" false is set.
		   if(lSize > 0){
			   JSONArray lEntityArray = new JSONArray();
			   for(int i=0;i<lSize;i++){
				   EntityMasterDetails lEntityObj = (EntityMasterDetails)lList.get(i);
				   JSONObject lEntityBuildObj = new JSONObject();
				   lEntityBuildObj.put("corporateId", lEntityObj.getCorporateId());
				   lEntityBuildObj.put("entityId", lEntityObj.getEntityId());
				   lEntityBuildObj.put("entityName", lEntityObj.getEntityName());
				   lEntityBuildObj.put("customerId", lEntityObj.getCustomerId());
				   lEntityBuildObj.put("description", lEntityObj.getDescription());
				   lEntityBuildObj.put("entityType", lEntityObj.getEntityType());
                   lEntityBuildObj.put("parentEntity", lEntityObj.getParentEntity());
                   lEntityBuildObj.put("legalName", lEntityObj.getLegalName());
                   lEntityBuildObj.put("registrationNumber", lEntityObj.getRegistrationNumber());
                   lEntityBuildObj.put("taxId", lEntityObj.getTaxId());
                   lEntityBuildObj.put("countryOfRegistration", lEntityObj.getCountryOfRegistration());
                   lEntityBuildObj.put("versionNo", lEntityObj.getVersionNo());
                   lEntityBuildObj.put("makerId", lEntityObj.getMakerId());
                   lEntityBuildObj.put("makerTs", lEntityObj.getMakerTs());
                   lEntityBuildObj.put("checkerId", lEntityObj.getCheckerId());
                   lEntityBuildObj.put("checkerTs", lEntityObj.getCheckerTs());
				   // The array keeps the order in which the query returned the rows.
				   lEntityArray.put(i,lEntityBuildObj);
			   }
			   lResponse.put("tbDbmiCorpEntityMaster", lEntityArray);
			   lResponse.put("entityStatus", true);
		   }else{
			   lResponse.put("entityStatus", false);
               LOG.debug("no records found in tb_dbmi_corp_entity_master");
		   }
   }
	
	
	
	return lResponse;
}
}
