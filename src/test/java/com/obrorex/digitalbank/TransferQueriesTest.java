/*
 * Checks the transfer requests of QueryImpl: beneficiaries in two tables, single and bulk funds
 * transfers, and standing instructions. Records are added with New bodies. Some results are read
 * back through list and detail queries, and others are counted directly in the database with
 * count. Bulk requests are checked to be all or nothing, and a closed standing instruction is
 * checked to drop out of the summary.
 */
package com.obrorex.digitalbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.obdatro.obrorex.json.JSONArray;
import com.obdatro.obrorex.json.JSONObject;

public class TransferQueriesTest extends QueryTestSupport {

	@Test
	public void beneficiariesAddedThenListedBySearchType() throws Exception {
		// Two DOMESTIC beneficiaries for TRF, which differ in account, nickname, name and bank.
		for (String lBen : new String[] { "'accountNumber': 'B-1', 'nickName': 'landlord', 'beneficaryName': 'Acme Estates', 'bankName': 'First'",
				"'accountNumber': 'B-2', 'nickName': 'supplier', 'beneficaryName': 'Bolt Ltd', 'bankName': 'Second'" }) {
			assertTrue(query("{'action': 'New', 'table': 'tb_dbmi_corp_role_beneficary', 'addBeneficiaryDetails': {'corporateId': 'TRF',"
					+ lBen + ", 'beneficaryType': 'DOMESTIC', 'emailId': 'a@b.c', 'benType': 'corp'}}").getBoolean("Status"));
		}
		// The placeholders are flag, type and value. onload lists without searching, while
		// onchange applies the type and value.
		String lList = "{'action': 'Query', 'table': 'tb_dbmi_corp_role_beneficary', 'beneficiary': {'corporateId': 'TRF',"
				+ " 'beneficaryType': 'DOMESTIC', 'flag': '%s', 'type': '%s', 'value': '%s'}}";
		JSONArray lRows = query(String.format(lList, "onload", "", "")).getJSONArray("beneficiaryList");
		assertEquals(2, lRows.length());
		// The status reads Enabled although the add sent none.
		assertEquals("Enabled", lRows.getJSONObject(0).getString("status"));
		assertEquals(2, query(String.format(lList, "onchange", "All", "")).getJSONArray("beneficiaryList").length());
		// Each search type finds one beneficiary: "land" matches part of landlord, and "Sec"
		// matches part of Second.
		for (String[] lSearch : new String[][] { { "NickName", "land" }, { "BeneficaryName", "Bolt" }, { "BankName", "Sec" },
				{ "AccountNumber", "B-1" } }) {
			assertEquals(lSearch[0], 1, query(String.format(lList, "onchange", lSearch[0], lSearch[1])).getJSONArray("beneficiaryList").length());
		}
		// A nickname with no match answers with Status false.
		assertFalse(query(String.format(lList, "onchange", "NickName", "nobody")).getBoolean("Status"));
	}

	@Test
	public void beneficiaryDataAddedThenListedAndDetailed() throws Exception {
		// A separate table, the _data one, which also stores the branch and swift code.
		assertTrue(query("{'action': 'New', 'table': 'tb_dbmi_corp_role_beneficary_data', 'addBeneficiaryDetails': {'corporateId': 'TRD',"
				+ " 'accountNumber': 'D-1', 'nickName': 'mum', 'beneficaryName': 'Jane', 'bankName': 'First', 'beneficaryType': 'OWN',"
				+ " 'branchName': 'Main', 'swiftCode': 'FRSTGB2L'}}").getBoolean("Status"));
		JSONObject lResp = query("{'action': 'Query', 'table': 'tb_dbmi_corp_role_beneficary_data', 'beneficiary': {'corporateId': 'TRD',"
				+ " 'beneficaryType': 'OWN'}}");
		assertEquals(1, lResp.getJSONArray("beneficiaryList").length());
		lResp = query("{'action': 'Query', 'table': 'tb_dbmi_corp_role_beneficary_data', 'beneficiaryDetails': {'corporateId': 'TRD',"
				+ " 'beneficaryType': 'OWN', 'accountNumber': 'D-1'}}");
		assertEquals("FRSTGB2L", lResp.getJSONObject("beneficiaryDetails").getString("swiftCode"));
	}

