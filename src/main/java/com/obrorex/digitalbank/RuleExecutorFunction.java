/*
 * Picks the next workflow stage for a corporate, function and stage by running stored rule
 * equations as JavaScript. execute reads the "tbDbmiWorkflowRuleDetail" node and loads the
 * matching rules with a named query. For each rule it fills variable values into the equation with
 * substituteVariables, which quotes each value through toScriptLiteral, and evaluates the result
 * with executeRule. The first true result returns that rule's next stage with Status true. If
 * every attempt is false the response carries Status false, and an empty rule list raises an
 * exception.
 */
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

public class RuleExecutorFunction implements QueryHandler {

	private static final Logger LOG = LoggerFactory.getLoggerFactory()
			.getFrameWorksLogger("com.obdatro.obrorex.rest", QueryImpl.class.toString());

	@Override
	public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception {

		LOG.debug("inside RuleExecutorFunction");
		
		JSONObject lRequest = pMessage.getRequestObject().getRequestJson();
		JSONObject lResponse = new JSONObject();
		String lCorpId = "";
		String lFunctionId = "";
		String lStageId = "";
		JSONArray lVariableArray = null; 
		
		
		try{
			JSONObject lNode = new JSONObject();
			lNode = lRequest.getJSONObject("tbDbmiWorkflowRuleDetail");
			
			lCorpId = lNode.getString("corporateId");
			lFunctionId = lNode.getString("functionId");
			lStageId = lNode.getString("stageId");
			lVariableArray = lNode.getJSONArray("variableArr");
		}
		catch (Exception ex){
			// Any missing or wrongly typed field ends up in this one generic exception, so the
			// caller is not told which field failed.
			throw new Exception("Input JSON is missing the required fields. Please correct the JSON and try again");
		}
	
		try{
			LOG.debug("executing query");
			
			Query lRulesQuery = gEntityManager.createNamedQuery("tbDbmiWorkflowRuleDetail.Select.Parent");
			
			lRulesQuery.setParameter("Param1", lCorpId);
			lRulesQuery.setParameter("Param2", lFunctionId);
			lRulesQuery.setParameter("Param3", lStageId);
			
			List lResultSet = lRulesQuery.getResultList();
			
			int lSize = lResultSet.size();
			
			LOG.debug("query response length : " + lSize);
			
			if(lSize>0){
				
				// Rules are evaluated in query order, and the first rule that matches decides.
				for(int i = 0 ; i<lSize;i++){
					
					// The new object is replaced at once by the row cast from the result list.
					tbDbmiWorkflowRuleDetail lRuleDetails = new tbDbmiWorkflowRuleDetail();
					lRuleDetails=(tbDbmiWorkflowRuleDetail)lResultSet.get(i);
					
					String lRuleTemplate = lRuleDetails.getRuleEquation();
					String lRuleEquation = lRuleTemplate;
					
					LOG.debug("rule equation: "+ lRuleEquation);
					
					
					String lNextStage = lRuleDetails.getNextStage();
					int lVariableArrayLength = lVariableArray.length();
					
					LOG.debug("variable array length : "+ lVariableArrayLength);
					
					// Each rule is tried once per variable count: with variables [a, b], first
					// with only a substituted, then with both, stopping early if an attempt is
					// true.
					for(int j = 0; j< lVariableArrayLength; j++){
						
						// substitute the variables read so far into the stored rule in a single pass,
						// each value as one JavaScript string literal
						lRuleEquation = substituteVariables(lRuleTemplate, lVariableArray, j + 1);
						
						LOG.debug("Final Rule Equation : "+lRuleEquation);
						
						boolean lOutcome = false;
						try {
							lOutcome = executeRule(lRuleEquation);
						}
						catch (Exception e){
							lResponse.put("Status", false);
						}
						if(lOutcome){
							LOG.debug("outcome : "+lOutcome);
							lResponse.put("nextStage", lNextStage);
							lResponse.put("Status", true);
							return lResponse;
						}
						else{
							lResponse.put("Status", false);
						}
					}
					
				}
				
			}
			else{
				lResponse.put("Status", false);
				// The Status put just before is not seen by the caller, because the exception
				// replaces the return value.
				throw new Exception("No rules found for the current Corporate and function.");
			}
			
		}
		catch(SQLException ex){
			throw ex;
		}
		
		return lResponse;

	}
	
	/**
	 * Scans pRule left to right; at each position it tries the names in array order, replaces the
	 * first one that starts there with its literal, and otherwise copies one character. Inserted
	 * literals are not rescanned, and earlier names win: with names "a" then "ab" and a = 1,
	 * "ab>1" becomes "'1'b>1". Empty names are skipped because they would match at every position
	 * without moving lPos.
	 */
	private static String substituteVariables(String pRule, JSONArray pVariables, int pCount) throws Exception {
		String[] lNames = new String[pCount];
		String[] lLiterals = new String[pCount];
		for (int k = 0; k < pCount; k++) {
			JSONObject lVariable = pVariables.getJSONObject(k);
			lNames[k] = lVariable.getString("name");
			lLiterals[k] = toScriptLiteral(lVariable.getString("value"));
		}
		StringBuilder lResult = new StringBuilder();
		int lPos = 0;
		while (lPos < pRule.length()) {
			int lMatch = -1;
			for (int k = 0; k < pCount && lMatch < 0; k++) {
				if (!lNames[k].isEmpty() && pRule.startsWith(lNames[k], lPos)) {
					lMatch = k;
				}
			}
			if (lMatch >= 0) {
				lResult.append(lLiterals[lMatch]);
				lPos += lNames[lMatch].length();
			} else {
				lResult.append(pRule.charAt(lPos));
				lPos++;
			}
		}
		return lResult.toString();
	}
	
	private static String toScriptLiteral(String pValue) {
		StringBuilder lLiteral = new StringBuilder("'");
		for (int k = 0; k < pValue.length(); k++) {
			char c = pValue.charAt(k);
			if (c == '\\' || c == '\'' || c < 0x20 || c > 0x7e) {
				lLiteral.append(String.format("\\u%04x", (int) c));
			} else {
				lLiteral.append(c);
			}
		}
		return lLiteral.append('\'').toString();
	}
	
	/**
	 * Uses a new engine for each call and casts the result to Boolean. A non-boolean result throws
	 * ClassCastException, which execute's catch treats as false.
	 */
	boolean executeRule(String pRule) throws ScriptException{
		LOG.debug("inside execute rule");

		ScriptEngineManager mgr = new ScriptEngineManager();
		ScriptEngine engine = mgr.getEngineByName("JavaScript");
		System.out.println(engine.eval(pRule));
		if((Boolean) engine.eval(pRule)){
			LOG.debug("rule result is true");
			return true;
		}
		else{
			return false;
		}
	}

}
