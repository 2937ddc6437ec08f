package com.obdatro.obrorex.bot;

import java.io.OutputStream;
import java.sql.Connection;
import java.sql.Statement;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.TimeZone;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import com.obdatro.obrorex.dbutils.DBUtils;
import com.obdatro.obrorex.host.DialogServiceStandIn;
import com.obdatro.obrorex.host.ExampleHost;
import com.obdatro.obrorex.json.JSONObject;
import com.sun.net.httpserver.HttpServer;

/**
 * Runs chat requests through the routers as the example host does, against the dialog-service
 * stand-in on a free loopback port. Bodies are written with single quotes.
 */
public abstract class BotTestSupport {

	protected static HttpServer dialog;

	/** The dialog service's address, as a bot master row names it. */
	protected static String url;

	@BeforeClass
	public static void startDialogService() throws Exception {
		// Port 0 lets the system pick a free port; url is built from the port actually bound.
		dialog = DialogServiceStandIn.start(0);
		url = "http://127.0.0.1:" + dialog.getAddress().getPort();
		// a dialog service that answers every turn with an error
		dialog.createContext("/failing", pExchange -> {
			// Status false with errorMessage "down"; the router's error path is expected to pass
			// this message through.
			byte[] lReply = "{\"obrorexBody\": {\"status\": false, \"errors\": [{\"errorCode\": \"E1\", \"errorMessage\": \"down\"}]}}".getBytes();
			pExchange.getResponseHeaders().set("Content-Type", "application/json");
			// The length sent is the byte count of the reply, not its character count.
			pExchange.sendResponseHeaders(200, lReply.length);
			try (OutputStream lOut = pExchange.getResponseBody()) {
				lOut.write(lReply);
			}
		});
		// The shared context is fetched once per test class, before any router runs.
		CustomSpringContext.getCustomSpringContext();
	}

	@AfterClass
	public static void stopDialogService() {
		dialog.stop(0);
	}

	/** Adds a bot whose endpoints are the given paths of the dialog service; null leaves one out. */
	protected static void bot(String pBotId, String pChatPath, String pStartPath) throws Exception {
		// Values are pasted into the SQL as they are, so bot ids and paths must not contain a
		// single quote. A null path becomes SQL NULL.
		sql("INSERT INTO TB_AIMI_BOT_MASTER (BOT_ID, RETRY_LIMIT, LOCALE, CHAT_END_POINT, START_END_POINT) VALUES ('" + pBotId + "', 3, 'en-US', "
				+ (pChatPath == null ? "NULL" : "'" + url + pChatPath + "'") + ", " + (pStartPath == null ? "NULL" : "'" + url + pStartPath + "'") + ")");
	}

	protected static JSONObject send(String pRouter, String pBody) throws Exception {
		return send(pRouter, "CUST1", pBody);
	}

	protected static JSONObject send(String pRouter, String pUserId, String pBody) throws Exception {
		// Every single quote in the body becomes a double quote, so no value in a body may itself
		// contain an apostrophe.
		return ExampleHost.run(pRouter, "{\"obrorexHeader\": {\"appId\": \"bank\", \"userId\": \"" + pUserId + "\", \"reqRefId\": \"R1\"},"
				+ " \"obrorexBody\": " + pBody.replace('\'', '"') + "}").getResponseObject().getResponseJson();
	}

	/** Opens the extensions' persistence units, so that their tables exist, adds the bot EXT and wires each intent to its class. */
	protected static void extensions() throws Exception {
		// Opening each factory creates that unit's tables before any rows are inserted into them.
		com.obdatro.obrorex.bot.config.EntityManagerUtil.getEntityManagerFactory();
		com.obdatro.obrorex.bot.billpayment.config.EntityManagerUtil.getEntityManagerFactory();
		com.obdatro.obrorex.bot.openaccount.config.EntityManagerUtil.getEntityManagerFactory();
		com.obdatro.obrorex.bot.transfer.config.EntityManagerUtil.getEntityManagerFactory();
		// MERGE with KEY makes this repeatable. Every test class calls it in its own setup, and a
		// second plain INSERT of EXT would clash. The endpoint MERGE lists no columns, so its
		// values follow the table's column order.
		sql("MERGE INTO TB_AIMI_BOT_MASTER (BOT_ID, RETRY_LIMIT, LOCALE, CHAT_END_POINT, START_END_POINT) KEY (BOT_ID) VALUES ('EXT', 3, 'en-US', '"
				+ url + "/chat', '" + url + "/start')",
				"MERGE INTO TB_AIMI_INTENT_EXTENSION_ENDPOINT KEY (INTENT_ID) VALUES ('bankvisit', 'com.obdatro.obrorex.bot.service.ChatInterface'),"
						+ " ('otp', 'com.obdatro.obrorex.bot.service.OTPChatInterface'),"
						+ " ('billpayment', 'com.obdatro.obrorex.bot.billpayment.service.BillPaymentInterface'),"
						+ " ('openaccount', 'com.obdatro.obrorex.bot.openaccount.service.OpenAccountInterface'),"
						+ " ('transfer', 'com.obdatro.obrorex.bot.transfer.service.TransferInterface')");
	}

