/*
 * Defines, as compile-time constants, the text keys and short codes shared across the code:
 * message envelope and header fields, interface IDs and their request and response root names,
 * service and bean names, status codes, URI and SQL fragments, and OTP character sets. With no
 * methods and no mutable state, every link is by value: a constant works only while its text
 * equals, case for case, what the other side writes or reads. Many values recur under several
 * names, such as "Y", "N", "A" and "type", so a short code means something only with the key it
 * sits under.
 */
package com.obdatro.obrorex.utils;

/**
 * Fields of an interface are implicitly public, static and final, so the modifiers written on each
 * line add nothing, and a class that implements this interface can use the names without
 * qualification. Every String and primitive here is a compile-time constant, which Java copies
 * into each class that references it when that class is compiled; after a value is changed, every
 * class that uses it has to be recompiled, or it keeps the old text.
 */
public interface ServerConstants {
	/* Default appid if none found from the Interface Request Message */
	public static final String DEFAULT_APP_ID = "com.obrorex.web";

	/**
	 * Same text as TRUE, INTERFACE_SESSION_REQ_YES, SERVER_SECURITY_ENCRYPTION_REQ_YES and
	 * RESP_BODY_STATUS_SUCCESS. String.equals compares content, so a stored "Y" matches all of
	 * them. Each copy is separate, so editing this value leaves the others as they are, and a
	 * lower-case "y" matches none of them.
	 */
	public static final String YES = "Y";
	/**
	 * Same text as FALSE, INTERFACE_SESSION_REQ_NO, USERLOCKEDNO,
	 * SERVER_SECURITY_ENCRYPTION_REQ_NO and RESP_BODY_STATUS_ERROR. As with YES, the copies are
	 * independent and stay interchangeable only while all of them hold "N".
	 */
	public static final String NO = "N";

	/**
	 * The three section names each carry the "obrorex" prefix, while the MESSAGE_HEADER_* field
	 * keys that follow are plain camel-case words without it.
	 */
	public static final String MESSAGE_HEADER = "obrorexHeader";
	public static final String MESSAGE_BODY = "obrorexBody";
	public static final String MESSAGE_ERROR = "obrorexErrors";
	/**
	 * Header field keys are camel-case, and under String equality "appId" differs from
	 * OBROREX_ROOT_APPID "appid" and AUTH_APP_ID "AppId". MESSAGE_HEADER_STATUS has the same text
	 * "status" as STATUS, and MESSAGE_HEADER_ERROR_CODE the same "errorCode" as USSD_ERRORCODE.
	 */
	public static final String MESSAGE_HEADER_APP_ID = "appId";
	public static final String MESSAGE_HEADER_SESSION_ID = "sessionId";
	public static final String MESSAGE_HEADER_REQUEST_KEY = "requestKey";
	public static final String MESSAGE_HEADER_USER_ID = "userId";
	public static final String MESSAGE_HEADER_DEVICE_ID = "deviceId";
	public static final String MESSAGE_HEADER_SCREEN_ID = "screenId";
	public static final String MESSAGE_HEADER_INTERFACE_ID = "interfaceId";
	public static final String MESSAGE_HEADER_SERVICE_TYPE = "serviceType";
	public static final String MESSAGE_HEADER_STATUS = "status";
	public static final String MESSAGE_HEADER_ASYNCH = "async";
	public static final String MESSAGE_HEADER_ERROR_CODE = "errorCode";
	public static final String MESSAGE_HEADER_ERROR_MESSAGE = "errorMessage";

	/**
	 * The category values and most INTERFACE_TYPE_* values are upper-case words.
	 * INTERFACE_TYPE_SMS holds the same text as SMS, and INTERFACE_TYPE_INTERFACE the same as
	 * USSD_INTERFACE, so those pairs cannot be told apart by value.
	 */
	public static final String INTERFACE_CATEGORY_EXTERNAL = "EXTERNAL";
	public static final String INTERFACE_CATEGORY_INTERNAL = "INTERNAL";
	public static final String INTERFACE_TYPE_SMS = "SMS";
	public static final String INTERFACE_TYPE_NOTIFICATIONS = "NOTIFICATIONS";
	public static final String INTERFACE_TYPE_WORKFLOW = "WORKFLOW";
	public static final String INTERFACE_TYPE_INTERFACE = "INTERFACE";
	public static final String INTERFACE_TYPE_LOV = "LOV";
	/**
	 * This is the one camel-case value among the INTERFACE_TYPE_* constants in this block. A
	 * case-sensitive comparison treats "fetchinterfacelist" or "FETCHINTERFACELIST" as a different
	 * string.
	 */
	public static final String INTERFACE_TYPE_FETCHINTERFACELIST = "fetchInterfaceList";
	public static final String INTERFACE_SESSION_REQ_YES = "Y";
	public static final String INTERFACE_SESSION_REQ_NO = "N";
	
	/**
	 * Interface IDs are mostly "obrorex" plus an operation name, and many have a root-name partner
	 * that adds "Request" or "Response": INTERFACE_ID_CREATE_USER "obrorexCreateUser" goes with
	 * OBROREX_ROOT_CREATE_USER_REQ "obrorexCreateUserRequest". The pattern is not uniform: this ID
	 * already ends in "Request", and INTERFACE_ID_DEVICE_STATUS_REQ,
	 * INTERFACE_ID_USSD_INITIATEFUNDTRANSFER and the task-repair IDs have no "obrorex" prefix.
	 */
	public static final String INTERFACE_ID_AUTHENTICATION = "obrorexAuthenticationRequest";
	public static final String INTERFACE_ID_CHANGE_PASSWORD = "obrorexChangePassword";
	public static final String INTERFACE_ID_DEVICE_REGISTRATION = "obrorexNotificationRegistration";
	/**
	 * The WS and Auth variants are this ID plus a suffix, so "obrorexUploadFile" is a prefix of
	 * both. startsWith("obrorexUploadFile") accepts all three, and only equals separates them. The
	 * three file-push IDs share the same layout.
	 */
	public static final String INTERFACE_ID_UPLOAD_FILE = "obrorexUploadFile";
	public static final String INTERFACE_ID_UPLOAD_FILE_WS = "obrorexUploadFileWS";
	public static final String INTERFACE_ID_UPLOAD_FILE_AUTH = "obrorexUploadFileAuth";
	public static final String INTERFACE_ID_CACHE_FLUSH = "obrorexFlushCacheReq";
	public static final String INTERFACE_ID_RE_LOGIN = "obrorexReLoginRequest";
	public static final String INTERFACE_ID_AUDIT_LOG = "obrorexAuditLog";
	public static final String INTERFACE_ID_APP_USAGE_REPORT = "obrorexAppUsageReport";
	public static final String INTERFACE_ID_CREATE_DEVICE = "obrorexCreateDevice";
	public static final String INTERFACE_ID_CREATE_GROUP = "obrorexCreateGroup";
	public static final String INTERFACE_ID_CREATE_ROLE_MASTER = "obrorexCreateRoleMaster";
	public static final String INTERFACE_ID_CREATE_SCREEN = "obrorexCreateScreen";
	public static final String INTERFACE_ID_CREATE_USER = "obrorexCreateUser";
	public static final String INTERFACE_ID_USER_REGISTER = "obrorexUserRegistration";
	public static final String INTERFACE_ID_USER_AUTHORIZATION = "obrorexUserAuthorization";
	public static final String INTERFACE_ID_DELETE_DEVICE = "obrorexDeleteDevice";
	public static final String INTERFACE_ID_DELETE_FILE = "obrorexDeleteFile";
	public static final String INTERFACE_ID_DELETE_GROUP = "obrorexDeleteGroup";
	public static final String INTERFACE_ID_DELETE_SCREEN = "obrorexDeleteScreen";
	public static final String INTERFACE_ID_FILE_PUSH_SERVICE = "obrorexFilePushService";
	public static final String INTERFACE_ID_FILE_PUSH_SERVICE_AUTH = "obrorexFilePushServiceAuth";
	public static final String INTERFACE_ID_FILE_PUSH_SERVICE_WS = "obrorexFilePushServiceWS";
	public static final String INTERFACE_ID_GET_GROUP_DETAIL = "obrorexGetGroupDetail";
	public static final String INTERFACE_ID_GET_REQ_RESP = "obrorexGetReqResp";
	public static final String INTERFACE_ID_INTF_AUTH_REQ = "obrorexInterfaceAuthRequest";
	public static final String INTERFACE_ID_SCREEN_AUTH_REQ = "obrorexScreenAuthRequest";
	public static final String INTERFACE_ID_FETCH_PRIVILEGE_SERVICE = "obrorexFetchPrivilegeService";
	public static final String INTERFACE_ID_LOGIN_REPORT = "obrorexLoginReport";
	public static final String INTERFACE_ID_NOTIFICATION_APP_DETAIL = "obrorexNotificationAppDetail";
	public static final String INTERFACE_ID_PUSH_NOTIFICATION = "obrorexPushNotification";
	public static final String INTERFACE_ID_SEARCH_DEVICE = "obrorexSearchDevice";
	public static final String INTERFACE_ID_SEARCH_FILE = "obrorexSearchFile";
	public static final String INTERFACE_ID_SEARCH_GROUP = "obrorexSearchGroup";
	public static final String INTERFACE_ID_SEARCH_SCREEN = "obrorexSearchScreen";
	public static final String INTERFACE_ID_SEARCH_TXN_LOG = "obrorexSearchTxnLogging";
	public static final String INTERFACE_ID_UPDATE_DEVICE = "obrorexUpdateDevice";
	public static final String INTERFACE_ID_UPDATE_GROUP = "obrorexUpdateGroup";
	public static final String INTERFACE_ID_UPDATE_SCREEN = "obrorexUpdateScreen";
	public static final String INTERFACE_ID_DECRYPT = "obrorexDecrypt";
	public static final String INTERFACE_ID_LOGGING_REQ = "obrorexLoggingRequest";
	public static final String INTERFACE_ID_WF_DASHBOARD_QUERY = "obrorexWorkflowDashboardQuery";
	public static final String INTERFACE_ID_WF_PERSIST = "obrorexWorkflowPersist";
	/**
	 * "obrorexWorkflowQuery" is a prefix of the Db and Request IDs on the next two lines, so a
	 * prefix match on it catches three interfaces.
	 */
	public static final String INTERFACE_ID_WF_QUERY = "obrorexWorkflowQuery";
	public static final String INTERFACE_ID_WF_QUERY_DB = "obrorexWorkflowQueryDb";
	/**
	 * Holds exactly the same text as WORKFLOW_QUERY_REQUEST. Here an interface ID and a request
	 * root name are equal strings, so a comparison by value cannot tell which of the two roles was
	 * meant.
	 */
	public static final String INTERFACE_ID_WF_QUERY_REQ = "obrorexWorkflowQueryRequest";
    public static final String INTERFACE_ID_CREATE_PASSWORD_RULES="obrorexCreatePasswordRules";
    public static final String INTERFACE_ID_DELETE_PASSWORD_RULES="obrorexDeletePasswordRules";
    public static final String INTERFACE_ID_GET_PASSWORD_RULES="obrorexGetPasswordRules";
    public static final String INTERFACE_ID_GET_PASSWORD_BY_RULES="obrorexGetPasswordByRules";
    public static final String INTERFACE_ID_UPDATE_PASSWORD_RULES="obrorexUpdatePasswordRules";
    public static final String INTERFACE_ID_UPDATE_USER="obrorexUpdateUser";
    public static final String INTERFACE_ID_DELETE_USER="obrorexDeleteUser";
    public static final String INTERFACE_ID_SEARCH_USER="obrorexSearchUser";
    public static final String INTERFACE_ID_GET_ROLES_APPID_USERID="obrorexGetRolesByAppIDUserID";
    /**
     * This value is a prefix of INTERFACE_ID_GET_ROLES_APPID_USERID
     * "obrorexGetRolesByAppIDUserID". startsWith on this shorter ID also accepts the longer one,
     * and only equals keeps the two lookups apart.
     */
    public static final String INTERFACE_ID_GET_ROLES_APPID="obrorexGetRolesByAppID";
    public static final String INTERFACE_ID_PASSWORD_RESET="obrorexPasswordReset";
    public static final String INTERFACE_ID_FORGOT_PASSWORD="obrorexForgotPassword";
    public static final String INTERFACE_ID_UNLOCK_USER="obrorexUnlockUser";
    public static final String INTERFACE_ID_GET_USER="obrorexGetUser";
    public static final String INTERFACE_ID_UPDATE_ROLE_MASTER="obrorexUpdateRoleMaster";
    public static final String INTERFACE_ID_DELETE_ROLE_MASTER="obrorexDeleteRoleMaster";
    public static final String INTERFACE_ID_GET_ROLE_MASTER="obrorexGetRoleMaster";
    public static final String INTERFACE_ID_GET_SCREENS_INTF_APPID="obrorexGetScreensIntfByAppID";
    public static final String INTERFACE_ID_GET_SCREENS_INTF_APPID_ROLEID="obrorexGetIntfScrByAppIDRoleID";
    public static final String INTERFACE_ID_SEARCH_INTF_MASTER = "obrorexSearchIntfMaster";
    public static final String INTERFACE_ID_CREATE_INTF_MASTER = "obrorexCreateIntfMaster";
    public static final String INTERFACE_ID_DELETE_INTF_MASTER = "obrorexDeleteIntfMaster";
    public static final String INTERFACE_ID_UPDATE_INTF_MASTER = "obrorexUpdateIntfMaster";
    public static final String INTERFACE_ID_LOGOUT = "obrorexLogoutRequest";
    /**
     * "LOVReq" ends both this value and INTERFACE_ID_NOTLOV "obrorexNotLOVReq". contains("LOVReq")
     * or endsWith("LOVReq") matches either one, while equals tells them apart.
     */
    public static final String INTERFACE_ID_LOV = "obrorexLOVReq";
    public static final String INTERFACE_ID_NOTLOV = "obrorexNotLOVReq";
    public static final String INTERFACE_ID_PASSWORD_VALIDATE="obrorexPasswordValidate";
    public static final String INTERFACE_ID_MAIL_REQ = "obrorexMailRequest";
    /**
     * Unlike the other interface ids, this one has no "obrorex" prefix.
     */
    public static final String INTERFACE_ID_JMSRESFETCHREQ = "JMSRespFetchReq";
    public static final String INTERFACE_ID_VALIDATE_AND_PROCESSIFACE  = "obrorexValNProcessIface";
    /**
     * LOV keys mix all-lower-case names ("lovid", "currpage", "pagesize") with camel-case ones
     * ("filterColumns", "queryType"). In a case-sensitive map, a key with different capitalization
     * is a different entry. LOV_FILTER_VAR_COLS "filterColumns" and LOV_FILTER_VARIABLES_COLS
     * "filtervariableCols" are two separate keys.
     */
    public static final String LOV_QUERY_ID="lovid";
    /**
     * One of two upper-case query-type values; the other is LOV_QUERY_TYPE_SQL further down. HQL
     * is Hibernate's query language, which is written against mapped entity names rather than
     * table names.
     */
    public static final String LOV_QUERY_TYPE_HQL="HQL";
    public static final String LOV_FILTER_VAR_COLS  = "filterColumns";
    public static final String LOV_FILTER_VARIABLES_COLS = "filtervariableCols";
    public static final String LOV_FILTER_VARIABLES_VALUES ="filtervariablesValues";
    public static final String LOV_BIND_VAR_DATA_TYPE  = "bindVarDataType";
    public static final String LOV_BIND_VARIABLES_DATA_TYPE ="bindvariablesDataTypes";
    public static final String LOV_BIND_VARIABLES_VALUES ="bindvariablesValues";
    public static final String LOV_BIND_VAR_COLS  = "bindVarColumns";
    public static final String LOV_QUERY_TYPE ="queryType";
    public static final String LOV_ORDER_BY_COLS  = "orderByColumns";
    public static final String LOV_ORDER_BY_TYPE  = "orderByType";
    public static final String LOV_QUERY_STRING="queryString";
    public static final String LOV_QUERY_RESULT="queryresult";
    public static final String LOV_DATA_SOURCE="dataSource";
    public static final String LOV_SESSION_REQD="sessionReqd";
    public static final String LOV_QUERY_TYPE_SQL="SQL";
    public static final String LOV_QUERY_CURRENT_PAGE_NO="currpage";
    public static final String LOV_QUERY_ELEMENT_ID="elementid";
    public static final String LOV_QUERY_RESULT_SET_COLUMN_NAMES="resultfieldcolumnstr";
    public static final String LOV_QUERY_RESULT_SET_COLUMN_DATA_TYPES="resultfielddatatypestr";
    public static final String LOV_QUERY_RECORDS_PER_PAGE="pagesize";
    /**
     * String.split takes a regular expression, and in a regex "|" is an alternation of two empty
     * patterns. split("|") therefore cuts between every character: "a|b" yields "a", "|", "b". To
     * split on this separator, use Pattern.quote(SEPARATOR_PIPE) or "\\|".
     */
    public static final String SEPARATOR_PIPE = "|";
    public static final String LOV_QUERY_RESULT_NODE_NAME="result";
    public static final String LOV_QUERY_RESULT_NODE_ARRAY_NAME="resultset";
    public static final String LOV_QUERY_TOTAL_NO_OF_PAGES ="totalpages";
    /**
     * Building blocks for wrapping an inner LOV query so it can be filtered and ordered. For
     * example, with inner "SELECT c FROM t", a filter gives "select * from (SELECT c FROM t )
     * obrorexLov where c = ? order by c". Without a filter, LOV_QUERY_OUTER_QUERY_END closes the
     * wrap instead.
     */
    public static final String LOV_QUERY_OUTER_QUERY="select * from (";
    /**
     * Begins with a space and a ")", so it closes the bracket opened by LOV_QUERY_OUTER_QUERY. It
     * also names the derived table obrorexLov, which some databases require of a subquery in
     * FROM.
     */
    public static final String LOV_QUERY_OUTER_QUERY_WHERE_CLAUSE= " ) obrorexLov where ";
    /**
     * Unlike WHERE and AND, this fragment brings a space on both sides, so it can be placed
     * between a condition and a column list with nothing added.
     */
    public static final String LOV_QUERY_OUTER_QUERY_ORDER_BY_CLAUSE= " order by ";
    /**
     * Closes the wrap when there is no filter: "select * from (" + "SELECT c FROM t" + ")
     * obrorexLov " gives "select * from (SELECT c FROM t) obrorexLov ". It has no leading space,
     * and its trailing space lets the order-by fragment follow; the resulting double space is
     * harmless in SQL. This fragment and LOV_QUERY_OUTER_QUERY_WHERE_CLAUSE each contain the ")"
     * that closes the one bracket opened by LOV_QUERY_OUTER_QUERY, so only one of them fits in a
     * query.
     */
    public static final String LOV_QUERY_OUTER_QUERY_END=") obrorexLov ";
    /**
     * WHERE and AND are bare lower-case words with no surrounding spaces, unlike
     * LOV_QUERY_OUTER_QUERY_WHERE_CLAUSE, which already contains " where ". Joined without added
     * spaces they fuse with their neighbours: "a = ?" + "and" + "b = ?" gives "a = ?andb = ?".
     */
    public static final String WHERE = "where";
    public static final String AND = "and";
    /**
     * This is the file name that Hibernate's Configuration.configure() reads from the classpath
     * root when it is given no argument.
     */
    public static final String HIBERNATE_CFG_XML = "hibernate.cfg.xml";
    /**
     * Same text "type" as TYPE and USSD_TYPE, so all three names address the same map entry.
     */
    public static final String LOV_TYPE = "type";
    public static final String LOV_TYPE_STATIC = "SLOV" ;
    public static final String LOV_QUERY = "query";
    public static final String LOV_BINDCOLUMNS = "bindcolumns";
    public static final String LOV_JNDI = "jndi";
    public static final String LOV_REQOBJ = "slovobj";        
    /**
     * A second set of LOV keys, ending in "str", separate from the LOV_FILTER_* and LOV_BIND_*
     * keys above. "filterfieldcolumnstr" and "filtervariableCols" are different strings, so a
     * value written under a key of one set is not found under a key of the other.
     */
    public static final String LOV_QUERY_FILTER_COLUMNS_NAMES="filterfieldcolumnstr";
    public static final String LOV_QUERY_FILTER_COLUMNS_VALUES="filterfieldvalstr";
    public static final String LOV_QUERY_BIND_VARIABLES_DATA_TYPES="bindvariabledatatypestr";
    public static final String LOV_QUERY_BIND_VARIABLES_VALUES="bindvariablevaluestr";
    public static final String LOV_QUERY_BIND_VARIABLES_COLUMN_NAMES="bindvariablecolumnstr";
    public static final String LOV_QUERY_ORDER_BY_COLUMN_NAME="orderbyfieldstr";
    public static final String LOV_QUERY_ORDER_BY_TYPE="orderbypropertystr";

