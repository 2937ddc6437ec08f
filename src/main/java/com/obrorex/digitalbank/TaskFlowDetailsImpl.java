/*
 * Answers a request whose JSON holds a TaskSummary object by listing the workflow tasks of one
 * corporate's users. The corporateId drives two named queries, one for task rows and one for the
 * corporate's users. Each task becomes a JSON object and gets the name of the user whose userId
 * equals its actorId. The response carries the array with Status true, or Status false when no
 * task matches, and stays empty when the request has no TaskSummary key; any failure while
 * building it is logged and rethrown.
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

public class TaskFlowDetailsImpl implements QueryHandler
{

    /**
     * Logs under QueryImpl's class name, not this class's.
     */
    private static final Logger LOG = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest", QueryImpl.class.toString());

    public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception
    {
	LOG.debug("inside TaskFlowDetailsImpl");

	JSONObject gTaskReq = new JSONObject();
	JSONObject lResponse = new JSONObject();
	gTaskReq = pMessage.getRequestObject().getRequestJson();
	if (gTaskReq.has("TaskSummary"))
	{
	    try
	    {

		LOG.debug("inside TaskSummary condition");
		JSONObject lNode = new JSONObject();
		lNode = gTaskReq.getJSONObject("TaskSummary");
		String lCorporateId = lNode.getString("corporateId");
		LOG.debug("Corporate ID :::" + lCorporateId);

		// the tasks whose actors are users of the corporate, and those users
		Query lTaskSummary = gEntityManager.createNamedQuery("TaskFlowDetails.Corporate");
		lTaskSummary.setParameter("corpID", lCorporateId);
		List lList = lTaskSummary.getResultList();
		int lSize = lList.size();

		// The user list is fetched once per request and scanned again for every task below, so the
		// work grows as tasks times users.
		Query lUserSummary = gEntityManager.createNamedQuery("UserMasterDetails.SelectAll");
		lUserSummary.setParameter("corpID", lCorporateId);
		List lUserList = lUserSummary.getResultList();
		int lUserSize = lUserList.size();

		LOG.debug("query response length : " + lSize);

		LOG.debug("user query response length : " + lUserSize);

		// With no tasks the response has Status false and no TaskSummary key, whatever the user
		// query returned.
		if (lSize > 0)
		{
		    JSONArray lTaskSummaryArray = new JSONArray();

		    for (int i = 0; i < lSize; i++)
		    {
			TaskFlowDetails lTaskSummaryObj = new TaskFlowDetails();
			lTaskSummaryObj = (TaskFlowDetails) lList.get(i);

			JSONObject lTaskSummaryBuildObj = new JSONObject();
			lTaskSummaryBuildObj.put("appId", lTaskSummaryObj.getAppId());
			lTaskSummaryBuildObj.put("workflowId", lTaskSummaryObj.getWorkflowId());
			lTaskSummaryBuildObj.put("instanceId", lTaskSummaryObj.getInstanceId());
			lTaskSummaryBuildObj.put("workflowName", lTaskSummaryObj.getWorkflowName());
			lTaskSummaryBuildObj.put("workflowType", lTaskSummaryObj.getWorkflowType());
			lTaskSummaryBuildObj.put("referenceId", lTaskSummaryObj.getReferenceId());
			lTaskSummaryBuildObj.put("stageSeqNo", lTaskSummaryObj.getStageSeqNo());
			lTaskSummaryBuildObj.put("startTs", lTaskSummaryObj.getStartTs());
			lTaskSummaryBuildObj.put("actorId", lTaskSummaryObj.getActorId());
			lTaskSummaryBuildObj.put("status", lTaskSummaryObj.getStatus());
			lTaskSummaryBuildObj.put("stageType", lTaskSummaryObj.getStageType());
			lTaskSummaryBuildObj.put("stageId", lTaskSummaryObj.getStageId());

			// If the user query returned nothing, no userName key is added. Otherwise each
			// mismatch writes an empty name that a later match overwrites, and break stops at the
			// first match. With users [A, B] and the task's actor B, pass one writes "" and pass
			// two writes B's first and last name.
			if (lUserSize > 0)
			{
			    for (int j = 0; j < lUserSize; j++)
			    {
				UserMasterDetails lUserSummaryObj = new UserMasterDetails();
				lUserSummaryObj = (UserMasterDetails) lUserList.get(j);
				LOG.debug("user Id : " + lUserSummaryObj.getUserId());
				LOG.debug("Actor Id : " + lTaskSummaryObj.getActorId());

				if (lUserSummaryObj.getUserId().equals(lTaskSummaryObj.getActorId()))
				{
				    LOG.debug("equal");
				    LOG.debug("FirstName LastName: " + lUserSummaryObj.getFirstName() + " " + lUserSummaryObj.getLastName());
				    LOG.debug("LastName : " + lUserSummaryObj.getLastName());

				    lTaskSummaryBuildObj.put("userName", lUserSummaryObj.getFirstName() + " " + lUserSummaryObj.getLastName());
				    break;

				} else
				{
				    LOG.debug("Notequal");
				    lTaskSummaryBuildObj.put("userName", "");

				}

			    }
			}
			// Index i keeps the array in query order, newest start first.
			lTaskSummaryArray.put(i, lTaskSummaryBuildObj);
		    }
		    lResponse.put("TaskSummary", lTaskSummaryArray);
		    lResponse.put("Status", true);
		} else
		{
		    LOG.debug("no records found in tb_dbmi_workflow_master");
		    lResponse.put("Status", false);
		}
	    } catch (Exception pEx)
	    {
		LOG.error("task flow summary error " + pEx.getMessage());
		LOG.error("Error " + pEx.getStackTrace());

		// The exception is rethrown, so the caller receives it and not this Status false response.
		lResponse.put("Status", false);

		throw pEx;
	    }

	}
	return lResponse;
    }

}
