/*
 * Lists the categories that belong to one corporate. The execute method reads corporateID from the
 * request's category node and runs the CategoryMaster.Summary query. It returns the rows as a
 * category array of id and description with a Status flag. Without a category node it returns an
 * empty object.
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

public class CategoryMasterImpl implements QueryHandler {

	private static final Logger LOG = 
            LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest", QueryImpl.class.toString());
	
	@Override
	public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception {
		
LOG.debug(":::::inside CategoryMasterImpl::::::");
		
		JSONObject gCategoryReq= new JSONObject();
		JSONObject gCategoryRes= new JSONObject();
		
		gCategoryReq=pMessage.getRequestObject().getRequestJson();
		
		if(gCategoryReq.has("category"))
		{
			JSONObject lNode = new JSONObject();
			
			lNode=gCategoryReq.getJSONObject("category");
			
			// Bound to the CorporateId parameter, which the Summary query's WHERE clause compares
			// to corporateId.
			String lCorpID = lNode.getString("corporateID");
			
			Query lCategory = gEntityManager.createNamedQuery("CategoryMaster.Summary");
			
			lCategory.setParameter("CorporateId", lCorpID);
			
			List lResult = lCategory.getResultList();
			
			int lSize = lResult.size();
			/*
			 * checking the size i.e., when no
			 * record is found set the status to false
			 */
			
			if(lSize>0)
			{
				JSONArray lArray = new JSONArray();
				
				for(int i=0 ; i<lSize ; i++)
				{
					// Only id and description are copied out; corporateId is left out because
					// every row carries the requested one.
					JSONObject lBuildObj = new JSONObject();
					CategoryMaster lCategoryObj = new CategoryMaster();
					
					lCategoryObj = (CategoryMaster) lResult.get(i);
					
					//building the output JSON response
					lBuildObj.put("categoryId", lCategoryObj.getCategoryId());
					lBuildObj.put("categoryDesc", lCategoryObj.getCategoryDesc());
					
					// Index i keeps the array order equal to the query's result order.
					lArray.put(i , lBuildObj);
				}
				
				gCategoryRes.put("category", lArray);
				gCategoryRes.put("Status", true);
			}
			
			else
			{
				gCategoryRes.put("Status", false);
				LOG.debug(":::::no records found in tb_dbmi_category_master::::::");
			}
		}
	
			return gCategoryRes;
		
		}
	
}
