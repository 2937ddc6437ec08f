/*
 * Checks admin queries through QueryTestSupport: user, role and entity searches by type, the role
 * menu built from screen rows, and inserting a notional pool with its accounts before listing it.
 * Each test inserts the rows it reads, mostly under corporate ADM. Searches match part of a field,
 * and an All search returns every row of the corporate.
 */
package com.obrorex.digitalbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.obdatro.obrorex.json.JSONArray;
import com.obdatro.obrorex.json.JSONObject;

public class AdminQueriesTest extends QueryTestSupport {

	@Test
	public void usersBySearchType() throws Exception {
		// The OTH user tests the corpID filter: All must return only the two ADM users of the
		// three rows.
		sql("INSERT INTO tb_dbmi_corp_user_master (corporate_id, user_id, first_name, last_name, designation, password)"
				+ " VALUES ('ADM', 'u-ann', 'Ann', 'Lee', 'Treasurer', 'pw-1'), ('ADM', 'u-bob', 'Bob', 'Ray', 'Clerk', 'pw-2'), ('OTH', 'u-cy', 'Cy', 'Po', 'Clerk', 'pw-3')");
		String lBody = "{'action': 'Query', 'table': 'tb_dbmi_user_list', 'userDetails': {'type': '%s', 'corpID': 'ADM', 'value': '%s'}}";
		JSONArray lUsers = query(String.format(lBody, "All", "")).getJSONArray("tbDbmiCorpUserMaster");
		assertEquals(2, lUsers.length());
		// The password column must never appear in a returned user row.
		assertFalse("no password goes out", lUsers.getJSONObject(0).has("password"));
		// Name, UserID and Designation searches each match part of the field: Bo finds u-bob, ann
		// finds u-ann and Treas finds the Treasurer.
		assertEquals("u-bob", query(String.format(lBody, "Name", "Bo")).getJSONArray("tbDbmiCorpUserMaster").getJSONObject(0).getString("userId"));
		assertEquals(1, query(String.format(lBody, "UserID", "ann")).getJSONArray("tbDbmiCorpUserMaster").length());
		assertEquals(1, query(String.format(lBody, "Designation", "Treas")).getJSONArray("tbDbmiCorpUserMaster").length());
		// A search with no match sets userStatus false.
		assertFalse(query(String.format(lBody, "Name", "Zed")).getBoolean("userStatus"));
	}

	@Test
	public void rolesAndEntitiesBySearchType() throws Exception {
		sql("INSERT INTO tb_dbmi_corp_role_master (corporate_id, role_id, role_description) VALUES ('ADM', 'MAKER', 'Enters payments'),"
				+ " ('ADM', 'CHECKER', 'Approves payments')",
				"INSERT INTO tb_dbmi_corp_entity_master (corporate_id, entity_id, entity_name) VALUES ('ADM', 'E-UK', 'Acme UK'), ('ADM', 'E-US', 'Acme US')");
		String lRoles = "{'action': 'Query', 'table': 'tb_dbmi_corp_role_master', 'roleDetails': {'type': '%s', 'corpID': 'ADM', 'value': '%s'}}";
		assertEquals(2, query(String.format(lRoles, "All", "")).getJSONArray("tbDbmiCorpRoleMaster").length());
		// CHECK finds CHECKER alone, and a Desc search on Enters picks MAKER from its description.
		assertEquals(1, query(String.format(lRoles, "RoleID", "CHECK")).getJSONArray("tbDbmiCorpRoleMaster").length());
		assertEquals("MAKER", query(String.format(lRoles, "Desc", "Enters")).getJSONArray("tbDbmiCorpRoleMaster").getJSONObject(0).getString("roleId"));
		String lEntities = "{'action': 'Query', 'table': 'tb_dbmi_corp_entity_master', 'entityMaster': {'type': '%s', 'corpID': 'ADM', 'value': '%s'}}";
		assertEquals(2, query(String.format(lEntities, "All", "")).getJSONArray("tbDbmiCorpEntityMaster").length());
		// The entity search types are written entityID and entityName, with a lowercase first
		// letter unlike the user and role types.
		assertEquals(1, query(String.format(lEntities, "entityID", "UK")).getJSONArray("tbDbmiCorpEntityMaster").length());
		assertEquals("E-US", query(String.format(lEntities, "entityName", "US")).getJSONArray("tbDbmiCorpEntityMaster").getJSONObject(0).getString("entityId"));
	}

