/*
 * Checks the workflow, rule, rule master and file template queries by seeding rows with sql and
 * sending JSON bodies, written with single quotes, through query. Each test reads back one named
 * array or the Status, error or nextStage fields of the response. Most request bodies are
 * String.format templates, so one test can vary a flag, search type or value over the same
 * request.
 */
package com.obrorex.digitalbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.obdatro.obrorex.json.JSONArray;
import com.obdatro.obrorex.json.JSONObject;

public class WorkflowQueriesTest extends QueryTestSupport {

	@Test
	public void tasksWithTheirActorsAndByDay() throws Exception {
		// Two users in different corporates and three instances: I1 and I3 start for act-1, who is
		// in WF, and I2 for act-2. The start times are one day apart for I1 and I2, with I3
		// further back, so each flag below picks a different instance.
		sql("INSERT INTO tb_dbmi_corp_user_master (corporate_id, user_id, first_name, last_name) VALUES ('WF', 'act-1', 'Ann', 'Lee'),"
				+ " ('WF2', 'act-2', 'Bob', 'Ray')",
				"INSERT INTO tb_dbmi_workflow_master (app_id, workflow_id, instance_id, workflow_name, actor_id, start_ts, status) VALUES"
						+ " ('bank', 'PAY', 'I1', 'Payment', 'act-1', '2025-03-10 10:00:00', 'OPEN'),"
						+ " ('bank', 'PAY', 'I2', 'Payment', 'act-2', '2025-03-09 10:00:00', 'OPEN'),"
						+ " ('bank', 'PAY', 'I3', 'Payment', 'act-1', '2025-03-01 10:00:00', 'DONE')");
		JSONArray lTasks = query("{'action': 'Query', 'table': 'tb_dbmi_workflow_master', 'TaskSummary': {'corporateId': 'WF'}}")
				.getJSONArray("TaskSummary");
		// I2's actor is a user of another corporate
		assertEquals(2, lTasks.length());
		// The user name joins first_name and last_name with one space.
		assertEquals("Ann Lee", lTasks.getJSONObject(0).getString("userName"));
		// The assertions fix the row order: I1 (10 March) comes first and I3 (1 March) second.
		assertEquals("I3", lTasks.getJSONObject(1).getString("instanceId"));
		String lTasksBody = "{'action': 'Query', 'table': 'tb_dbmi_my_tasks', 'tasks': {'flag': '%s'}}";
		assertEquals("I1", query(String.format(lTasksBody, "Today")).getJSONArray("tasks").getJSONObject(0).getString("instanceId"));
		assertEquals("I2", query(String.format(lTasksBody, "Yesterday")).getJSONArray("tasks").getJSONObject(0).getString("instanceId"));
		assertEquals("I3", query(String.format(lTasksBody, "Previous")).getJSONArray("tasks").getJSONObject(0).getString("instanceId"));
		// A flag outside the three known ones answers Status false, not an exception.
		assertFalse(query(String.format(lTasksBody, "Tomorrow")).getBoolean("Status"));
	}

	@Test
	public void theFirstMatchingRuleGivesTheNextStage() throws Exception {
		// The doubled quotes are SQL's escape for a literal 'USD' inside the equation. The rules
		// are tried in rule_sequence order, 1 then 2.
		sql("INSERT INTO tb_dbmi_workflow_rule_detail (corporate_id, function_id, stage_id, next_stage, rule_sequence, rule_equation) VALUES"
				+ " ('WF', 'PAY', 'S1', 'A-HIGH', 1, 'amount > 1000 && currency == ''USD'''), ('WF', 'PAY', 'S1', 'B-TOP', 2, 'amount > 5000')");
		String lBody = "{'action': 'Query', 'table': 'tb_dbmi_workflow_rule_detail', 'tbDbmiWorkflowRuleDetail': {'corporateId': 'WF',"
				+ " 'functionId': '%s', 'stageId': 'S1', 'variableArr': [{'name': 'amount', 'value': '%s'}, {'name': 'currency', 'value': 'USD'}]}}";
		// Amount 2000 with USD passes rule 1 (2000 > 1000 and currency USD), so its next stage
		// A-HIGH is returned.
		JSONObject lResp = query(String.format(lBody, "PAY", "2000"));
		assertTrue(lResp.getBoolean("Status"));
		assertEquals("A-HIGH", lResp.getString("nextStage"));
		// Amount 10 fails both rules (10 > 1000 and 10 > 5000 are false), so Status is false and
		// no nextStage key is added.
		lResp = query(String.format(lBody, "PAY", "10"));
		assertFalse(lResp.getBoolean("Status"));
		assertFalse(lResp.has("nextStage"));
		// A function with no rule rows gives its own error text, unlike a function whose rules all
		// fail.
		assertEquals("No rules found for the current Corporate and function.", query(String.format(lBody, "NONE", "10")).getString("error"));
	}

