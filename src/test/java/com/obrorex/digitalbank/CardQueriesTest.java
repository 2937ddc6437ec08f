/*
 * Checks QueryImpl's card queries against rows that are written once for the whole class. The
 * queries cover a category and its card accounts, the cards under one account, one card with its
 * statement lines, and storing a new card request. Each test sends a JSON body through query and
 * reads named keys from the response. The tests do not change the seeded rows, so the order in
 * which they run does not matter.
 */
package com.obrorex.digitalbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;

import com.obdatro.obrorex.json.JSONArray;
import com.obdatro.obrorex.json.JSONObject;

public class CardQueriesTest extends QueryTestSupport {

	/**
	 * JUnit runs the inherited createSchema before this method, because it runs superclass class
	 * setups first, so the tables exist before these inserts.
	 */
	@BeforeClass
	public static void rows() throws Exception {
		// Seeds two accounts in category CC1 with available credit of 400 and 100, two cards under
		// CA-1, and three transactions on card 4111-1: two of them CURRENT and one LAST.
		sql("INSERT INTO tb_dbmi_category_master (category_id, category_desc, corporate_id) VALUES ('CC1', 'Travel', 'CRD')",
				"INSERT INTO tb_dbmi_card_account_details (card_account_no, card_account_name, category_id, corporate_id, credit_limit,"
						+ " available_credit_limit) VALUES ('CA-1', 'Sales', 'CC1', 'CRD', 1000, 400), ('CA-2', 'Ops', 'CC1', 'CRD', 500, 100)",
				"INSERT INTO tb_dbmi_card_details (card_account_no, card_holder_name, master_account_no, credit_limit, total_amount_due)"
						+ " VALUES ('4111-1', 'Ann', 'CA-1', 300, 50), ('4111-2', 'Bob', 'CA-1', 200, 0)",
				"INSERT INTO tb_dbmi_card_txn_details (txn_ref, card_number, txn_date, `desc`, amount, statement_type)"
						+ " VALUES ('T1', '4111-1', '2024-03-01', 'hotel', 120, 'CURRENT'), ('T2', '4111-1', '2024-03-02', 'taxi', 30, 'CURRENT'),"
						+ " ('T3', '4111-1', '2024-02-01', 'lunch', 15, 'LAST')");
	}

	@Test
	public void cardAccountsAndTheirCategory() throws Exception {
		JSONObject lResp = query("{'action': 'Query', 'table': 'tb_dbmi_card_account_details',"
				+ " 'accountDetails': {'categoryID': 'CC1', 'corpID': 'CRD'}, 'categoryDetails': {'categoryID': 'CC1', 'corpID': 'CRD'}}");
		assertTrue(lResp.getBoolean("AccountStatus"));
		assertEquals(2, lResp.getJSONArray("accountDetails").length());
		assertTrue(lResp.getBoolean("CategoryStatus"));
		// The expected 500 is 400 + 100, the available credit of both CC1 accounts. compareTo is
		// used so that a value such as 500.00 also passes.
		assertEquals(0, new BigDecimal("500").compareTo(new BigDecimal(lResp.getJSONObject("categoryDetails").getString("availableBalance"))));
		// This body asks only for categoryDetails, with an unknown category, so the response has
		// CategoryStatus false and no AccountStatus key at all.
		lResp = query("{'action': 'Query', 'table': 'tb_dbmi_card_account_details', 'categoryDetails': {'categoryID': 'NONE', 'corpID': 'CRD'}}");
		assertFalse(lResp.getBoolean("CategoryStatus"));
		assertFalse(lResp.has("AccountStatus"));
	}

	@Test
	public void cardSummaryAndCardAccount() throws Exception {
		JSONObject lResp = query("{'action': 'Query', 'table': 'tb_dbmi_card_details', 'cardSummary': {'masterAccountNo': 'CA-1'},"
				+ " 'accountDetails': {'accountNo': 'CA-2', 'category': 'CC1', 'corporateID': 'CRD'}}");
		// Both seeded cards have master account CA-1, so two come back while the account details
		// are read for CA-2.
		assertEquals(2, lResp.getJSONArray("cardSummary").length());
		assertEquals("Ops", lResp.getJSONObject("accountDetails").getString("cardAccountName"));
	}

	@Test
	public void cardAndItsStatement() throws Exception {
		JSONObject lResp = query("{'action': 'Query', 'table': 'tb_dbmi_card_txn_details', 'cardDetails': {'accountNo': '4111-1'},"
				+ " 'txtDetails': {'accountNo': '4111-1', 'statementType': 'CURRENT'}}");
		assertTrue(lResp.getBoolean("CardStatus"));
		assertEquals("Ann", lResp.getJSONObject("cardDetails").getString("cardHolderName"));
		JSONArray lTxns = lResp.getJSONArray("txtDetails");
		// Only the two CURRENT rows, T1 and T2, come back; T3 is a LAST row.
		assertEquals(2, lTxns.length());
		assertEquals("hotel", lTxns.getJSONObject(0).getString("desc"));
	}

	@Test
	public void newCardRequestIsStored() throws Exception {
		// The blank cashLimit shows that an empty limit is accepted by the first request.
		JSONObject lResp = query("{'action': 'New', 'table': 'tb_dbmi_card_request', 'cardDetails': {'cardName': 'Travel Ann',"
				+ " 'masterAccount': 'CA-1', 'transactionLimit': '250', 'cashLimit': '', 'validity': '2027-01-31', 'userType': 'staff',"
				+ " 'emailId': 'ann@example.com'}}");
		assertTrue(lResp.getBoolean("Status"));
		// the card name is the key: a second request for it fails and says why
		assertTrue(query("{'action': 'New', 'table': 'tb_dbmi_card_request', 'cardDetails': {'cardName': 'Travel Ann',"
				+ " 'masterAccount': 'CA-1', 'transactionLimit': '', 'cashLimit': '', 'validity': '', 'userType': 'staff',"
				+ " 'emailId': 'x'}}").has("error"));
	}
}
