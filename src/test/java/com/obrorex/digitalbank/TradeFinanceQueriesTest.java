/*
 * Checks the trade finance requests of QueryImpl: bank guarantees, letters of credit with their
 * documents, drafts and required documents, amendments to letters, and export bills. Guarantees
 * and letters are added through New bodies built with fields, then searched by type, by advanced
 * criteria and by reference, and then changed. Bills are seeded with SQL and only read. Several
 * steps reuse one JSONObject body and replace single nodes with put between sends, so the order of
 * those steps matters.
 */
package com.obrorex.digitalbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.obdatro.obrorex.json.JSONArray;
import com.obdatro.obrorex.json.JSONObject;

public class TradeFinanceQueriesTest extends QueryTestSupport {

	/**
	 * Fields shared by every guarantee, corporate TFG. The trailing space lets each use append its
	 * own reference, beneficiary, currency and amount. Fields with no value hold their own names.
	 */
	private static final String GUARANTEE = "corporateId=TFG userId status=Active beneficaryAddress beneficaryContactPerson"
			+ " beneficaryContactNumber accountType chargeCollectionAccount claimPeriod purpose guaranteeFormat expiryDate=2026-06-30"
			+ " collateralAccountNumber collateralAccountBalance=10 remarks ";

	/**
	 * Fields shared by every letter, corporate TFL. Every letter gets customerRefno CR-9, status
	 * Open and latest shipment 2025-05-01, and the trailing space lets per-letter fields follow.
	 */
	private static final String LETTER = "corporateId=TFL userId status=Open customerId dateOfApplication=2025-01-02 customerRefno=CR-9"
			+ " toleranceType toleranceAbove=5 toleranceBelow=5 placeOfExpiry transferrableBy transferrableCredit templateAccessType"
			+ " applicantAddress1 applicantAddress2 applicantAddress3 applicantCountry beneficiaryAddress1 beneficiaryAddress2"
			+ " beneficiaryAddress3 beneficiaryCountry advisingThroughSwift advisingThroughName advisingThroughAddress1 advisingThroughAddress2"
			+ " advisingThroughAddress3 advisingThroughCountry reimbursingBankName reimbursingBankSwift reimbursingBankAddress1"
			+ " reimbursingBankAddress2 reimbursingBankAddress3 reimbursingBankCountry advisingBankName advisingBankSwift advisingBankAddress1"
			+ " advisingBankAddress2 advisingBankAddress3 advisingBankCountry confirmingBankName confirmingBankSwift confirmingBankAddress1"
			+ " confirmingBankAddress2 confirmingBankAddress3 confirmingBankCountry shippmentFrom shippmentTo transshipment partialShipment"
			+ " portOfLoading portOfDischarge latestShipmentDate=2025-05-01 periodOfPresentation instructionToBank goodsDescription ";

