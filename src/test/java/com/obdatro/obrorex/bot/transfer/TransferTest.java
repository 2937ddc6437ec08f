/*
 * Drives the transfer intent for customer TR1 through chat turns and checks its listing, charge,
 * validation and fulfilment answers against rows seeded once for the class. The seed gives one
 * beneficiary, one savings account, two transfer types with charge rates, Saturday and Sunday as
 * weekend days and two consecutive holidays, and each test reads the outcome back through entity
 * or dialogData. Dates depend on the day the tests run, so weekend and holiday dates are computed
 * at run time, never fixed.
 */
package com.obdatro.obrorex.bot.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import org.junit.BeforeClass;
import org.junit.Test;

import com.obdatro.obrorex.bot.BotTestSupport;
import com.obdatro.obrorex.json.JSONObject;

public class TransferTest extends BotTestSupport {

	/** A Monday more than two weeks ahead; it and the Tuesday after are holidays of the customer. */
	private static final LocalDate HOLIDAY = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)).plusWeeks(2);

	@BeforeClass
	public static void rows() throws Exception {
		extensions();
		// HOLIDAY is 15 to 21 days ahead, since next(MONDAY) moves 1 to 7 days before the two
		// weeks are added, so it never clashes with the near weekend dates the validation test
		// builds.
		sql("INSERT INTO TB_AIMI_BENE_DETAILS (CUSTOMER_ID, BENE_NAME, ACCOUNT_NUMBER, INTER_TRANSFER) VALUES ('TR1', 'Bob Ray', '987654321098', 'N')",
				"INSERT INTO TB_AIMI_ACCOUNT_DETAILS (CUSTOMER_ID, ACCOUNT_NUMBER, ACCOUNT_TYPE, HOLDER_NAME)"
						+ " VALUES ('TR1', '123456789012', 'Savings', 'Ann Lee')",
				"INSERT INTO TB_AIMI_TRANSFER_TYPES (CUSTOMER_ID, TRANSFER_TYPES, SERVICE_CHARGE) VALUES ('TR1', 'NEFT', 0.01), ('TR1', 'RTGS', 0.02)",
				"INSERT INTO TB_AIMI_WEEKEND_DETAILS (CUSTOMER_ID, WEEKEND) VALUES ('TR1', 'Saturday'), ('TR1', 'Sunday')",
				"INSERT INTO TB_AIMI_HOLIDAY_DETAILS (CUSTOMER_ID, HOLIDAYS) VALUES ('TR1', '" + HOLIDAY + "'), ('TR1', '" + HOLIDAY.plusDays(1) + "')");
	}

	/**
	 * Every TR1 turn goes through here with zoneId UTC; pIntent is spliced inside the intent
	 * object after the name, so it must be bare comma-separated fields without braces.
	 */
	private static JSONObject transfer(String pConversationId, String pIntent) throws Exception {
		return chat("TR1", pConversationId, "'zoneId': 'UTC', 'intent': {'name': 'transfer', " + pIntent + "}");
	}

	@Test
	public void initListsBeneficiariesAndFromAccounts() throws Exception {
		JSONObject lResp = transfer("T1", "'action': 'INTENT_INIT'");
		// The expected values keep the first four and last four digits of an account number and
		// mask the middle four, so 987654321098 becomes 9876XXXX1098.
		assertEquals("Bob Ray, 9876XXXX1098", entity(lResp, "beneName"));
		assertEquals("Savings, 1234XXXX9012", entity(lResp, "fromAccount"));
	}

	@Test
	public void transferTypesComeWithTheChargeForADecimalAmount() throws Exception {
		// The amount carries a grouping comma; the expected charges are each rate times 1000.50,
		// so 0.01 gives 10.005 and 0.02 gives 20.01, each compared within 0.001.
		JSONObject lResp = transfer("T2", "'action': 'INTENT_RETRIEVE', 'entityToAction': 'transferType', 'entityDataToAction':"
				+ " [{'entityName': 'amount', 'entityValue': ['1,000.50']}]");
		assertTrue(lResp.getBoolean("status"));
		assertEquals("NEFT,RTGS", entity(lResp, "transferType"));
		// serviceCharge is comma-joined in the same order as transferType, so index 0 is NEFT and
		// index 1 is RTGS.
		String[] lCharges = entity(lResp, "serviceCharge").split(",");
		assertEquals(10.005, Double.parseDouble(lCharges[0]), 0.001);
		assertEquals(20.01, Double.parseDouble(lCharges[1]), 0.001);
	}

	/**
	 * All validations share conversation T3, and the answer is read under the same entity name
	 * that was submitted, giving VALID or INVALID for that entity alone.
	 */
	private static String validate(String pName, String pValue) throws Exception {
		return entity(transfer("T3", "'action': 'INTENT_VALIDATION', 'entityDataToAction': [{'entityName': '" + pName + "', 'entityValue': ['"
				+ pValue + "']}]"), pName);
	}

	@Test
	public void validationChecksBeneficiaryAccountAmountAndDate() throws Exception {
		// The expectations show partial, case-insensitive matching: 'ray' picks Bob Ray, 'savings'
		// the Savings account and 'rtgs' the RTGS type, while a zero amount is refused.
		assertEquals("VALID", validate("beneName", "ray"));
		assertEquals("INVALID", validate("beneName", "Carl"));
		assertEquals("VALID", validate("fromAccount", "savings"));
		assertEquals("VALID", validate("amount", "100.50"));
		assertEquals("INVALID", validate("amount", "0"));
		assertEquals("VALID", validate("transferType", "rtgs"));
		// next(SATURDAY) is 1 to 7 days ahead, so it and the Sunday after hit the seeded weekend
		// while the Monday two days later, 3 to 9 days ahead, is a working day and can't be
		// HOLIDAY, which is at least 15 days ahead.
		String lSaturday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.SATURDAY)).toString();
		assertEquals("INVALID", validate("date", lSaturday));
		assertEquals("INVALID", validate("date", LocalDate.parse(lSaturday).plusDays(1).toString()));
		assertEquals("VALID", validate("date", LocalDate.parse(lSaturday).plusDays(2).toString()));
		// Yesterday is refused as a past date, and both seeded holidays are refused although they
		// are weekdays.
		assertEquals("INVALID", validate("date", LocalDate.now().minusDays(1).toString()));
		assertEquals("INVALID", validate("date", HOLIDAY.toString()));
		assertEquals("INVALID", validate("date", HOLIDAY.plusDays(1).toString()));
	}

	/**
	 * None of the rows inserted above belong to TR-ANYDAY, so TR1's weekends and holidays don't
	 * apply and only the date against the given zone's today is judged.
	 */
	private static String transferDate(String pZone, LocalDate pDate) throws Exception {
		return entity(chat("TR-ANYDAY", "T5", "'zoneId': '" + pZone + "', 'intent': {'name': 'transfer', 'action': 'INTENT_VALIDATION',"
				+ " 'entityDataToAction': [{'entityName': 'date', 'entityValue': ['" + pDate + "']}]}"), "date");
	}

	@Test
	public void todayIsTheCustomersWhenTheServerIsOnAnotherDay() throws Exception {
		// The callback gets a zone and that zone's today; expecting that date to pass and the day
		// before to fail means today is taken from the request's zoneId, not from the server's
		// clock.
		withTheServerOnAnotherDay((pZone, pToday) -> {
			assertEquals("VALID", transferDate(pZone, pToday));
			assertEquals("INVALID", transferDate(pZone, pToday.minusDays(1)));
		});
	}

	@Test
	public void fulfilmentDetoursThroughTheOtpAndComesBackWithAReference() throws Exception {
		// Fulfilment first answers with the otp intent instead of transfer, so the customer must
		// pass an otp before the transfer completes.
		assertEquals("otp", transfer("T4", "'action': 'INTENT_FULFILMENT'").getJSONObject("intent").getString("name"));
		JSONObject lResp = chat("TR1", "T4", "'zoneId': 'UTC', 'intent': {'name': 'otp', 'action': 'INTENT_VALIDATION', 'entityDataToAction':"
				+ " [{'entityName': 'otp', 'entityValue': ['123456']}]}");
		assertEquals("VALID", entity(lResp, "otp"));
		// Handing the otp answer's intent back with state INTENT_COMPLETED on the same
		// conversation T4 resumes the transfer, whose reply then holds a VALID status and a
		// ten-character transaction reference.
		lResp = chat("TR1", "T4", "'zoneId': 'UTC', 'state': 'INTENT_COMPLETED', 'intent': " + lResp.getJSONObject("intent"));
		assertEquals("transfer", lResp.getJSONObject("intent").getString("name"));
		assertEquals("VALID", entity(lResp, "status"));
		assertEquals(10, lResp.getJSONObject("intent").getJSONObject("dialogData").getString("transactionRefNumber").length());
	}
}