    /**
	 * Framework Service Names
	 */
	public static final String SERVICE_USER_MAINTENANCE="UserMaintenance";
	/**
	 * Service names are mostly upper camel-case, but SERVICE_AUTHORIZATION "authorizationService"
	 * and SERVICE_FRAMEWORK "frameworksService" begin with a lower-case letter. String comparison
	 * is case-sensitive, so each has to be written exactly as it appears here.
	 */
	public static final String SERVICE_AUTHENTICATION="AuthenticationService";
	public static final String SERVICE_GENERATE_REPORTS="GenerateReportService";
	public static final String SERVICE_ROLE_MAINTENANCE ="RoleMaintenanceService";
	public static final String SERVICE_CHANGE_PASSWORD ="ChangePasswordService";
	public static final String SERVICE_SCREEN_MAINTENANCE ="ScreenMaintenanceService";
	public static final String SERVICE_INTERFACE_MAINTENANCE ="InterfaceMaintenance";
	public static final String SERVICE_AUTHORIZATION ="authorizationService";
	public static final String SERVICE_FRAMEWORK ="frameworksService";
	public static final String SERVICE_NOTIFICATION_MAINTENANCE ="NotificationMaintenanceService";
	public static final String SERVICE_PUSH_NOTIFICATION ="NotificationService";
	public static final String SERVICE_FILE ="FileService";
	public static final String SERVICE_AUDIT_LOG ="AuditLogService";
    public static final String FETCH_SECURITY_PARAMS = "FetchSecurityParams";
    public static final String UPDATE_LAST_SUCCESS_LOGIN_SERVICE = "UpdateSuccesLastLoginDetails";
    public static final String LOG_TRANSACTION = "LogTransaction";
    public static final String UPDATE_REQUESTKEY_SERVICE="UpdateRequestKeyService";
    /**
     * Not the same name as SERVICE_USER_MAINTENANCE: "UserMaintenanceService" and
     * "UserMaintenance" are different strings. SERVICE_INTERFACE_MAINTENANCE likewise has no
     * "Service" suffix.
     */
    public static final String APPZUSERMAINTENANCESERV="UserMaintenanceService";
    public static final String APPZSMSGETUSERROLESREQUEST="SMSGetUsrRoleReq";
    public static final String APPZISEXISTSINTFID="isExistInterfaceIdforRoleId";
    public static final String APPZSMSGETSCREENBYFUNID="getScreenByFunId";
    public final static String CATEGORY = "category";
    public final static String DESCRIPTION = "description";
    public static final String TYPE = "type";
    /**
     * SUCCESS, FAILURE and FAIL are three separate lower-case outcome words. "fail" is a prefix of
     * "failure", so startsWith("fail") accepts both, while equals keeps them apart.
     */
    public static final String SUCCESS = "success";
    public static final String ROLEDESCRIPTION = "roleDesc";
    public static final String FAILURE = "failure";
    public static final String FAIL = "fail";
    public static final String KEYS = "keys";
    public static final String USERLOCKED = "userLocked";   
    public static final String USERLOCKEDNO = "N";

	/**
	 * Notification Service Parameters
	 */
	public static final String NOTIFICATION = "notification";
	/**
	 * Same text "params" as REPORT_PARAMS, so one key string appears under two names.
	 */
	public static final String NOTIFICATION_PARAMETERS = "params";
	public static final String TIME = "time";
	public static final String REFNO = "refNo";
	/**
	 * Each platform has a camel-case status key ("androidStatus", "blackBerryStatus", "iosStatus",
	 * "windowsStatus"). Some also have upper-case keys without separators, such as ANDROIDNOTIFKEY
	 * and BB10NOTIFURL. The two naming styles never share a value.
	 */
	public static final String ANDROID_STATUS = "androidStatus" ;
	public static final String ANDROID_NOTIFICATION_KEY = "ANDROIDNOTIFKEY" ;
	public static final String	BLACKBERRY_STATUS="blackBerryStatus";
	public static final String BLACKBERRY10_NOTIFICATION_PWD = "BB10NOTIFPWD" ;
	public static final String	BLACKBERRY10_NOTIFICATION_URL = "BB10NOTIFURL" ;
	public static final String	BLACKBERRY10_NOTIFICATION_APPID = "BB10NOTIFAPPID" ;
	public static final String	IOS_STATUS="iosStatus";
	/**
	 * "P12" is the usual extension of a PKCS#12 keystore file; its path and its password are held
	 * under two separate keys.
	 */
	public static final String IOS_P12_PASSWORD = "IOSP12PWD" ;
	public static final String	IOS_P12_PATH = "IOSP12PATH" ;
	public static final String	WINDOWS_STATUS="windowsStatus";
	public static final String	DEVICE_TYPE="deviceType";
	public static final String DEVICE = "device";
	public static final String MODE_OF_CHANNEL = "channel";

   /**
    * Authentication Messages Elements
    */
	public static final String USERLVL = "userLvl";
	/**
	 * USERDET_EXTERNALIDENTIFIER "extId" and EXTERNALIDENTIFIER "extIdentifier" further down are
	 * different keys, despite their similar names.
	 */
	public static final String USERDET = "userDet";
	public static final String NAME = "name";
	public static final String ID = "id";
	public static final String USERDET_EXTERNALIDENTIFIER = "extId";
	public static final String LASTNPWDNOTTOUSE = "lastNPwdNotToUse";
	// Password Rules Keys and Value
	public static final String MAXLEN = "maxLen";
	public static final String MINLEN = "minLen";
	public static final String MINNUMOFNUM = "minNumOfNum";
	public static final String MINNUMOFSLCLCHAR = "minNumOfSpclChar";
	public static final String MINNUMOFUPPCHAR = "minNumOfUppChar";
	public static final String PWDCHANGEFREQ = "pwdChangeFreq";
	public static final String PWDCHANGECOMCHANNEL = "pwdChangeComChannel";
	public static final String PWDSESSIONTIMEOUT="sessiontimeout"; 
	public static final String NOOFFAILEDCOUNTS = "nooffailedcounts";
	public static final String SERVICE_TYPE_DEFAULT_AUTHORIZATION = "defaultAuthorization";
	public static final String FAILEDCOUNTTIMEOUT = "failCountTimeout";
	public static final String SERVERTOKEN = "serverToken";
	public static final String PASSWORDCOUNT   = "passwordCount";
	public static final String RESTRICTEDSPLCHARS = "restrictSplChar";
	public static final String PWDRSETVALIDATE = "pwdRsetValidate";
	public static final String PWDRSETCOMCHANNEL = "pwdRsetComChannel";
	public static final String PWDRSETACCPTPWD = "pwdRsetAccptPwd";
	/**
	 * Channel values mix styles. BOTH, PMOBILE, PEMAIL and NONE are upper-case words, while the
	 * three combined channels are lower-case with underscores, such as "mobile_and_email". A
	 * case-sensitive comparison made in the wrong style fails.
	 */
	public static final String BOTH = "BOTH";
	public static final String PMOBILE ="PMOBILE";
	public static final String PEMAIL = "PEMAIL";
	public static final String PEMAIL_AND_PNOTIFICATION = "email_and_notification";
	public static final String PMOBILE_AND_PEMAIL = "mobile_and_email";
	public static final String PMOBILE_AND_PNOTIFICATION = "mobile_and_notification";
	public static final String NONE = "NONE";
	
	public static final String TXNLOGREQ = "transactionLogRequest";
	
	/**
	 * There are three differently spelled channel keys: "passwordCommChannel" here,
	 * PWDCHANGECOMCHANNEL "pwdChangeComChannel" and PASSWORD_COMM_CHANNEL
	 * "passwordCommunicationChannel". None of them can stand in for another.
	 */
	public static final String PWDCOMCHANNEL="passwordCommChannel";
   
