/*
 * Answers an account-summary request: it reads the accountDetails object from the incoming
 * message, picks one of three named queries by its type field, and binds the corporate and role
 * ids plus an optional search value. Each returned row becomes a JSON object in an array. The
 * caller supplies the EntityManager, so the queries run in whatever persistence context it holds.
 * The reply carries the array under tbDbmiCorpRoleAccount with accountStatus true, or only
 * accountStatus false when nothing matched; a request without accountDetails gets an empty object.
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

public class AccountSummaryImpl implements QueryHandler {
    private static final Logger LOG = LoggerFactory.getLoggerFactory()
                                                    .getFrameWorksLogger("com.obdatro.obrorex.rest",QueryImpl.class.toString());
	@Override
	public JSONObject execute(Message pMessage,
			EntityManager gEntityManager) throws Exception {
		LOG.debug("inside AccountSummaryImpl");
        JSONObject gRequest = new JSONObject();
        JSONObject lResponse = new JSONObject();
        gRequest=pMessage.getRequestObject().getRequestJson();
        Query lQuery = null;
        if(gRequest.has("accountDetails"))
        {
            JSONObject lNode = new JSONObject();
            lNode = gRequest.getJSONObject("accountDetails");
     		String lCorpID = lNode.getString("corporateId");
     		String lRoleID = lNode.getString("roleId");
     		String lType=lNode.getString("type");
     		if(lType.equals("All"))
     		{
     			 lQuery = gEntityManager.createNamedQuery("accountSummary.All");
                 lQuery.setParameter("corporateID", lCorpID);
                 lQuery.setParameter("roleID", lRoleID);
     		}
     		else if(lType.equals("AccountNo"))
     		{
     			String lAccNo=lNode.getString("value");
                 lQuery = gEntityManager.createNamedQuery("accountSummary.AccountNo");
                 lQuery.setParameter("corporateID", lCorpID);
                 lQuery.setParameter("roleID", lRoleID);
                 // The search value is bound with % on both sides, so a value of 1234 becomes
                 // %1234%, the SQL wildcard form for matching it anywhere in the column.
                 lQuery.setParameter("accountNo","%"+lAccNo+"%");
     		}
     		else if(lType.equals("AccountType"))
     		{
     			String lAccType=lNode.getString("value");
                	 lQuery = gEntityManager.createNamedQuery("accountSummary.AccountType");
                	 lQuery.setParameter("corporateID", lCorpID);
                	 lQuery.setParameter("roleID", lRoleID);
                	 // Same wildcard wrapping as the account-number case, applied to the account
                	 // type.
                	 lQuery.setParameter("accountType","%"+lAccType+"%");
     		}
     		List lList = lQuery.getResultList();
     		LOG.debug("AccointSummary list: "+lList);
            int lSize = lList.size();
            LOG.debug("query response length : "+lSize);
     	    LOG.debug("Summary is: " + lList.toString());
     	    // An empty result skips the array entirely, so callers must check accountStatus before
     	    // reading tbDbmiCorpRoleAccount.
     	    if(lSize > 0)
     	    {
     	    	JSONArray lAccountArray = new JSONArray();
     	    	// i tracks the next array index, so records keep the order in which the query
     	    	// returned the rows.
     	    	int i=0;
     	    	 for(Object result :lList){
     	    	 	// each row: [0] account entity, [1] available balance, [2] account currency
     	 	    	Object[] row = (Object[]) result;
     	 	    	LOG.debug("Summary is: " + row.toString());
         	    	accountSummary lAccObj = (accountSummary)row[0];
         	    	JSONObject lAccBuildObj = new JSONObject();
         	    	lAccBuildObj.put("corporateId",lAccObj.getCorporateId());
         	    	lAccBuildObj.put("roleId",lAccObj.getRoleId());
         	    	lAccBuildObj.put("entityId",lAccObj.getEntityId());
         	    	lAccBuildObj.put("accountType",lAccObj.getAccountType());
         	    	lAccBuildObj.put("accountNo",lAccObj.getAccountNo());
         	    	lAccBuildObj.put("accessRights",lAccObj.getAccessRights());
         	    	
         	    	lAccBuildObj.put("availableBalance", row[1]);
         	    	// Reading row[2] sits in its own try, so a row without a third element, or a
         	    	// failing put, is only logged; the object is still added, just without
         	    	// accountCurrency.
         	    	try{
         	    		lAccBuildObj.put("accountCurrency", row[2]);
         	    	}
         	    	catch(Exception pEx)
         	    	{
         	    		LOG.error("Exception :::: "+ pEx.getMessage());
         	    	}
         	    	lAccountArray.put(i,lAccBuildObj);
         	    	i++;
         	    }
         	    lResponse.put("tbDbmiCorpRoleAccount",lAccountArray);
         	   lResponse.put("accountStatus",true);
     	    }
     	    else
     	    {
     	    	lResponse.put("accountStatus",false);
     	    	 LOG.debug("no records found in tb_dbmi_corp_role_account");
     	    }
        }
		return lResponse;
	}

}
