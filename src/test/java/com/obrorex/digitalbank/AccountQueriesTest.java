/*
 * Sends Query requests through the query helper of QueryTestSupport and checks the answers for
 * account details, transactions, role accounts and categories against rows inserted in the
 * database. Each request names a table and carries its filter in a nested object whose key differs
 * per table. Answers report success in a flag such as Status or accountStatus and list rows under
 * camel-case forms of the table name.
 */
package com.obrorex.digitalbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.obdatro.obrorex.json.JSONArray;
import com.obdatro.obrorex.json.JSONObject;

public class AccountQueriesTest extends QueryTestSupport {

	@BeforeClass
	public static void rows() throws Exception {
		// Rows seeded once for the class: AC-1 has transactions in January and February 2024 and
		// AC-2 one in February, and role R1 of corporate ACC reaches AC-1 as CA and AC-2 as SA.
		sql("INSERT INTO tb_dbmi_account_details (account_no, account_currency, account_name, account_type, available_balance, book_balance)"
				+ " VALUES ('AC-1', 'USD', 'Operating', 'CA', 1500.50, 1600), ('AC-2', 'EUR', 'Payroll', 'SA', 20, 20)",
				"INSERT INTO tb_dbmi_corp_account_transactions (txn_ref_no, account_no, txn_currency, txn_date, description, amount, dr_cr_indicator)"
						+ " VALUES (1, 'AC-1', 'USD', '2024-01-10 09:00:00', 'rent', 100, 'D'),"
						+ " (2, 'AC-1', 'USD', '2024-02-10 09:00:00', 'salary', 900, 'C'), (3, 'AC-2', 'EUR', '2024-02-11 09:00:00', 'fee', 1, 'D')",
				"INSERT INTO tb_dbmi_corp_role_account (corporate_id, role_id, entity_id, account_no, account_type, access_rights)"
						+ " VALUES ('ACC', 'R1', 'E1', 'AC-1', 'CA', 'FULL'), ('ACC', 'R1', 'E1', 'AC-2', 'SA', 'VIEW')");
	}

	@Test
	public void accountDetails() throws Exception {
		JSONObject lResp = query("{'action': 'Query', 'table': 'tb_dbmi_account_details', 'accountDetails': {'accountno': 'AC-1'}}");
		assertTrue(lResp.getBoolean("Status"));
		assertEquals("Operating", lResp.getJSONObject("accountDetails").getString("accountName"));
		// An account number with no row gives Status false.
		assertFalse(query("{'action': 'Query', 'table': 'tb_dbmi_account_details', 'accountDetails': {'accountno': 'none'}}")
				.getBoolean("Status"));
	}

	@Test
	public void transactionDetailsWithinDatesAndSummary() throws Exception {
		// The window from 2024-02-01 to 2024-03-01 keeps only AC-1's February salary and drops the
		// January rent.
		JSONObject lResp = query("{'action': 'Query', 'table': 'tb_dbmi_corp_account_transactions', 'transactionDetails':"
				+ " {'accountno': 'AC-1', 'queryType': 'Details', 'startDate': '2024-02-01', 'endDate': '2024-03-01'}}");
		JSONArray lRows = lResp.getJSONArray("accountTransactionDetails");
		assertEquals(1, lRows.length());
		assertEquals("salary", lRows.getJSONObject(0).getString("description"));
		// Without dates, the Summary query is expected to give two entries for AC-1's two
		// transactions.
		lResp = query("{'action': 'Query', 'table': 'tb_dbmi_corp_account_transactions', 'transactionDetails':"
				+ " {'accountno': 'AC-1', 'queryType': 'Summary'}}");
		assertEquals(2, lResp.getJSONArray("accountTransactionSummary").length());
	}

	@Test
	public void roleAccountsBySearchType() throws Exception {
		// type picks which field is searched and value is the text searched for; All ignores
		// value.
		String lBody = "{'action': 'Query', 'table': 'tb_dbmi_corp_role_account', 'accountDetails':"
				+ " {'corporateId': 'ACC', 'roleId': 'R1', 'type': '%s', 'value': '%s'}}";
		JSONArray lRows = query(String.format(lBody, "All", "")).getJSONArray("tbDbmiCorpRoleAccount");
		assertEquals(2, lRows.length());
		lRows = query(String.format(lBody, "AccountType", "SA")).getJSONArray("tbDbmiCorpRoleAccount");
		assertEquals(1, lRows.length());
		assertEquals("AC-2", lRows.getJSONObject(0).getString("accountNo"));
		// Trailing zeros after the point are stripped before comparing, so 20, 20.0 and 20.00 all
		// pass.
		assertEquals("20", lRows.getJSONObject(0).getString("availableBalance").replaceAll("\\.0+$", ""));
		// C-1 finds AC-1, so an AccountNo search matches part of the number, not only the whole.
		assertEquals(1, query(String.format(lBody, "AccountNo", "C-1")).getJSONArray("tbDbmiCorpRoleAccount").length());
		// A search with no match is expected to set accountStatus false.
		assertFalse(query(String.format(lBody, "AccountNo", "ZZ")).getBoolean("accountStatus"));
	}

	@Test
	public void categories() throws Exception {
		// Category rows are inserted in this test alone; note the filter key is spelled
		// corporateID here.
		sql("INSERT INTO tb_dbmi_category_master (category_id, category_desc, corporate_id) VALUES ('CAT1', 'Travel', 'ACC'), ('CAT2', 'Fuel', 'ACC')");
		JSONObject lResp = query("{'action': 'Query', 'table': 'tb_dbmi_category_master', 'category': {'corporateID': 'ACC'}}");
		assertTrue(lResp.getBoolean("Status"));
		assertEquals(2, lResp.getJSONArray("category").length());
	}
}