    /**
	 * Interface Maintenance Keys
	 */
    public static final String APPZCREATEINFMASTERRESPONSE="obrorexCreateIntfMasterResponse";
    /**
     * Each interface-master request and response pair differs only in its final "Request" or
     * "Response", and each builds on the matching interface ID: "obrorexUpdateIntfMaster" becomes
     * "obrorexUpdateIntfMasterResponse".
     */
    public static final String APPZUPDATEINFMASTERRESPONSE="obrorexUpdateIntfMasterResponse";
    public static final String APPZDELETEINFMASTERRESPONSE="obrorexDeleteIntfMasterResponse";
    public static final String APPZSEARCHINFMASTERRESPONSE="obrorexSearchIntfMasterResponse";
    public static final String APPZCREATEINFMASTERREQUEST = "obrorexCreateIntfMasterRequest";
    public static final String APPZUPDATEINFMASTERREQUEST = "obrorexUpdateIntfMasterRequest";
    public static final String APPZDELETEINFMASTERREQUEST = "obrorexDeleteIntfMasterRequest";
    public static final String APPZSEARCHINFMASTERREQUEST = "obrorexSearchIntfMasterRequest";
    public static final String FETCH_USER_SESSION_REQUEST="obrorexFetchUserSessionRequest";
    public static final String APPZCLEARUSERSESSIONREQUEST="obrorexClearUserSessionRequest";
    public static final String APPZILLONGETREQRESPREQUEST="obrorexGetReqRespRequest";
    public static final String APPZILLONLOGINREPORTREQUEST = "obrorexLoginReportRequest";
    public static final String APPZILLONLOGINREPORTRESPONSE = "obrorexLoginReportResponse";
    public static final String APPZILLONAPPUSAGEREPORTREQUEST = "obrorexAppUsageReportRequest";
    public static final String APPZILLONAPPUSAGEREPORTRESPONSE = "obrorexAppUsageReportResponse";
    public static final String APPZILLONSEARCHTXNLOGGINGRESPONSE = "obrorexSearchTxnLoggingResponse";
    public static final String APPZILLONSEARCHTXNLOGGINGREQUEST = "obrorexSearchTxnLoggingRequest";
    public static final String APPZILLONCREATESCREENREQUEST = "obrorexCreateScreenRequest";
    public static final String APPZILLONCREATESCREENRESPONSE = "obrorexCreateScreenResponse";
    public static final String APPZILLONUPDATESCREENREQUEST = "obrorexUpdateScreenRequest";
    public static final String APPZILLONUPDATESCREENRESPONSE = "obrorexUpdateScreenResponse";
    public static final String APPZILLONDELETESCREENREQUEST = "obrorexDeleteScreenRequest";
    public static final String APPZILLONDELETESCREENRESPONSE = "obrorexDeleteScreenResponse";
    public static final String APPZILLONSEARCHSCREENREQUEST = "obrorexSearchScreenRequest";
    public static final String APPZILLONSEARCHSCREENRESPONSE = "obrorexSearchScreenResponse";
    
    /**
     * These values start with upper-case "Obrorex", while interface IDs start with lower-case
     * "obrorex", so the two never collide under exact comparison. SERVICE_TYPE_LOGOUT,
     * SERVICE_TYPE_CLEAR_SESSION, SERVICE_TYPE_INVALIDATE_OTP and
     * SERVICE_TYPE_FETCH_SEQUENCE_VALUE also use the upper-case form.
     */
    public static final String UPDATELSTFLRLGNSERVICE = "ObrorexUpdateFailureLastLoginDetails";
    public static final String UNLOCK_UPDATE_FAIL_COUNT = "ObrorexUnlockUpdateFailCount";
    
    public static final String LOCKUSER = "ObrorexLockUser";
    public static final String FAILURE_ATTEMPTS_LEFT = "attemptsLeft";
   
    
    public static  final String APPZILLONGETREQRESPRESPONSE="obrorexGetReqRespResponse";
    public static  final String APPZILLONUPDATEJOBDETAILREQUEST="obrorexUpdateJobDetailRequest";
    public static  final String APPZILLONUPDATEJOBDETAILRESPONSE="obrorexUpdateJobDetailResponse";
	public static  final String APPZILLONJOBDETAILSRESPONSE="obrorexJobDetailsResponse";
	public static  final String APPZILLONJOBDETAILRESPONSE="obrorexJobDetailResponse";
	public static  final String APPZILLONJOBEXPRESSIONRESPONSE="obrorexJobExpressionResponse";
    
    /**
     * This pair adds "Request" and "Response" to INTERFACE_ID_AUDIT_LOG "obrorexAuditLog".
     */
    public static final String OBROREX_AUDITLOG_REQUEST = "obrorexAuditLogRequest";
    public static final String OBROREX_AUDITLOG_RESPONSE = "obrorexAuditLogResponse";
    
    public static final String SCREENDESCRIPTION    = "screenDesc";
    public static final String DBPIN = "dbpin";
    /**
     * A java.text.SimpleDateFormat pattern. "yyyy" is the calendar year, "MM" the two-digit month
     * and "dd" the day of month, so a four-digit year gives ten characters with two hyphens.
     * Upper-case "YYYY" would mean week year, and lower-case "mm" would mean minutes.
     */
    public static final String OBROREX_DATE_FORMAT = "yyyy-MM-dd";
     
     
    /**
	 * Notification Interface Keys
	 */
    public static final String NOTIFICATION_OS_VERSION = "osVersion";
    /**
     * Single and multiple forms do not follow one rule: "groupId" pairs with "groupIds", but
     * "regId" pairs with "nfRegIds". The plural key cannot always be built by appending "s".
     */
    public static final String NOTIFICATION_GROUP_ID = "groupId";
    public static final String NOTIFICATION_GROUP_ID_MULTIPLE = "groupIds";
    public static final String NOTIFICATION_OS_ID = "osId";
    public static final String NOTIFICATION_REGISTRATION_ID = "regId";
    public static final String NOTIFICATION_REGISTRATION_IDS_MULTIPLE = "nfRegIds";
    public static final String NOTIFICATION_DEVICE_NAME = "deviceName";
	/*
	 * =====================================================================================
	 * ===
	 * View Name/Screen ID , Interface Name/InterfaceID, Operation performed Keys 
	 * =====================================================================================
	 * ===
	 */
         /**
	 * ADD COMMON USER DETAILS KEYS
	 */
   public static final String ADDR1 = "addr1";
   /**
    * EML1 and EML2 hold "email1" and "email2", and PHNO1 and PHNO2 hold "phone1" and "phone2".
    * USER_PHONE1 further down repeats "phone1", so both names address the same entry.
    */
   public static final String ADDR2 = "addr2";
   public static final String ADDR3 = "addr3";
   public static final String ADDR4 = "addr4";
   public static final String EML1 = "email1";
   public static final String EML2 = "email2";
   public static final String PHNO1 = "phone1";
   public static final String PHNO2 = "phone2";
   public final static String DATE = "date";
   public final static String NOOFLOGINS = "noOfLogins";
   public final static String DATE_OF_BIRTH = "dateOfBirth";
   public final static String LOGINTIME = "loginTime";
   public final static String LAST_REQUEST_TIME = "lastRequestTime";
   public final static String LOGINSTATUS = "loginStatus";
   public final static String CREATETS    = "createTs";
   public final static String PIN_CHANGE_TS    = "pinChangeTs";
   public final static String USER_LOCK_TS    = "userLockTs";
   public static final String CREATEUSERID = "createUserId"; 
   public static final String REQUESTHEADER = "requestHeader";
   public static final String VERSIONNO = "versionNo";
   public static final String USERNAME = "userName";
   public static final String CREATE = "create";
   public static final String UPDATE = "update";
   public static final String CANPROCEED = "canProceed";
   public static final String LAST_LOGIN = "lastLogin";
   public final static String HASHKEY1 = "hashKey1";
   public final static String HASHKEY2 = "hashKey2"; 
   public final static String SYSDATE = "sysDate";  
   public final static String ROLEID = "roleId";
   public final static String EXTERNALIDENTIFIER = "extIdentifier";
   public final static String MOBILE_NUMBER = "mobileNum";
   public final static String USER_LANAGUAGE = "language";
   public final static String USER_PHONE1 = "phone1";
   
 	/**************************************************************
	 *              View Name/Screen ID                           *
	 * =====================================================================================
	 */
    public static final String APPZILLONSIMULATOR="SIMULATOR";
    public static final String WEB="WEB";
    
	/**
	 * View Name/Screen ID  Keys
	 */
	public static final String PIN = "pwd";
	public static final String NEWPASSWORD="newPassword";
	public static final String OLDPASSWORD="oldPassword";
	/**
	 * TRUE and FALSE are the strings "Y" and "N", not booleans. Boolean.parseBoolean("Y") returns
	 * false, so the standard parser turns both of them into false. BOOLEAN_TRUE and BOOLEAN_FALSE
	 * at the end of the interface hold real booleans.
	 */
	public static final String TRUE="Y";
	public static final String FALSE="N";	

	/**************************************************************
	 *              Interface Name/InterfaceID                    *
	 * =====================================================================================
	 */
	/**
	 * Interfaces Name/InterfaceID Keys
	 */
	 public static final String CHANGEPASSWORDREQUEST = "changePasswordRequest";  
	 
	 /**
	  * User-operation root names put "Request" or "Response" after the interface ID:
	  * INTERFACE_ID_USER_REGISTER "obrorexUserRegistration" goes with
	  * "obrorexUserRegistrationRequest" two lines below.
	  */
	 public static final String OBROREX_ROOT_CREATE_USER_REQ = "obrorexCreateUserRequest";
	 public static final String OBROREX_ROOT_CREATE_USER_RES = "obrorexCreateUserResponse";
	 public static final String OBROREX_ROOT_REGISTER_USER_REQ = "obrorexUserRegistrationRequest";
	 public static final String OBROREX_ROOT_REGISTER_USER_RES = "obrorexUserRegistrationResponse";
	 public static final String OBROREX_USER_AUTHENTICATION_REQ = "obrorexUserAuthorizationRequest";
	 public static final String OBROREX_USER_AUTHENTICATION_RES = "obrorexUserAuthorizationResponse";
	 public static final String REGISTER = "register";
	 public static final String OBROREX_ROOT_ROLES = "roles";
	 public static final String OBROREX_ROOT_CURRENT_PIN = "currentPin";
	 /**
	  * "Devices" begins with a capital letter, unlike the other keys around it, so "devices" would
	  * be a separate key.
	  */
	 public static final String OBROREX_ROOT_DEVICES = "Devices";
	 /**
	  * Same text "update" as UPDATE and LDAP_CONSTANTS_UPDATE.
	  */
	 public static final String OBROREX_ROOT_UPDATE = "update";
	 public static final String OBROREX_ROOT_SEARCH_USR_ROLE_REQ = "obrorexSearchUserRoleRequest";
	 public static final String OBROREX_ROOT_USR_ROLE_RES = "obrorexSearchUserRoleResponse";
	 public static final String OBROREX_ROOT_DEL_USR_REQ = "obrorexDeleteUserRequest";
	 public static final String OBROREX_ROOT_DEL_USR_RES = "obrorexDeleteUserResponse";
	 /**
	  * "en" is the ISO 639-1 code for English, which that standard writes in lower case.
	  */
	 public static final String OBROREX_ROOT_LNGEN = "en";
	 /**
	  * "emailid" equals MAIL_CONSTANTS_EMAIL_ID but not BEACON_USER_EMAILID "emailId", which
	  * differs by one capital letter.
	  */
	 public static final String OBROREX_ROOT_EMAILID = "emailid";
	 public static final String OBROREX_ROOT_MAIL_TYPE = "MAIL";
	 public static final String OBROREX_ROOT_LOGIN_REQUEST = "loginRequest";
	 public static final String OBROREX_ROOT_USR_STATUS = "userStatus";
	 public static final String OBROREX_ROOT_USER_EMAILID_REQ = "obrorexUserEmailIdReq";
	 public static final String OBROREX_ROOT_GET_ROLE_BY_APP_USERID_RES = "obrorexGetRolesByAppIDUserIDResponse";
	 public static final String OBROREX_ROOT_GET_ROLE_BY_APP_USERID_REQ= "obrorexGetRolesByAppIDUserIDRequest";
	 public static final String OBROREX_ROOT_GET_ROLE_BY_APPID_REQ= "obrorexGetRolesByAppIDRequest";
	 public static final String OBROREX_ROOT_GET_ROLE_BY_APPID_RES= "obrorexGetRolesByAppIDResponse";
	 public static final String OBROREX_ROOT_PWD_RESET_REQ = "obrorexPasswordResetRequest";
	 
	 /**
	  * Forgot-password and password-reset have separate root names: "obrorexForgotPasswordRequest"
	  * and "obrorexPasswordResetRequest" share no common prefix beyond "obrorex".
	  */
	 public static final String OBROREX_FORGOT_PWD_RESET_REQ = "obrorexForgotPasswordRequest";
	 public static final String OBROREX_FORGOT_PWD_RESET_RES = "obrorexForgotPasswordResponse"; 
	 
	 public static final String OBROREX_ROOT_PWD_RESET_RES = "obrorexPasswordResetResponse";
	 public static final String OBROREX_ROOT_UNLOCK_USR_REQ = "obrorexUnlockUserRequest";
	 public static final String OBROREX_ROOT_UNLOCK_USR_RES = "obrorexUnlockUserResponse";
	 public static final String OBROREX_ROOT_GET_ALL_USR_ROLE_RES = "obrorexGetAllUserRoleResponse";
	 public static final String OBROREX_ROOT_CREATE_PWD_RULES_RES = "obrorexCreatePasswordRulesResponse";
	 public static final String OBROREX_ROOT_DEL_PWD_RULES_REQ = "obrorexDeletePasswordRulesRequest";
	 public static final String OBROREX_ROOT_GET_PWD_RULES_REQ= "obrorexGetPasswordRulesRequest";
	 public static final String OBROREX_ROOT_CREATE_PWD_RULES_REQ = "obrorexCreatePasswordRulesRequest";
	 public static final String OBROREX_ROOT_DEL_PWD_RULES_RES = "obrorexDeletePasswordRulesResponse";
	 public static final String OBROREX_ROOT_GET_ALL_USR_DETAIL_RES = "obrorexGetAllUserDetailsResponse";
	 public static final String OBROREX_ROOT_GET_PWD_RULES_RES ="obrorexGetPasswordRulesResponse";
	 public static final String OBROREX_ROOT_GET_USR_REQ ="obrorexGetUserRequest";
	 public static final String OBROREX_ROOT_UPDATE_USR_REQ = "obrorexUpdateUserRequest";
	 public static final String OBROREX_ROOT_UPDATE_USR_RES = "obrorexUpdateUserResponse";
	 public static final String OBROREX_ROOT_UPDATE_SECURITYRULES_REQ = "obrorexUpdatePasswordRulesRequest";
	 public static final String OBROREX_ROOT_UPDATE_SECURITYRULES_RES = "obrorexUpdatePasswordRulesResponse";
	 public static final String OBROREX_ROOT_PUSH_NOTIFICATIONS_REQ= "obrorexPushNotificationRequest";
	 public static final String OBROREX_ROOT_PUSH_NOTIFICATION_RESP= "obrorexPushNotificationResponse";
	 public static final String OBROREX_ROOT_SMS_AUDIT_LOG_HANDLER = "smsAuditLogHandler";
	
