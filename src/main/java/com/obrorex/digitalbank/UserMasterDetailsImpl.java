/*
 * Answers a user lookup for one corporate: it reads the "userDetails" node of the request JSON,
 * picks one of four named queries by its "type" field and binds the corporate id, plus a search
 * value for three of the types. Each returned UserMasterDetails entity is copied field by field
 * into a JSON object in the "tbDbmiCorpUserMaster" array, and "userStatus" is set to true. When
 * nothing matches, the response holds only "userStatus" false. A request without "userDetails"
 * gets an empty JSON object back.
 */
package com.obrorex.digitalbank;

import com.obdatro.obrorex.json.JSONArray;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;
import com.obdatro.obrorex.message.Message;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class UserMasterDetailsImpl implements QueryHandler 
{   
   /**
    * Log lines go to the framework logger under the QueryImpl class name, not under this class's
    * name.
    */
   private final static Logger LOG = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest",QueryImpl.class.toString());
   
   @Override
   public JSONObject execute(Message pMessage,EntityManager gEntityManager) throws Exception
   {
	   LOG.debug("inside UserMasterDetailsImpl");
	   
	   JSONObject	   gRequest = new JSONObject();
	   JSONObject	   lResponse = new JSONObject();
	   gRequest = pMessage.getRequestObject().getRequestJson();
	   Query lQuery = null;
	   if (gRequest.has("userDetails")) {
		   JSONObject lNode = new JSONObject();
		   lNode = gRequest.getJSONObject("userDetails");
		   String lType = lNode.getString("type");
		   String lCorpID = lNode.getString("corpID");
		   // The type must match exactly, case included, so "all" or "name" falls through every
		   // branch and leaves lQuery null.
		   if (lType.equals("All")) {
			   lQuery = gEntityManager.createNamedQuery("UserMasterDetails.SelectAll");
			   lQuery.setParameter("corpID", lCorpID);
		   } else if (lType.equals("Name")) {
			   String lName = lNode.getString("value");
			   lQuery = gEntityManager.createNamedQuery("UserMasterDetails.Name");
			   lQuery.setParameter("corpID", lCorpID);
			   // The value is wrapped in percent signs, so "ann" is bound as "%ann%". That is a
			   // contains-style pattern when the named query compares with LIKE, and the same
			   // wrapping is used for the user id and designation.
			   lQuery.setParameter("firstName", "%"+lName+"%");
		   } else if (lType.equals("UserID")) {
			   String lUserID = lNode.getString("value");
			   lQuery = gEntityManager.createNamedQuery("UserMasterDetails.UserID");
			   lQuery.setParameter("corpID", lCorpID);
			   lQuery.setParameter("userId", "%"+lUserID+"%");
		   } else if (lType.equals("Designation")) {
			   String lDesignation = lNode.getString("value");
			   lQuery = gEntityManager.createNamedQuery("UserMasterDetails.Designation");
			   lQuery.setParameter("corpID", lCorpID);
			   lQuery.setParameter("designation", "%"+lDesignation+"%");
		   }
		   
		   // a type other than the four gives no users
		   List   lList = lQuery == null ? new ArrayList() : (List) lQuery.getResultList();
		   int    lSize = lList.size();
		   LOG.debug("query response length : "+lSize);
		   
		   // The array and its key are added only when at least one row came back, so callers see
		   // "tbDbmiCorpUserMaster" only together with "userStatus" true.
		   if (lSize>0)
		   {
			  JSONArray lUserArray = new JSONArray();
			  for (int i = 0; i < lSize; i++) 
			  {
				  // The cast needs every named query to select whole UserMasterDetails entities; a
				  // query returning scalar columns would fail here with a ClassCastException.
				  UserMasterDetails 	lUserObj = (UserMasterDetails) lList.get(i);
				  JSONObject 			lUserBuildObj = new JSONObject();	                            
				  lUserBuildObj.put("corporateId", lUserObj.getCorporateId());       
				  lUserBuildObj.put("userId", lUserObj.getUserId());
				  lUserBuildObj.put("firstName", lUserObj.getFirstName());
				  lUserBuildObj.put("lastName", lUserObj.getLastName());
				  lUserBuildObj.put("designation", lUserObj.getDesignation());
				  
				  lUserBuildObj.put("supervisor", lUserObj.getSupervisor());
				  lUserBuildObj.put("homeEntity", lUserObj.getHomeEntity());
				  lUserBuildObj.put("language", lUserObj.getLanguage());
				  lUserBuildObj.put("address1", lUserObj.getAddress1());
				  
				  lUserBuildObj.put("address2", lUserObj.getAddress2());
				  lUserBuildObj.put("address3", lUserObj.getAddress3());
				  lUserBuildObj.put("address4", lUserObj.getAddress4());
				  lUserBuildObj.put("authenticationType", lUserObj.getAuthenticationType());
				  
				  lUserBuildObj.put("versionNo", lUserObj.getVersionNo());
				  lUserBuildObj.put("makerId", lUserObj.getMakerId());
				  lUserBuildObj.put("makerDateStamp", lUserObj.getMakerDateStamp());
				  lUserBuildObj.put("checkerId", lUserObj.getCheckerId());
				  lUserBuildObj.put("checkerTs", lUserObj.getCheckerTs());
				  
				  // The array index is the list position, so the JSON keeps the order the query
				  // returned.
				  lUserArray.put(i, lUserBuildObj);
			  }	       
				  lResponse.put("tbDbmiCorpUserMaster",lUserArray);
				  lResponse.put("userStatus", true);
		   }	 
		   else
		   {
			   // This branch covers both an empty result and an unrecognised type, and no array
			   // key is written.
			   lResponse.put("userStatus", false);
			   LOG.debug("no records found in tb_dbmi_corp_user_master");
		   }  
	   }
	   return lResponse;
   }

}
