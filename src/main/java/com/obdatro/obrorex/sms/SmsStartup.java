/*
 * Routes each incoming message to a handler bean chosen by the message's interface id. The bean is
 * looked up in a stored Spring web context under a name made from the header's app id plus a fixed
 * suffix. init must run first to store that context; getInstance lazily creates the single
 * instance, and getSpringContext returns the static context that all callers share. The
 * authentication group does more work after its handler runs: a successful OTP check is rewritten
 * into a privilege fetch, a successful login gets an auth key and session id, and a successful
 * logout clears the session. Captcha requests are routed only when the interface master marks the
 * interface as needing one, and any id not listed is only logged.
 */
package com.obdatro.obrorex.sms;

import com.obdatro.obrorex.domain.DomainStartup;
import com.obdatro.obrorex.domain.service.InterfaceMasterService;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;
import com.obdatro.obrorex.message.Header;
import com.obdatro.obrorex.message.InterfaceDetails;
import com.obdatro.obrorex.message.IntfMasterDtls;
import com.obdatro.obrorex.message.Message;
import com.obdatro.obrorex.message.Request;
import com.obdatro.obrorex.sms.exception.SmsException;
import com.obdatro.obrorex.sms.iface.IHandler;
import com.obdatro.obrorex.sms.iface.ISessionManager;

import java.util.Map;

import org.springframework.web.context.WebApplicationContext;

/**
 * The Class SmsStartup.
 */
public final class SmsStartup {

	/** The Constant LOG. */
	private final static Logger LOG = LoggerFactory.getLoggerFactory().getSmsLogger("com.obdatro.obrorex.rest", SmsStartup.class.toString());

	/** The sms startup. */
	private static SmsStartup smsStartup = null;

	/** The spring context. */
	private static WebApplicationContext springContext;

	/**
	 * Instantiates a new sms startup.
	 */
	private SmsStartup() {
	}

	/**
	 * Stores the Spring context and creates the single instance.
	 *
	 * @param wac
	 *            the web application context
	 */
	public void init(WebApplicationContext wac) {
		// The context is static, so every instance and every later getSpringContext call reads the
		// value stored here. Until init runs it is null, and any bean lookup in processRequest
		// would throw a NullPointerException.
		springContext = wac;
		// Makes sure the singleton exists once the context is in place.
		getInstance();
	}

