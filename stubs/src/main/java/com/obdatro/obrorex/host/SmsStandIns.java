package com.obdatro.obrorex.host;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.GenericWebApplicationContext;

import com.obdatro.obrorex.domain.service.InterfaceMasterService;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.message.IntfMasterDtls;
import com.obdatro.obrorex.message.Message;
import com.obdatro.obrorex.sms.iface.IHandler;
import com.obdatro.obrorex.sms.iface.ISessionManager;

/**
 * Stand-ins for the platform's session-management handlers, which belong to its sign-in
 * service and are not rebuilt here. The example host gives them a few users; they answer from
 * the request they get, and the handlers without a job of their own record which bean took it.
 */
public final class SmsStandIns {

	/** The example host's users: user id to password, OTPRequired and OTP. */
	static final Map<String, String[]> USERS = new HashMap<>();

	static {
		USERS.put("alice", new String[] { "alice-pass", "Y", "4711" });
		USERS.put("bob", new String[] { "bob-pass", "N", "0815" });
	}

	/** Users with an open session, as the session manager created them. */
	static final Set<String> SESSIONS = new HashSet<>();

	/** The beans that the handlers of the SMS router are looked up as, after "appId_". */
	static final List<String> RECORDING_BEANS = Arrays.asList("smsAuthorizationHandler", "smsChangePasswordHandler",
			"smsDecryptHandler", "smsRoleProfileHandler", "smsUserProfileHandler", "smsReportHandler", "smsScreenHandler",
			"smsAuditLogHandler", "smsLoggingHandler", "captchaGenerateHandler", "smsOTAHandler", "smsDeviceMaster",
			"smsUserDetail", "dragDropHandler", "beaconHandler", "ARHandler", "sendSMSHandler", "customizeHandler",
			"trackLocation", "nonceHandler");

	private SmsStandIns() {
	}

	/** The web application context that the platform hands to SmsStartup for one app id. */
	public static WebApplicationContext context(String pAppId) {
		Map<String, IntfMasterDtls> lInterfaces = new HashMap<>();
		lInterfaces.put("obrorexAuthenticationRequest", new IntfMasterDtls("Y"));
		lInterfaces.put("obrorexValidateOTP", new IntfMasterDtls("N"));
		InterfaceMasterService.getInterfaceMasterMap().put(pAppId, lInterfaces);
		GenericWebApplicationContext lContext = new GenericWebApplicationContext();
		lContext.registerBean(pAppId + "_smsLoginLogoutRequestHandler", IHandler.class, () -> SmsStandIns::login);
		lContext.registerBean(pAppId + "_sesssionManagerBean", ISessionManager.class, SessionManager::new);
		lContext.registerBean(pAppId + "_sesssionHandlerBean", IHandler.class, () -> SmsStandIns::clearSession);
		for (String lBean : RECORDING_BEANS) {
			lContext.registerBean(pAppId + "_" + lBean, RecordingHandler.class, () -> new RecordingHandler(lBean));
		}
		lContext.refresh();
		return lContext;
	}

	private static JSONObject request(Message pMessage, String pKey) {
		JSONObject lRequest = pMessage.getRequestObject().getRequestJson();
		return lRequest.has(pKey) ? lRequest.getJSONObject(pKey) : new JSONObject();
	}

	private static String field(JSONObject pJson, String pKey) {
		return pJson.has(pKey) ? pJson.getString(pKey) : "";
	}

	/** Login, OTP check and logout: answers from the user and password or OTP of the request. */
	static void login(Message pMessage) {
		String lUserId = pMessage.getHeader().getUserId();
		String[] lUser = USERS.get(lUserId);
		String lInterfaceId = pMessage.getIntfDtls().getInterfaceId();
		JSONObject lResponse = new JSONObject();
		if ("obrorexValidateOTP".equalsIgnoreCase(lInterfaceId)) {
			boolean lValid = lUser != null && lUser[2].equals(field(request(pMessage, "validateOtpRequest"), "otp"));
			lResponse.put("ValidateOtpResponse", new JSONObject().put("status", lValid ? "Y" : "N"));
		} else if ("obrorexLogoutRequest".equalsIgnoreCase(lInterfaceId)) {
			lResponse.put("status", SESSIONS.contains(lUserId));
		} else {
			boolean lValid = lUser != null && lUser[0].equals(field(request(pMessage, "loginRequest"), "password"));
			JSONObject lLogin = new JSONObject().put("status", lValid);
			if (lValid) {
				lLogin.put("userDet", new JSONObject().put("userId", lUserId).put("OTPRequired", lUser[1]));
			}
			lResponse.put("loginResponse", lLogin);
		}
		pMessage.getResponseObject().setResponseJson(lResponse);
	}

	/** Clears the session of the header's user. */
	static void clearSession(Message pMessage) {
		boolean lCleared = SESSIONS.remove(pMessage.getHeader().getUserId());
		pMessage.getResponseObject().getResponseJson().put("sessionCleared", lCleared);
	}

	/** Opens a session for the user that just logged in and gives its key and id in the login response. */
	static class SessionManager implements ISessionManager {

		@Override
		public void createAuthtKey(Message pMessage) {
			pMessage.getResponseObject().getResponseJson().getJSONObject("loginResponse").put("authKey",
					UUID.randomUUID().toString());
		}

		@Override
		public void createSessionID(Message pMessage) {
			SESSIONS.add(pMessage.getHeader().getUserId());
			pMessage.getResponseObject().getResponseJson().getJSONObject("loginResponse").put("sessionId",
					UUID.randomUUID().toString());
		}
	}

	/** A handler with no job here: it records which bean took the request. */
	static class RecordingHandler implements IHandler, com.obdatro.obrorex.domain.handler.IHandler {

		private final String bean;

		RecordingHandler(String pBean) {
			bean = pBean;
		}

		@Override
		public void handleRequest(Message pMessage) {
			pMessage.getResponseObject().setResponseJson(new JSONObject().put("handledBy", bean)
					.put("interfaceId", pMessage.getIntfDtls().getInterfaceId()));
		}
	}
}