	 /**
	  * Same text as BEAN_SMS_USER_PROFILE_HANDLER, so the two names hold one string.
	  */
	 public static final String OBROREX_ROOT_SMS_USER_PROFILE_HANDLER = "smsUserProfileHandler";
	 public static final String OBROREX_ROOT_SMS_SCREEN_HANDLER = "smsScreenHandler";
	 public static final String OBROREX_ROOT_SMS_REPORT_HANDLER = "smsReportHandler";
	 
	 /**
	  * Like "loginRequest" and "loginResponse", these root names have no "obrorex" prefix.
	  */
	 public static final String OBROREX_ROOT_SMS_VAL_PWD_REQ = "validatePasswordRequest";
	 public static final String OBROREX_ROOT_SMS_VAL_PWD_RES = "validatePasswordResponse";
	 
	 /**
	  * Pairs with OBROREX_ROOT_LOGIN_REQUEST "loginRequest"; only the final word differs.
	  */
	 public static final String OBROREX_ROOT_LOGIN_RES="loginResponse";
	 
	 	/**
	 * Interface ID Keys
	 */
    public static final String OBROREX_ROOT_CANPROCEED = "canProceed";
	/**
	 * Upper-case keys here, unlike the camel-case keys elsewhere. OBROREX_ROOT_DESCRIPTION
	 * shares its value with DESCRIPTIONNODE.
	 */
	public static final String OBROREX_ROOT_INTERFACE_ID = "INTERFACE_ID";
	public static final String OBROREX_ROOT_DESCRIPTION = "DESCRIPTION";
	/**
	 * "appid" is entirely lower-case, unlike MESSAGE_HEADER_APP_ID "appId" and AUTH_APP_ID
	 * "AppId". The three are different keys.
	 */
	public static final String OBROREX_ROOT_APPID = "appid";
	
	 

	/**
	 * REPORT Keys
	 */
    public static final String REPORT_DATA="reportData";
    public static final String REPORT_DETAILS="reportDetails";
    public static final String REPORT_TYPE="reportType";
    public static final String REPORT_FILE_TYPE="fileType";
    public static final String REPORT_URL="url";
    public static final String REPORT_ENCODED="encoded";
    /**
     * Suffixes for the source and compiled forms of a report: a base name "r" gives
     * "r_jasper.jrxml" and "r_jasper.jasper". JasperReports compiles a .jrxml design into a
     * .jasper file, so the two names differ only in the extension after the shared "_jasper".
     */
    public static final String REPORT_JRXML_FILE_EXT="_jasper.jrxml";
    public static final String REPORT_JASPER_FILE_EXT="_jasper.jasper";
    public static final String REPORT_PDF_FILE_EXT=".pdf";
    /**
     * REPORT_PDF_FILE, REPORT_XLSX, REPORT_XLS and REPORT_HTML are bare format names, while the
     * *_EXT constants include the dot. Appending to a base name "r" gives "rpdf" with the bare
     * form and "r.pdf" with the _EXT form. "xls" is a prefix of "xlsx", so startsWith("xls") or
     * contains("xls") also accepts "xlsx".
     */
    public static final String REPORT_PDF_FILE = "pdf";
    public static final String REPORT_XLSX="xlsx";
    public static final String REPORT_XLS="xls";
	public static final String REPORT_XLSX_EXT=".xlsx";
	public static final String REPORT_XLS_EXT=".xls";
	public static final String REPORT_HTML="html";
	public static final String REPORT_HTML_EXT=".html";
	public static final String REPORT_FILE="file";
	public static final String REPORT_FILENAME="fileName";
	public static final String ERROR = "error";
	public static final String REPORT_DOWNLOAD_FILE_PATH = "downloadFilePath";
	public static final String FILE_CONTENT = "fileContents";
	public static final String PDFREPORT_CONSTANTS_FILE_NAME = "PDFReport";
	public static final String REPORT_PARAMS = "params";
	/**
	 * Uses the upper-case, separator-free style of keys such as SERVICETIMEOUT and KEYSTOREPATH,
	 * not the camel-case style of the report keys around it.
	 */
	public static final String REPORT_JRXML_PATH = "REPORTJRXMLPATH";
	
	/**************************************************************
	 *            Operation performed keys                        *
	 * =====================================================================================
	 */
	
	public static final String SERVICE_TYPE_VALIDATE_SESSION ="ValidateSession"; 	
	/**
	 * These two session service types start with neither "Obrorex" nor "obrorex", unlike
	 * SERVICE_TYPE_LOGOUT and SERVICE_TYPE_CLEAR_SESSION.
	 */
	public static final String SERVICE_TYPE_CREATE_UPDATE_SESSION ="CreateUpdateSession"; 
	public static final String NO_DESCRIPTION= "No description";
	public static final String NO_RECORD_FOUND = "No record found";

	public static final String BEAN_SMS_SESSION_MANAGER = "sesssionManagerBean";
	public static final String BEAN_SMS_SESSION_HANDLER = "sesssionHandlerBean";
	public static final String BEAN_SMS_AUTHENTICATION_HANDLER = "smsLoginLogoutRequestHandler";
	public static final String BEAN_SMS_CHANGE_PASSWORD_HANDLER = "smsChangePasswordHandler";
	public static final String BEAN_SMS_DECRYPT_HANDLER = "smsDecryptHandler";
	public static final String BEAN_SMS_AUTHORIZATION_HANDLER = "smsAuthorizationHandler";
	public static final String BEAN_SMS_ROLE_PROFILE_HANDLER = "smsRoleProfileHandler";
	public static final String BEAN_SMS_USER_PROFILE_HANDLER = "smsUserProfileHandler";
	
	public static final String APPZDBFETCHLOVREQUEST = "fetchLOVReq";
	public static final String APPZJMSRESPUPDATEREQUEST = "JMSRespUpdateReq";
	public static final String APPZJMSREQINSERTREQUEST = "JMSReqInsertReq";
	/**
	 * Of the four request names in this group, only this one starts with "obrorex"; "fetchLOVReq",
	 * "JMSRespUpdateReq" and "JMSReqInsertReq" do not.
	 */
	public static final String APPZGETJMSSTATUS = "obrorexGetJMSStatus";
	
	public static final String SERVICE_TYPE_LOGOUT="ObrorexLogout";
	/**
	 * Logout Operation
	 */
	public static final String SERVICE_TYPE_CLEAR_SESSION = "ObrorexClearSession";
	
	/***
	 * MAIL Constants Service
	 */
	public static final String MAIL_URL_SEPARATOR_DOUBLE_SLASH ="//";
	public static final String MAIL_URL_SEPARATOR_COLON =":";
	public static final String MAIL_URL_CONSTANTS_USER_NAME = "&username=";
	public static final String MAIL_URL_CONSTANTS_PASSWORD = "&password=";
	/**
	 * These pieces join in a fixed order. "//" and ":" are the usual URL separators before a host
	 * and a port. This "?to=" is the only piece that starts with "?", so it opens the query and
	 * comes before the others, each of which starts with "&". A value containing "&", "=" or "?"
	 * has to be percent-encoded, or it is read as part of the URL structure.
	 */
	public static final String MAIL_URL_CONSTANTS_TO = "?to=";
	public static final String MAIL_URL_CONSTANTS_FROM = "&from=";
	public static final String MAIL_URL_CONSTANTS_SUBJECT = "&subject=";
	public static final String MAIL_URL_CONSTANTS_CC = "&CC=";
	public static final String MAIL_URL_CONSTANTS_BCC = "&bCC=";
	/**
	 * MAIL_CONSTANTS_CC "CC" and MAIL_CONSTANTS_BCC "BCC" are upper-case, while the URL parameter
	 * names are "CC" and "bCC". The BCC parameter name therefore does not equal MAIL_CONSTANTS_BCC
	 * under a case-sensitive comparison.
	 */
	public static final String MAIL_CONSTANTS_CC = "CC";
	public static final String MAIL_CONSTANTS_BCC = "BCC";
	/**
	 * Each prefix ends in "_", so an appended suffix stays separated: "PasswordReset_" + "en"
	 * gives "PasswordReset_en". "CreateUser_" is not a prefix of "CreateUserWithPwd_", because the
	 * underscore in the first comes right after "User".
	 */
	public static final String MAIL_CONSTANTS_FILE_NAME_PREFIX_CREATE_USER = "CreateUser_" ;
	public static final String MAIL_CONSTANTS_FILE_NAME_PREFIX_REGISTER_USER = "RegisterUser_" ;
	public static final String MAIL_CONSTANTS_FILE_NAME_PREFIX_CREATE_WITH_PWD_USER = "CreateUserWithPwd_" ;
	public static final String MAIL_CONSTANTS_FILE_NAME_PREFIX_PASSWORD_RESET = "PasswordReset_" ;
	public static final String MAIL_CONSTANTS_FILE_NAME_PREFIX_FORGOT_PASSWORD = "ForgotPassword_" ;
	public static final String MAIL_CONSTANTS_FILE_NAME_PREFIX_CHANGE_PASSWORD = "ChangePassword_" ;
	public static final String MAIL_CONSTANTS_SUBJECT = "subject";
	/**
	 * The mail body key is a plain "body", while the SMS and notification bodies further down use
	 * "smsMessage" and "notificationMessage".
	 */
	public static final String MAIL_CONSTANTS_BODY = "body";
	public static final String MAIL_CONSTANTS_PASSWORD = "password";
	public static final String MAIL_CONSTANTS_EMAIL_ID = "emailid";
	/**
	 * Every marker starts with "$" and has no other "$", and none is a prefix of another, here or
	 * among the SMS_TEMP_* markers. Replacing them one after another, in any order, therefore
	 * cannot clip a longer marker. String.replace matches them literally; with replaceAll, "$" is
	 * a regex end anchor, so they need Pattern.quote.
	 */
	public static final String MAIL_FILLER_USERID = "$userid";
	public static final String MAIL_FILLER_USER_NAME = "$username";
	public static final String MAIL_FILLER_USER_PASSWORD = "$userpassword";
	public static final String MAIL_FILLER_CREATED_DATE = "$createdtime";
	public static final String MAIL_FILLER_CREATED_BY = "$createdby";
	public static final String MAIL_FILLER_VALID_FOR = "$validfor";
	
	/**
	 * SMS Constants
	 */
	public static final String SMS_CONSTANTS_BODY = "smsMessage";
	
	/**
	 * Notification Constants
	 */
	public static final String NOTIFICATION_CONSTANTS_BODY = "notificationMessage"; 
	public static final String EXTERNAL_SERVICE_INTEFACE_TYPE_CACHE = "CACHE";
	public static final String EXTERNAL_SERVICE_IMPL_BEAN_ID_CACHE = "camelCacheClient";
	
	/**
	 * LDAP Service
	 */
	public static final String LDAP_TEMPLATE = "_ldapTemplate";
	/**
	 * "objectClass" is the LDAP attribute that lists an entry's object classes, written in this
	 * camel-case form by the LDAP standard. LDAP_TEMPLATE starts with "_", like JNDI_TEMPLATE and
	 * BEAN_APPEND_SERVICE, so "x" + "_ldapTemplate" gives "x_ldapTemplate".
	 */
	public static final String LDAP_CONSTANTS_OBJECTCLASS = "objectClass";
	public static final String LDAP_CONSTANTS_SCOPE  = "scope";
	/**
	 * Ends in ":", so the rest of the endpoint URI is appended directly after it. "spring-ldap" is
	 * the scheme of Apache Camel's Spring LDAP component.
	 */
	public static final String LDAP_SPRING_URI_PREFIX  = "spring-ldap:";
	public static final String LDAP_CONSTANTS_OPERATION = "operation";
	public static final String LDAP_CONSTANTS_ADD = "add";
	public static final String LDAP_CONSTANTS_UPDATE = "update";
	public static final String LDAP_CONSTANTS_DELETE = "delete";
	public static final String LDAP_CONSTANTS_SEARCH = "search";
	public static final String LDAP_CONSTANTS_DN = "dn";
	/**
	 * The three attribute-change keys are named after the three modification kinds of an LDAP
	 * modify operation: add, replace and delete.
	 */
	public static final String LDAP_CONSTANTS_ADD_ATTRIBUTES = "addAttributes";
	public static final String LDAP_CONSTANTS_REPLACE_ATTRIBUTES = "replaceAttributes";
	public static final String LDAP_CONSTANTS_DELETE_ATTRIBUTES = "deleteAttributes";
	public static final String LDAP_CONSTANTS_FILTER = "filter";
	public static final String LDAP_CONSTANTS_ATTRIBUTES = "attributes";
	public static final String LDAP_CONSTANTS_OBJECT_CLASSES = "objectClasses";
	
	// HTTP CALL TYPES
	public static final String HTTP_CALL_TYPE_POST = "POST";
	public static final String HTTP_CALL_TYPE_GET = "GET";
	public static final String HTTP_CALL_TYPE_PUT = "PUT";
	public static final String HTTP_CALL_TYPE_DELETE = "DELETE";
	/**
	 * Starts with "?", so it opens the query part of a URI and fits only a URI that has no query
	 * yet. The timeout value is appended directly after "=".
	 */
	public static final String HTTP_APPEND_TIMEOUT="?httpClient.soTimeout=";
    
	
	//For https ended services
	public static final String KEY_STORE_PATH = "KEYSTOREPATH"; 
	/**
	 * KEYSTOREPATH, KEYSTOREPWD, TRUSTSTOREPATH and TRUSTSTOREPWD are upper-case key names. The
	 * four javax.net.ssl.* values that follow are the JVM system property names.
	 */
	public static final String KEY_STORE_PASSWORD = "KEYSTOREPWD"; 
	public static final String TRUST_STORE_PATH = "TRUSTSTOREPATH"; 
	public static final String TRUST_STORE_PASSWORD = "TRUSTSTOREPWD";
	/**
	 * These are the standard JSSE system properties. The default SSLContext reads them when it is
	 * first created, so setting them later with System.setProperty does not change an already
	 * initialized default context.
	 */
	public static final String SYSTEM_PROPERTY_SSL_TRUST_STORE = "javax.net.ssl.trustStore";
	public static final String SYSTEM_PROPERTY_SSL_TRUST_STORE_PASSWORD = "javax.net.ssl.trustStorePassword";
	public static final String SYSTEM_PROPERTY_SSL_KEY_STORE = "javax.net.ssl.keyStore";
	public static final String SYSTEM_PROPERTY_SSL_KEY_STORE_PASSWORD = "javax.net.ssl.keyStorePassword";
	/**
	 * In Camel URIs, "#sslContextParameters" refers to a registry bean by that name. The fragment
	 * has no leading separator, so AMD or "?" has to come before it.
	 */
	public static final String SSL_CONTEXT_PARAMETERS = "sslContextParameters=#sslContextParameters"; //the suffix for httpS connection urls
	public static final String AMD = "&"; 
	public static final String SOAP_VERSION_SOAP12 = "SOAP12";
	/**
	 * The SOAP 1.2 fragment refers to "#messageFactory12", and the SOAP 1.1 fragment to
	 * "#messageFactory11". Both end in "timeout=", so the value is appended right after them.
	 * Neither starts with "&", and SOAP_URL_SOAP_ACTION has no leading separator either.
	 */
	public static final String SOAP_URL_MSG_FACTORY2_TIMEOUT =  "messageFactory=#messageFactory12&timeout="; 
	public static final String SOAP_URL_MSG_FACTORY1_TIMEOUT =  "messageFactory=#messageFactory11&timeout=";
	public static final String SOAP_URL_SOAP_ACTION =  "soapAction=";
	
