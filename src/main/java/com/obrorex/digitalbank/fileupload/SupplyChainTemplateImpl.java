/*
 * Lists and creates file templates stored as TbDbmiCorpFileTemplate entities, mapping request JSON
 * to JPA named queries and inserts. Each method opens its own EntityManager on the obrorex-domain
 * unit and closes it in finally, and only the static logger is shared. getTemplates picks a named
 * query from a type string and copies each row into a JSON array. addTemplate builds one entity
 * and runs begin, persist and commit. Failures are reported as Status false in the returned JSON
 * rather than thrown.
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

public class SupplyChainTemplateImpl {
    
     private static final Logger LOG = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest",SupplyChainTemplateImpl.class.toString());
    
    /**
     * Expects {tbDbmiCorpFileTemplate: {corporateId, type, value?}}. If that key is missing,
     * nothing is queried and an empty object without Status is returned. Unlike the party lookup,
     * the catch here sets Status false before returning.
     */
    public JSONObject getTemplates(JSONObject pTransactionReq) throws Exception
    {
        EntityManager lEntityManager = DBUtils.getEntityManager("obrorex-domain");
		LOG.debug("inside SupplyChainTemplateImpl");
        JSONObject lResponse= new JSONObject();
		try
		{
        if(pTransactionReq.has("tbDbmiCorpFileTemplate"))
        {
            JSONObject lTemplateNode = new JSONObject();
            lTemplateNode = pTransactionReq.getJSONObject("tbDbmiCorpFileTemplate");
            String lCorporateId =lTemplateNode.getString("corporateId");
            LOG.debug("corporateId :::"+ lCorporateId);
            String lType =lTemplateNode.getString("type");
            LOG.debug("lType:::" + lType);
            // For any type outside the three branches, including a differently cased one, this
            // Summary query stays selected. "All" switches to the separate SelectAll query.
            Query lSCFT = lEntityManager.createNamedQuery("TbDbmiCorpFileTemplate.Summary");
            lSCFT.setParameter("Param1", lCorporateId);
           
            if(lType.equals("All"))
              {
              lSCFT = lEntityManager.createNamedQuery("TbDbmiCorpFileTemplate.SelectAll");
              lSCFT.setParameter("Param1", lCorporateId);
              }
            else if(lType.equals("templateName")){
              String lTemplateName = lTemplateNode.getString("value");
               lSCFT = lEntityManager.createNamedQuery("TbDbmiCorpFileTemplate.TemplateName");
              lSCFT.setParameter("Param1", lCorporateId);
              // The value is wrapped in % wildcards; type templateName with value "inv" sends
              // templateName "%inv%". templateType below follows the same pattern.
              lSCFT.setParameter("templateName", "%"+lTemplateName+"%");
            }
            else if(lType.equals("templateType")){
              String lTemplateType = lTemplateNode.getString("value");
              lSCFT = lEntityManager.createNamedQuery("TbDbmiCorpFileTemplate.TemplateType");
              lSCFT.setParameter("Param1", lCorporateId);
              lSCFT.setParameter("templateType", "%"+lTemplateType+"%");
            }
        
          
            List lTemplateList = lSCFT.getResultList();
        
           int lTemplateSize = lTemplateList.size();
           LOG.debug("Template response length:::" + lTemplateSize);
           if(lTemplateSize>0)
             {
               JSONArray lTemplateArray = new JSONArray();
               // Six fields are copied per row, each put at index i to keep query order. Rows are
               // cast to TbDbmiCorpFileTemplate, so each selectable query has to return that
               // entity.
               for(int i=0;i<lTemplateSize;i++)
               {
               TbDbmiCorpFileTemplate lTemplateObj = new TbDbmiCorpFileTemplate();
               lTemplateObj = (TbDbmiCorpFileTemplate)lTemplateList.get(i);
               JSONObject lTemplateBuildObj= new JSONObject();
               lTemplateBuildObj.put("corporateId", lTemplateObj.getCorporateId());
               lTemplateBuildObj.put("templateType", lTemplateObj.getTemplateType());
               lTemplateBuildObj.put("template", lTemplateObj.getTemplate());
               lTemplateBuildObj.put("extension", lTemplateObj.getExtension());
               lTemplateBuildObj.put("templateName", lTemplateObj.getTemplateName());
               lTemplateBuildObj.put("templateId", lTemplateObj.getTemplateId());
               lTemplateArray.put(i, lTemplateBuildObj);
              }
            
               lResponse.put("tbDbmiCorpFileTemplate",lTemplateArray);
               lResponse.put("Status",true);
        
           }
           else{
               // No rows gives only Status false, without a tbDbmiCorpFileTemplate array key.
               lResponse.put("Status",false);
               LOG.debug("no records found in tb_dbmi_corp_file_template");
            }
         }
        
        } catch (Exception ex) {
            LOG.error("Exception :::: " + ex.getLocalizedMessage());
            lResponse.put("Status",false);
            return lResponse;
        } finally {
            lEntityManager.close();
        }
        
    return lResponse;
  }
    
    /**
     * Expects {addTemplateDetails: {corporateId, extension, templateName, templateType?,
     * template?}} and inserts one template; templateId is not set here. Unlike addSCFParty, the
     * outer catch does not rethrow, so the status flag decides the final Status.
     */
    public JSONObject addTemplate(JSONObject pTransactionReq) throws Exception {
        LOG.debug("inside addTemplateDetails condition");
        JSONObject lResponse = new JSONObject();
        boolean status = true;
        EntityManager lEntityManager = DBUtils.getEntityManager("obrorex-domain");
      try{
        TbDbmiCorpFileTemplate lSCT = new TbDbmiCorpFileTemplate();
        JSONObject lNode = new JSONObject();
        lNode = pTransactionReq.getJSONObject("addTemplateDetails");
        String lcorporateId=lNode.getString("corporateId");
        LOG.debug("corporateId :::" + lcorporateId);
        lSCT.setCorporateId(lcorporateId);
        if(lNode.has("templateType")){
            String ltemplateType=lNode.getString("templateType");
            LOG.debug("templateType :::" + ltemplateType);
            lSCT.setTemplateType(ltemplateType);
          }
        if(lNode.has("template")){
            String ltemplate=lNode.getString("template");
            LOG.debug("template :::" + ltemplate);
            lSCT.setTemplate(ltemplate);
        }
            
        String lExtension=lNode.getString("extension");
        LOG.debug("extension :::" + lExtension);
        lSCT.setExtension(lExtension); 
        String lTemplateName=lNode.getString("templateName");
        LOG.debug("TemplateName :::" + lTemplateName);
        lSCT.setTemplateName(lTemplateName);
         // Begin, persist and commit each log their own message, set status false and rethrow to
         // the outer catch. Only a begin failure calls rollback.
         try{
        lEntityManager.getTransaction().begin();
         }catch (Exception pEx) 
         {
            status = false;
            lEntityManager.getTransaction().rollback();
            LOG.error("Template error " + pEx.getMessage());
            LOG.error("Error " + pEx.getStackTrace());
            lResponse.put("Status", false);
            throw pEx;
         }
         try{
            lEntityManager.persist(lSCT);
         }catch (Exception pEx) 
         {
            status = false;
            LOG.error("Template error in persisting " + pEx.getMessage());
            LOG.error("Error " + pEx.getStackTrace());
            lResponse.put("Status", false);
            throw pEx;
         }
         try{
            lEntityManager.getTransaction().commit();
         }catch (Exception pEx) 
         {
            status = false;
            LOG.error("Template error in commiting " + pEx.getMessage());
            LOG.error("Error " + pEx.getStackTrace());
            lResponse.put("Status", false);
            throw pEx;
         }
      
      }catch(Exception pEx)
         {
             // Any failure, from a missing required key to a failed commit, lands here with status
             // false, and the check after finally then writes Status false.
             status = false;
            LOG.error("Exception " + pEx.getMessage());
            lResponse.put("Status", false);
      }finally {
        lEntityManager.close();
      }
      // Reached on both paths. Success leaves status true and yields {Status: true}, overwriting
      // nothing else in the response.
      if (!status) {
            lResponse.put("Status", false);
         } else {
            lResponse.put("Status", true);
        }                   
        return lResponse;
  }
}
