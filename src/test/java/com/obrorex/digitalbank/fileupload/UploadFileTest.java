/*
 * Runs UploadFile through ExampleHost.run, with importFunction in the body choosing the operation:
 * template add and list, Import of an xlsx file, Summary, Authorise, MoveToFinalTable,
 * InvoiceSummary and SCFParty. The helpers build the envelope, write workbooks into a per-test
 * temporary folder and read back the staged upload rows. Each test uses its own corporate id, so
 * rows added by one test do not show up in another test's lists. Several tests check
 * all-or-nothing behaviour: one bad row or id must leave nothing stored, authorised or moved.
 */
package com.obrorex.digitalbank.fileupload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.obdatro.obrorex.host.ExampleHost;
import com.obdatro.obrorex.json.JSONArray;
import com.obdatro.obrorex.json.JSONObject;

public class UploadFileTest {

	/**
	 * Maps each sheet header to a dbcolumn and a sourcefield. Staged rows come back keyed by the
	 * sourcefield, so the header "Buyer" is read as Name and "Invoice No" as Invoice_Number.
	 */
	private static final String TEMPLATE = "{\"Invoice No\": {\"dbcolumn\": \"c1\", \"sourcefield\": \"Invoice_Number\"},"
			+ " \"Buyer\": {\"dbcolumn\": \"c2\", \"sourcefield\": \"Name\"}, \"Amount\": {\"dbcolumn\": \"c3\", \"sourcefield\": \"Amount\"},"
			+ " \"Currency\": {\"dbcolumn\": \"c4\", \"sourcefield\": \"Currency\"}, \"Due Date\": {\"dbcolumn\": \"c5\", \"sourcefield\": \"Due_Date\"},"
			+ " \"Seller\": {\"dbcolumn\": \"c6\", \"sourcefield\": \"Seller_Name\"}}";

	/**
	 * The four %s are the action key (NewParty or ModifyParty), then the name, partyId and
	 * partyType. json turns the single quotes into double ones.
	 */
	private static final String PARTY = "{'%s': {'corporateId': 'UPS', 'name': '%s', 'partyId': '%s', 'partyIdType': 'LEI', 'streetName': 'High St',"
			+ " 'townName': 'Leeds', 'postalCode': 'LS1', 'countrySubDivision': 'YK', 'country': 'UK', 'countryCode': 'GB',"
			+ " 'partyType': '%s', 'bic': 'BANKGB22', 'bankName': 'Bank', 'templateName': 'Invoices'}}";

	/**
	 * JUnit gives each test a fresh folder and deletes it after the test.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static JSONObject upload(String pFunction, JSONObject pBody) throws Exception {
		// This changes the caller's object, so a body sent twice, as lMove is, already holds the
		// earlier importFunction, which this line replaces.
		pBody.put("importFunction", pFunction);
		return ExampleHost.run(UploadFile.class.getName(), "{\"obrorexHeader\": {\"appId\": \"test\"}, \"obrorexBody\": " + pBody + "}")
				.getResponseObject().getResponseJson();
	}

	private static JSONObject json(String pText) {
		// Every apostrophe becomes a double quote, so values written through this helper cannot
		// contain an apostrophe.
		return new JSONObject(pText.replace('\'', '"'));
	}

	/** Adds the invoice template for the corporate and gives its id. */
	private static String addTemplate(String pCorporateId) throws Exception {
		JSONObject lAdd = new JSONObject().put("corporateId", pCorporateId).put("templateType", "INVOICE").put("template", TEMPLATE)
				.put("extension", "xlsx").put("templateName", "Invoices");
		assertTrue(upload("TemplateSummary", new JSONObject().put("addTemplateDetails", lAdd)).getBoolean("Status"));
		// The first listed template is taken as the new one, which holds only because each
		// corporate id gets a single invoice template before this call.
		return upload("TemplateSummary", json("{'tbDbmiCorpFileTemplate': {'corporateId': '" + pCorporateId + "', 'type': 'All'}}"))
				.getJSONArray("tbDbmiCorpFileTemplate").getJSONObject(0).getString("templateId");
	}