	/*
	 * EJB
	 */
	public static final String EJB_SERIALIZABLE_OBJECT_TYPE = "serializableJavaObject";
	
	/**
	 * "reqpayload" is all lower-case, while its neighbours are camel-case, such as "reqType" and
	 * "respQueue".
	 */
	public static final String JMS_REQ_PAYLOAD="reqpayload";
	public static final String JMS_REQ_TYPE="reqType";
	public static final String JMS_REQ_QUEUE="reqQueue";
	public static final String JMS_RESP_QUEUE="respQueue";
	public static final String JMS_RESP_TYPE="respType";
	public static final String JMS_RESP_MSG="respMsg";
	public static final String JMS_MSG_CORRELATION_ID="msgCorrelationID";
	/**
	 * Starts with "?" and already holds two options joined by "&". The "&"-prefixed pieces that
	 * follow go after it: appending JMS_APPEND_MSG_TYPE and JMS_MSG_TYPE_TEXT gives
	 * "?exchangePattern=InOnly&disableReplyTo=true&jmsMessageType=Text".
	 */
	public static final String JMS_DEFAULT_APPENDER="?exchangePattern=InOnly&disableReplyTo=true";
	/**
	 * The five type values below are the names Camel's JMS component uses for jmsMessageType:
	 * Object, Bytes, Stream, Map and Text.
	 */
	public static final String JMS_APPEND_MSG_TYPE="&jmsMessageType=";
	public static final String JMS_MSG_TYPE_OBJECT="Object";
	public static final String JMS_MSG_TYPE_BYTES="Bytes";
	public static final String JMS_MSG_TYPE_STREAM="Stream";
	public static final String JMS_MSG_TYPE_MAP="Map";
	public static final String JMS_MSG_TYPE_TEXT="Text";
	public static final String JMS_CAMEL_QUEUE_RESOLVER = "camelJMSQueueResolver";
	public static final String JMS_CAMEL_CONFIGURATION = "jmsConfiguration";
	public static final String JMS_CAMEL_COMPONENT = "jmsComponent";
	public static final String JMS_CAMEL_JNDI_RESOLVER = "jndiDestinationResolver";
	/**
	 * "requestTimeout=" has no leading "&" or "?", unlike the reply-to, user and password
	 * fragments after it, so a separator has to be placed before it.
	 */
	public static final String JMS_APPEND_TIMEOUT ="requestTimeout=";
	public static final String JMS_APPEND_AND_REPLY_Q = "&replyTo=";
	public static final String JMS_APPEND_AND_USER = "&username=";
	public static final String JMS_APPEND_AND_PASS = "&password=";
	public static final String JMS_CONNECTIONFACTORY = "jms/RemoteConnectionFactory";
	/**
	 * These two values are the standard JNDI environment keys, equal to
	 * javax.naming.Context.SECURITY_PRINCIPAL and Context.SECURITY_CREDENTIALS.
	 */
	public static final String JMS_JAVA_NAMING_SEC_PRINCIPAL = "java.naming.security.principal";
	public static final String JMS_JAVA_NAMING_SEC_CREDENTIALS = "java.naming.security.credentials";
	public static final String JMS_MSG_ID = "msgId";
	/**
	 * These two and SERVICES_DEFAULT_TIMEOUT_TIME are the only int constants here. An Integer 1
	 * never equals the String "1" of ONE_STRING_FORMAT, so comparing the two needs a conversion
	 * first.
	 */
	public static final int JMS_STATUS_SUCCESS=1;
	public static final int JMS_STATUS_PENDING=0;
	
	/*
	 * XML
	 */
	public static final String XML = "XML";

	public static final String FILE_SIZE_EXCEED = "File too Large";
	
	/**
	 * "authRequest" and "authResponse" are separate from AUTHORIZATION_REQUEST
	 * "authorizationRequest" and AUTHORIZATION_RESPONSE "authorizationResponse".
	 */
	public static final String AUTHREQUEST="authRequest";
	public static final String AUTHRESPONSE="authResponse";
	
	/**
	 * A Java identifier cannot begin with a digit, so these names start with "_" in order to hold
	 * values that begin with "000". The values themselves contain no underscore.
	 */
	public static final String _000NEW = "000NEW";
	public static final String _000LOGIN = "000LOGIN";
	public static final String AUTHORIZATION_STATUS = "authStatus";
	/*
	 * Loggers 
	 */
	public static final String LOGGER_FRAMEWORKS =  "com.obdatro.obrorex.rest";
	public static final String LOGGER_SMS		 =  "com.obdatro.obrorex.rest";
	public static final String LOGGER_NOTIFICATION =  "com.obdatro.obrorex.rest";
	public static final String LOGGER_RESTFULL_SERVICES =  "com.obdatro.obrorex.rest";
	public static final String LOGGER_DOMAIN = "com.obdatro.obrorex.rest";
	
	/**
	 * Most prefixes end in "=> " with a trailing space. LOGGER_PREFIX_FRAMEWORKS and
	 * LOGGER_PREFIX_SCHEDULTER end in "=>" without one, so text appended directly after them
	 * starts with no gap.
	 */
	public static final String LOGGER_PREFIX_FRAMEWORKS = "[FrameworkServices] =>";
	public static final String LOGGER_PREFIX_DOMAIN  = "[Domain] => "; 
	public static final String LOGGER_PREFIX_SMS	 = "[SMS] => " ;
	public static final String LOGGER_PREFIX_NOTIFICAITON = "[Notifications] => "; 
	public static final String LOGGER_PREFIX_SERVICES_ROUTER = "[RequestDispatcher] => ";
	public static final String LOGGER_PREFIX_RESTFULL = "[RESTFull Services] => "; 
	
	/*
	 * Services Name
	 */
	public static final String SERVICES_BEAN_EJB ="EJBService";
	public static final String SERVICES_BEAN_HTTP="HTTPService";
	public static final String SERVICES_BEAN_ISO="ISO8583Service";
	public static final String SERVICES_BEAN_JMS="JMSService";
    /**
     * An int, unlike DEFAULT_TIMEOUT, which holds only the key name "SERVICETIMEOUT". No unit is
     * stated for the number.
     */
    public static final int SERVICES_DEFAULT_TIMEOUT_TIME = 120 ;
	
	/*
	 * ISO8583 applied Constants
	 */
    public static final String ISO8583_RESPONSE_NODE ="Response";
    /**
     * ISO 8583 is the card-transaction message standard. These capitalized node names differ from
     * USSDREQUEST "REQUEST" and USSDRESPONSE "RESPONSE", which are upper-case.
     */
    public static final String ISO8583_REQUEST_NODE ="Request";
    public static final String ISO_SIGN_ON = "signOn";
	public static final String ALL="all" ;
	
	/*
	 * Device Management
	 */
	
	public static final String DELETE_DEVICE_REQUEST = "obrorexDeleteDeviceRequest" ;
	/**
	 * Device, group and notification-app root names add "Request" or "Response" to the interface
	 * ID: INTERFACE_ID_CREATE_DEVICE "obrorexCreateDevice" becomes CREATE_DEVICE_REQUEST
	 * "obrorexCreateDeviceRequest".
	 */
	public static final String DELETE_DEVICE_RESPONSE = "obrorexDeleteDeviceResponse" ;
	public static final String CREATE_DEVICE_REQUEST = "obrorexCreateDeviceRequest";
	public static final String CREATE_DEVICE_RESPONSE = "obrorexCreateDeviceResponse" ;
	public static final String UPDATE_DEVICE_REQUEST = "obrorexUpdateDeviceRequest" ;
	public static final String UPDATE_DEVICE_RESPONSE = "obrorexUpdateDeviceResponse" ;
	public static final String SEARCH_DEVICE_REQUEST = "obrorexSearchDeviceRequest" ;
	public static final String SEARCH_DEVICE_RESPONSE = "obrorexSearchDeviceResponse" ;
	
	public static final String DELETE_GROUP_REQUEST = "obrorexDeleteGroupRequest" ;
	public static final String DELETE_GROUP_RESPONSE = "obrorexDeleteGroupResponse" ;
	public static final String CREATE_GROUP_REQUEST = "obrorexCreateGroupRequest";
	public static final String CREATE_GROUP_RESPONSE = "obrorexCreateGroupResponse" ;
	public static final String UPDATE_GROUP_REQUEST = "obrorexUpdateGroupRequest" ;
	public static final String UPDATE_GROUP_RESPONSE = "obrorexUpdateGroupResponse" ;
	public static final String SEARCH_GROUP_REQUEST = "obrorexSearchGroupRequest" ;
	public static final String SEARCH_GROUP_RESPONSE = "obrorexSearchGroupResponse" ;
	public static final String GET_GROUP_DETAIL_REQUEST = "obrorexGetGroupDetailRequest" ;
	public static final String GET_GROUP_DETAIL_RESPONSE = "obrorexGetGroupDetailResponse" ;
	public static final String NOTIFICATION_APP_DETAIL_RESPONSE = "obrorexNotificationAppDetailResponse";
	public static final String NOTIFICATION_APP_DETAIL_REQUEST = "obrorexNotificationAppDetailRequest";
	public static final String MEMBER = "member";
	public static final String NONMEMBER = "nonMember";
	/**
	 * "deviceIds" is MESSAGE_HEADER_DEVICE_ID "deviceId" plus "s", unlike the registration-id pair
	 * "regId" and "nfRegIds".
	 */
	public static final String DEVICE_ID_MULTIPLE = "deviceIds";
	public static final String OBROREX_ROOT_NF_TXNARRAY = "TransactionArray";
	/**
	 * Interface constants
	 */
	public static final String BEAN_APPEND_SERVICE = "_service";
	public static final String GET_USER_ROLES = "getUserRoles";
	/**
	 * User Profile common Elements
	 */
	 public static final String EXISTS ="exists";

	 /**
	  * Object Attributes
	  */
	 public static final String ROLESCREENAPP = "rolerrscreenapp";
	 public static final String ROLEINTERFACEAPP = "roleintfappid";
	 
	 /**
	  *  Changes Password Attributes
	  */
	 public static final String MESSAGE ="message";
	 public static final String CHANGEPASSWORDRESPONSE ="changePasswordResponse";
	 public static final String VALID_PASSWORD = "validPassword";
	 /**
	  * Creates the RoleMaster including the default screen and interface for particular appId
	  */
	 public static final String CREATE_ROLEMASTER_REQUEST = "obrorexCreateRoleMasterRequest";
	 public static final String CREATE_ROLEMASTER_RESPONSE = "obrorexCreateRoleMasterResponse"; 
	 public static final String UPDATE_ROLEMASTER_REQUEST = "obrorexUpdateRoleMasterRequest";
	 public static final String UPDATE_ROLEMASTER_RESPONSE = "obrorexUpdateRoleMasterResponse";
	 public static final String DELETE_ROLEMASTER_REQUEST = "obrorexDeleteRoleMasterRequest";
	 public static final String DELETE_ROLEMASTER_RESPONSE = "obrorexDeleteRoleMasterResponse";
	 public static final String GET_ROLEMASTER_RESPONSE = "obrorexGetRoleMasterResponse";
	 public static final String GET_ROLEMASTER_REQUEST = "obrorexGetRoleMasterRequest";
	 
	 
	 public static final String INTERFACES = "interfaces";
	 public static final String SCREENS = "screens";
	 public static final String USER_PRIVS = "privs";
	 public static final String USER_PRIVS_SCREENS = "scrs";
	 public static final String USER_PRIVS_INTERFACES = "ifaces";
	 public static final String USER_PRIVS_INTERFACES_ACCESSTYPE = "ifacesAccessType" ; 
	 public static final String USER_PRIVS_SCREENS_ACCESSSTYPE = "scrsAccessType" ;
	 public static final String USER_PRIVS_CONTROLS_ACCESSTYPE = "controlsAccessType" ;
	 /**
	  * The access codes "A" and "D" are single letters. "A" also equals ACCESS_TYPE_ALLOWED and
	  * AUTHORIZED, and "D" equals JOB_DELETED, so each letter's meaning depends on the field it is
	  * read from.
	  */
	 public static final String USER_PRIVS_ACCESS_ALLOWED = "A" ;
	 public static final String USER_PRIVS_ACCESS_DENIED = "D" ;
	 public static final String CONTROLS = "controls";
	 /**
	  * In SQL LIKE, "%" matches any run of characters, so "%" + "ab" + "%" matches every value
	  * containing "ab". In a java.util.Formatter format string, "%" starts a conversion and has to
	  * be written "%%".
	  */
	 public static final String PERCENT = "%" ;
	 public static final String SERVICES_BEAN_LOV = "LOVService";
	 public static final String SERVICES_BEAN_LOV_IMPL = "LOVServiceImpl";
	 
	 
	 public static final String DEVICE_GROUP_DESCRIPTION = "groupDesc";
	 public static final String SCREEN_IDS = "screenIds" ;
	 public static final String INTERFACE_IDS = "interfaceIds" ;
	 /**
	  * These keys start upper-case ("UserId", "AppId", "LastLogin"), unlike "userId", "appId" and
	  * "lastLogin" elsewhere, so they are distinct keys.
	  */
	 public final static String AUTH_USER_ID = "UserId";   
	 public final static String  AUTH_APP_ID = "AppId";   
	 public final static String AUTH_LAST_LOGIN = "LastLogin";
	 public final static String START_DATE = "startDate";
	 public final static String END_DATE = "endDate";
	 public final static String TRANSACTION_ID = "transactionId";
	 /**
	  * Holds 23 characters. It does not include "-", "_", "+", "=", the double quote, ";", "/",
	  * the backslash, the backquote or space, so indexOf on this string returns -1 for each of
	  * them. Many of its characters are regex metacharacters, so using it inside a pattern needs
	  * Pattern.quote.
	  */
	 public final static String SPECIAL_CHARS = "~!@#$%^&*()[]{}|:',.<>?";
	 public final static String HEADER = "header";
	 /**
	  * Ends in "/", and ISO_CONFIG_XML begins with "_", so "META-INF/spring/" + "x" +
	  * "_ISOConfig.xml" gives "META-INF/spring/x_ISOConfig.xml". META_INF_USSD and META_INF_SMS
	  * also end in "/".
	  */
	 public static final String META_INF_SPRING = "META-INF/spring/";
	 public static final String ISO_CONFIG_XML = "_ISOConfig.xml";
	 public static final String METHOD_TYPE = "methodType";
	 public static final String CONNECTED = "connected";
	 public static final String JNDI_TEMPLATE = "_jndiTemplate";
	 public static final String OWASP_SANTIZER_REQ = "OWASPSANITIZERREQUIRED";
	 