	@Test
	public void guaranteesAddedFoundDetailedAndModified() throws Exception {
		// BG-1, 1000 USD for Acme, with two documents.
		JSONObject lAdd = new JSONObject().put("action", "New").put("table", "tb_dbmi_corp_guarantee_issuance")
				.put("addGuaranteeDetails", fields(GUARANTEE + "referenceNumber=BG-1 beneficaryCompanyName=Acme currency=USD amount=1000"))
				.put("addGuaranteeDocuments", new JSONArray().put(fields("dcoumentName=deed.pdf")).put(fields("dcoumentName=form.pdf")));
		assertTrue(query(lAdd.toString()).getBoolean("Status"));
		// Only the details node is replaced, so BG-2 is stored with the same two documents.
		lAdd.put("addGuaranteeDetails", fields(GUARANTEE + "referenceNumber=BG-2 beneficaryCompanyName=Bolt currency=EUR amount=20"));
		assertTrue(query(lAdd.toString()).getBoolean("Status"));
		// a document that fails adds no guarantee either
		lAdd.put("addGuaranteeDetails", fields(GUARANTEE + "referenceNumber=BG-3 beneficaryCompanyName=Cato currency=EUR amount=30"))
				.getJSONArray("addGuaranteeDocuments").put(new JSONObject());
		// The empty third document makes the request fail. The All count of 2 below shows that
		// BG-3 was not stored.
		assertTrue(query(lAdd.toString()).has("error"));
		String lSummary = "{'action': 'Query', 'table': 'tb_dbmi_corp_guarantee_issuance', 'guaranteeSummary': {'corporateId': 'TFG',"
				+ " 'type': '%s', 'value': '%s'}}";
		assertEquals(2, query(String.format(lSummary, "All", "")).getJSONArray("guaranteeSummary").length());
		// Each row holds a search type, a value and the expected reference. "G-2" finds BG-2 by
		// part of its reference, "US" matches only the USD guarantee BG-1, and Bolt finds BG-2.
		for (String[] lSearch : new String[][] { { "referenceNumber", "G-2", "BG-2" }, { "currency", "US", "BG-1" },
				{ "beneficaryCompanyName", "Bolt", "BG-2" } }) {
			JSONArray lFound = query(String.format(lSummary, lSearch[0], lSearch[1])).getJSONArray("guaranteeSummary");
			// The search type is passed as the assertion message, so a failure names the row that
			// failed.
			assertEquals(lSearch[0], 1, lFound.length());
			assertEquals(lSearch[0], lSearch[2], lFound.getJSONObject(0).getString("referenceNumber"));
		}
		// Sends BG-1's fields again with the amount raised from 1000 to 1500.
		JSONObject lModify = new JSONObject().put("action", "New").put("table", "tb_dbmi_corp_guarantee_issuance").put("modifyGuaranteeDetails",
				fields(GUARANTEE + "referenceNumber=BG-1 beneficaryCompanyName=Acme currency=USD amount=1500"));
		assertTrue(query(lModify.toString()).getBoolean("Status"));
		JSONObject lDetails = query("{'action': 'Query', 'table': 'tb_dbmi_corp_guarantee_issuance', 'guaranteeDetails': {'referenceNumber': 'BG-1'}}");
		// Trailing zeros after the point are stripped, so 1500, 1500.0 and 1500.00 all pass.
		assertEquals("1500", lDetails.getJSONObject("guaranteeDetails").getString("amount").replaceAll("\\.0+$", ""));
		// The two documents added with BG-1 are still there after the change.
		assertEquals(2, lDetails.getJSONArray("guaranteeDocs").length());
		assertFalse(query(String.format(lSummary, "currency", "JPY")).getBoolean("Status"));
	}

