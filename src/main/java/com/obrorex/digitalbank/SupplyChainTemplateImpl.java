/*
 * Serves two request kinds on the file template table. A "tbDbmiCorpFileTemplate" node looks up
 * templates of one corporate, choosing a named query by "type" and returning matching
 * SupplyChainTemplate rows as a JSON array with Status. An "addTemplateDetails" node builds a new
 * entity, then begins a transaction, persists it and commits, in that order, rethrowing any
 * failure. The lookup key is checked first, so it wins when both are present, and a request with
 * neither returns an empty object.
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

public class SupplyChainTemplateImpl implements QueryHandler {

	private static final Logger LOG = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest", QueryImpl.class.toString());

	
	@Override
	public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception {
		
		LOG.debug("inside SupplyChainTemplateImpl");
		
		JSONObject gTransactionReq = new JSONObject();
		JSONObject lResponse = new JSONObject();
		boolean status = true;
		
		gTransactionReq = pMessage.getRequestObject().getRequestJson();
		
		if(gTransactionReq.has("tbDbmiCorpFileTemplate"))
		{
			JSONObject lTemplateNode = new JSONObject();
			lTemplateNode = gTransactionReq.getJSONObject("tbDbmiCorpFileTemplate");
			
			String lCorporateId = lTemplateNode.getString("corporateId");
			LOG.debug("corporateId :::" + lCorporateId);
			String lType = lTemplateNode.getString("type");
			LOG.debug("lType:::" + lType);
			
			
			// This is the default query. Any type other than the three below keeps it, and it
			// filters on corporate ID only, returning the same rows as SelectAll.
			Query lSCFT = (Query) gEntityManager.createNamedQuery("SupplyChainTemplate.Summary");
			lSCFT.setParameter("Param1", lCorporateId);
			
			if(lType.equals("All"))
			{
				lSCFT = (Query) gEntityManager.createNamedQuery("SupplyChainTemplate.SelectAll");
				lSCFT.setParameter("Param1", lCorporateId);
			}
			else if(lType.equals("templateName"))
			{
				String lTemplateName = lTemplateNode.getString("value");
				lSCFT = (Query) gEntityManager.createNamedQuery("SupplyChainTemplate.TemplateName");
				lSCFT.setParameter("Param1", lCorporateId);
				// The name is wrapped for the LIKE in the named query, so "inv" becomes "%inv%"
				// and matches any name containing it.
				lSCFT.setParameter("templateName", "%"+lTemplateName+"%");
			}
			else if(lType.equals("templateType"))
			{
				String lTemplateType = lTemplateNode.getString("value");
				lSCFT = (Query) gEntityManager.createNamedQuery("SupplyChainTemplate.TemplateType");
				lSCFT.setParameter("Param1", lCorporateId);
				// Same wrapping for the type, so "csv" matches any template type containing "csv".
				lSCFT.setParameter("templateType", "%"+lTemplateType+"%");
			}
			
			List lTemplateList = lSCFT.getResultList();
			int lTemplateSize = lTemplateList.size();
			
			LOG.debug("Template response length:::" + lTemplateSize);
			
			if(lTemplateSize > 0)
			{
				
				JSONArray lTemplateArray = new JSONArray();
				for(int i = 0; i < lTemplateSize; i++)
				{
					SupplyChainTemplate lTemplateObj = new SupplyChainTemplate();
					lTemplateObj = (SupplyChainTemplate) lTemplateList.get(i);
					
					JSONObject lTemplateBuildObj = new JSONObject();
					lTemplateBuildObj.put("corporateId", lTemplateObj.getCorporateId());
					lTemplateBuildObj.put("templateType", lTemplateObj.getTemplateType());	
					lTemplateBuildObj.put("template", lTemplateObj.getTemplate());
					lTemplateBuildObj.put("extension", lTemplateObj.getExtension());	
					lTemplateBuildObj.put("templateName", lTemplateObj.getTemplateName());
					lTemplateBuildObj.put("templateId", lTemplateObj.getTemplateId());	
				
					// Putting at index i keeps the array in query result order.
					lTemplateArray.put(i,lTemplateBuildObj);
					
				}
				
				lResponse.put("tbDbmiCorpFileTemplate", lTemplateArray);
				lResponse.put("Status", true);
				
			}
			else
			{
				lResponse.put("Status", false);
				LOG.debug("no records found in tb_dbmi_corp_file_template");
			}
		}
		else if(gTransactionReq.has("addTemplateDetails")){
			try{
			LOG.debug("inside addTemplateDetails condition");
			SupplyChainTemplate lSCT = new SupplyChainTemplate();
			JSONObject lNode = new JSONObject();
			lNode = gTransactionReq.getJSONObject("addTemplateDetails");
			
			String lcorporateId = lNode.getString("corporateId");
			LOG.debug("corporateId :::" + lcorporateId);
			lSCT.setCorporateId(lcorporateId);
			
			// templateType and template are optional and stay null when absent, while extension
			// and templateName are read unconditionally.
			if(lNode.has("templateType"))
			{
				String ltemplateType = lNode.getString("templateType");
				LOG.debug("templateType :::" + ltemplateType);
				lSCT.setTemplateType(ltemplateType);
			}
			
			if(lNode.has("template"))
			{
				String ltemplate = lNode.getString("template");
				LOG.debug("template :::" + ltemplate);
				lSCT.setTemplate(ltemplate);
			}
			
			String lExtension = lNode.getString("extension");
			LOG.debug("extension :::" + lExtension);
			lSCT.setExtension(lExtension);
			String lTemplateName = lNode.getString("templateName");
			LOG.debug("TemplateName :::" + lTemplateName);
			lSCT.setTemplateName(lTemplateName);
			
			
			//Persisting the above data
			try
			{
				// Each step (begin, persist, commit) has its own catch that logs a step-specific
				// message, sets Status false and rethrows, and the outer catch then logs again and
				// rethrows.
				gEntityManager.getTransaction().begin();
			}
			catch (Exception pEx)
			{
				status = false;
				gEntityManager.getTransaction().rollback();
				LOG.error("Template error "+pEx.getMessage());
				LOG.error("Error "+pEx.getStackTrace());
				lResponse.put("Status", false);
				throw pEx;
			}
			try
			{
				// The entity is only queued here; the commit that follows writes the row.
				gEntityManager.persist(lSCT);
			}
			catch (Exception pEx)
			{
				status = false;
				LOG.error("Template error in persisting "+pEx.getMessage());
				LOG.error("Error "+pEx.getStackTrace());
				lResponse.put("Status", false);
				throw pEx;
			}
			//Commit data into DB
			try
			{
				gEntityManager.getTransaction().commit();
			}
			catch (Exception pEx)
			{
				status = false;
				LOG.error("Template error in commiting "+pEx.getMessage());
				LOG.error("Error "+pEx.getStackTrace());
				lResponse.put("Status", false);
				throw pEx;
			}
			}
			catch (Exception pEx)
			{
				// This catch also receives JSON read errors, such as a missing corporateId, and
				// rethrows them, so on any failure the caller gets the exception, not the
				// response.
				status = false;
				LOG.error("Generic error "+pEx.getMessage());
				LOG.error("Error "+pEx.getStackTrace());
				lResponse.put("Status", false);
				throw pEx;
			}
			// Every failure path rethrows, so reaching this point means the commit succeeded,
			// status is still true, and the else branch is the one taken.
			if(!status)
			{
				lResponse.put("Status", false);
			}
			else
			{				
				lResponse.put("Status", true);
			}
			
		}
		
		return lResponse;
	}

}