	/**
	 * Each argument is one row of comma-separated text on the sheet "s". All cells are written as
	 * strings, so a value can never contain a comma.
	 */
	private File workbook(String... pRows) throws Exception {
		File lFile = tmp.newFile();
		try (XSSFWorkbook lBook = new XSSFWorkbook(); FileOutputStream lOut = new FileOutputStream(lFile)) {
			for (String lRow : pRows) {
				// The first row creates the sheet at row 0, and each later row is appended after
				// getLastRowNum.
				Row lCells = lBook.getSheet("s") == null ? lBook.createSheet("s").createRow(0)
						: lBook.getSheet("s").createRow(lBook.getSheet("s").getLastRowNum() + 1);
				String[] lValues = lRow.split(",");
				for (int i = 0; i < lValues.length; i++) {
					lCells.createCell(i).setCellValue(lValues[i]);
				}
			}
			// The workbook is written before try-with-resources closes the book and the stream.
			lBook.write(lOut);
		}
		return lFile;
	}

	private static JSONObject importFile(String pCorporateId, String pTemplateId, File pFile) throws Exception {
		// The user id clerk is what the staged rows later report as Uploaded_By.
		return upload("Import", new JSONObject().put("corporateId", pCorporateId).put("userId", "clerk").put("templateId", pTemplateId)
				.put("filePath", pFile.getPath()));
	}

	private static JSONArray summary(String pCorporateId, String pTemplateId) throws Exception {
		return upload("Summary", new JSONObject().put("corporateId", pCorporateId).put("templateId", pTemplateId))
				.getJSONArray("TbDbmiCorpUploadMaster");
	}

	@Test
	public void templatesAddedThenListedBySearchType() throws Exception {
		addTemplate("UPT");
		JSONObject lOther = new JSONObject().put("corporateId", "UPT").put("templateType", "PARTY").put("extension", "xlsx")
				.put("templateName", "Parties");
		// The result is not checked; only the count of 2 below shows that the PARTY template, sent
		// without a template field, was stored.
		upload("TemplateSummary", new JSONObject().put("addTemplateDetails", lOther));
		String lList = "{'tbDbmiCorpFileTemplate': {'corporateId': 'UPT', 'type': '%s', 'value': '%s'}}";
		assertEquals(2, upload("TemplateSummary", json(String.format(lList, "All", ""))).getJSONArray("tbDbmiCorpFileTemplate").length());
		// "Part" matches the name Parties only, and that row's type is PARTY.
		assertEquals("PARTY", upload("TemplateSummary", json(String.format(lList, "templateName", "Part")))
				.getJSONArray("tbDbmiCorpFileTemplate").getJSONObject(0).getString("templateType"));
		assertEquals(1, upload("TemplateSummary", json(String.format(lList, "templateType", "INV"))).getJSONArray("tbDbmiCorpFileTemplate")
				.length());
	}

	@Test
	public void importedRowsAreSummarisedAuthorisedAndMovedToInvoices() throws Exception {
		String lTemplateId = addTemplate("UPI");
		// The headers come in a different order from the template, with Amount first, so the
		// import must map columns by header name and not by position.
		File lFile = workbook("Amount,Invoice No,Buyer,Currency,Due Date,Seller", "100.5,INV-1,Acme,EUR,2027-01-31,Bolt",
				"20,INV-2,Bolt,EUR,2027-02-28,Acme");
		// The bytes are kept so the file can be compared after the import.
		byte[] lBytes = Files.readAllBytes(lFile.toPath());
		// The Import response uses lower-case status, while the list responses use Status.
		assertTrue(importFile("UPI", lTemplateId, lFile).getBoolean("status"));
		assertArrayEquals("the uploaded file is only read", lBytes, Files.readAllBytes(lFile.toPath()));
		JSONArray lRows = summary("UPI", lTemplateId);
		assertEquals(2, lRows.length());
		JSONObject lFirst = lRows.getJSONObject(0);
		assertEquals("clerk", lFirst.getString("Uploaded_By"));
		assertEquals("INV-1", lFirst.getString("Invoice_Number"));
		assertEquals("Acme", lFirst.getString("Name"));
		// Amount is read back as the string "100.5" from the text cell.
		assertEquals("100.5", lFirst.getString("Amount"));

		JSONObject lApprove = new JSONObject().put("TbDbmiCorpUploadMaster",
				new JSONArray().put(new JSONObject().put("Id", lFirst.getInt("Id")).put("Status", "APPROVED")));
		// a list that names a missing row changes none
		JSONObject lWithMissing = new JSONObject().put("TbDbmiCorpUploadMaster", new JSONArray().put(new JSONObject().put("Id", lFirst.getInt("Id"))
				.put("Status", "APPROVED")).put(new JSONObject().put("Id", -1).put("Status", "APPROVED")));
		// One unknown Id (-1) makes the whole Authorise fail, and the next line checks that the
		// valid first row was not approved either.
		assertFalse(upload("Authorise", lWithMissing).getBoolean("status"));
		assertEquals(2, summary("UPI", lTemplateId).length());
		assertTrue(upload("Authorise", lApprove).getBoolean("status"));
		// Once the row is approved, it drops out of the summary, leaving only INV-2.
		assertEquals(1, summary("UPI", lTemplateId).length());

		// The approval list becomes a move request: the template type plus the record's
		// sourcefield values and the Uploaded_By and Corporate_Id fields.
		lApprove.put("Template_Type", "INVOICE").getJSONArray("TbDbmiCorpUploadMaster").getJSONObject(0).put("Invoice_Number", "INV-1")
				.put("Name", "Acme").put("Amount", "100.5").put("Uploaded_By", "clerk").put("Corporate_Id", "UPI");
		assertTrue(upload("MoveToFinalTable", lApprove).getBoolean("status"));
		// The invoice list filters on corpId, not corporateId.
		JSONArray lInvoices = upload("InvoiceSummary", json("{'tbDbmiCorpInvoiceDetails': {'corpId': 'UPI', 'type': 'All'}}"))
				.getJSONArray("tbDbmiCorpInvoiceDetails");
		assertEquals(1, lInvoices.length());
		assertEquals("Acme", lInvoices.getJSONObject(0).getString("name"));
		// A moved invoice starts as UNAPPROVED, even though its upload row was APPROVED.
		assertEquals("UNAPPROVED", lInvoices.getJSONObject(0).getString("status"));
	}

