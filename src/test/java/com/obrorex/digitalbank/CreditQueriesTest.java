/*
 * Checks the corporate credit requests of QueryImpl: collaterals, credit limits with their
 * collaterals, credit lines, commitments with their loans, and invoice searches. Most tests add
 * records with New bodies and then read them back through list queries, filtered by type and
 * value, and through detail queries. Each test uses its own corporate id, so the lists only count
 * that test's rows. Where a record carries child rows, the test sends one failing child and checks
 * that the parent is not stored either.
 */
package com.obrorex.digitalbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.obdatro.obrorex.json.JSONArray;
import com.obdatro.obrorex.json.JSONObject;

public class CreditQueriesTest extends QueryTestSupport {

	/**
	 * Builds a New body for pTable with pNode under pKey. Callers add more nodes with put and send
	 * the result through query as its toString.
	 */
	private static JSONObject request(String pTable, String pKey, JSONObject pNode) {
		return new JSONObject().put("action", "New").put("table", pTable).put(pKey, pNode);
	}

	@Test
	public void collateralsAddedListedAndDetailed() throws Exception {
		for (String lCode : new String[] { "GOLD-1", "BOND-2" }) {
			// Fields with no value hold their own names, so collateralName is sent as
			// "collateralName". Only the code differs between the two adds.
			JSONObject lAdded = query(request("tb_dbmi_corp_collaterals", "addCollateralsDetails", fields("corporateId=CRC userId collateralCode="
					+ lCode + " collateralName collateralType=PLEDGE collateralCurrency=USD collateralValue=2500 limitContribution=2000 margin=20 remarks"
					+ " startDate=2025-01-01 endDate=2026-01-01")).toString());
			assertTrue(lAdded.getBoolean("Status"));
			assertTrue(lAdded.has("referenceNumber"));
			// Waits between the adds so that the two are not made in the same millisecond.
			Thread.sleep(2);
		}
		// The two %s placeholders take the search type and value; query turns the single quotes
		// into double quotes.
		String lList = "{'action': 'Query', 'table': 'tb_dbmi_corp_collaterals', 'CollateralsList': {'corporateId': 'CRC', 'type': '%s', 'value': '%s'}}";
		// Type All with an empty value lists both collaterals of CRC.
		assertEquals(2, query(String.format(lList, "All", "")).getJSONArray("CollateralsList").length());
		// "BOND" matches only BOND-2, which shows that a CollateralCode search matches part of the
		// code.
		JSONArray lFound = query(String.format(lList, "CollateralCode", "BOND")).getJSONArray("CollateralsList");
		assertEquals(1, lFound.length());
		JSONObject lDetails = query("{'action': 'Query', 'table': 'tb_dbmi_corp_collaterals', 'CollateralsDetails': {'referenceNumber': '"
				+ lFound.getJSONObject(0).getString("referenceNumber") + "'}}").getJSONObject("CollateralsDetails");
		assertEquals("BOND-2", lDetails.getString("collateralCode"));
		// The add sent no status, yet the stored collateral reads Active.
		assertEquals("Active", lDetails.getString("status"));
		// A search with no match answers with Status false instead of an empty list.
		assertFalse(query(String.format(lList, "CollateralCode", "NONE")).getBoolean("Status"));
	}

	@Test
	public void creditLimitAddedWithItsCollaterals() throws Exception {
		// One limit with two collaterals in addLimitCollateralsLists, GOLD-1 and BOND-2.
		JSONObject lAdd = request("tb_dbmi_corp_credit_limit", "addCreditLimitDetails", fields("corporateId=CRL userId limitCurrency=USD limitType=REV"
				+ " parentLimit limitAmount=50000 availableAmount=40000 remarks startDate=2025-01-01 endDate=2026-01-01"))
				.put("addLimitCollateralsLists", new JSONArray().put(fields("collateralCode=GOLD-1 collateralType=PLEDGE collateralValue=30000 margin=10"))
						.put(fields("collateralCode=BOND-2 collateralType=LIEN collateralValue=20000 margin=5")));
		String lLimitId = query(lAdd.toString()).getString("limitId");
		String lList = "{'action': 'Query', 'table': 'tb_dbmi_corp_credit_limit', 'CreditLimitList': {'corporateId': '%s', 'type': '%s', 'value': '%s'}}";
		// CRL has only this limit, so the first row of the All list is the one just added.
		assertEquals(lLimitId, query(String.format(lList, "CRL", "All", "")).getJSONArray("CreditLimitList").getJSONObject(0).getString("limitId"));
		// The id without its first three characters still finds exactly the one limit, which shows
		// that LimitId matches part of the id.
		assertEquals(1, query(String.format(lList, "CRL", "LimitId", lLimitId.substring(3))).getJSONArray("CreditLimitList").length());
		JSONObject lResp = query("{'action': 'Query', 'table': 'tb_dbmi_corp_credit_limit', 'CreditLimitDetails': {'limitId': '" + lLimitId + "'}}");
		assertEquals("REV", lResp.getJSONObject("CreditLimitDetails").getString("limitType"));
		// The detail query returns the limit together with both collaterals sent with it.
		assertEquals(2, lResp.getJSONArray("CreditLimitCollateralDetails").length());
		// a collateral that fails adds no limit either
		lAdd.getJSONObject("addCreditLimitDetails").put("corporateId", "CRL2");
		// A collateral value that is not a number makes the second collateral fail.
		lAdd.getJSONArray("addLimitCollateralsLists").getJSONObject(1).put("collateralValue", "much");
		assertTrue(query(lAdd.toString()).has("error"));
		// No limit is listed for CRL2, so the limit row was not kept even though its own fields
		// were valid.
		assertFalse(query(String.format(lList, "CRL2", "All", "")).getBoolean("Status"));
	}

