/*
 * Checks the otp intent through the chat helper inherited from BotTestSupport. An INTENT_INIT turn
 * must put a six-long NUMERIC format into dialogData, and later INTENT_VALIDATION turns in the
 * same customer OT1 and conversation O1 must accept 123456 and reject 111111.
 */
package com.obdatro.obrorex.bot.service;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import com.obdatro.obrorex.bot.BotTestSupport;
import com.obdatro.obrorex.json.JSONObject;

public class OtpTest extends BotTestSupport {

	@BeforeClass
	public static void rows() throws Exception {
		extensions();
	}

	@Test
	public void initSetsTheOtpFormatAndValidationKnowsTheOtp() throws Exception {
		JSONObject lDialog = chat("OT1", "O1", "'intent': {'name': 'otp', 'action': 'INTENT_INIT'}").getJSONObject("intent")
				.getJSONObject("dialogData");
		assertEquals("6", lDialog.getString("otpLength"));
		assertEquals("NUMERIC", lDialog.getString("otpFormat"));
		// The %s slot takes the submitted otp, so one template serves both the accepted and the
		// rejected value.
		String lValidate = "'intent': {'name': 'otp', 'action': 'INTENT_VALIDATION', 'entityDataToAction': [{'entityName': 'otp', 'entityValue': ['%s']}]}";
		assertEquals("VALID", entity(chat("OT1", "O1", String.format(lValidate, "123456")), "otp"));
		assertEquals("INVALID", entity(chat("OT1", "O1", String.format(lValidate, "111111")), "otp"));
	}
}