	@Test
	public void aFileWithOtherHeadersStoresNothing() throws Exception {
		String lTemplateId = addTemplate("UPX");
		// The headers Amount and Reference do not match the template, so the import fails and
		// nothing is staged.
		assertFalse(importFile("UPX", lTemplateId, workbook("Amount,Reference", "1,R-1")).getBoolean("status"));
		assertEquals(0, summary("UPX", lTemplateId).length());
		// A path to a file that does not exist fails the import.
		assertFalse(importFile("UPX", lTemplateId, new File(tmp.getRoot(), "missing.xlsx")).getBoolean("status"));
		// A body with only templateId, with no corporate, user or path, fails as well.
		assertFalse(upload("Import", new JSONObject().put("templateId", lTemplateId)).getBoolean("status"));
	}

	@Test
	public void aSheetWithARowThatCannotBeStoredKeepsNone() throws Exception {
		String lTemplateId = addTemplate("UPB");
		// The sheet has one header row and 150 data rows.
		String[] lRows = new String[151];
		lRows[0] = "Invoice No,Buyer,Amount,Currency,Due Date,Seller";
		for (int i = 1; i < lRows.length; i++) {
			// Row 120 alone gets a 300-character buyer name, which the test expects the store to
			// reject.
			lRows[i] = "INV-" + i + "," + (i == 120 ? "x".repeat(300) : "Acme") + ",1,EUR,2027-01-31,Bolt";
		}
		assertFalse(importFile("UPB", lTemplateId, workbook(lRows)).getBoolean("status"));
		// The 119 rows before the bad one are not kept either.
		assertEquals(0, summary("UPB", lTemplateId).length());
	}

	@Test
	public void aMoveThatFailsPartWayMovesNone() throws Exception {
		JSONArray lRecords = new JSONArray();
		// The loop builds 101 records, F-0 to F-100, and only the last one has a non-numeric
		// Amount ("one").
		for (int i = 0; i <= 100; i++) {
			lRecords.put(json("{'Uploaded_By': 'clerk', 'Corporate_Id': 'UPF', 'Invoice_Number': 'F-" + i + "', 'Amount': '" + (i < 100 ? "1" : "one") + "'}"));
		}
		assertFalse(upload("MoveToFinalTable", new JSONObject().put("Template_Type", "INVOICE").put("TbDbmiCorpUploadMaster", lRecords)).getBoolean("status"));
		// An invoice search that finds nothing answers Status false, so this shows that none of
		// the first 100 records were moved.
		assertFalse(upload("InvoiceSummary", json("{'tbDbmiCorpInvoiceDetails': {'corpId': 'UPF', 'type': 'All'}}")).getBoolean("Status"));
	}

