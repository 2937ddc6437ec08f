/*
 * Applies a batch of status changes to stored upload records in one transaction. The input object
 * carries an array under "TbDbmiCorpUploadMaster"; each element gives an "Id" and a new "Status".
 * Each record is loaded, and its status is changed on the managed entity, so the changes are
 * written at commit. The method returns false and rolls back everything if any element fails.
 */
package com.obrorex.digitalbank.fileupload;

import com.obdatro.obrorex.dbutils.DBUtils;
import com.obdatro.obrorex.json.JSONArray;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;

import javax.persistence.EntityManager;
import javax.persistence.EntityTransaction;

public class ImportAuthorisation {
    private static final Logger LOG = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest", UploadFile.class.toString());
    public boolean authoriseImport(JSONObject pTbDbmiCorpUploadMasterObj){
        Boolean lStatus = true;
        EntityManager lEm = DBUtils.getEntityManager("obrorex-domain");
        try {
            JSONArray lTbDbmiCorpUploadMasterArr = pTbDbmiCorpUploadMasterObj.getJSONArray("TbDbmiCorpUploadMaster");
            int lTbDbmiCorpUploadMasterArrLen = lTbDbmiCorpUploadMasterArr.length();
            LOG.debug("Length of records to be updated = " + lTbDbmiCorpUploadMasterArrLen);
            EntityTransaction lEntityTxn = lEm.getTransaction();
            // all records change together, or none does
            lEntityTxn.begin();
            for (int i=0; i<lTbDbmiCorpUploadMasterArrLen; i++){
                JSONObject lTbDbmiCorpUploadMasterCurrJsonObj = (JSONObject) lTbDbmiCorpUploadMasterArr.get(i);
                int lId = lTbDbmiCorpUploadMasterCurrJsonObj.getInt("Id");
                String lRecStatus = lTbDbmiCorpUploadMasterCurrJsonObj.getString("Status");
                // If no record has this Id, find returns null and the setter throws, so the whole
                // batch fails. A missing "Id" or "Status" key fails it the same way.
                TbDbmiCorpUploadMaster lTbDbmiCorpUploadMasterObj = lEm.find(TbDbmiCorpUploadMaster.class, lId);
                lTbDbmiCorpUploadMasterObj.setStatus(lRecStatus);
            }
            lEntityTxn.commit();
        }
        catch(Exception ex){
            LOG.error("Exception :::: " + ex.getLocalizedMessage());
            lStatus = false;
        } finally {
            // This is reached after an exception thrown before commit. It discards every status
            // already changed in this call.
            if (lEm.getTransaction().isActive()) {
                lEm.getTransaction().rollback();
            }
            lEm.close();
        }
        
        return lStatus;
    }
}
