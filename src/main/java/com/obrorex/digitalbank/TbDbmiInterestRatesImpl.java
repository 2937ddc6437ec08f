/*
 * Handles a rate-of-interest request. When the request JSON holds a GetRateofInterest object, its
 * GetDays string is matched against the period column through the TbDbmiInterestRates.PK named
 * query. The first matching row's period and six currency rates come back under InterestRateObj
 * with Status true. No matching row gives Status false, and a request without GetRateofInterest
 * gets an empty object.
 */
package com.obrorex.digitalbank;

import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;
import com.obdatro.obrorex.message.Message;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class TbDbmiInterestRatesImpl implements QueryHandler {
	private static final Logger LOG = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest", QueryImpl.class.toString());
	

    @Override
    public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception {

        LOG.debug("inside rateOfInterestsImpl");

        JSONObject gInterestReq = new JSONObject();
        JSONObject lResponse = new JSONObject();
        
        gInterestReq = pMessage.getRequestObject().getRequestJson();
        
        if (gInterestReq.has("GetRateofInterest")) {
            try {
                LOG.debug("inside GetRateofInterest condition");
                JSONObject lNode = new JSONObject();            
                lNode = gInterestReq.getJSONObject("GetRateofInterest");            
                String lNoOfDays = lNode.getString("GetDays");
                LOG.debug("GetDays:::" + lNoOfDays);               
                
                Query lInterestRates = gEntityManager.createNamedQuery("TbDbmiInterestRates.PK");
                lInterestRates.setParameter("Param1", lNoOfDays);
                
                // The list is raw because the named query is untyped; its element is cast to
                // TbDbmiInterestRates below.
                List lList = lInterestRates.getResultList();               
                
                int lSize = lList.size();
                if (lSize > 0) {
                    
                    // When several rows share the period, only the first is used; id and
                    // effectiveFrom are left out of the response.
                    TbDbmiInterestRates lIRObj = new TbDbmiInterestRates();
                    lIRObj = (TbDbmiInterestRates) lList.get(0);
                    
                    JSONObject lIRBuildObj = new JSONObject();
                    lIRBuildObj.put("period", lIRObj.getPeriod());
                    lIRBuildObj.put("gbp", lIRObj.getGbp());
                    lIRBuildObj.put("usd", lIRObj.getUsd());                   
                    lIRBuildObj.put("eur", lIRObj.getEur());                    
                    lIRBuildObj.put("jpy", lIRObj.getJpy());
                    lIRBuildObj.put("aud", lIRObj.getAud());
                    lIRBuildObj.put("cad", lIRObj.getCad());
                    
                    lResponse.put("InterestRateObj", lIRBuildObj);                   
                    lResponse.put("Status", true);
                } else {
                    LOG.debug("no records found in tb_dbmi_corp_interest_rates");
                    lResponse.put("Status", false);
                }
                
            }
            catch (Exception pEx) {
                // Status is set to false and the exception is then rethrown, so the caller
                // receives the exception rather than this response. A request missing the GetDays
                // key also ends here.
                LOG.error("credit line summary error " + pEx.getMessage());
                LOG.error("Error " + pEx.getStackTrace());               
                lResponse.put("Status", false);
                throw pEx;
            }
        }

        return lResponse;

    }

}