	@Test
	public void creditLineAddedListedAndDetailed() throws Exception {
		// Only lineAmount is sent; the response returns the new lineId.
		String lLineId = query(request("tb_dbmi_corp_credit_line", "addCreditLineDetails", fields("corporateId=CRN userId lineAmount=7000 cifId=CIF-1"
				+ " lineCurrency=GBP lineDescription=Working revolvingLine=Y mainLine=M-1 mainlineDescription startDate=2025-01-01"
				+ " endDate=2026-01-01")).toString()).getString("lineId");
		String lList = "{'action': 'Query', 'table': 'tb_dbmi_corp_credit_line', 'CreditLineList': {'corporateId': 'CRN', 'type': '%s', 'value': '%s'}}";
		JSONObject lLine = query(String.format(lList, "All", "")).getJSONArray("CreditLineList").getJSONObject(0);
		// availableAmount comes back as the line amount 7000 written with two decimals, although
		// the add never sent it.
		assertEquals("7000.00", lLine.getString("availableAmount"));
		assertEquals(lLineId, lLine.getString("lineId"));
		// The id without its first two characters still finds the one line.
		assertEquals(1, query(String.format(lList, "LineId", lLineId.substring(2))).getJSONArray("CreditLineList").length());
		JSONObject lDetails = query("{'action': 'Query', 'table': 'tb_dbmi_corp_credit_line', 'CreditLineDetails': {'lineId': '" + lLineId + "'}}")
				.getJSONObject("CreditLineDetails");
		assertEquals("Y", lDetails.getString("revolvingLine"));
		assertEquals("Working", lDetails.getString("lineDescription"));
	}

	@Test
	public void commitmentAddedWithItsLoans() throws Exception {
		// A commitment of 90000 with two loans of 60000 and 30000.
		JSONObject lAdd = request("tb_dbmi_corp_commitment", "addCommitmentDetails", fields("totalCommitmentValue=90000 counterPartyname=Acme"
				+ " currency=USD typeofCommitment=TERM startdate=2025-01-01 maturitydate=2027-01-01 corporateId=CRM userId"))
				.put("addCommitmentLoans", new JSONArray().put(fields("corporateId=CRM accountNo=L-7 accountName loanName=Plant amount=60000 currency=USD"))
						.put(fields("corporateId=CRM accountNo=L-8 accountName loanName=Fleet amount=30000 currency=USD")));
		assertTrue(query(lAdd.toString()).getBoolean("Status"));
		String lList = "{'action': 'Query', 'table': 'tb_dbmi_corp_commitment', 'CommitmentList': {'corporateId': 'CRM', 'type': '%s', 'value': '%s'}}";
		// The add's response is checked only for Status, so the id is read from the All list,
		// where CRM has a single commitment.
		String lId = query(String.format(lList, "All", "")).getJSONArray("CommitmentList").getJSONObject(0).getString("commitmentId");
		// A CommitmentId search with the first four characters dropped still matches only this
		// commitment.
		assertEquals(1, query(String.format(lList, "CommitmentId", lId.substring(4))).getJSONArray("CommitmentList").length());
		JSONObject lResp = query("{'action': 'Query', 'table': 'tb_dbmi_corp_commitment', 'CommitmentDetails': {'commitmentId': '" + lId + "'}}");
		assertEquals("Acme", lResp.getJSONObject("CommitmentDetails").getString("counterPartyname"));
		assertEquals(2, lResp.getJSONArray("LoansAssociated").length());
		// a loan that fails adds no commitment either
		lAdd.getJSONObject("addCommitmentDetails").put("corporateId", "CRM2");
		// The second loan gets the amount "lots", and the body is resent under CRM2.
		lAdd.getJSONArray("addCommitmentLoans").getJSONObject(1).put("amount", "lots");
		assertTrue(query(lAdd.toString()).has("error"));
		// This list body has no value key and still answers with Status false, because no CRM2
		// commitment was stored.
		assertFalse(query("{'action': 'Query', 'table': 'tb_dbmi_corp_commitment', 'CommitmentList': {'corporateId': 'CRM2', 'type': 'All'}}")
				.getBoolean("Status"));
	}

	@Test
	public void invoicesFoundBySearchType() throws Exception {
		// Invoices are written directly: two of them named Bolt and one Acme, all for CRI.
		sql("INSERT INTO tb_dbmi_corp_invoice_details (corp_id, invoice_number, name, amount, status) VALUES ('CRI', 'INV-1', 'Acme', 10, 'NEW'),"
				+ " ('CRI', 'INV-2', 'Bolt', 20, 'NEW'), ('CRI', 'CN-3', 'Bolt', 5, 'NEW')");
		String lList = "{'action': 'Query', 'table': 'tb_dbmi_corp_invoice_details', 'tbDbmiCorpInvoiceDetails': {'corpId': 'CRI', 'type': '%s',"
				+ " 'value': '%s'}}";
		assertEquals(3, query(String.format(lList, "All", "")).getJSONArray("tbDbmiCorpInvoiceDetails").length());
		// A name search for Bolt finds INV-2 and CN-3.
		assertEquals(2, query(String.format(lList, "name", "Bolt")).getJSONArray("tbDbmiCorpInvoiceDetails").length());
		JSONArray lFound = query(String.format(lList, "invoiceNumber", "INV-1")).getJSONArray("tbDbmiCorpInvoiceDetails");
		assertEquals(1, lFound.length());
		assertEquals("Acme", lFound.getJSONObject(0).getString("name"));
		// A name with no invoices answers with Status false.
		assertFalse(query(String.format(lList, "name", "Zed")).getBoolean("Status"));
	}
}
