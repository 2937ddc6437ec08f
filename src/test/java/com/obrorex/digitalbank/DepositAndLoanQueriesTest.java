/*
 * Checks the deposit, loan and interest rate queries of QueryImpl. Deposits are added through New
 * bodies and then listed, searched and closed. Loans and rates are seeded with SQL and read back.
 * One test sends many failing closes in a row, to show that they do not use up the database
 * connections.
 */
package com.obrorex.digitalbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.obdatro.obrorex.json.JSONArray;
import com.obdatro.obrorex.json.JSONObject;

public class DepositAndLoanQueriesTest extends QueryTestSupport {

	/**
	 * Adds a 1000 deposit for corporate DEP from pAccount in pCurrency, with all other fields
	 * fixed, and returns the lRef key of the response. The first test uses that reference to close
	 * the deposit.
	 */
	private static String addDeposit(String pAccount, String pCurrency) throws Exception {
		return query("{'action': 'New', 'table': 'tb_dbmi_corp_deposits', 'addDepositsDetails': {'corporateId': 'DEP', 'fromAccount': '"
				+ pAccount + "', 'depositCurrency': '" + pCurrency + "', 'depositAmount': '1000', 'startDate': '2025-01-01',"
				+ " 'maturityDate': '2026-01-01', 'maturityInstructions': 'renew', 'interestPayable': 'Y', 'interestPayableMode': 'M',"
				+ " 'principalCreditAcno': 'P-1', 'finalAmount': '1050', 'interestAmount': '50', 'accountName': 'Ops', 'accountEntity': 'E1',"
				+ " 'accBranch': 'Main', 'lienAmount': '0', 'roi': '5'}}").getString("lRef");
	}

	@Test
	public void depositsAddedListedAndClosed() throws Exception {
		String lRef = addDeposit("DP-1", "USD");
		// Waits so that the second add is not made in the same millisecond as the first.
		Thread.sleep(2);
		addDeposit("DP-2", "GBP");
		String lSummary = "{'action': 'Query', 'table': 'tb_dbmi_corp_deposits', 'depositSummary': {'corpID': 'DEP', 'type': '%s', 'value': '%s'}}";
		assertEquals(2, query(String.format(lSummary, "All", "")).getJSONArray("depositSummary").length());
		// An AccountNo search matches the fromAccount given when the deposit was added.
		assertEquals(1, query(String.format(lSummary, "AccountNo", "DP-2")).getJSONArray("depositSummary").length());
		// "US" matches only the USD deposit. Its status reads Active although the add sent none.
		JSONArray lRows = query(String.format(lSummary, "Currency", "US")).getJSONArray("depositSummary");
		assertEquals("Active", lRows.getJSONObject(0).getString("status"));
		// Closes the first deposit by its reference. This response reports a lowercase status key.
		JSONObject lResp = query("{'action': 'New', 'table': 'tb_dbmi_corp_deposits', 'updateFDDetails': {'refNum': '" + lRef + "'}}");
		assertTrue(lResp.getBoolean("status"));
		// After the close, the All summary lists only the GBP deposit, so a closed deposit drops
		// out of the summary.
		assertEquals(1, query(String.format(lSummary, "All", "")).getJSONArray("depositSummary").length());
	}

	@Test
	public void failedClosesGiveBackTheirConnections() throws Exception {
		// more failed requests than the database has pooled connections
		for (int i = 0; i < 25; i++) {
			// Each close fails because no deposit has this reference.
			assertTrue(query("{'action': 'New', 'table': 'tb_dbmi_corp_deposits', 'updateFDDetails': {'refNum': 'NO-SUCH'}}").has("error"));
		}
		// If a failed close kept its connection, this query would find none free and answer with
		// an error.
		assertFalse(query("{'action': 'Query', 'table': 'tb_dbmi_corp_deposits', 'depositSummary': {'corpID': 'NONE', 'type': 'All', 'value': ''}}")
				.has("error"));
	}

	@Test
	public void loansOfACorporateAndOneLoansDetails() throws Exception {
		// Two master rows for LN, but a details row only for L-1.
		sql("INSERT INTO tb_dbmi_corp_loan_master (corporate_id, account_no, account_name, loan_name, currency, amount)"
				+ " VALUES ('LN', 'L-1', 'Plant', 'Term loan', 'USD', 50000), ('LN', 'L-2', 'Fleet', 'Lease', 'USD', 9000)",
				"INSERT INTO tb_dbmi_corp_loan_details (corporate_id, account_no, account_name, loan_amount, interest_rate, loan_status,"
						+ " next_payment_date) VALUES ('LN', 'L-1', 'Plant', 50000, 4.5, 'ACTIVE', '2025-07-01')");
		JSONObject lResp = query("{'action': 'Query', 'table': 'tb_dbmi_corp_loan_master', 'tbDbmiCorpLoanMaster': {'corporateId': 'LN'}}");
		assertEquals(2, lResp.getJSONArray("tbDbmiCorpLoanMaster").length());
		lResp = query("{'action': 'Query', 'table': 'tb_dbmi_corp_loan_details', 'tbDbmiCorpLoanDetails': {'corporateId': 'LN', 'loanAccountNo': 'L-1'}}");
		assertTrue(lResp.getBoolean("Status"));
		assertEquals("ACTIVE", lResp.getJSONObject("tbDbmiCorpLoanDetails").getString("loanStatus"));
		// L-2 is in the master table but has no details row, so its detail query answers with
		// Status false.
		assertFalse(query("{'action': 'Query', 'table': 'tb_dbmi_corp_loan_details', 'tbDbmiCorpLoanDetails': {'corporateId': 'LN',"
				+ " 'loanAccountNo': 'L-2'}}").getBoolean("Status"));
	}

	@Test
	public void interestRateForAPeriod() throws Exception {
		sql("INSERT INTO tb_dbmi_corp_interest_rates (id, period, gbp, usd, eur) VALUES ('IR1', '30', '4.1', '5.2', '3.3'), ('IR2', '90', '4.4', '5.5', '3.6')");
		// GetDays 90 picks the IR2 row, whose usd rate is 5.5. The 30-day row gives 5.2.
		JSONObject lResp = query("{'action': 'Query', 'table': 'tb_dbmi_corp_interest_rates', 'GetRateofInterest': {'GetDays': '90'}}");
		assertEquals("5.5", lResp.getJSONObject("InterestRateObj").getString("usd"));
	}
}