	@Test
	public void lettersOfCreditAddedFoundDetailedAndAmended() throws Exception {
		// LC-1, 5000 USD, expiring 2025-06-30, with one document, two drafts and one required
		// document.
		JSONObject lAdd = new JSONObject().put("action", "New").put("table", "tb_dbmi_corp_letter_credit")
				.put("addLetterDetails", fields(LETTER + "referenceNumber=LC-1 currency=USD amount=5000 expiryDate=2025-06-30 applicantName=Acme"
						+ " beneficiaryName=Bolt"))
				.put("addLetterDocumentsLists", new JSONArray().put(fields("referenceNumber=LC-1 corporateId=TFL userId documentType=INV filename=a.pdf")))
				.put("addLetterDraftLists", new JSONArray().put(fields("referenceNumber=LC-1 corporateId=TFL userId tenor=SIGHT creditDaysFrom"
						+ " creditDaysFromDate=2025-02-01 specifyOthers draftAmount=5000 draweeBank")).put(fields("referenceNumber=LC-1 corporateId=TFL"
						+ " userId tenor=SIGHT creditDaysFrom creditDaysFromDate=2025-03-01 specifyOthers draftAmount=1000 draweeBank")))
				.put("addLetterDocsRequiredLists", new JSONArray().put(fields("referenceNumber=LC-1 corporateId=TFL userId documentName=BL"
						+ " clauseName clauseDescription original=2 copies=3")));
		assertTrue(query(lAdd.toString()).getBoolean("Status"));
		// LC-2, 90 EUR, expiring 2025-12-31. The three child lists are emptied so that none of
		// LC-1's children are sent with it.
		lAdd.put("addLetterDetails", fields(LETTER + "referenceNumber=LC-2 currency=EUR amount=90 expiryDate=2025-12-31 applicantName=Cato"
				+ " beneficiaryName=Dune")).put("addLetterDocumentsLists", new JSONArray()).put("addLetterDraftLists", new JSONArray())
				.put("addLetterDocsRequiredLists", new JSONArray());
		assertTrue(query(lAdd.toString()).getBoolean("Status"));
		// a document that fails adds no letter either
		lAdd.put("addLetterDetails", fields(LETTER + "referenceNumber=LC-3 currency=EUR amount=90 expiryDate=2025-12-31 applicantName=Cato"
				+ " beneficiaryName=Dune")).put("addLetterDocumentsLists", new JSONArray().put(fields("referenceNumber=LC-3 corporateId=TFL userId")));
		// This document has no documentType or filename. The request fails, and the later counts
		// of 2 show that LC-3 was not kept.
		assertTrue(query(lAdd.toString()).has("error"));

		// The %s takes the members of the filter, so each search can pass a different set of keys.
		String lSummary = "{'action': 'Query', 'table': 'tb_dbmi_corp_letter_credit', 'letterSummary': {'corporateId': 'TFL', %s}}";
		assertEquals(2, query(String.format(lSummary, "'type': 'All'")).getJSONArray("letterSummary").length());
		// A filter with no type key still lists both letters, the same as All.
		assertEquals(2, query(String.format(lSummary, "'x': 0")).getJSONArray("letterSummary").length());
		assertEquals("LC-2", query(String.format(lSummary, "'type': 'currency', 'value': 'EU'")).getJSONArray("letterSummary")
				.getJSONObject(0).getString("referenceNumber"));
		assertEquals(1, query(String.format(lSummary, "'type': 'referenceNumber', 'value': 'C-1'")).getJSONArray("letterSummary").length());
		// The search type is spelled beneficaryCompanyName, yet "Dun" finds LC-2 by its
		// beneficiary, Dune.
		assertEquals("LC-2", query(String.format(lSummary, "'type': 'beneficaryCompanyName', 'value': 'Dun'")).getJSONArray("letterSummary")
				.getJSONObject(0).getString("referenceNumber"));
		// The three placeholders are applicantName, LCAmountFrom and expiryDateTo. Blank criteria
		// do not filter, while CR and Open match both letters.
		String lAdvanced = "'type': 'advancesearch', 'advsearchdata': {'LCCurrency': '', 'LCNumber': '', 'customerRefno': 'CR', 'applicantName': '%s',"
				+ " 'beneficiaryName': '', 'LCStatus': 'Open', 'LCAmountFrom': '%s', 'LCAmountTo': '', 'expiryDateFrom': '', 'expiryDateTo': '%s',"
				+ " 'latestShipmentDateFrom': '', 'latestShipmentDateTo': ''}";
		assertEquals(2, query(String.format(lSummary, String.format(lAdvanced, "", "", ""))).getJSONArray("letterSummary").length());
		// An amount from 100.5 drops LC-2 (90), and an expiry up to 2025-07-01 also drops it
		// (2025-12-31). LC-1, at 5000 expiring 2025-06-30, stays.
		JSONArray lFound = query(String.format(lSummary, String.format(lAdvanced, "", "100.5", "2025-07-01"))).getJSONArray("letterSummary");
		assertEquals(1, lFound.length());
		assertEquals("LC-1", lFound.getJSONObject(0).getString("referenceNumber"));
		// Cato is LC-2's applicant, but its amount of 90 is below 100, so no letter meets both
		// criteria.
		assertFalse(query(String.format(lSummary, String.format(lAdvanced, "Cato", "100", ""))).getBoolean("Status"));

		JSONObject lDetails = query("{'action': 'Query', 'table': 'tb_dbmi_corp_letter_credit', 'letterDetails': {'referenceNumber': 'LC-1'}}");
		assertEquals("Acme", lDetails.getJSONObject("letterDetails").getString("applicantName"));
		assertEquals("a.pdf", lDetails.getJSONArray("letterDocumentsLists").getJSONObject(0).getString("filename"));
		assertEquals("SIGHT", lDetails.getJSONArray("letterDraftsLists").getJSONObject(0).getString("tenor"));
		assertEquals("BL", lDetails.getJSONArray("letterDocreqdLists").getJSONObject(0).getString("documentName"));

		// %s is the reference, which %1$s reuses for lcNumber, and %d is the new amount.
		// exposureAmount= splits into a name and an empty value, so it is sent as "".
		String lAmend = "referenceNumber=%s corporateId=TFL userId expiryDateOld=2025-06-30 expiryDateNew=2025-09-30 amountOld=5000 amountNew=%d"
				+ " toleranceAboveOld=5 toleranceAboveNew=10 toleranceBelowOld=5 toleranceBelowNew=5 shippmentDateOld=2025-05-01"
				+ " shippmentDateNew=2025-06-01 exposureAmount= chargesPaidby narrative debitAmendmentCharges lcNumber=%1$s";
		// Amounts from 6000 to 7000 in steps of 100 make 11 amendments to LC-1.
		for (int lAmount = 6000; lAmount <= 7000; lAmount += 100) {
			assertTrue(query(new JSONObject().put("action", "New").put("table", "tb_dbmi_corp_letter_credit").put("modifyLetterDetails",
					fields(String.format(lAmend, "LC-1", lAmount))).toString()).getBoolean("Status"));
		}
		JSONObject lAmended = query("{'action': 'Query', 'table': 'tb_dbmi_corp_letter_credit', 'letterDetails': {'referenceNumber': 'LC-1'}}")
				.getJSONObject("letterDetails");
		// The letter now holds the last amended amount, 7000.
		assertEquals("7000", lAmended.getString("amount").replaceAll("\\.0+$", ""));
		assertEquals("10", lAmended.getString("toleranceAbove"));
		// Each of the 11 amendments is kept as its own row.
		assertEquals(11, count("SELECT COUNT(*) FROM tb_dbmi_corp_letter_credit_amedntment WHERE reference_number = 'LC-1'"));
		// Exactly one row carries version 11, so the version numbers rise with each amendment.
		assertEquals(1, count("SELECT COUNT(*) FROM tb_dbmi_corp_letter_credit_amedntment WHERE reference_number = 'LC-1' AND version_no = '11'"));
		// an amendment of a letter that is not there is not kept
		assertTrue(query(new JSONObject().put("action", "New").put("table", "tb_dbmi_corp_letter_credit").put("modifyLetterDetails",
				fields(String.format(lAmend, "LC-9", 1))).toString()).has("error"));
		// LC-9 does not exist, so its failed amendment leaves no row.
		assertEquals(0, count("SELECT COUNT(*) FROM tb_dbmi_corp_letter_credit_amedntment WHERE reference_number = 'LC-9'"));
	}