	@Test
	public void ruleMastersBySearchType() throws Exception {
		sql("INSERT INTO tb_dbmi_workflow (workflow_id, app_id, stage_id, workflow_desc) VALUES ('PAY', 'bank', 'S1', 'Payments'), ('LC', 'bank', 'S1', 'Credits')",
				"INSERT INTO tb_dbmi_workflow_rule_master (corporate_id, function_id) VALUES ('WF', 'PAY'), ('WF', 'LC')");
		String lBody = "{'action': 'Query', 'table': 'tb_dbmi_workflow_rule_master', 'ruleDetails': {'type': '%s', 'corpID': 'WF', 'value': '%s'}}";
		// Type All ignores the value and lists both masters of corporate WF.
		assertEquals(2, query(String.format(lBody, "All", "")).getJSONArray("tbDbmiWorkflowRuleMaster").length());
		// The FunctionID match is partial ("PA" finds PAY), and the row carries workflow_desc from
		// tb_dbmi_workflow under the upper-case key WORKFLOW_DESC.
		assertEquals("Payments", query(String.format(lBody, "FunctionID", "PA")).getJSONArray("tbDbmiWorkflowRuleMaster").getJSONObject(0)
				.getString("WORKFLOW_DESC"));
		// The Desc search matches "Cred" in Credits, and the row gives back the master's function
		// id LC.
		assertEquals("LC", query(String.format(lBody, "Desc", "Cred")).getJSONArray("tbDbmiWorkflowRuleMaster").getJSONObject(0)
				.getString("function_id"));
	}

	@Test
	public void fileTemplatesAddedThenFound() throws Exception {
		for (String lName : new String[] { "Invoices", "Parties" }) {
			// The template type is the name in upper case, giving INVOICES and PARTIES.
			assertTrue(query("{'action': 'New', 'table': 'tb_dbmi_corp_file_template', 'addTemplateDetails': {'corporateId': 'WF',"
					+ " 'templateType': '" + lName.toUpperCase() + "', 'template': '{}', 'extension': 'xlsx', 'templateName': '" + lName + "'}}")
					.getBoolean("Status"));
		}
		String lBody = "{'action': 'Query', 'table': 'tb_dbmi_corp_file_template', 'tbDbmiCorpFileTemplate': {'corporateId': 'WF',"
				+ " 'type': '%s', 'value': '%s'}}";
		assertEquals(2, query(String.format(lBody, "All", "")).getJSONArray("tbDbmiCorpFileTemplate").length());
		assertEquals("Parties", query(String.format(lBody, "templateName", "Part")).getJSONArray("tbDbmiCorpFileTemplate").getJSONObject(0)
				.getString("templateName"));
		// "INV" matches INVOICES only, so the count is 1.
		assertEquals(1, query(String.format(lBody, "templateType", "INV")).getJSONArray("tbDbmiCorpFileTemplate").length());
	}

	@Test
	public void anUnknownTableAnswersAnError() throws Exception {
		// A table that no query handles answers a response with an error key rather than throwing.
		assertTrue(query("{'action': 'Query', 'table': 'tb_no_such_table'}").has("error"));
	}
}