	 //MAIL and attachments Constants
	 public static final String MAIL_ATTACHED_FILES = "attachments";
	 /**
	  * FILE_NAME has the same text "name" as NAME. CONTENT "content" differs from FILE_CONTENT
	  * "fileContents".
	  */
	 public static final String FILE_NAME = "name";
	 public static final String CONTENT = "content";
	 
	 
	 /*
	  * Workflow Interface Elements
	  */
	 public static final String WORKFLOWID = "workflowId";
	 /**
	  * STAGEID "stageId", CURRSTAGEID "currStageId" and CURRENTSTAGE "currentStage" are three
	  * separate keys.
	  */
	 public static final String STAGEID = "stageId";
	 public static final String NEXTSTAGEID = "nextStageId";
	 public static final String SCREENDATA = "screenData";
	 public static final String SEQNO = "seqNo";
	 public static final String CURRENTSTAGE = "currentStage";
	 public static final String WFTXNREF = "wfTxnRef";
	 public static final String CURRSTAGEID = "currStageId";
	 public static final String ACTION = "action";
	//Constant to refer bean of Workflow services
	 public static final String SERVICE_WORKFLOW = "WorkflowService" ;
	 /*
	  * Interfaces for workflow services
	  */
	 public static final String WORKFLOW_PERSIST_REQUEST = "obrorexWorkflowPersistRequest" ;
	 public static final String WORKFLOW_QUERY_DB_REQUEST = "obrorexWorkflowQueryDbRequest" ;
	 public static final String WORKFLOW_QUERY_REQUEST = "obrorexWorkflowQueryRequest" ;
	 public static final String WORKFLOW_DASHBOARD_QUERY_REQUEST = "obrorexWorkflowDashboardQueryRequest" ;
	 public static final String WORKFLOW_PERSIST_RESPONSE = "obrorexWorkflowPersistResponse" ;
	 public static final String WORKFLOW_QUERY_DB_RESPONSE = "obrorexWorkflowQueryDbResponse" ;
	 public static final String WORKFLOW_QUERY_RESPONSE = "obrorexWorkflowQueryResponse" ;
	 public static final String WORKFLOW_DASHBOARD_QUERY_RESPONSE = "obrorexWorkflowDashboardQueryResponse" ;
	 public static final String UPLOADFILEREQUEST = "obrorexUploadFileRequest" ;
	 public static final String UPLOADFILERESPONSE = "obrorexUploadFileResponse" ;
	 /**
	  * The four-character text "null", not the Java null reference. NULL.equals(null) is false,
	  * but String.valueOf((Object) null) produces exactly this text.
	  */
	 public static final String NULL = "null";
	 
	 public static final String SEARCHFILEREQUEST = "obrorexSearchFileRequest";
	 public static final String SEARCHFILERESPONSE = "obrorexSearchFileResponse" ;
	 
	 public static final String DELETEFILEREQUEST = "obrorexDeleteFileRequest" ;
	 public static final String DELETEFILERESPONSE = "obrorexDeleteFileResponse" ;
	 
	 public static final String FILEPUSHSERVICEREQUEST = "obrorexFilePushServiceRequest" ;
	 public static final String FILEPUSHSERVICERESPONSE = "obrorexFilePushServiceResponse" ;
	 
	 public static final String FILEPUSHSERVICEWSREQUEST = "obrorexFilePushServiceWSRequest" ;
	 public static final String FILEPUSHSERVICEWSRESPONSE = "obrorexFilePushServiceWSResponse" ;
	 
	 public static final String BASE64STATUS = "base64";
	 
	 public static final String FILE_SERVICE = "obrorexFileService";
	 public static final String FRM_NOT_SUPPORTED_YET = "Not supported yet." ;
	 /**
	  * Begins with a space and ends with ":" with no trailing space, so "x" + JSON_EXCEPTION + "y"
	  * reads "x JsonException :y".
	  */
	 public static final String JSON_EXCEPTION = " JsonException :";
	 /**
	  * Simple class names, without a package: IOException from java.io, IllegalAccessException and
	  * IllegalArgumentException from java.lang, and InvocationTargetException from
	  * java.lang.reflect. Class.getSimpleName() returns names in this form; getName() returns the
	  * fully qualified form.
	  */
	 public static final String  IOEXCEPTION = "IOException";
	 public static final String ILLEGAL_ACCESS_EXCEPTION = "IllegalAccessException";
	 public static final String ILLEGAL_ARGUMENT_EXCEPTION = "IllegalArgumentException";
	 public static final String INVOCATION_TARGET_EXCEPTION = "InvocationTargetException";
	 public static final String EXCEPTION = "Exception";
	 public static final String DEFAULT_TIMEOUT = "SERVICETIMEOUT";
	 
	 public static final String ALLOW_USER_PASSWORD_ENTRY = "allowUserPasswordEntry";
	 public static final String PASSWORD_ON_AUTHORIZATION = "passwordOnAuthorization";
	 public static final String PASSWORD_COMM_CHANNEL = "passwordCommunicationChannel";
	 public static final String AUTO_APPROVE = "autoApprove";
	 
	 
	 /*
	  * Error Logging Interface
	  */
	 public static final String OBROREX_ROOT_SMS_LOGGING_HANDLER = "smsLoggingHandler";
	 public static final String SERVICE_ERROR_LOGGING = "errorLogging";
	 /**
	  * OBROREX_ERROR_LOGGING_REQUEST and OBROREX_ERROR_LOGGING_RESPONSE further down add "Request"
	  * and "Response" to this ID. SERVICE_ERROR_LOGGING "errorLogging" is a different string.
	  */
	 public static final String INTERFACE_ID_ERROR_LOGGING = "obrorexErrorLogging";
	 /*
	  * Device Service Interfaces
	  */
	 public static final String DEVICE_LOGGING_SERVICE  = "deviceLoggingService";
	 
	 /**
	  * "obrorexDeviceRegistration" differs from INTERFACE_ID_DEVICE_REGISTRATION
	  * "obrorexNotificationRegistration" and INTERFACE_ID_USER_DEVICE_REGISTRATION
	  * "obrorexUserDeviceRegistration". endsWith("DeviceRegistration") accepts both this value and
	  * the user one.
	  */
	 public static final String INTERFACE_MULTIFACTOR_DEVICE_REGISTRATION = "obrorexDeviceRegistration";
	 public static final String SERVICE_DEVICE_MASTER = "ServiceDeviceMaster";
	 public static final String SERVICE_CHECK_DEVICE_MOBILE = "ServiceCheckDeviceMobile";
	 
	 /**
	  * "deviceStatus_Req" contains an underscore and has no "obrorex" prefix. The root names on
	  * the next two lines, "deviceStatusRequest" and "deviceStatusResponse", do not start with it.
	  */
	 public static final String INTERFACE_ID_DEVICE_STATUS_REQ ="deviceStatus_Req";
	 public static final String DEVICE_STATUS_REQUEST = "deviceStatusRequest";
	 public static final String DEVICE_STATUS_RESPONSE = "deviceStatusResponse";
	 
	 public static final String DEVICE_REGISTER_REQUEST = "deviceRegisterRequest";
	 public static final String DEVICE_REGISTER_RESPONSE = "deviceRegisterResponse";
	 public static final String USER_DEVICE_REGISTER_REQUEST="userDeviceRegisterRequest";
	 public static final String USER_DEVICE_REGISTER_RESPONSE="userDeviceRegisterResponse";
	 public static final String INTERFACE_ID_USER_DEVICE_REGISTRATION = "obrorexUserDeviceRegistration";
	 public static final String USER_DEVICE_REGISTERED_SUCCESSFULLY = "User Device Registered Successfully";
	 public static final String ADMIN_APPROVAL_REQUIRED = "Admin Approval Required";
	 
	 
	 /**
	  * OTA services
	  */
	 public static final String SERVICE_OTA = "serviceOTA";
	 public static final String INTERFACE_ID_OTA_GET_CHILD_APP_DETAILS = "obrorexGetChildAppDetails";
	 
	 public static final String INTERFACE_ID_OTA_GET_APP_MASTER_DETAILS = "obrorexGetAppMasterDetails";
	 public static final String INTERFACE_ID_OTA_CREATE_APP_MASTER = "obrorexCreateAppMaster";
	 public static final String INTERFACE_ID_OTA_UPDATE_APP_MASTER ="obrorexUpdateAppMaster";
	 
	 public static final String INTERFACE_ID_OTA_SEARCH_APP_MASTER = "obrorexSearchAppMaster";
	 
	 
	 public static final String INTERFACE_ID_OTA_DELETE_APP_MASTER = "obrorexDeleteAppMaster";
	 public static final String INTERFACE_ID_OTA_GET_APP_FILE = "obrorexGetAppFile";
	 public static final String INTERFACE_ID_OTA_CREATE_APP_FILE = "obrorexCreateAppFile";
	 public static final String INTERFACE_ID_OTA_UPDATE_APP_FILE = "obrorexUpdateAppFile";
	 public static final String INTERFACE_ID_OTA_SEARCH_APP_FILE = "obrorexSearchAppFile";
	 public static final String INTERFACE_ID_OTA_DELETE_APP_FILE = "obrorexDeleteAppFile";
	 public static final String OTAFILEDOWNLOAD_REQUEST = "obrorexOTAFileDownloadRequest";
	 public static final String OTAFILEDOWNLOAD_RESPONSE = "obrorexOTAFileDownloadResponse";
	 /**
	  * "obrorexOTAFileDownloadReq" is a prefix of OTAFILEDOWNLOAD_REQUEST
	  * "obrorexOTAFileDownloadRequest", so startsWith on this ID also accepts that request root
	  * name.
	  */
	 public static final String INTERFACE_ID_OTAFILE_DOWNLOADREQ = "obrorexOTAFileDownloadReq";
	
	 public static final String APPVERSION = "appVersion";
	 public static final String PRELOGIN = "preLogin";
	 public static final String CONTAINER_APP = "containerApp";
	 public static final String OTA_REQUIRED = "otaReq";
	 public static final String REMOTE_DEBUG = "remoteDebug";
	 public static final String EXPIRY_DATE = "expiryDate";
	 public static final String PARENT_APPID = "parentAppId";
	 /**
	  * FILE_PATH "filepath" and FILEPATH "filePath" differ only by one capital letter and are
	  * distinct keys.
	  */
	 public static final String FILE_PATH = "filepath";
	 public static final String FILEPATH = "filePath";
	 public static final String MAX_UPLOAD_FILE_SIZE = "MAXUPLOADFILESIZE";
	 public static final String OS = "os";
	 public static final String CHILD_APP_ID = "childAppId";
	 public static final String INTERFACE_ID_SEARCH_DEVICE_MASTER = "obrorexSearchDeviceMaster";
	 public static final String INTERFACE_ID_DELETE_DEVICE_MASTER = "obrorexDeleteDeviceMaster";
	 public static final String INTERFACE_ID_UPDATE_DEVICE_MASTER = "obrorexUpdateDeviceMaster";
	 
	 public static final String OBROREX_ROOT_SMS_OTA_HANDLER = "smsOTAHandler";
	 public static final String OBROREX_ROOT_SMS_DEVICE_MASTER_HANDLER = "smsDeviceMaster" ;
	
	 public static final String BEAN_EXTENDED_USER_CREATION= "customUserCreation";
	 public static final String HASH_DEVICE_ID = "#DeviceId";
	 
	 public static final String PLAIN_TEXT = "PlainText";
	 public static final String  AUTHENTICATION_TYPE = "AUTHENTICATIONTYPE";
	 public static final String  MOBILE_1= "mobile1";	
	 public static final String  MOBILE_2= "mobile2";	
	 public static final String  MODEL="model";
	 public static final String  MAKE="make";
	 public static final String  SCREEN_RESOLUTION = "screenResolution";
	 public static final String  WIPE_OUT = "wipeout";
	 
	 /**
      * Task Repair Keys
      */
     public static final String SERVICE_TASK_REPAIR ="taskRepairService";
     /**
      * The task-repair IDs, "searchTaskRepair" and "updateTaskRepair", have no "obrorex" prefix.
      */
     public static final String INTERFACE_ID_TASK_REPAIR_SEARCH ="searchTaskRepair";
     public static final String INTERFACE_ID_TASK_REPAIR_UPDATE ="updateTaskRepair";
	 /**
      * Error Logging API
      */
     public static final String OBROREX_ERROR_LOGGING_REQUEST="obrorexErrorLoggingRequest";
     public static final String OBROREX_ERROR_LOGGING_RESPONSE = "obrorexErrorLoggingResponse";
     public static final String RESPONSE = "response";
     /**
      * In hierarchical logging, "com.obdatro.obrorex.errorLogging" and "com.obdatro.obrorex.rest"
      * are siblings under "com.obdatro.obrorex", so settings on that parent reach both.
      */
     public static final String  LOGGER_ERROR = "com.obdatro.obrorex.errorLogging";
     public static final String EXPIRED = "expired";
     
     public static final String  OBROREX_APP_MASTER_REQUEST  = "obrorexAppMasterRequest";

     public static final String SERVER_PROP_FILE_CONSTANT = "commons";

