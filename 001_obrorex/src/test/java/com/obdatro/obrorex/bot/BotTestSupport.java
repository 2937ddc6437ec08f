package com.obdatro.obrorex.bot;

import java.io.OutputStream;
import java.sql.Connection;
import java.sql.Statement;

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
		dialog = DialogServiceStandIn.start(0);
		url = "http://127.0.0.1:" + dialog.getAddress().getPort();
		// a dialog service that answers every turn with an error
		dialog.createContext("/failing", pExchange -> {
			byte[] lReply = "{\"obrorexBody\": {\"status\": false, \"errors\": [{\"errorCode\": \"E1\", \"errorMessage\": \"down\"}]}}".getBytes();
			pExchange.getResponseHeaders().set("Content-Type", "application/json");
			pExchange.sendResponseHeaders(200, lReply.length);
			try (OutputStream lOut = pExchange.getResponseBody()) {
				lOut.write(lReply);
			}
		});
		CustomSpringContext.getCustomSpringContext();
	}

	@AfterClass
	public static void stopDialogService() {
		dialog.stop(0);
	}

	/** Adds a bot whose endpoints are the given paths of the dialog service; null leaves one out. */
	protected static void bot(String pBotId, String pChatPath, String pStartPath) throws Exception {
		sql("INSERT INTO TB_AIMI_BOT_MASTER (BOT_ID, RETRY_LIMIT, LOCALE, CHAT_END_POINT, START_END_POINT) VALUES ('" + pBotId + "', 3, 'en-US', "
				+ (pChatPath == null ? "NULL" : "'" + url + pChatPath + "'") + ", " + (pStartPath == null ? "NULL" : "'" + url + pStartPath + "'") + ")");
	}

	protected static JSONObject send(String pRouter, String pBody) throws Exception {
		return ExampleHost.run(pRouter, "{\"obrorexHeader\": {\"appId\": \"bank\", \"userId\": \"CUST1\", \"reqRefId\": \"R1\"},"
				+ " \"obrorexBody\": " + pBody.replace('\'', '"') + "}").getResponseObject().getResponseJson();
	}

	protected static void sql(String... pStatements) throws Exception {
		try (Connection lConn = DBUtils.getConnectionFromDataSource("test"); Statement lStmt = lConn.createStatement()) {
			for (String lSql : pStatements) {
				lStmt.execute(lSql);
			}
		}
	}
}