	@Test
	public void onlyInvoiceTemplatesMoveAndInvoicesAreFoundBySearchType() throws Exception {
		// The second record has no Amount; the move below still succeeds with it.
		JSONObject lMove = json("{'TbDbmiCorpUploadMaster': [{'Uploaded_By': 'clerk', 'Corporate_Id': 'UPM', 'Invoice_Number': 'A-7',"
				+ " 'Name': 'Acme', 'Amount': '5'}, {'Uploaded_By': 'clerk', 'Corporate_Id': 'UPM', 'Invoice_Number': 'B-8', 'Name': 'Bolt'}]}");
		// Only the INVOICE template type is moved, so PARTY is refused.
		assertFalse(upload("MoveToFinalTable", lMove.put("Template_Type", "PARTY")).getBoolean("status"));
		// put replaces Template_Type on the same object, and the rest of the body is sent again
		// unchanged.
		assertTrue(upload("MoveToFinalTable", lMove.put("Template_Type", "INVOICE")).getBoolean("status"));
		String lList = "{'tbDbmiCorpInvoiceDetails': {'corpId': 'UPM', 'type': '%s', 'value': '%s'}}";
		assertEquals(2, upload("InvoiceSummary", json(String.format(lList, "All", ""))).getJSONArray("tbDbmiCorpInvoiceDetails").length());
		// The name search is partial: "Acm" finds Acme.
		assertEquals("A-7", upload("InvoiceSummary", json(String.format(lList, "name", "Acm"))).getJSONArray("tbDbmiCorpInvoiceDetails")
				.getJSONObject(0).getString("invoiceNumber"));
		assertEquals("Bolt", upload("InvoiceSummary", json(String.format(lList, "invoiceNumber", "B-"))).getJSONArray("tbDbmiCorpInvoiceDetails")
				.getJSONObject(0).getString("name"));
		// No match answers Status false rather than an empty array.
		assertFalse(upload("InvoiceSummary", json(String.format(lList, "name", "Zed"))).getBoolean("Status"));
	}

	@Test
	public void partiesAddedFoundByEachTypeAndModified() throws Exception {
		assertTrue(upload("SCFParty", json(String.format(PARTY, "NewParty", "Acme Buyers", "P-1", "Buyer"))).getBoolean("Status"));
		assertTrue(upload("SCFParty", json(String.format(PARTY, "NewParty", "Bolt Sellers", "P-2", "Seller"))).getBoolean("Status"));
		String lList = "{'tbDbmiCorpScfParty': {'corporateId': 'UPS', 'type': '%s', 'value': '%s'}}";
		assertEquals(2, upload("SCFParty", json(String.format(lList, "All", ""))).getJSONArray("tbDbmiCorpScfParty").length());
		// Each triple holds a search type, a value and the expected partyId. Buyer and Seller
		// filter on partyType alone. SellerId "P-" matches both ids but still finds only P-2, so
		// each Buyer or Seller search is limited to its party type.
		for (String[] lSearch : new String[][] { { "Buyer", "", "P-1" }, { "Seller", "", "P-2" }, { "BuyerId", "1", "P-1" },
				{ "BuyerName", "Acme", "P-1" }, { "SellerId", "P-", "P-2" }, { "SellerName", "Bolt", "P-2" } }) {
			JSONArray lFound = upload("SCFParty", json(String.format(lList, lSearch[0], lSearch[1]))).getJSONArray("tbDbmiCorpScfParty");
			assertEquals(lSearch[0], 1, lFound.length());
			assertEquals(lSearch[0], lSearch[2], lFound.getJSONObject(0).getString("partyId"));
		}
		// ModifyParty keys on partyId P-1; the name changes and the town is swapped from Leeds to
		// York in the text before parsing.
		assertTrue(upload("SCFParty", json(String.format(PARTY, "ModifyParty", "Acme Group", "P-1", "Buyer").replace("Leeds", "York")))
				.getBoolean("Status"));
		JSONObject lModified = upload("SCFParty", json(String.format(lList, "BuyerId", "P-1"))).getJSONArray("tbDbmiCorpScfParty").getJSONObject(0);
		assertEquals("Acme Group", lModified.getString("name"));
		assertEquals("York", lModified.getString("townName"));
		// A modification keeps the party's creation date.
		assertTrue(lModified.has("createdDate"));
	}

	@Test
	public void failedPartyChangesGiveBackTheirConnections() throws Exception {
		// more failed changes than the database has pooled connections
		for (int i = 0; i < 25; i++) {
			// Each modification names a party that does not exist (P-NONE), so each one fails.
			assertFalse(upload("SCFParty", json(String.format(PARTY, "ModifyParty", "Nobody", "P-NONE", "Buyer"))).getBoolean("Status"));
		}
		// addTemplate asserts Status true, so it passes only if the failed requests released their
		// connections.
		addTemplate("UPL");
	}
}