     public static final String SERVER_SECURITY_ENCRYPTION_KEY = "ENCRYPTIONKEY";
     public static final String SERVER_SECURITY_ENCRYPTION_REQ_NO = "N";
     public static final String SERVER_SECURITY_ENCRYPTION_REQ_YES = "Y";
     
	/**
     * USSD Interface
     */ 
	 public static final String META_INF_USSD = "META-INF/USSD/";
     /**
      * "MESSAGE" is a prefix of "MESSAGES", and "ID" occurs inside "INTERFACEID" and other tags.
      * startsWith or contains checks therefore match several tags, while equals matches one.
      */
     public static final String USSD_ID = "ID";
     public static final String MESSAGETEXT = "MESSAGETEXT";
	 public static final String MESSAGES = "MESSAGES";
	 public static final String MESSAGENODE = "MESSAGE";
	 public static final String NEXTACTION = "NEXTACTION";
	 public static final String NEXTSTEP = "NEXTSTEP";
	 public static final String CONDITION = "CONDITION";
	 public static final String TAG = "TAG";
	 public static final String STEP = "STEP";
	 public static final String USSD = "USSD";
	 public static final String USSDREQUEST = "REQUEST";
	 public static final String USSDRESPONSE = "RESPONSE";
	 public static final String USSD_INTERFACE = "INTERFACE";
	 public static final String CALLSERVER = "CALLSERVER";
	 public static final String ACTIONS = "actions";
	 public static final String LASTCONDITION = "lastcondition";
	 
	 public static final String PERSISTENCE = "PERSISTENCE";
	 /**
	  * DEFAULTLANGUAGE "defaultLanguage", LANGUAGE "LANGUAGE" and USER_LANAGUAGE "language" are
	  * three keys that differ in case.
	  */
	 public static final String DEFAULTLANGUAGE = "defaultLanguage";
	 public static final String LANGUAGE = "LANGUAGE";
	 public static final String CODE = "CODE";
     public static final String FLAG = "flag";
     
	 public static final String INTERFACENAME = "INTERFACENAME";
	 public static final String SERVICE_USSD = "USSDService";
	 public static final String INTERFACE_TYPE_USSD = "USSD";
	 /**
	  * The USSD interface IDs start with "obrorexUSSD", but INTERFACE_ID_USSD_INITIATEFUNDTRANSFER
	  * "initiateFundTransfer" and INTERFACE_ID_USSD_TRANSFERCONFIRM "obrorexTransferAmountConfirm"
	  * do not. A prefix test on "obrorexUSSD" misses both.
	  */
	 public static final String INTERFACE_ID_USSD_STARTUP = "obrorexUSSDStartup";
	 public static final String INTERFACE_ID_USSD_LOGINMENU = "obrorexUSSDLoginMenu";
	 public static final String INTERFACE_ID_USSD_LOGINPROMPT = "obrorexUSSDLoginPrompt";
	 public static final String INTERFACE_ID_USSD_ROOTMENU = "obrorexUSSDRootMenu";
	 public static final String INTERFACE_ID_USSD_ERROR = "obrorexUSSDError";
     public static final String INTERFACE_ID_USSD_INITIATEFUNDTRANSFER = "initiateFundTransfer";
     public static final String INTERFACE_ID_USSD_TRANSFERCONFIRM = "obrorexTransferAmountConfirm" ;
     
	 /**
	  * USSD keys mix camel-case ("fileRootPath"), capitalized ("Input", "Data", "MenuId") and
	  * upper-case ("REQUESTFILLERS") styles. Each has to be matched in its own case.
	  */
	 public static final String USSD_FILEROOTPATH = "fileRootPath";
	 public static final String USSD_INPUT = "Input";
	 public static final String USSD_DATA = "Data";
	 public static final String USSD_LANGCODE = "langCode"; 
	 public static final String USSD_MENUID = "MenuId"; 
	 public static final String USSD_ERRORCODE = "errorCode";
	 public static final String USSD_ROOT = "root";
	 public static final String USSD_REQUESTFILLERS = "REQUESTFILLERS";
	 public static final String USSD_FILLERMAP = "fillerMap";
	 public static final String USSD_CHILDS = "childs";
	 public static final String USSD_CHILD = "child";
	 public static final String USSD_REQUESTHEADER = "REQUESTHEADER";
	 public static final String USSD_REQUESTBODY = "REQUESTBODY";
	 public static final String USSD_TYPE = "type";
	 public static final String USSD_COMPLEX = "Complex";
	 public static final String USSD_ORDER = "order";
	 public static final String USSD_STATIC = "Static";
	 /**
	  * The capitalized values "Complex", "Static", "Internal" and "Soap" differ from the
	  * upper-case INTERFACE_CATEGORY_INTERNAL "INTERNAL".
	  */
	 public static final String USSD_INTERNAL = "Internal";
	 public static final String USSD_SOAP = "Soap";
	 public static final String USSD_RESPONSEBODY = "RESPONSEBODY";
	 public static final String USSD_RESPONSEPARAMS = "RESPONSEPARAMS";
	 public static final String USSD_HYPERLINK = "hyperlink";
	 public static final String USSD_SERVICETYPE = "SERVICETYPE";
	 public static final String USSD_NEXTINTERFACEID = "nextInterfaceId";
	 public static final String USSD_NODE = "node";
	 public static final String USSD_RESPONSENODE = "responsenode";
	 public static final String USSD_FORMACTION = "formaction";
	 public static final String USSD_TITLE = "title";
	 public static final String EXCEPTION_PREFIX = "APZ";
	 public static final String USSD_STATICKEY =   "statickey";
	 public static final String USSD_RESPONSEXML = "responseXml";
	 public static final String USSD_DISPLAYNODE = "displayNode";
	 public static final String USSD_PARAM =  "param";
	 public static final String USSD_REQUESTPRECOMPUTES = "REQUESTPRECOMPUTES";
	 public static final String USSD_PRECOMPUTEMAP = "precomputeMap";
	 public static final String USSD_PRECOMPUTE = "preCompute";
	 public static final String VALUES = "VALUES";
	 public static final String VALUE = "VALUE";
	 public static final String KEY = "KEY";
	 public static final String DESCRIPTIONNODE = "DESCRIPTION";
	 /**
	  * String.split(" ") splits at each single space, so two spaces in a row leave an empty
	  * element: "a  b".split(" ") gives "a", "", "b".
	  */
	 public static final String SEPARATOR_SPACE = " ";
	 
	 /**
	  * The two names containing WITH_IN hold different values, "WITHIN" and "INTRA". "INTRA" and
	  * "INTER" share only "INT".
	  */
	 public static final String REQUEST_TYPE_BAL = "BAL";
	 public static final String REQUEST_TYPE_ACCOUNT_SUMMARY = "ACC";
	 public static final String REQUEST_TYPE_MINI_STATEMENT = "MINISTMT";
	 public static final String REQUEST_TYPE_FUNDS_TRANSFER_WITH_IN = "WITHIN";
	 public static final String REQUEST_TYPE_FUNDS_TRANSFER_WITH_IN_BANK = "INTRA";
	 public static final String REQUEST_TYPE_FUNDS_TRANSFER_INTER_BANK = "INTER";
	 public static final String REQUEST_TYPE_CHEQUE_BOOK_REQUEST = "CHQBR";
	 
	 public static final String SMS_TEMP_CONST_ACC_NO = "$accountno";
	 public static final String SMS_TEMP_CURRENT_DATE = "$currentdate";
	 public static final String SMS_TEMP_CURRENCY_TYPE = "$currencytype";
	 public static final String SMS_TEMP_ACCOUNT_BALANCE = "$balanceamount";
	 public static final String SMS_TEMP_DEBIT_OR_CREDIT = "$debitorcredit";
	 public static final String SMS_TEMP_AMOUNT = "$amount";
	 
	/**
	  * SMS XML abstraction tags
	  */
	 public static final String NODE ="NODE";
	 /**
	  * "NODE" occurs inside "NODENAME", "ROOTNODE" and "RESPONSENODE", and "ELEMENT" is a prefix
	  * of "ELEMENTS", "ELEMENTNAME" and "ELEMENTVALUE". Substring checks on the short tags match
	  * the long ones too.
	  */
	 public static final String ELEMENTS ="ELEMENTS";
	 public static final String ELEMENT ="ELEMENT";
	 public static final String NODENAME = "NODENAME";
	 public static final String ELEMENTNAME = "ELEMENTNAME";
	 public static final String TEMPLATE ="TEMPLATE";
	 public static final String ROOTNODE ="ROOTNODE";
	 public static final String RESPONSENODE="RESPONSENODE";
	 public static final String RESPONSEDISPLAYELEMENTS="RESPONSEDISPLAYELEMENTS"; 
     /**
      * "INTERFACEID" has no underscore, unlike OBROREX_ROOT_INTERFACE_ID "INTERFACE_ID", so the
      * two are different keys.
      */
     public static final String INTERFACEID ="INTERFACEID";
     
     public static final String MOBILENUMBER = "mobileNumber"; 
     /**
      * Same text "MESSAGE" as MESSAGENODE. MESSAGE itself is lower-case "message".
      */
     public static final String SMS_MESSAGE = "MESSAGE";
     public static final String APPEND = "APPEND";
     public static final String CONDITIONVALUE = "CONDITIONVALUE";
     public static final String CONDITIONTAG = "CONDITIONTAG";  
     public static final String CONDITIONTYPE = "CONDITIONTYPE";
     public static final String CONDITIONID = "CONDITIONID";   
     
     /**
      * "EQ" is the tail of "NEQ", so endsWith("EQ") or contains("EQ") is true for both; only
      * equals separates them.
      */
     public static final String EQ = "EQ";
     public static final String NEQ = "NEQ";
     /**
      * NAME_CAPS "NAME" and NAME "name" differ only in case.
      */
     public static final String NAME_CAPS = "NAME";
     public static final String ELEMENTVALUE ="ELEMENTVALUE";  
  
     /**
      * Notifications
      */
     public static final String SMS = "SMS" ;
     public static final String OBROREX = "OBROREX" ;
     public static final String FROM="FROM"; 
      
     public static final String META_INF_SMS = "META-INF/SMS/" ; 
     
     public static final String NOTIFICATION_WINDOWS_81_SID = "WIN81NOTIFREGID" ;
     public static final String NOTIFICATION_WINDOWS_81_SECRET_KEY = "WIN81NOTIFKEY" ;
     
     public static final String SMS_COMM_PORT = "SMSCOMMPORT" ;
     public static final String SMS_DEVICE_DESTINATION_PORT = "DEVICEDESTPORT" ;  
    
     
     public static final String CHECKDEFAULTAUTH = "checkDefaultAuth" ;   
     
     /*
      * Drag and Drop controls 
      */
     public static final String SERVICE_DRAG_DROP = "dragDropService" ;
     public static final String LAYOUT = "layout" ;
     public static final String PARENT_ID ="parentId" ;
     public static final String ORDERS = "orders" ;
     
     /**
      * "BLACKBERRY" is a prefix of OS_BLACKBERRY_10 "BLACKBERRY10", and BLACKBERRY_STATUS
      * "blackBerryStatus" differs from both in case.
      */
     public static final String BLACKBERRY = "BLACKBERRY";
     
     public static final String OBROREX_SERVER_URL = "SERVERURL";
     public static final String OTA_SOURCE_LOCATION = "OTASOURCELOCATION";
     /**
      * Holds a key name, "MSGSEPERATOR", not a separator character. SEPARATOR_PIPE and
      * SEPARATOR_SPACE hold the characters themselves.
      */
     public static final String MESSAGE_SEPERATOR = "MSGSEPERATOR";
     
     public static final String MAX_TRANSACTION_LOG_LENGTH = "MAXDBCOLLENGTH";
     public static final String OS_BLACKBERRY_10="BLACKBERRY10";
     
     /**
      * Interface Name: obrorexNotifyMobileNumber
      */
     public static final String SOURCE = "source";
     public static final String INTERFACE_ID_NOTIFY_MOBILE_NUMBER = "obrorexNotifyMobileNumber";
     public static final String INTERFACE_ID_NOTIFY_DEVICE = "obrorexNotifyDevice";
     public static final String INTERFACE_ID_VALIDATE_OTP = "obrorexValidateOTP";
     
     /*
      * ProfilePic
      */
     public static final String USER_PROFILE_PIC = "profilePic";
     public static final String IMAGE_FOLDER = "ObrorexImages";
     /**
      * Same text "profilePic" as USER_PROFILE_PIC.
      */
     public static final String PROFILE_PIC = "profilePic";
     
     public static final String FILE_UPLOAD_LOCATION = "FILEUPLOADLOCATION";
     /**
      * Includes the dot, like the REPORT_*_EXT values, so "r" + TXT gives "r.txt".
      */
     public static final String TXT = ".txt";
     
     
     /**
      * Beacon Interface
      */
     public static final String SERVICE_BEACON = "beaconService" ;
     
     public static final String INTERFACE_ID_INSERT_BEACON = "obrorexInsertBeacon";
     public static final String INTERFACE_ID_FETCH_BEACONDETAILS = "obrorexFetchBeaconDetails";
     public static final String INTERFACE_ID_UPDATE_BEACONDETAILS = "obrorexUpdateBeaconDetails";
     
     /**
      * The word order differs from INTERFACE_ID_INSERT_BEACON "obrorexInsertBeacon". This root,
      * "obrorexBeaconInsertRequest", is not that ID plus "Request", and the same holds for the
      * update and fetch pairs.
      */
     public static final String OBROREX_ROOT_BEACON_INSERT_REQ = "obrorexBeaconInsertRequest";
     public static final String OBROREX_ROOT_BEACON_INSERT_RES = "obrorexBeaconInsertResponse";
     
     public static final String OBROREX_ROOT_BEACON_UPDATE_REQ = "obrorexBeaconUpdateRequest";
     public static final String OBROREX_ROOT_BEACON_UPDATE_RES = "obrorexBeaconUpdateResponse";
     
     public static final String OBROREX_ROOT_BEACON_FETCH_REQ = "obrorexBeaconFetchRequest";
     public static final String OBROREX_ROOT_BEACON_FETCH_RES = "obrorexBeaconFetchResponse";
     
     /**
      * "P", "C" and "W" are shared with OTP_PROCESSED, JOB_COMPLETED and JOB_WORKING. "P" is
      * pending under one name and processed under another, so only the field it is read from
      * decides its meaning.
      */
     public static final String PENDING = "P";
     public static final String COMPLETED = "C";
     public static final String WORK_IN_PROGRESS = "W";
     
     public static final String BEACON_ID_REF = "id";
     
     
     public static final String BEACON_USER_EMAILID = "emailId";
     