	/**
	 * Process request.
	 *
	 * @param pMessage
	 *            the message
	 */
	public void processRequest(Message pMessage) {

		LOG.info("[SMS] => ***************************** SmsStartup.processRequest * Start ******************************************");

		Header lHeader = pMessage.getHeader();
		Request lRequest = pMessage.getRequestObject();
		InterfaceDetails lInterfaceDetails = pMessage.getIntfDtls();
		// Only this id picks the branch below. The header app id picks which app's bean serves it.
		String linterfaceId = lInterfaceDetails.getInterfaceId();

		LOG.debug("[SMS] => processRequest - HeaderMap:" + lHeader + ", Request PayLoad:" + lRequest.getRequestJson());

		// Process Authentication Requests
		if (linterfaceId.equalsIgnoreCase("obrorexAuthenticationRequest") || linterfaceId.equalsIgnoreCase("obrorexLogoutRequest")
				|| linterfaceId.equalsIgnoreCase("obrorexReLoginRequest") || linterfaceId.equalsIgnoreCase("obrorexValidateOTP") || linterfaceId.equalsIgnoreCase("obrorexReGenerateOtp")) {

			LOG.debug("[SMS] => Interface id is either AuthenticationRequest, LogoutRequest, ReloginRequest");
			// The bean name is the app id joined to a suffix; for example, app id "demo" looks up
			// "demo_smsLoginLogoutRequestHandler". Login, logout, relogin, OTP validation and OTP
			// regeneration all share this one handler.
			IHandler lAuthHandler = (IHandler) getInstance().getSpringContext()
					.getBean(pMessage.getHeader().getAppId() + "_smsLoginLogoutRequestHandler");
			lAuthHandler.handleRequest(pMessage);
			// The handler has filled the response by now. If it left the response JSON null, no
			// post-processing below runs. The loginResponse check further down reads this object,
			// not the one the OTP branch builds later.
			JSONObject lSmsResp = pMessage.getResponseObject().getResponseJson();
			if (lSmsResp != null) {
				// Every id in this group except logout comes here: login, relogin, OTP validation
				// and OTP regeneration. Logout takes the else branch.
				if (!linterfaceId.equalsIgnoreCase("obrorexLogoutRequest")) {
					// Validate OTP RESPONSE
					if (linterfaceId.equalsIgnoreCase("obrorexValidateOTP")) {
						LOG.debug("entered validate otp ");
						JSONObject lValidationResp = lSmsResp.getJSONObject("ValidateOtpResponse");
						// OTP status is compared with the string "Y", while login and logout
						// status are read as booleans.
						if ("Y".equals(lValidationResp.getString("status"))) {
							LOG.debug("[SMS] => status is true for validation");
							// Builds an authorizationRequest from the header user id and the three
							// access-type values copied from the caller's validateOtpRequest body.
							JSONObject json = new JSONObject();
							JSONObject request = new JSONObject();
							request.put("userId", pMessage.getHeader().getUserId());
							request.put("ifacesAccessType", lRequest.getRequestJson().getJSONObject("validateOtpRequest").get("ifacesAccessType"));
							request.put("controlsAccessType", lRequest.getRequestJson().getJSONObject("validateOtpRequest").get("controlsAccessType"));
							request.put("scrsAccessType", lRequest.getRequestJson().getJSONObject("validateOtpRequest").get("scrsAccessType"));
							json.put("authorizationRequest", request);
							// Switching the service type and interface id makes the domain layer
							// treat the message as a privilege fetch. Replacing the request JSON
							// means the original OTP payload is no longer on the message after
							// this.
							pMessage.getHeader().setServiceType("authorizationService");
							pMessage.getHeader().setInterfaceId("obrorexFetchPrivilegeService");
							pMessage.getRequestObject().setRequestJson(json);
							// The domain call is expected to leave an authorizationResponse in the
							// response JSON, which the next step reads.
							DomainStartup.getInstance().processRequest(pMessage);
							// Wraps the authorization result under ValidateOtpResponse so the
							// caller gets back the key it asked for.
							pMessage.getResponseObject()
									.setResponseJson(new JSONObject().put("ValidateOtpResponse", pMessage.getResponseObject().getResponseJson().get("authorizationResponse")));
							// Restores the caller's interface id on the header after it was
							// borrowed for the privilege fetch.
							pMessage.getHeader().setInterfaceId(linterfaceId);
						}
					}
					// Authentication and Relogin response
					LOG.debug("[SMS] => Interface id is either AuthenticationRequest or ReloginRequest, and interface id : " + linterfaceId);
					// Only responses that carry loginResponse get a session here. An OTP
					// regeneration response without that key skips this block.
					if (lSmsResp.has("loginResponse")) {
						JSONObject lLoginResp = lSmsResp.getJSONObject("loginResponse");
						if (lLoginResp.getBoolean("status")) {
							LOG.debug("[SMS] => status is true");
							ISessionManager cSessionManager = (ISessionManager) getInstance().getSpringContext()
									.getBean(pMessage.getHeader().getAppId() + "_sesssionManagerBean");
							// The auth key and session id are made only after the handler reports
							// status true. They are made before the domain calls that follow.
							cSessionManager.createAuthtKey(pMessage);
							cSessionManager.createSessionID(pMessage);
							// When userDet says no OTP is needed, authorization runs right away.
							// When an OTP is needed, privileges are fetched later through the
							// ValidateOTP branch above.
							if (lLoginResp.has("userDet") && lLoginResp.getJSONObject("userDet").get("OTPRequired").equals("N")) {
								pMessage.getHeader().setServiceType("authorizationService");
								DomainStartup.getInstance().processRequest(pMessage);
							}
							// Session-storage deletion runs after every successful login, whether
							// or not authorization ran.
							pMessage.getHeader().setServiceType("obrorexDeleteSessionStorage");
							DomainStartup.getInstance().processRequest(pMessage);
							// Resets the service type so the session-storage value does not stay
							// on the message for later processing.
							pMessage.getHeader().setServiceType("");
						} else {
							LOG.debug("[SMS] => Status found not true : Authentication Failed");
						}
					}
				} else {
					// Check SMS response for Logout, if success, clear the session.
					LOG.debug("[SMS] => Interface id  is Logout Request " + linterfaceId);
					// Logout status is read as a top-level boolean in the response JSON, not under
					// a named response key.
					boolean logOutResp = pMessage.getResponseObject().getResponseJson().getBoolean("status");
					if (logOutResp) {
						LOG.debug("[SMS] => Log out response is success and clearing session...");
						IHandler cSessionHandler = (IHandler) getInstance().getSpringContext()
								.getBean(pMessage.getHeader().getAppId() + "_sesssionHandlerBean");
						// This service type tells the session handler to clear the session.
						pMessage.getHeader().setServiceType("ObrorexClearSession");
						cSessionHandler.handleRequest(pMessage);
						LOG.debug("[SMS] => Session cleared successsfully");
					}
				}
			}

		}
		// Process Authorization Requests
		else if ("obrorexInterfaceAuthRequest".equals(linterfaceId) || "obrorexScreenAuthRequest".equals(linterfaceId)
				|| "obrorexFetchPrivilegeService".equals(linterfaceId)) {

			LOG.info("[SMS] => Routing To SmsAuthorizationHandler");
			LOG.debug("[SMS] => Interface id : " + linterfaceId);
			// This group includes obrorexFetchPrivilegeService, the same id the OTP branch sets.
			// That branch calls DomainStartup directly and does not pass through here.
			IHandler authorizationhandler = (IHandler) getInstance().getSpringContext()
					.getBean(pMessage.getHeader().getAppId() + "_smsAuthorizationHandler");
			authorizationhandler.handleRequest(pMessage);
		}

		// Change Password Request
		else if ("obrorexChangePassword".equals(linterfaceId)) {

			LOG.info("[SMS] => Routing To SmsChangePasswordRequestHandler");
			LOG.debug("[SMS] => interfaceId : " + linterfaceId);
			// Change-password and password-validate requests share the same
			// _smsChangePasswordHandler bean.
			IHandler changepasswordhandler = (IHandler) getInstance().getSpringContext()
					.getBean(pMessage.getHeader().getAppId() + "_smsChangePasswordHandler");
			changepasswordhandler.handleRequest(pMessage);
		}

		// Decrypt Request
		else if ("obrorexDecrypt".equals(linterfaceId)) {
			LOG.info("[SMS] => Routing To SmsDecryptHandler");
			IHandler lDecrypthandler = (IHandler) getInstance().getSpringContext()
					.getBean(pMessage.getHeader().getAppId() + "_smsDecryptHandler");
			lDecrypthandler.handleRequest(pMessage);
		}

		// Change Password Validate Request
		else if ("obrorexPasswordValidate".equals(linterfaceId)) {

			LOG.info("[SMS] => Routing to SmsChangePasswordRequestHandler for password validate");
			LOG.debug("[SMS] => interfaceId : " + linterfaceId);
			// Same bean as the change-password branch; the handler tells the two apart by the
			// interface id.
			IHandler passwordValidate = (IHandler) getInstance().getSpringContext()
					.getBean(pMessage.getHeader().getAppId() + "_smsChangePasswordHandler");
			passwordValidate.handleRequest(pMessage);
		}

		// Process Role Profile Requests
		else if ("obrorexGetIntfScrByAppIDRoleID".equals(linterfaceId) || "obrorexGetScreensIntfByAppID".equals(linterfaceId) || "obrorexGetRoleMaster".equals(linterfaceId)
				|| "obrorexDeleteRoleMaster".equals(linterfaceId) || "obrorexUpdateRoleMaster".equals(linterfaceId) || "obrorexCreateRoleMaster".equals(linterfaceId)) {

			LOG.info("[SMS] => Routing To SmsRoleProfileHandler ");
			LOG.debug("[SMS] => interfaceId : " + linterfaceId);
			// Role listing, screen and interface lookups, and role master create, update and
			// delete all go to one bean.
			IHandler roleprofilehandler = (IHandler) getInstance().getSpringContext()
					.getBean(pMessage.getHeader().getAppId() + "_smsRoleProfileHandler");
			roleprofilehandler.handleRequest(pMessage);
		}

		// Process User Profile Requests
		else if ("obrorexGetUser".equals(linterfaceId) || "obrorexGetPasswordRules".equals(linterfaceId) || "obrorexDeletePasswordRules".equals(linterfaceId)
				|| "obrorexUpdatePasswordRules".equals(linterfaceId) || "obrorexCreatePasswordRules".equals(linterfaceId) || "obrorexUnlockUser".equals(linterfaceId)
				|| "obrorexPasswordReset".equals(linterfaceId) || "obrorexGetRolesByAppID".equals(linterfaceId) || "obrorexGetRolesByAppIDUserID".equals(linterfaceId)
				|| "obrorexSearchUser".equals(linterfaceId) || "obrorexDeleteUser".equals(linterfaceId) || "obrorexUpdateUser".equals(linterfaceId)
				|| "obrorexCreateUser".equals(linterfaceId) || "deviceStatus_Req".equals(linterfaceId) || "obrorexForgotPassword".equals(linterfaceId)
				|| "obrorexUserRegistration".equals(linterfaceId) || "obrorexUserAuthorization".equals(linterfaceId) || "obrorexDashBoard".equals(linterfaceId)
				|| "obrorexSaveAppAccess".equals(linterfaceId)) {

			LOG.info("[SMS] => Routing To SmsUserProfileHandler");
			LOG.debug("[SMS] => interfaceId : " + linterfaceId);
			// This bean serves user, password-rule, registration, device-status, dashboard and
			// app-access ids.
			IHandler userprofilehandler = (IHandler) getInstance().getSpringContext()
					.getBean(pMessage.getHeader().getAppId() + "_smsUserProfileHandler");
			userprofilehandler.handleRequest(pMessage);
		}

		// Process the Report Handler
		else if ("obrorexSearchTxnLogging".equals(linterfaceId) || "obrorexLoginReport".equals(linterfaceId) || "obrorexAppUsageReport".equals(linterfaceId)
				|| "obrorexGetReqResp".equals(linterfaceId) || "obrorexMessageStatistics".equals(linterfaceId) || "obrorexCustomer".equals(linterfaceId)
				|| "obrorexCustomerLocation".equals(linterfaceId) || "obrorexCustomerDetails".equals(linterfaceId)) {
			LOG.info("[SMS] => Routing To Report Handler in SMS");

			// Transaction-log search, login and usage reports, message statistics and customer
			// queries all use the report bean.
			IHandler reporthandler = (IHandler) getInstance().getSpringContext()
					.getBean(pMessage.getHeader().getAppId() + "_smsReportHandler");
			reporthandler.handleRequest(pMessage);
		}

		// Process the Screen Handler
		else if ("obrorexSearchScreen".equals(linterfaceId) || "obrorexCreateScreen".equals(linterfaceId) || "obrorexUpdateScreen".equals(linterfaceId)
				|| "obrorexDeleteScreen".equals(linterfaceId)) {
			LOG.info("[SMS] => Routing To Screen Handler in SMS");
			// Screen search, create, update and delete requests share the screen bean.
			IHandler screenhandler = (IHandler) getInstance().getSpringContext()
					.getBean(pMessage.getHeader().getAppId() + "_smsScreenHandler");
			screenhandler.handleRequest(pMessage);
		}

		// Process the Access Logging Handler
		else if ("obrorexAuditLog".equals(linterfaceId)) {
			LOG.info("[SMS] => Routing To SmsAccessLoggingHandler for Access Logging.");
			// Audit logging uses its own bean, separate from the error-logging bean in the next
			// branch.
			IHandler accesslogginghandler = (IHandler) getInstance().getSpringContext()
					.getBean(pMessage.getHeader().getAppId() + "_smsAuditLogHandler");
			accesslogginghandler.handleRequest(pMessage);
		}

		// Process the Logging Handler(Error Logging)
		else if ("obrorexErrorLogging".equals(linterfaceId)) {
			LOG.info("[SMS] => Routing To SmsLoggingHandler for Access Logging.");
			// Error logging uses the _smsLoggingHandler bean.
			IHandler logginghandler = (IHandler) getInstance().getSpringContext()
					.getBean(pMessage.getHeader().getAppId() + "_smsLoggingHandler");
			logginghandler.handleRequest(pMessage);
		}

		else if ("obrorexGenerateCaptcha".equals(linterfaceId)) {
			// The app and interface checked for captcha come from the request body, not from the
			// header. So one app can ask about another app's interface.
			JSONObject requestJson = pMessage.getRequestObject().getRequestJson().getJSONObject("obrorexGenerateCaptchaRequest");
			String appId = requestJson.getString("appId");
			String interfaceId = requestJson.getString("interfaceId");
			// The interface master map is nested: app id maps to a map of interface id to details.
			Map lInterfaces = (Map) InterfaceMasterService.getInterfaceMasterMap().get(appId);
			// an app or interface that the interface master does not hold has no captcha either
			IntfMasterDtls lInterface = lInterfaces == null ? null : (IntfMasterDtls) lInterfaces.get(interfaceId);
			// The captcha flag matches "Y" case-insensitively. A missing app, a missing interface,
			// or any other flag value goes to the exception branch.
			if (lInterface != null && lInterface.getCaptchaReq().equalsIgnoreCase("Y")) {
				LOG.info("Routing To CaptchaGenerateHandler for handling captcha generation");
				IHandler captchaGenerateHandler = (IHandler) getInstance().getSpringContext()
						.getBean(pMessage.getHeader().getAppId() + "_captchaGenerateHandler");
				captchaGenerateHandler.handleRequest(pMessage);
			} else {
				LOG.debug("[SMS] => Captcha required is disabled for the interface ");
				// Builds code APZ_SMS_EX_015 with priority "1" and throws it. The caller gets an
				// exception instead of a response.
				SmsException lSmsException = SmsException.getSMSExceptionInstance();
				lSmsException.setMessage(lSmsException.getSMSExceptionMessage(SmsException.EXCEPTION_CODE.APZ_SMS_EX_015));
				lSmsException.setCode(SmsException.EXCEPTION_CODE.APZ_SMS_EX_015.toString());
				lSmsException.setPriority("1");
				throw lSmsException;
			}
		}
		// Process the AppRegistration Handler
		else if ("obrorexGetAppFile".equals(linterfaceId) || "obrorexGetAppMasterDetails".equals(linterfaceId) || "obrorexOTAFileDownloadReq".equals(linterfaceId)
				|| "obrorexCreateAppMaster".equals(linterfaceId) || "obrorexUpdateAppMaster".equals(linterfaceId) || "obrorexDeleteAppMaster".equals(linterfaceId)
				|| "obrorexSearchAppMaster".equals(linterfaceId) || "obrorexCreateAppFile".equals(linterfaceId) || "obrorexUpdateAppFile".equals(linterfaceId)
				|| "obrorexDeleteAppFile".equals(linterfaceId) || "obrorexSearchAppFile".equals(linterfaceId) || "obrorexGetChildAppDetails".equals(linterfaceId)
				|| "getCnvUIWelcomeMsg".equals(linterfaceId)) {
			LOG.debug("[SMS] => Routing To OTAHandler..");
			// App master, app file, OTA download, child-app and welcome-message ids all go to the
			// OTA bean.
			IHandler otaHandler = (IHandler) getInstance().getSpringContext()
					.getBean(pMessage.getHeader().getAppId() + "_smsOTAHandler");
			otaHandler.handleRequest(pMessage);
		}

		// Process the Device Master
		else if ("obrorexDeviceRegistration".equals(linterfaceId) || "obrorexSearchDeviceMaster".equals(linterfaceId) || "obrorexDeleteDeviceMaster".equals(linterfaceId)
				|| "obrorexUpdateDeviceMaster".equals(linterfaceId) || "obrorexUserDeviceRegistration".equals(linterfaceId)) {
			LOG.debug("[SMS] => Routing To OTAHandler..");
			// Device registration and device master requests use the _smsDeviceMaster bean.
			IHandler deviceMasterHandler = (IHandler) getInstance().getSpringContext()
					.getBean(pMessage.getHeader().getAppId() + "_smsDeviceMaster");
			deviceMasterHandler.handleRequest(pMessage);
		} else if ("obrorexSmsUser".equals(linterfaceId)) {
			LOG.debug("[SMS] => Routing To SmsUserDetailHandler..");
			// Single-id branches like this one map one interface id to one bean.
			IHandler userDetailHandler = (IHandler) getInstance().getSpringContext().getBean(pMessage.getHeader().getAppId() + "_smsUserDetail");
			userDetailHandler.handleRequest(pMessage);

		} else if ("obrorexInsertDragDrop".equals(linterfaceId) || "obrorexDeleteDragDrop".equals(linterfaceId) || "obrorexSearchDragDrop".equals(linterfaceId)
				|| ("obrorexUpdateDragDrop".equals(linterfaceId))) {
			LOG.debug("[SMS] => Routing To DragDropHandler..");
			// Insert, delete, search and update of drag-drop data share one bean.
			IHandler dragDropHandler = (IHandler) getInstance().getSpringContext().getBean(pMessage.getHeader().getAppId() + "_dragDropHandler");
			dragDropHandler.handleRequest(pMessage);
		} else if ("obrorexInsertBeacon".equals(linterfaceId) || "obrorexFetchBeaconDetails".equals(linterfaceId) || "obrorexUpdateBeaconDetails".equals(linterfaceId)) {
			LOG.debug("[SMS] => Routing To Beacon Handler...");
			// Beacon insert, fetch and update share the _beaconHandler bean.
			IHandler beaconHandler = (IHandler) getInstance().getSpringContext().getBean(pMessage.getHeader().getAppId() + "_beaconHandler");
			beaconHandler.handleRequest(pMessage);
		} else if ("obrorexFetchARDetails".equals(linterfaceId)) {
			LOG.debug("[SMS] => Routing To AugumentedReality Handler...");
			// Fetching AR details uses the _ARHandler bean.
			IHandler lARhandler = (IHandler) getInstance().getSpringContext().getBean(pMessage.getHeader().getAppId() + "_ARHandler");
			lARhandler.handleRequest(pMessage);
		} else if ("obrorexSendSMS".equals(linterfaceId)) {
			LOG.debug("[SMS] => Routing To Send SMS Handler...");
			// Sending an SMS uses the _sendSMSHandler bean.
			IHandler smsHandler = (IHandler) getInstance().getSpringContext().getBean(pMessage.getHeader().getAppId() + "_sendSMSHandler");
			smsHandler.handleRequest(pMessage);
		}

		else if ("obrorexGetQueryDesignerData".equals(linterfaceId) || "obrorexDeviceGrpQuery".equals(linterfaceId) || "obrorexAppScreensQuery".equals(linterfaceId)
				|| "obrorexSaveCustomizationData".equals(linterfaceId) || "obrorexGetCustomizerDetails".equals(linterfaceId)) {
			LOG.debug("[SMS] => Routing To Customize Handler...");
			// Query-designer, device-group, app-screen and customization ids all use the customize
			// bean.
			IHandler smsHandler = (IHandler) getInstance().getSpringContext().getBean(pMessage.getHeader().getAppId() + "_customizeHandler");
			smsHandler.handleRequest(pMessage);
		} else if ("obrorexTrackLocation".equals(linterfaceId)) {
			LOG.debug("[SMS] => Routing To TrackLocation Handler...");
			// Location tracking uses the _trackLocation bean.
			IHandler smsHandler = (IHandler) getInstance().getSpringContext().getBean(pMessage.getHeader().getAppId() + "_trackLocation");
			smsHandler.handleRequest(pMessage);
		}

		else if ("obrorexGetAppSecTokens".equals(linterfaceId)) {
			LOG.debug("[SMS] => Routing To ClientSeverNonce Handler...");
			// Unlike the other branches, this bean is cast to the domain package's handler
			// interface. It must implement that interface, not the sms one.
			com.obdatro.obrorex.domain.handler.IHandler smsHandler = (com.obdatro.obrorex.domain.handler.IHandler) getInstance().getSpringContext()
					.getBean(pMessage.getHeader().getAppId() + "_nonceHandler");
			smsHandler.handleRequest(pMessage);
		}

		else {
			// Ids not listed above only produce a warning. The message is returned unchanged and
			// no exception is raised.
			LOG.warn("[SMS] => Interface id is not a SMS Type");
		}

		LOG.info("[SMS] => ***************************** SmsStartup.processRequest * END ******************************************");
	}

	/**
	 * Gets the single instance of SmsStartup.
	 *
	 * @return single instance of SmsStartup
	 */
	public static SmsStartup getInstance() {
		// The constructor is private, so this is the only way to get an instance. It is created on
		// first call and reused after that.
		if (smsStartup == null) {
			smsStartup = new SmsStartup();
		}
		return smsStartup;
	}

	/**
	 * Gets the spring context.
	 *
	 * @return the spring context
	 */
	public WebApplicationContext getSpringContext() {
		// Returns the context stored by init, which all instances share. It is null before init
		// has run.
		return springContext;
	}

}
