/*
 * Sends requests to SmsStartup through ExampleHost and checks how the header's interfaceId picks
 * the handling: login, OTP validation, logout, captcha, and a table of other interfaces each
 * naming its handler in a handledBy field. Every request shares one header shape, so only the
 * interface, user and body vary. Login answers differ by user: bob is authorised at once, while
 * alice gets only a session and is authorised through OTP validation.
 */
package com.obdatro.obrorex.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.obdatro.obrorex.host.ExampleHost;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.sms.exception.SmsException;

public class SmsStartupTest {

	/**
	 * The request is built by concatenation, so ids must hold no quotes and pBody is embedded raw
	 * as the obrorexBody value and must itself be valid JSON; only the response JSON is returned.
	 */
	private static JSONObject send(String pInterfaceId, String pUserId, String pBody) throws Exception {
		return ExampleHost.run(SmsStartup.class.getName(), "{\"obrorexHeader\": {\"appId\": \"app\", \"interfaceId\": \""
				+ pInterfaceId + "\", \"userId\": \"" + pUserId + "\"}, \"obrorexBody\": " + pBody + "}")
				.getResponseObject().getResponseJson();
	}

	/**
	 * The user travels in the header while the password sits inside loginRequest.
	 */
	private static JSONObject login(String pUserId, String pPassword) throws Exception {
		return send("obrorexAuthenticationRequest", pUserId, "{\"loginRequest\": {\"password\": \"" + pPassword + "\"}}");
	}

	@Test
	public void loginOpensASessionAndAuthorisesWhenNoOtpIsNeeded() throws Exception {
		JSONObject lResp = login("bob", "bob-pass");
		assertTrue(lResp.getJSONObject("loginResponse").getBoolean("status"));
		assertTrue(lResp.getJSONObject("loginResponse").has("sessionId"));
		assertTrue(lResp.getJSONObject("loginResponse").has("authKey"));
		assertEquals("bob", lResp.getJSONObject("authorizationResponse").getString("userId"));

		// alice's correct password still opens a session but brings no authorizationResponse,
		// unlike bob's.
		lResp = login("alice", "alice-pass");
		assertTrue(lResp.getJSONObject("loginResponse").has("sessionId"));
		assertFalse(lResp.has("authorizationResponse"));

		// A wrong password gives status false and no sessionId.
		lResp = login("alice", "wrong");
		assertFalse(lResp.getJSONObject("loginResponse").getBoolean("status"));
		assertFalse(lResp.getJSONObject("loginResponse").has("sessionId"));
	}

	@Test
	public void validateOtpAuthorisesOnlyWithTheRightOtp() throws Exception {
		// The three access types sent in the request are expected back in the answer, read here
		// under the capitalised key ValidateOtpResponse.
		String lBody = "{\"validateOtpRequest\": {\"otp\": \"%s\", \"ifacesAccessType\": \"ALL\","
				+ " \"controlsAccessType\": \"NONE\", \"scrsAccessType\": \"READ\"}}";
		JSONObject lResp = send("obrorexValidateOTP", "alice", String.format(lBody, "4711")).getJSONObject("ValidateOtpResponse");
		assertEquals("alice", lResp.getString("userId"));
		assertEquals("READ", lResp.getString("scrsAccessType"));
		// A wrong otp gives status N and leaves out userId.
		lResp = send("obrorexValidateOTP", "alice", String.format(lBody, "1111")).getJSONObject("ValidateOtpResponse");
		assertEquals("N", lResp.getString("status"));
		assertFalse(lResp.has("userId"));
	}

	@Test
	public void logoutClearsTheSessionOnce() throws Exception {
		// Logging in first gives bob a session to clear; the second logout finds none, so it
		// reports status false and omits sessionCleared.
		login("bob", "bob-pass");
		JSONObject lResp = send("obrorexLogoutRequest", "bob", "{}");
		assertTrue(lResp.getBoolean("status"));
		assertTrue(lResp.getBoolean("sessionCleared"));
		lResp = send("obrorexLogoutRequest", "bob", "{}");
		assertFalse(lResp.getBoolean("status"));
		assertFalse(lResp.has("sessionCleared"));
	}

	@Test
	public void captchaOnlyWhereTheInterfaceAsksForIt() throws Exception {
		// The captcha request names the interface it is for in its own body; authentication gets a
		// captcha, while obrorexValidateOTP must raise SmsException with code APZ_SMS_EX_015.
		String lBody = "{\"obrorexGenerateCaptchaRequest\": {\"appId\": \"app\", \"interfaceId\": \"%s\"}}";
		assertEquals("captchaGenerateHandler", send("obrorexGenerateCaptcha", "bob",
				String.format(lBody, "obrorexAuthenticationRequest")).getString("handledBy"));
		try {
			send("obrorexGenerateCaptcha", "bob", String.format(lBody, "obrorexValidateOTP"));
			// fail throws an AssertionError, which the SmsException catch below does not catch, so
			// the test fails if no exception is raised.
			fail();
		} catch (SmsException e) {
			assertEquals("APZ_SMS_EX_015", e.getCode());
		}
	}

	@Test
	public void eachInterfaceGroupReachesItsBean() throws Exception {
		// Pairs of interfaceId and expected handler; one handler can serve several interfaces, as
		// obrorexChangePassword and obrorexPasswordValidate both expect smsChangePasswordHandler.
		String[][] lRoutes = { { "obrorexFetchPrivilegeService", "smsAuthorizationHandler" },
				{ "obrorexChangePassword", "smsChangePasswordHandler" }, { "obrorexDecrypt", "smsDecryptHandler" },
				{ "obrorexPasswordValidate", "smsChangePasswordHandler" }, { "obrorexGetRoleMaster", "smsRoleProfileHandler" },
				{ "obrorexSaveAppAccess", "smsUserProfileHandler" }, { "obrorexLoginReport", "smsReportHandler" },
				{ "obrorexCreateScreen", "smsScreenHandler" }, { "obrorexAuditLog", "smsAuditLogHandler" },
				{ "obrorexErrorLogging", "smsLoggingHandler" }, { "getCnvUIWelcomeMsg", "smsOTAHandler" },
				{ "obrorexDeviceRegistration", "smsDeviceMaster" }, { "obrorexSmsUser", "smsUserDetail" },
				{ "obrorexUpdateDragDrop", "dragDropHandler" }, { "obrorexInsertBeacon", "beaconHandler" },
				{ "obrorexFetchARDetails", "ARHandler" }, { "obrorexSendSMS", "sendSMSHandler" },
				{ "obrorexDeviceGrpQuery", "customizeHandler" }, { "obrorexTrackLocation", "trackLocation" },
				{ "obrorexGetAppSecTokens", "nonceHandler" } };
		for (String[] lRoute : lRoutes) {
			// The interface id is the assertion message, so a failure names the route that went
			// wrong.
			assertEquals(lRoute[0], lRoute[1], send(lRoute[0], "bob", "{}").getString("handledBy"));
		}
		// An unknown interface yields a null response JSON rather than an error.
		assertNull(send("obrorexUnknown", "bob", "{}"));
	}
}
