package com.obrorex.digitalbank;

import com.obdatro.obrorex.json.JSONArray;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;
import com.obdatro.obrorex.message.Message;

import java.sql.SQLException;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

public class RuleExecutorFunction implements QueryHandler
{
     private final static Logger LOG = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest", QueryImpl.class.toString());
    
     public JSONObject execute(Message pMessage, EntityManager gEntityManager)throws Exception{
    	 LOG.debug("inside RuleExecutorFunction");
        JSONObject lRequest = pMessage.getRequestObject().getRequestJson();
        JSONObject lResponse = new JSONObject();
    	 
        String lCorpId = "";
        String lFunctionId = "";
        String lStageId = "";
	    JSONArray lVariableArray = null;

    
       try {
            JSONObject lNode = new JSONObject();

            lNode = lRequest.getJSONObject("tbDbmiWorkflowRuleDetail");
    
            lCorpId = lNode.getString("corporateId");
    
            lFunctionId = lNode.getString("functionId");
            
            lStageId = lNode.getString("stageId");

            lVariableArray = lNode.getJSONArray("variableArr");

    
        }catch(Exception ex){
             throw new Exception("Input JSON is missing the required fields. Please correct the JSON and try again");
        }
    
      try {
    	LOG.debug("executing query");
        Query lRulesQuery = gEntityManager.createNamedQuery("tbDbmiWorkflowRuleDetail.Select.Parent");
    
        lRulesQuery.setParameter("Param1", lCorpId);
        lRulesQuery.setParameter("Param2", lFunctionId);
        lRulesQuery.setParameter("Param3", lStageId);
      
       List lResultSet = lRulesQuery.getResultList();

            int lSize = lResultSet.size();
	    
	        LOG.debug("query response length : "+lSize);
        if (lSize > 0){
            
	        for (int i = 0; i < lSize; i++){
	    
	            tbDbmiWorkflowRuleDetail lRuleDetails = new tbDbmiWorkflowRuleDetail();
	    
	            lRuleDetails = (tbDbmiWorkflowRuleDetail) lResultSet.get(i);
	    
	            String lRuleEquation = lRuleDetails.getRuleEquation();
	    
	            LOG.debug("rule equation: "+lRuleEquation);
	    
	            String lRuleTemplate = lRuleEquation;
	    
	            String lNextStage =  lRuleDetails.getNextStage();
	    
	            int lVariableArrayLength = lVariableArray.length();
	    
	             LOG.debug("variable array length : "+ lVariableArrayLength);
	    
	            for (int j = 0; j < lVariableArrayLength; j++){
	    				
	                // substitute the first j+1 variables into the stored rule in a single pass
	                lRuleEquation = bindVariables(lRuleTemplate, lVariableArray, j + 1);
	    
	                LOG.debug("Final Rule Equation : "+lRuleEquation);
	    
	                boolean lOutcome = false;
	    	try{
	                 lOutcome = executeRule(lRuleEquation);
	    	     }catch(Exception e){
	    		lResponse.put("Status",false);
	    	      }                    
	    
	                if (lOutcome){
	                    
	                     LOG.debug("outcome : "+lOutcome);
	    
	                    lResponse.put("nextStage",lNextStage);

                        lResponse.put("Status",true);
	    
	                    break;
	                }else{
	                    lResponse.put("Status",false);
	                }
	    
	            }
	    
	        }
	    
	                return lResponse;
	    
	            }else{
	    			lResponse.put("Status",false);
	    
	    	            throw new Exception("No rules found for the current Corporate and function.");
	    	    
	            }
	    
	        }catch(SQLException ex){
	               throw ex;

	            }
    
     }
	private static String bindVariables(String pRule, JSONArray pVariables, int pCount)
	{
		StringBuilder lOut = new StringBuilder();
		int lPos = 0;
		while (lPos < pRule.length()) {
			String lMatch = null;
			String lValue = null;
			for (int k = 0; k < pCount; k++) {
				JSONObject lVar = pVariables.getJSONObject(k);
				String lName = lVar.getString("name");
				if (lName.length() > 0 && pRule.startsWith(lName, lPos)) {
					lMatch = lName;
					lValue = lVar.getString("value");
					break;
				}
			}
			if (lMatch == null) {
				lOut.append(pRule.charAt(lPos));
				lPos++;
			} else {
				lOut.append(quoteLiteral(lValue));
				lPos += lMatch.length();
			}
		}
		return lOut.toString();
	}

	private static String quoteLiteral(String pValue)
	{
		StringBuilder lOut = new StringBuilder("'");
		for (int i = 0; i < pValue.length(); i++) {
			char c = pValue.charAt(i);
			switch (c) {
				case '\\': lOut.append("\\\\"); break;
				case '\'': lOut.append("\\'"); break;
				case '"': lOut.append("\\\""); break;
				case '\n': lOut.append("\\n"); break;
				case '\r': lOut.append("\\r"); break;
				case '\u2028': lOut.append("\\u2028"); break;
				case '\u2029': lOut.append("\\u2029"); break;
				default: lOut.append(c);
			}
		}
		return lOut.append('\'').toString();
	}

	boolean executeRule(String pRule) throws ScriptException
	{
	LOG.debug("inside execute rule");
	ScriptEngineManager mgr = new ScriptEngineManager();
	
	//Get JavaScript engine
	ScriptEngine engine = mgr.getEngineByName("JavaScript");
	
	System.out.println(engine.eval(pRule));
	if((Boolean)engine.eval(pRule)){ 
		LOG.debug("rule result is true");
		return true;
	}else{
		return false;
	}
	}

}
