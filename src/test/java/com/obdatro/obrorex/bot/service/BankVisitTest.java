/*
 * Checks the bankvisit intent of the bot EXT, using customer BV1, who has two branches, one
 * service, Saturday and Sunday as the weekend, and next Monday as a holiday. Other customers with
 * no rows, BV-ANYDAY and BV-NONE, show the rules that do not depend on those rows: the maintenance
 * error, and the cut-off for visiting on the same day. The tests cover listing branches, dates,
 * times and services, validating each entity, working out the customer's own date when the server
 * is on another day, and fulfilment, which switches to the otp intent and comes back. Most
 * requests go through visit, which fixes the zone to UTC.
 */
package com.obdatro.obrorex.bot.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.obdatro.obrorex.bot.BotTestSupport;
import com.obdatro.obrorex.json.JSONObject;

public class BankVisitTest extends BotTestSupport {

	/**
	 * Worked out once, from the server's default zone, when the class loads; next() is strictly
	 * after today, so on a Monday it is seven days ahead.
	 */
	private static final String NEXT_MONDAY = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)).toString();

	@BeforeClass
	public static void rows() throws Exception {
		extensions();
		// Gives BV1 two branches, one service, a Saturday and Sunday weekend, and a holiday on
		// next Monday.
		sql("INSERT INTO TB_AIMI_BRANCH_DETAILS (CUSTOMER_ID, BRANCH_NAME) VALUES ('BV1', 'Main Street'), ('BV1', 'Harbour')",
				"INSERT INTO TB_AIMI_SERVICE_DETAILS (CUSTOMER_ID, SERVICES) VALUES ('BV1', 'Loan advice')",
				"INSERT INTO TB_AIMI_WEEKEND_DETAILS (CUSTOMER_ID, WEEKEND) VALUES ('BV1', 'Saturday'), ('BV1', 'Sunday')",
				"INSERT INTO TB_AIMI_HOLIDAY_DETAILS (CUSTOMER_ID, HOLIDAYS) VALUES ('BV1', '" + NEXT_MONDAY + "')");
	}

	private static JSONObject visit(String pConversationId, String pIntent) throws Exception {
		// Each turn is a chat for BV1 in zone UTC, with the caller's intent fields added after the
		// intent name.
		return chat("BV1", pConversationId, "'zoneId': 'UTC', 'intent': {'name': 'bankvisit', " + pIntent + "}");
	}

	@Test
	public void initListsTheCustomersBranches() throws Exception {
		JSONObject lResp = visit("V1", "'action': 'INTENT_INIT'");
		assertTrue(lResp.getBoolean("status"));
		assertEquals("DIALOG_ACTION", lResp.getString("state"));
		// The branches come back in name order, Harbour first, although Main Street was inserted
		// first.
		assertEquals(Arrays.asList("Harbour", "Main Street"), Arrays.asList(entity(lResp, "branch").split(",")));
	}

	@Test
	public void visitDatesLeaveOutWeekendsAndHolidays() throws Exception {
		// The five dates offered leave out BV1's weekend days and the holiday.
		List<String> lDates = Arrays.asList(entity(visit("V2", "'action': 'INTENT_RETRIEVE', 'entityToAction': 'visitdate'"), "visitdate").split(","));
		assertEquals(5, lDates.size());
		for (String lDate : lDates) {
			DayOfWeek lDay = LocalDate.parse(lDate).getDayOfWeek();
			assertFalse(lDate, lDay == DayOfWeek.SATURDAY || lDay == DayOfWeek.SUNDAY || lDate.equals(NEXT_MONDAY));
		}
	}

	@Test
	public void timesServicesAndTheMissingZoneFallback() throws Exception {
		// This turn sends timeZone and no zoneId, which is the missing-zone case in the test's
		// name; the date sent is NEXT_MONDAY.
		String lTimes = entity(chat("BV1", "V3", "'timeZone': 'Asia/Tokyo', 'intent': {'name': 'bankvisit', 'action': 'INTENT_RETRIEVE',"
				+ " 'entityToAction': 'visittime', 'entityDataToAction': [{'entityName': 'visitdate', 'entityValue': ['" + NEXT_MONDAY + "']}]}"),
				"visittime");
		// Six hourly slots from 10:00 to 16:00, with no 13:00 slot.
		assertEquals("10:00,11:00,12:00,14:00,15:00,16:00", lTimes);
		assertEquals("Loan advice", entity(visit("V3", "'action': 'INTENT_RETRIEVE', 'entityToAction': 'service'"), "service"));
		// a customer without services gets the maintenance error, not a success
		JSONObject lResp = chat("BV-NONE", "V3", "'zoneId': 'UTC', 'intent': {'name': 'bankvisit', 'action': 'INTENT_RETRIEVE',"
				+ " 'entityToAction': 'service'}");
		// BV-NONE has no service rows, so asking for services fails instead of returning an empty
		// list.
		assertFalse(lResp.getBoolean("status"));
		assertTrue(lResp.getJSONArray("errors").getJSONObject(0).getString("errorMessage").contains("APZ_BOT_MAINTAINANCE_MISSING_5001"));
	}

	private static String validate(String pZone, String pEntities) throws Exception {
		// Always sends a branch entity with the text Harbour in entityData, and adds the caller's
		// entities as the ones to act on.
		JSONObject lResp = chat("BV1", "V4", "'zoneId': '" + pZone + "', 'intent': {'name': 'bankvisit', 'action': 'INTENT_VALIDATION',"
				+ " 'entityData': [{'entityName': 'branch', 'entityValue': [{'text': 'Harbour'}]}], 'entityDataToAction': [" + pEntities + "]}");
		// Returns the state of the first entityData entry of the reply.
		return lResp.getJSONObject("intent").getJSONArray("entityData").getJSONObject(0).getString("entityState");
	}

	@Test
	public void validationAppliesTheRules() throws Exception {
		// harbour in lower case passes as a match for Harbour.
		assertEquals("VALID", validate("UTC", "{'entityName': 'branch', 'entityValue': ['harbour']}"));
		assertEquals("INVALID", validate("UTC", "{'entityName': 'branch', 'entityValue': ['Elsewhere']}"));
		assertEquals("VALID", validate("UTC", "{'entityName': 'service', 'entityValue': ['Loan advice']}"));
		// The holiday date is refused.
		assertEquals("INVALID", validate("UTC", "{'entityName': 'visitdate', 'entityValue': ['" + NEXT_MONDAY + "']}"));
		assertEquals("VALID", validate("UTC", "{'entityName': 'visittime', 'entityValue': ['11:00']}, {'entityName': 'visitdate',"
				+ " 'entityValue': ['" + LocalDate.now().plusDays(8) + "']}"));
		// 13:00 is refused on the same date that accepts 11:00, which matches the gap in the time
		// slots.
		assertEquals("INVALID", validate("UTC", "{'entityName': 'visittime', 'entityValue': ['13:00']}, {'entityName': 'visitdate',"
				+ " 'entityValue': ['" + LocalDate.now().plusDays(8) + "']}"));
	}

	private static String visitDate(String pZone, LocalDate pDate) throws Exception {
		// BV-ANYDAY has no weekend or holiday rows, so only the check against today's date decides
		// the state; entity returns the entityState because the reply has no values.
		return entity(chat("BV-ANYDAY", "V5", "'zoneId': '" + pZone + "', 'intent': {'name': 'bankvisit', 'action': 'INTENT_VALIDATION',"
				+ " 'entityDataToAction': [{'entityName': 'visitdate', 'entityValue': ['" + pDate + "']}]}"), "visitdate");
	}

	@Test
	public void todayIsOfferedOnlyBeforeTheTwoOClockCutOff() throws Exception {
		// zoneAt(h) gives the offset at which the clock now reads h:xx; at 03:xx UTC, zoneAt(8) is
		// (8-3+24)%24=5, so +05:00, and zoneAt(20) is 17, which is more than 14, so -07:00; 08:xx
		// is before the 14:00 cut-off and 20:xx is after it.
		assertEquals("VALID", visitDate(zoneAt(8), LocalDate.now(ZoneId.of(zoneAt(8)))));
		assertEquals("INVALID", visitDate(zoneAt(20), LocalDate.now(ZoneId.of(zoneAt(20)))));
	}

	@Test
	public void todayIsTheCustomersWhenTheServerIsOnAnotherDay() throws Exception {
		// The helper picks the zone at 06:xx and moves the server's default zone; at 10:xx UTC the
		// zone is -04:00, and because -4 <= -2 the server is set to +16:00, where it is 02:xx on
		// the following day.
		withTheServerOnAnotherDay((pZone, pToday) -> {
			assertEquals("VALID", visitDate(pZone, pToday));
			// The customer's yesterday is refused even though it can still be today on the server.
			assertEquals("INVALID", visitDate(pZone, pToday.minusDays(1)));
			// At 06:xx, before the cut-off, the first date offered is the customer's today.
			assertEquals(pToday.toString(), entity(chat("BV-ANYDAY", "V5", "'zoneId': '" + pZone + "', 'intent': {'name': 'bankvisit',"
					+ " 'action': 'INTENT_RETRIEVE', 'entityToAction': 'visitdate'}"), "visitdate").split(",")[0]);
		});
	}

	private static JSONObject visitWithOtp(String pConversationId, String pOtpState) throws Exception {
		// Fulfilment does not finish at once; it switches the conversation to the otp intent.
		JSONObject lResp = visit(pConversationId, "'action': 'INTENT_FULFILMENT'");
		assertEquals("the visit switches to the otp", "otp", lResp.getJSONObject("intent").getString("name"));
		lResp = chat("BV1", pConversationId, "'zoneId': 'UTC', 'intent': {'name': 'otp', 'action': 'INTENT_INIT'}");
		// The otp init asks for a six-digit code.
		assertEquals("6", lResp.getJSONObject("intent").getJSONObject("dialogData").getString("otpLength"));
		// A completed otp turn with the given state brings the conversation back to bankvisit.
		return chat("BV1", pConversationId, "'zoneId': 'UTC', 'state': 'INTENT_COMPLETED', 'intent': {'name': 'otp', 'entityData':"
				+ " [{'entityName': 'otp', 'entityState': '" + pOtpState + "'}]}");
	}

	@Test
	public void fulfilmentDetoursThroughTheOtpAndComesBack() throws Exception {
		// A VALID otp completes the visit with status VALID.
		JSONObject lResp = visitWithOtp("V6", "VALID");
		assertTrue(lResp.getBoolean("status"));
		assertEquals("bankvisit", lResp.getJSONObject("intent").getString("name"));
		assertEquals("VALID", entity(lResp, "status"));
		// The booking reference has ten characters.
		assertEquals(10, lResp.getJSONObject("intent").getJSONObject("dialogData").getString("transactionRefNumber").length());
		// only a VALID otp lets the visit through
		assertEquals("INVALID", entity(visitWithOtp("V7", "BLANK"), "status"));
	}
}
