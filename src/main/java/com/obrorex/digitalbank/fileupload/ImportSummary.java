/*
 * Builds a JSON listing of a corporate's UNAPPROVED upload records for one template, keyed by the
 * template's source field names. The template definition gives a map from dbcolumn to sourcefield.
 * Each record's values are read through reflective getters named after the dbcolumn. The result is
 * wrapped under "TbDbmiCorpUploadMaster", and each row carries its "Id". One entity manager serves
 * both queries and is closed before returning.
 */
package com.obrorex.digitalbank.fileupload;

import com.obdatro.obrorex.dbutils.DBUtils;
import com.obdatro.obrorex.json.JSONArray;
import com.obdatro.obrorex.json.JSONException;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class ImportSummary {
    private static final Logger LOG = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest", UploadFile.class.toString());   

    public JSONObject getImportSummary(String pCorporateId, String pTemplateId){
        JSONObject lMappedUploadedData = new JSONObject();
        EntityManager lEm = DBUtils.getEntityManager("obrorex-domain");
        try {
            // The template id is parsed as an integer for the template query. It is passed as a
            // string for the upload query.
            Map<String, String> lTemplateMap = getColumnDefinition(pTemplateId, pCorporateId, lEm);
            List lTbDbmiCorpUploadMasterList = getImportedDataList(pTemplateId, pCorporateId, lEm);
            lMappedUploadedData = getMappedUploadedData(lTemplateMap, lTbDbmiCorpUploadMasterList);
        } catch (JSONException ex) {
            java.util.logging.Logger.getLogger(ImportSummary.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            lEm.close();
        }        
        return lMappedUploadedData;
    }
        
    /**
     * Returns dbcolumn to sourcefield for every entry of every matching template row. A duplicate
     * dbcolumn keeps the last sourcefield. If an entry lacks either key, or the id is not numeric,
     * the exception is logged and the map built so far is returned.
     */
    private Map getColumnDefinition(String pTemplateId, String pCorporateId, EntityManager lEm) throws JSONException {
        Map lDbColToSrcColMap = new HashMap();
        try {
            Query lQuery = lEm.createNamedQuery("TbDbmiCorpFileTemplate.findByTemplateId");
            lQuery.setParameter("corporateId", pCorporateId);
            lQuery.setParameter("templateId", Integer.parseInt(pTemplateId));
            List lResultList = lQuery.getResultList();
            Iterator lResultIter = lResultList.iterator();
            while (lResultIter.hasNext()) {
                TbDbmiCorpFileTemplate lTbDbmiCorpFileTemplate = (TbDbmiCorpFileTemplate) lResultIter.next();
                String lTemplate = lTbDbmiCorpFileTemplate.getTemplate();
                JSONObject lJsonObj = new JSONObject(lTemplate);
                Iterator lTemplateKeysIter = lJsonObj.keys();                
                while(lTemplateKeysIter.hasNext()){
                    String lKey = (String)lTemplateKeysIter.next();                    
                    JSONObject lColumnObj = lJsonObj.getJSONObject(lKey);
                    String lSourceColumn = lColumnObj.getString("sourcefield");
                    String lDbColumn = lColumnObj.getString("dbcolumn");
                    lDbColToSrcColMap.put(lDbColumn, lSourceColumn);
                }
                LOG.debug("Template :: " + lJsonObj.toString());
            }
        } catch (Exception pEx) {
            LOG.error("Exception :::: " + pEx.getLocalizedMessage());           
        }
        return lDbColToSrcColMap;
    }
    
    /**
     * Only records still in UNAPPROVED status are returned, for the given corporate and template.
     */
    private List<TbDbmiCorpUploadMaster> getImportedDataList(String pTemplateId,String pCorporateId, EntityManager lEm){
        Query lQuery = lEm.createNamedQuery("TbDbmiCorpUploadMaster.summary");
        lQuery.setParameter("corporateId", pCorporateId);
        lQuery.setParameter("templateId", pTemplateId);
        lQuery.setParameter("status", "UNAPPROVED");
        return lQuery.getResultList();
    }
    
    /**
     * Each record becomes one JSON row with fixed metadata fields plus one entry per template
     * column. An empty record list yields an empty array under the same key.
     */
    private JSONObject getMappedUploadedData(Map<String,String> pTemplateMap,List<TbDbmiCorpUploadMaster> pTbDbmiCorpUploadMasterList){
        JSONObject lRespJSON = new JSONObject();
        JSONArray lRespJSONArr = new JSONArray();
        Iterator lTbDbmiCorpUploadMasterListIter = pTbDbmiCorpUploadMasterList.iterator();
        Set lpTemplateMapSet = pTemplateMap.keySet();
        while(lTbDbmiCorpUploadMasterListIter.hasNext()){
            TbDbmiCorpUploadMaster lTbDbmiCorpUploadMasterObj = (TbDbmiCorpUploadMaster)lTbDbmiCorpUploadMasterListIter.next();
            Iterator lpTemplateMapSetIter = lpTemplateMapSet.iterator();
            JSONObject lCurrRowJSON = new JSONObject();   
            lCurrRowJSON.put("Template_Id", lTbDbmiCorpUploadMasterObj.getTemplateId());
            lCurrRowJSON.put("Corporate_Id", lTbDbmiCorpUploadMasterObj.getCorporateId());
            lCurrRowJSON.put("Upload_Date", lTbDbmiCorpUploadMasterObj.getUploadDate());
            lCurrRowJSON.put("Uploaded_By", lTbDbmiCorpUploadMasterObj.getUploadedBy());
            lCurrRowJSON.put("Id", lTbDbmiCorpUploadMasterObj.getId());
            while(lpTemplateMapSetIter.hasNext()){
                String lDbColumn = (String)lpTemplateMapSetIter.next();
                String lSourceColumn = pTemplateMap.get(lDbColumn);
                // This applies the same first-character-to-"C" rule the import uses for setters,
                // so each getter matches the setter that stored the value.
                lDbColumn = "C" + lDbColumn.substring(1, lDbColumn.length());
                try {
                    // The empty string is put first so the field exists even if the getter lookup
                    // or call fails below.
                    lCurrRowJSON.put(lSourceColumn, "");
                } catch (JSONException ex) {
                    java.util.logging.Logger.getLogger(ImportSummary.class.getName()).log(Level.SEVERE, null, ex);
                }
                Method lCurrMethod;
                try {
                    // A missing getter, or a non-String return value, is logged, and the empty
                    // placeholder stays in the row.
                    lCurrMethod = lTbDbmiCorpUploadMasterObj.getClass().getDeclaredMethod("get" + lDbColumn);
                    String lColumnValue = (String)lCurrMethod.invoke(lTbDbmiCorpUploadMasterObj);
                    lCurrRowJSON.put(lSourceColumn, lColumnValue);    
                } catch (Exception ex) {
                    java.util.logging.Logger.getLogger(ImportSummary.class.getName()).log(Level.SEVERE, null, ex);
                }
                
            }
            lRespJSONArr.put(lCurrRowJSON);
        }
        try {
            lRespJSON.put("TbDbmiCorpUploadMaster", lRespJSONArr);
        } catch (JSONException ex) {
            java.util.logging.Logger.getLogger(ImportSummary.class.getName()).log(Level.SEVERE, null, ex);
        }
        return lRespJSON;
    }
    
}