	@Test
	public void menuGroupsScreensInDisplayOrder() throws Exception {
		// S1 and S3 share group Accounts and S2 is Payments, with display orders 1, 2 and 3.
		sql("INSERT INTO tb_dbmi_corp_role_scr (corporate_id, role_id, screen_id, app_id, description, display_order, icon, group_name) VALUES"
				+ " ('ADM', 'MAKER', 'S1', 'bank', 'Balances', 1, 'i1', 'Accounts'), ('ADM', 'MAKER', 'S2', 'bank', 'Pay', 2, 'i2', 'Payments'),"
				+ " ('ADM', 'MAKER', 'S3', 'bank', 'Statements', 3, 'i3', 'Accounts')");
		JSONArray lMenu = query("{'action': 'Query', 'table': 'tb_dbmi_corp_role_scr', 'corporateId': 'ADM', 'roleId': 'MAKER'}").getJSONArray("menuheader");
		// Screens are grouped by group_name into two headers; Accounts comes first and its submenu
		// lists S1 then S3 by display order, so S3 sits at index 1.
		assertEquals(2, lMenu.length());
		assertEquals("Accounts", lMenu.getJSONObject(0).getString("description"));
		assertEquals("S3", lMenu.getJSONObject(0).getJSONArray("submenu").getJSONObject(1).getString("screenId"));
	}

	@Test
	public void notionalPoolInsertedThenListedWithBalances() throws Exception {
		// These balances feed the pool total: 100.25 plus 50 gives 150.25.
		sql("INSERT INTO tb_dbmi_account_details (account_no, available_balance) VALUES ('NP-1', 100.25), ('NP-2', 50)");
		// The New action inserts the pool header and its account rows together from one Insertdata
		// object.
		JSONObject lResp = query("{'action': 'New', 'table': 'tb_dbmi_corp_notional_pool', 'Insertdata': {'tbDbmiCorpNotionalPool':"
				+ " {'corporateId': 'ADM', 'poolId': 'P1', 'desc': 'Sweep', 'parentAccount': 'NP-1'}, 'tbDbmiCorpNotionalPoolAcc': ["
				+ "{'corporateId': 'ADM', 'poolId': 'P1', 'accountNo': 'NP-1', 'accountType': 'CA'},"
				+ " {'corporateId': 'ADM', 'poolId': 'P1', 'accountNo': 'NP-2', 'accountType': 'SA'}]}}");
		assertTrue(lResp.getBoolean("Status"));
		JSONObject lPool = query("{'action': 'Query', 'table': 'tb_dbmi_corp_notional_pool', 'tbDbmiCorpNotionalPool': {'corporateId': 'ADM'}}")
				.getJSONArray("tbDbmiCorpNotionalPool").getJSONObject(0);
		// The pool is listed as Active though the request gave no status, with its balance the sum
		// of its member accounts.
		assertEquals("Active", lPool.getString("status"));
		assertEquals("150.25", lPool.getString("balance"));
		JSONArray lAccs = query("{'action': 'Query', 'table': 'tb_dbmi_corp_notional_pool_acc', 'tbDbmiCorpNotionalPoolAcc': {'corporateId': 'ADM',"
				+ " 'poolId': 'P1'}}").getJSONArray("tbDbmiCorpNotionalPoolAcc");
		assertEquals(2, lAccs.length());
		// a pool without accounts is added too; one whose account fails adds nothing
		assertTrue(query("{'action': 'New', 'table': 'tb_dbmi_corp_notional_pool', 'Insertdata': {'tbDbmiCorpNotionalPool':"
				+ " {'corporateId': 'ADM2', 'poolId': 'P2', 'desc': 'Empty', 'parentAccount': 'NP-1'}, 'tbDbmiCorpNotionalPoolAcc': []}}").getBoolean("Status"));
		// The failing entry is the one without accountNo and accountType; the failure is expected
		// in the answer as an error key, not thrown.
		assertTrue(query("{'action': 'New', 'table': 'tb_dbmi_corp_notional_pool', 'Insertdata': {'tbDbmiCorpNotionalPool':"
				+ " {'corporateId': 'ADM3', 'poolId': 'P3', 'desc': 'Sweep', 'parentAccount': 'NP-1'}, 'tbDbmiCorpNotionalPoolAcc': ["
				+ "{'corporateId': 'ADM3', 'poolId': 'P3', 'accountNo': 'NP-1', 'accountType': 'CA'}, {'corporateId': 'ADM3', 'poolId': 'P3'}]}}").has("error"));
		// Querying ADM3 afterwards shows the header row was not kept either.
		assertFalse(query("{'action': 'Query', 'table': 'tb_dbmi_corp_notional_pool', 'tbDbmiCorpNotionalPool': {'corporateId': 'ADM3'}}")
				.getBoolean("Status"));
	}
}