	/** One chat turn of the customer with the bot EXT; the body's fields follow botId and conversationId. */
	protected static JSONObject chat(String pUserId, String pConversationId, String pFields) throws Exception {
		return send("com.obdatro.obrorex.bot.adapter.ChatServiceImpl", pUserId, "{'botId': 'EXT', 'conversationId': '" + pConversationId + "', "
				+ pFields + "}");
	}

	/** The values of the response intent's entity of that name, as text or, without values, its state. */
	protected static String entity(JSONObject pResponse, String pName) {
		// Only the first entity of that name counts. A missing name gives null.
		com.obdatro.obrorex.json.JSONArray lData = pResponse.getJSONObject("intent").getJSONArray("entityData");
		for (int i = 0; i < lData.length(); i++) {
			JSONObject lEntity = lData.getJSONObject(i);
			if (lEntity.has("entityName") && lEntity.getString("entityName").equals(pName)) {
				if (!lEntity.has("entityValue")) {
					return lEntity.getString("entityState");
				}
				StringBuilder lValues = new StringBuilder();
				for (int k = 0; k < lEntity.getJSONArray("entityValue").length(); k++) {
					// Texts are joined with a bare comma, e.g. "Ann Lee" and "Ann and Bob Lee"
					// give "Ann Lee,Ann and Bob Lee".
					lValues.append(k == 0 ? "" : ",").append(lEntity.getJSONArray("entityValue").getJSONObject(k).getString("text"));
				}
				return lValues.toString();
			}
		}
		return null;
	}

	/** The zone whose clock now shows the given hour. */
	protected static String zoneAt(int pHour) {
		// At 22:xx UTC, zoneAt(6) gives (6 - 22 + 24) % 24 = 8, so +08:00. Only the hour is
		// matched, so the minutes are whatever UTC's are.
		int lOffset = (pHour - LocalTime.now(ZoneOffset.UTC).getHour() + 24) % 24;
		// Real offsets run from -12 to +14, so 15..23 wrap to negative, e.g. 16 becomes -08:00.
		return ZoneOffset.ofHours(lOffset > 14 ? lOffset - 24 : lOffset).getId();
	}

	/** A check given the customer's zone and that zone's today. */
	protected interface CustomerDayCheck {
		void run(String pZone, LocalDate pToday) throws Exception;
	}

	/**
	 * Runs the check for the zone at 06:xx while the server's default zone is on the day after or
	 * before it, then puts the server's zone back.
	 */
	protected static void withTheServerOnAnotherDay(CustomerDayCheck pCheck) throws Exception {
		TimeZone lServer = TimeZone.getDefault();
		String lZone = zoneAt(6);
		int lOffset = ZoneOffset.of(lZone).getTotalSeconds() / 3600;
		// The server sits 20 hours ahead or 10 hours behind. From 06:xx that is 02:xx the next day
		// or 20:xx the day before. The resulting offsets stay within -11..+18, the range
		// ZoneOffset accepts.
		TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(lOffset <= -2 ? lOffset + 20 : lOffset - 10)));
		try {
			// The customer's today is taken in the customer's zone, not the server's shifted
			// default.
			pCheck.run(lZone, LocalDate.now(ZoneId.of(lZone)));
		} finally {
			// Restored in finally so later tests never run with the shifted default zone.
			TimeZone.setDefault(lServer);
		}
	}

	protected static void sql(String... pStatements) throws Exception {
		// Statements run in order on one connection; the first that fails throws and skips the
		// rest.
		try (Connection lConn = DBUtils.getConnectionFromDataSource("test"); Statement lStmt = lConn.createStatement()) {
			for (String lSql : pStatements) {
				lStmt.execute(lSql);
			}
		}
	}
}