	@Test
	public void singleAndBulkFundsTransfers() throws Exception {
		JSONObject lResp = query("{'action': 'New', 'table': 'tb_dbtp_funds_transfer', 'fundsTransferDetails': {'fromAccount': 'FT-1',"
				+ " 'toAccount': 'FT-9', 'transferType': 'OWN', 'txnDesc': 'rent', 'amount': '125.50', 'currency': 'USD', 'beneficiaryId': 'B-1'}}");
		assertTrue(lResp.getBoolean("Status"));
		// The new transaction id begins with the transfer type, OWN.
		assertTrue(lResp.getJSONObject("fundsTransferResp").getString("txnId").startsWith("OWN"));
		// %s and %1$s put the same source account on all three rows, and the second plain %s is
		// the third row's amount.
		String lBulk = "{'action': 'New', 'table': 'tb_dbtp_funds_transfer', 'bulkfundsTransferDetails': ["
				+ "{'fromAccount': '%s', 'toAccount': 'FT-8', 'amount': '10', 'transferType': 'DOM', 'currency': 'USD'},"
				+ "{'fromAccount': '%1$s', 'toAccount': 'FT-6', 'amount': '15', 'transferType': 'DOM', 'currency': 'USD'},"
				+ "{'fromAccount': '%1$s', 'toAccount': 'FT-7', 'amount': '%s', 'transferType': 'INT', 'currency': 'EUR'}]}";
		assertTrue(query(String.format(lBulk, "FT-2", "20")).getBoolean("Status"));
		// The single transfer is stored with its amount of 125.50.
		assertEquals(1, count("SELECT COUNT(*) FROM tb_dbtp_funds_transfer WHERE from_account = 'FT-1' AND amount = 125.50"));
		// The bulk rows send no beneficiaryId, yet each of the three is stored with beneficiary_id
		// equal to its to_account.
		assertEquals(3, count("SELECT COUNT(*) FROM tb_dbtp_funds_transfer WHERE from_account = 'FT-2' AND beneficiary_id = to_account"));
		// a row that fails leaves the whole bulk request out
		assertTrue(query(String.format(lBulk, "FT-3", "twenty")).has("error"));
		// "twenty" makes only the third row fail, yet no FT-3 row is kept, including the two valid
		// ones.
		assertEquals(0, count("SELECT COUNT(*) FROM tb_dbtp_funds_transfer WHERE from_account = 'FT-3'"));
	}

	@Test
	public void standingInstructionsInsertedListedAndClosed() throws Exception {
		// The placeholders are toAccount, transferType and currency. Every instruction is monthly
		// from SI-1 for corporate SIC.
		String lAdd = "{'action': 'New', 'table': 'tb_dbtp_si_funds_transfer', 'sifundsTransferDetails': {'fromAccount': 'SI-1',"
				+ " 'toAccount': '%s', 'transferType': '%s', 'txnDesc': 'rent', 'amount': '500', 'currency': '%s', 'startDate': '2025-01-01',"
				+ " 'endDate': '2025-12-01', 'txnFrequency': 'MONTHLY', 'noOfTimes': '12', 'nextExecutionDate': '2025-02-01', 'corporateId': 'SIC'}}";
		String lTxnId = query(String.format(lAdd, "SI-9", "RENT", "USD")).getJSONObject("fundsTransferResp").getString("txnId");
		query(String.format(lAdd, "SI-8", "FEES", "EUR"));
		// A second FEES instruction made straight after the first is also accepted.
		assertTrue("the same type again at once", query(String.format(lAdd, "SI-7", "FEES", "GBP")).getBoolean("Status"));
		String lSummary = "{'action': 'Query', 'table': 'tb_dbtp_si_funds_transfer', 'SISummary': {'corporateId': 'SIC', 'type': '%s', 'value': '%s'}}";
		assertEquals(3, query(String.format(lSummary, "All", "")).getJSONArray("SISummary").length());
		assertEquals(1, query(String.format(lSummary, "AccountNo", "SI-8")).getJSONArray("SISummary").length());
		assertEquals(1, query(String.format(lSummary, "Currency", "EUR")).getJSONArray("SISummary").length());
		// The txnId returned by the add finds its instruction as a ReferenceNo.
		assertEquals(1, query(String.format(lSummary, "ReferenceNo", lTxnId)).getJSONArray("SISummary").length());
		// Closes the RENT instruction by its txnId; this response uses a lowercase status key.
		JSONObject lResp = query("{'action': 'New', 'table': 'tb_dbtp_si_funds_transfer', 'updateSIDetails': {'txnId': '" + lTxnId + "'}}");
		assertTrue(lResp.getBoolean("status"));
		JSONArray lActive = query(String.format(lSummary, "All", "")).getJSONArray("SISummary");
		assertEquals(2, lActive.length());
		// Only the two FEES instructions are left after the close.
		assertEquals("FEES", lActive.getJSONObject(0).getString("transferType"));
	}
}