	@Test
	public void billsFoundBySearchTypeAndDetailedWithDocuments() throws Exception {
		// EB-1 (900 USD, maturing 2025-03-01) with two documents, and EB-2 (50 EUR, maturing
		// 2025-09-01). Both bills have drawer Bolt.
		sql("INSERT INTO tb_dbmi_corp_bill_collection (reference_number, corporate_id, contract_status, drawee_name, drawer_name, currency,"
				+ " bill_amount, maturity_date, invoice_number) VALUES ('EB-1', 'TFB', 'LODGED', 'Acme', 'Bolt', 'USD', 900, '2025-03-01', 'I-1'),"
				+ " ('EB-2', 'TFB', 'PAID', 'Cato', 'Bolt', 'EUR', 50, '2025-09-01', 'I-2')",
				"INSERT INTO tb_dbmi_corp_bill_collection_docs (corporate_id, reference_number, documents, first_copies)"
						+ " VALUES ('TFB', 'EB-1', 'Invoice', '2'), ('TFB', 'EB-1', 'Bill of lading', '1')");
		// The request key is ExportBillsSummary, but the rows come back under
		// tbDbmiCorpBillCollection.
		String lSummary = "{'action': 'Query', 'table': 'tb_dbmi_corp_bill_collection', 'ExportBillsSummary': {'corporateId': 'TFB', %s}}";
		assertEquals(2, query(String.format(lSummary, "'type': 'All'")).getJSONArray("tbDbmiCorpBillCollection").length());
		// "B-2" finds EB-2 by part of its reference.
		assertEquals("EB-2", query(String.format(lSummary, "'type': 'referenceNumber', 'value': 'B-2'")).getJSONArray("tbDbmiCorpBillCollection")
				.getJSONObject(0).getString("referenceNumber"));
		assertEquals(1, query(String.format(lSummary, "'type': 'currency', 'value': 'US'")).getJSONArray("tbDbmiCorpBillCollection").length());
		// The bill search reuses the letter-named criteria. Bolt is on both bills, while an amount
		// cap of 100 and a date from 2025-06-01 each leave only EB-2.
		JSONArray lFound = query(String.format(lSummary, "'type': 'advancesearch', 'advsearchdata': {'LCCurrency': '', 'LCNumber': '',"
				+ " 'customerRefno': '', 'applicantName': '', 'beneficiaryName': 'Bolt', 'LCStatus': '', 'LCAmountFrom': '', 'LCAmountTo': '100',"
				+ " 'expiryDateFrom': '2025-06-01', 'expiryDateTo': '', 'latestShipmentDateFrom': '', 'latestShipmentDateTo': ''}"))
				.getJSONArray("tbDbmiCorpBillCollection");
		assertEquals(1, lFound.length());
		assertEquals("EB-2", lFound.getJSONObject(0).getString("referenceNumber"));
		JSONObject lDetails = query("{'action': 'Query', 'table': 'tb_dbmi_corp_bill_collection', 'GetBillDetails': {'corporateId': 'TFB',"
				+ " 'referenceNumber': 'EB-1'}}");
		assertEquals("Acme", lDetails.getJSONObject("tbDbmiCorpBillCollection").getString("draweeName"));
		// Both documents seeded for EB-1 come back with its details.
		assertEquals(2, lDetails.getJSONArray("tbDbmiCorpBillCollectionDocs").length());
	}
}