     /**
      * ISO 8583 Keys
      */
     public static final String  ISO8583_REQUEST_TYPE_BINARY = "binary";
     /**
      * Uses the "$" marker form of the mail and SMS fillers, but in upper case. The same
      * literal-versus-regex replacement rule applies.
      */
     public static final String ISO8583_REQUEST_HEADER_MESSAGE_LENGTH = "$MESSAGELENGTH";
     
     public static final String RELATIVE_PATH = "relativePath";
     
     /**
      * Validating OTP on next service
      */
     public static final String OTP_REQUIRED_PROP = "OTPREQUIRED";
     /**
      * The upper-case key names "OTPREQUIRED", "OTPCHANNEL" and "OTPEXPIRY" differ from
      * OTP_REQUIRED_ELEMENT "OTPRequired", which is a separate key that differs in case only.
      */
     public static final String OTP_CHANNEL = "OTPCHANNEL";
     public static final String OTP_EXPIRED = "OTPEXPIRY";
     public static final String OTP_REQUIRED_ELEMENT = "OTPRequired";
     public static final String INTERFACE_ID_REGENERATE_OTP = "obrorexReGenerateOtp";
     
     /**
      * Overriding Existing Files In Devices
      */
     public static final String OVERRIDEFLAG = "overrideFlag";
     /**
      * Holds "overWrite", with a capital W, not "override".
      */
     public static final String OVERRIDE = "overWrite";
     
     public static final String INTERFACE_ID_SEND_SMS ="obrorexSendSMS";
     
     /**
      * Device Location
      */
     public static final String LONGITUDE = "longitude";
     public static final String LATITUDE = "latitude";
     
     public static final String REQUEST_ID = "requestId";
     /*
      * OTP Variables
      */
     public static final String MESSAGE_HEADER_OTP_VALIDATE_STATUS = "otpValStatus";
     
    
     /*
      * OTP Common Services
      */
     public static final String SERVICE_OTP_VAL = "OTPEngineService";
     public static final String SERVICE_OTP_UPDATE = "ServiceOtpUpdateValStatus";
     public static final String SERVICE_VALIDATE_OTP = "ServiceValidateOtp";
     public static final String SERVICE_OTP_LENGTH = "OTPLENGTH";
     public static final String SERVICE_FETCH_OTP = "ServiceOtpDetails";
 	 public static final String SERVICE_PROCESS_IFACE = "ServiceIFaceDetails";
 	 public static final String SERVICE_UPDATE_PAYLOAD_STATUS = "ServiceOtpUpdatePayLoadStatus";
 	 public static final String SERVICES_BEAN_VALIDATE_N_PROCESS_IMPL = "OTPValidateNProcessImpl";
 	 public static final String INTERFACE_TYPE_OTP = "OTP" ;
 	 public static final String SERVICE_TYPE_INVALIDATE_OTP="ObrorexInvalidateOTP";
 	 public static final String SERVICE_TYPE_OTP_RESEND = "otpResend";
 	 /**
 	  * "E" is the last letter of both "RE" and "VE", so endsWith("E") or contains("E") accepts all
 	  * three expiry codes; equals keeps them apart. OTP_PROCESSED "P" equals PENDING.
 	  */
 	 public static final String RESEND_EXPIRY = "RE";
 	 public static final String VALIDATION_EXPIRY = "VE";
 	 public static final String OTP_EXPIRY = "E";
 	 public static final String OTP_PROCESSED = "P";
     
 	 public static final String SERVICE_TYPE_FETCH_SEQUENCE_VALUE = "ObrorexFetchSequenceValue";
 	 public static final String SERVICE_SEQUENCE = "ServiceSequence";
 	 public static final String SERVICE_AUGUMENTED_REALITY = "ServiceAugumentedReality";
 	 public static final String SERVICE_TYPE_FETCH_AUGUMENTED_REALITY = "ObrorexFetchAugumentedReality";
 	 public static final String INTERFACE_ID_FETCH_AUGUMENTED_REALITY = "obrorexFetchARDetails";
 	 
 	public static final String SERVICE_SCHEDULER = "SchedulerService";
 	public static final String INTERFACE_ID_SCHEDULER = "obrorexScheduler";
 	public static final String INTERFACE_TYPE_SCHEDULER = "SCHEDULER";
 	
 	public static final String GROUP_NAME = "ObrorexCronGroups";
 	public static final String LOGGER_PREFIX_SCHEDULTER = "[Schedulers] =>";
 	public static final String DATA_JSON="dataJson";
 	/**
 	 * JOB_KEY "key" and JOB_VALUE "value" are lower-case, while KEY and VALUE hold upper-case
 	 * "KEY" and "VALUE".
 	 */
 	public static final String JOB_KEY="key";
 	public static final String JOB_VALUE="value";
 	public static final String STATUS="status";
 	public static final String SCHEDULER_START="start";
 	public static final String SCHEDULER_NOT_STARTED="notStarted";
 	public static final String DELETE_JOB="deleteJob";
 	public static final String START_JOB="startJob";
 	public static final String NO_JOBS="noJobsFound";
 	/**
 	 * These names use the "Entity.query" form of JPA named queries. EntityManager.createNamedQuery
 	 * throws IllegalArgumentException when no query with exactly this name is defined.
 	 */
 	public static final String FIND_JOBS="TbAsmiQuartzJob.findAll";
 	public static final String FIND_JOB="TbAsmiQuartzJob.findAJob";
 	public static final String FIND_EXP_DETAILS="TbAsmiQuartzExpression.findJobExpDetails";
 	public final static String JOB_NAME = "jobName";
 	public final static String JOB_WORKING = "W";
 	public final static String JOB_COMPLETED = "C";
 	public final static String JOB_DELETED = "D";
 	public final static String SCHEDULER = "scheduler";
 	public final static String JOB = "job";
 	public final static String JOBS = "jobs";
 	/**
 	 * As a persistence-unit name, this text has to equal a persistence-unit name in
 	 * persistence.xml for Persistence.createEntityManagerFactory to find it.
 	 */
 	public final static String PERSISTENT_UNIT= "obrorex-domain";
 	public static final String TRIGGER = "trigger";
 	/**
 	 * Starts with OBROREX_DATE_FORMAT's ten characters. "HH" is the 0 to 23 hour, so two in the
 	 * afternoon prints as "14", where "hh" would give "02". SimpleDateFormat instances are not
 	 * synchronized, so one instance built from this pattern must not be used by several threads at
 	 * once without locking.
 	 */
 	public static final String SIMPLE_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
 	public static final String LOGGER_SCHEDULER =  "com.obdatro.obrorex.scheduler";
 	public static final String UNAUTHORIZED = "U";
 	 public static final String AUTHORIZED = "A";
 	
 	public static final String ADDITIONAL_INFO1 = "addInfo1";
 	public static final String ADDITIONAL_INFO2 = "addInfo2";
 	public static final String ADDITIONAL_INFO3 = "addInfo3";
 	public static final String ADDITIONAL_INFO4 = "addInfo4";
 	public static final String ADDITIONAL_INFO5 = "addInfo5";
 	
 	/**
 	 * Message Header ORIGINATION ELEMENT
 	 */
 	public static final String MESSAGE_HEADER_ORIGINATION = "origination";
 	
 	/**
 	 * Braces mark a path parameter, as in "/a/{id}".
 	 */
 	public static final String PATH_PARAMETERS_LEFT_FILLER = "{"; 
 	public static final String PATH_PARAMETERS_RIGHT_FILLER = "}";
 	
 	/**
 	 * These are the percent-encodings of "{" (0x7B) and "}" (0x7D), so once encoded, "/a/{id}"
 	 * reads "/a/%7Bid%7D". URLEncoder writes upper-case hex digits, matching these values, while a
 	 * lower-case "%7b" would not equal them.
 	 */
 	public static final String PATH_PARAMETERS_LEFT_FILLER_ENCODED = "%7B"; 
 	public static final String PATH_PARAMETERS_RIGHT_FILLER_ENCODED = "%7D";
 	/**
 	 * Every Java platform is required to support UTF-8, so Charset.forName and
 	 * URLEncoder.encode(String, String) accept this name.
 	 */
 	public static final String CHARACTER_ENCODING_UTF_8  = "UTF-8";
 	
 	public static final String INTERFACE_ID_SMS_TXN  = "obrorexSmsLogTxn";
 	public static final String INTERFACE_ID_USSD_TXN  = "obrorexUssdLogTxn";
 	public static final String INTERFACE_ID_TXT_MSLG_LOG = "obrorexTxtMslgLog";
 	
 	public static final String AUTHORIZATION_REQUEST  = "authorizationRequest";
 	public static final String AUTHORIZATION_RESPONSE  = "authorizationResponse";
 	
 	public static final String ONE_STRING_FORMAT ="1";
 	public static final String ZERO_STRING_FORMAT ="0";
 	/**
 	 * A javax.crypto Cipher transformation written as algorithm/mode/padding. AES works on 16-byte
 	 * blocks, and PKCS#5 padding always adds 1 to 16 bytes, so 16 bytes of input encrypt to 32 and
 	 * 20 bytes also to 32. CBC needs a 16-byte IV, and decrypting with a different IV garbles only
 	 * the first block.
 	 */
 	public static final String PBS_PADDING = "AES/CBC/PKCS5padding"; 
 	
 	public static final String TRANSACTION_OBROREX_ADMIN  = "appzillonadmin";
 	public static final String TRANSACTION_OBROREX_APP_META  = "appzillonappmeta";
 	public static final String INTERFACE_ID_SMS_USER  = "obrorexSmsUser";
 	
 	public static final String INTERFACE_ID_DRAG_DROP_INSERT = "obrorexInsertDragDrop";
 	public static final String INTERFACE_ID_DRAG_DROP_UPDATE = "obrorexUpdateDragDrop";
 	public static final String INTERFACE_ID_DRAG_DROP_DELETE = "obrorexDeleteDragDrop";
 	public static final String INTERFACE_ID_DRAG_DROP_SEARCH = "obrorexSearchDragDrop";
 	
 	public static final String ACCESS_TYPE_ALLOWED = "A";
 	public static final String DENIED_CONTROL_ROLE = "DENIEDCNTRLROLE";
 	public static final String ALLOWED_CONTROL_ROLE  = "ALLOWEDCNTRLROLE";
 	public static final String DENIED_SCREEN_ROLE = "DENIEDSCRNROLE";
 	public static final String ALLOWED_SCREEN_ROLE  = "ALLOWEDSCRNROLE";
 	public static final String DENIED_INTERFACE_ROLE = "DENIEDINTFROLE";
 	public static final String ALLOWED_INTFERFACE_ROLE  = "ALLOWEDINTFROLE";
 	/*
 	 * Logging Service Constants Start Here
 	 */
 	public static final String SERVICE_TXN_LOGGING_SERVICE = "LoggingService";
 	
 	public static final String OBROREX_CHECK_SERVER_RESPONSE  = "serverStatus";
 	public static final String INTERFACE_ID_CHECK_SERVER  = "obrorexCheckServer";
 	/**
 	 * OTP Generation 
 	 */
 	public static final String A_TO_Z_a_TO_z  = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
 	/**
 	 * Holds 62 characters with the ten digits first, so index 0 is "0", index 10 is "A" and index
 	 * 36 is "a". A_TO_Z_a_TO_z has 52 and ZERO_TO_NINE 10. With each of 6 characters drawn
 	 * uniformly, there are 10^6 = 1,000,000 codes from digits, 52^6 = 19,770,609,664 from letters
 	 * and 62^6 = 56,800,235,584 from this set.
 	 */
 	public static final String A_TO_Z_a_TO_z_0_9 = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
 	public static final String ZERO_TO_NINE = "0123456789";
 	
 	/**
 	 * "ALPHA" is a prefix of "ALPHANUMERIC", and "NUMERIC" is its suffix, so startsWith, endsWith
 	 * or contains cannot separate these values; equals can.
 	 */
 	public static final String OTP_NUMERIC="NUMERIC";
 	public static final String OTP_ALPHA_NUMERIC="ALPHANUMERIC";
 	public static final String OTP_ALPHA = "ALPHA";
 	
 	public static final String SCREEN_ALLOWED = "screenAllowed";
 	
 	public static final String INTERFACE_ALLOWED = "interfaceAllowed";
 	
 	public static final String CONTROL_ALLOWED = "controlAllowed";

 	public static final String MESSAGE_CONTROL_ID = "controlId";
 	
 	public static final String CONTROL_IDS = "controlIds";
 	
 	public static final String USER_ACCESS_APPS = "userAccessApps";
 	
 	public static final String ALLOWED_APP_ID  = "allowedAppId";
 	
    public static final String RESP_BODY_STATUS_SUCCESS = "Y";
    public static final String RESP_BODY_STATUS_ERROR = "N";
 	
    /**
     * Being compile-time constants, a branch guarded by BOOLEAN_FALSE is compiled like one guarded
     * by the literal false, and javac leaves its body out of the class file.
     */
    public final static boolean BOOLEAN_TRUE = true;
    public final static boolean BOOLEAN_FALSE = false;
    
    /**
     * Seven upper-case "...REQUIRED" key names, each paired by name with one of the seven class
     * names below: MYSQLCODECREQUIRED with MySQLCodec, and so on, down to JAVASCRIPTCODECREQUIRED
     * with JavaScriptCodec.
     */
    public final static String  MYSQL_CODEC_REQUIRED = "MYSQLCODECREQUIRED";
    public final static String  ORACLE_CODEC_REQUIRED = "ORACLECODECREQUIRED";
    public final static String  PERCENT_CODEC_REQUIRED = "PERCENTCODECREQUIRED";
    public final static String  PUSHBACK_STRING_REQUIRED = "PUSHBACKSTRINGREQUIRED";
    public final static String  HTML_CODEC_REQUIRED = "HTMLENTITYCODECREQUIRED";
    public final static String  XML_CODEC_REQUIRED = "XMLENTITYCODECREQUIRED";
    public final static String  JS_CODEC_REQUIRED = "JAVASCRIPTCODECREQUIRED";
    
    /**
     * These are simple class names, matching those in the OWASP ESAPI codecs package. Without a
     * package, Class.forName cannot load them as they stand.
     */
    public final static String MYSQL_CODEC = "MySQLCodec";
    public final static String ORACLE_CODEC = "OracleCodec";
    public final static String PERCENT_CODEC = "PercentCodec";
    public final static String PUSHBACK_STRING = "PushbackString";
    public final static String HTML_CODEC ="HTMLEntityCodec";
    public final static String XML_CODEC = "XMLEntityCodec";
    public final static String JS_CODEC = "JavaScriptCodec";
}
