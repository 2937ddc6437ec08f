/*
 * Returns workflow task rows chosen by a "flag" in the request's "tasks" node. "Today" runs its
 * named query directly. "Yesterday" and "Previous" first read the latest date from the max query,
 * step it back one day and pass that as the "yesterday" parameter. Each TaskFlowDetails row is
 * copied into a JSON array with "Status" true, and no rows give "Status" false.
 */
package com.obrorex.digitalbank;

import com.obdatro.obrorex.json.JSONArray;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;
import com.obdatro.obrorex.message.Message;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class MyTasksImpl implements QueryHandler {

	private static final Logger LOG = LoggerFactory
			.getLoggerFactory().getFrameWorksLogger(
					"com.obdatro.obrorex.rest", QueryImpl.class.toString());
	
	@Override
	public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception {

		LOG.debug("Inside MyTasksImpl");
		JSONObject gRequest = new JSONObject();
		JSONObject lResponse = new JSONObject();
		gRequest=pMessage.getRequestObject().getRequestJson();
		
		// Without a "tasks" node nothing is queried and an empty object with no "Status" is
		// returned.
		if(gRequest.has("tasks"))
		{
			JSONObject lNode = new JSONObject();
			lNode = gRequest.getJSONObject("tasks");
			String lFlag = lNode.getString("flag");
			LOG.debug("Query to be called:::MyTasks."+lFlag);
			// It stays null unless a branch below picks a query.
			Query lMyTasksQuery=null;
			if(lFlag.equals("Today"))
			{
				lMyTasksQuery = gEntityManager.createNamedQuery("MyTasks.Today");
			}
			else if(lFlag.equals("Yesterday") || lFlag.equals("Previous"))
			{
				// The max query's first result is taken as the reference date. Yesterday and
				// Previous are counted back from the latest date in the data, not from the current
				// clock.
				Query lMaxQuery = gEntityManager.createNamedQuery("MyTasks.Max");
				List lResultList = lMaxQuery.getResultList();
				int lMaxLength = lResultList.size();
				LOG.debug("Max query result :::"+lMaxLength);
				// an empty table gives one null maximum, and no tasks
				if(lMaxLength > 0 && lResultList.get(0) != null)
				{
					// The cast needs the max query to return a java.util.Date.
					Date lMaxDate = (Date) lResultList.get(0);
					Calendar lCalendar = Calendar.getInstance();
					lCalendar.setTime(lMaxDate);
					// Calendar.add moves across month and year limits, so the first day of a month
					// becomes the last day of the month before.
					lCalendar.add(Calendar.DATE, -1);
					Date lYesterday = lCalendar.getTime();
					LOG.debug("Yesterday::"+lYesterday);
					// The flag is part of the query name: "Yesterday" runs "MyTasks.Yesterday" and
					// "Previous" runs "MyTasks.Previous". Both named queries must declare a
					// "yesterday" parameter.
					lMyTasksQuery = gEntityManager.createNamedQuery("MyTasks."+lFlag);
					lMyTasksQuery.setParameter("yesterday",lYesterday);
				}
			}
			// any other flag, or no tasks to date from, gives no tasks
			List lList = lMyTasksQuery == null ? new ArrayList() : lMyTasksQuery.getResultList();
			int lSize = lList.size();
			LOG.debug("MyTasks response length : "+lSize);
			if(lSize > 0)
			{
				JSONArray lArray = new JSONArray();
				for(int i = 0; i < lSize; i++)
				{
					TaskFlowDetails lTaskObj = new TaskFlowDetails();
					JSONObject lBuildObj = new JSONObject();
					lTaskObj=(TaskFlowDetails) lList.get(i);
					// Each task's fields are copied under their own keys, custom fields and
					// timestamps included.
					lBuildObj.put("appId", lTaskObj.getAppId());
					lBuildObj.put("workflowId", lTaskObj.getWorkflowId());
					lBuildObj.put("instanceId", lTaskObj.getInstanceId());
					lBuildObj.put("workflowName", lTaskObj.getWorkflowName());
					lBuildObj.put("workflowType", lTaskObj.getWorkflowType());
					lBuildObj.put("referenceId", lTaskObj.getReferenceId());
					lBuildObj.put("stageId", lTaskObj.getStageId());
					lBuildObj.put("parentInstanceId", lTaskObj.getParentInstanceId());
					lBuildObj.put("stageSeqNo", lTaskObj.getStageSeqNo());
					lBuildObj.put("startTs", lTaskObj.getStartTs());
					lBuildObj.put("actorId", lTaskObj.getActorId());
					lBuildObj.put("status", lTaskObj.getStatus());
					lBuildObj.put("endTs", lTaskObj.getEndTs());
					lBuildObj.put("recordKey", lTaskObj.getRecordKey());
					lBuildObj.put("customField1", lTaskObj.getCustomField1());
					lBuildObj.put("customField2", lTaskObj.getCustomField2());
					lBuildObj.put("customField3", lTaskObj.getCustomField3());
					lBuildObj.put("customField4", lTaskObj.getCustomField4());
					lBuildObj.put("customField5", lTaskObj.getCustomField5());
					lBuildObj.put("stageType", lTaskObj.getStageType());
					lArray.put(i, lBuildObj);
				}
				// The tasks sit under the same "tasks" key as the request node.
				lResponse.put("tasks", lArray);
				lResponse.put("Status", true);
			}
			else
			{
				lResponse.put("Status", false);
				LOG.debug(" NO records found in tb_dbmi_workflow_master");
			}
		}
		
		return lResponse;
	}

}
