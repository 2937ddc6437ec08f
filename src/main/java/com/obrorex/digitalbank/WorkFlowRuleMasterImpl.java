/*
 * Answers a workflow-rule lookup for one corporate. It reads the "ruleDetails" node, picks one of
 * WorkflowRuleMaster's three named queries by "type", and binds the corporate id plus, for the
 * filtered types, a LIKE pattern. Each result row is a three-column array of corporate id,
 * function id and workflow description, taken from the join with WorkFlow. Rows are copied into
 * the "tbDbmiWorkflowRuleMaster" array with "ruleStatus" true, or only "ruleStatus" false is
 * returned when nothing matches.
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

public class WorkFlowRuleMasterImpl implements QueryHandler {

	private final static Logger LOG = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest",
			QueryImpl.class.toString());

	@Override
	public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception {
		LOG.debug("inside WorkFlowRuleMasterImpl");

		JSONObject gRequest = new JSONObject();
		JSONObject lResponse = new JSONObject();
		gRequest = pMessage.getRequestObject().getRequestJson();
		Query lQuery = null;
		if (gRequest.has("ruleDetails")) {
			JSONObject lNode = new JSONObject();
			lNode = gRequest.getJSONObject("ruleDetails");
			String lType = lNode.getString("type");
			String lCorpID = lNode.getString("corpID");
		
			if (lType.equals("All")) {
				lQuery = gEntityManager.createNamedQuery("WorkflowRuleMaster.ALL");
				lQuery.setParameter("corporateId", lCorpID);
			} else if (lType.equals("FunctionID")) {
				LOG.debug("INSIDE TYPE FunctionID");
				String lFunctionID = lNode.getString("value");
				LOG.debug("lFunctionID::" + lFunctionID);
				lQuery = gEntityManager.createNamedQuery("WorkflowRuleMaster.FunctionID");
				lQuery.setParameter("corporateId", lCorpID);
				// The named query compares t.functionId LIKE this value, so "PAY" becomes "%PAY%"
				// and matches any function id containing PAY.
				lQuery.setParameter("functionID", "%" + lFunctionID + "%");
			} else if (lType.equals("Desc")) {
				String lDesc = lNode.getString("value");
				lQuery = gEntityManager.createNamedQuery("WorkflowRuleMaster.Desc");
				lQuery.setParameter("corporateId", lCorpID);
				// The parameter name must match ":Desc" in the named query exactly, including the
				// capital D.
				lQuery.setParameter("Desc", "%" + lDesc + "%");
			}
			List lResultList = (List) lQuery.getResultList();
			int lSize = lResultList.size();
			LOG.debug("query response length : " + lSize);

			if (lSize > 0) {
				JSONArray lRuleArray = new JSONArray();
				int i = 0;

				for (Object result : lResultList) {
					// The queries select three scalar fields, not an entity, so each row is an
					// Object[] in select order: corporate id, function id, workflow description.
					// Reordering the select list changes what lands under each key.
					Object[] row = (Object[]) result;

					JSONObject lBuildObj = new JSONObject();
					lBuildObj.put("corporate_id", row[0]);
					lBuildObj.put("function_id", row[1]);
					lBuildObj.put("WORKFLOW_DESC", row[2]);

					lRuleArray.put(i, lBuildObj);
					// The counter advances once per row, so array indices follow the query's
					// result order.
					i++;
				}
				lResponse.put("tbDbmiWorkflowRuleMaster", lRuleArray);
				lResponse.put("ruleStatus", true);
			} else {
				lResponse.put("ruleStatus", false);
				LOG.debug("no records found");
			}
		}
		return lResponse;
	}

}
