package com.obdatro.obrorex.host;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;

import com.obdatro.obrorex.dbutils.DBUtils;
import com.obdatro.obrorex.iface.ExternalServicesRouter;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.message.Header;
import com.obdatro.obrorex.message.Message;
import com.obdatro.obrorex.rest.ContextListener;
import com.obdatro.obrorex.sms.SmsStartup;
import com.obdatro.obrorex.sms.exception.SmsException;
import com.obdatro.obrorex.utils.ExternalServicesRouterException;

/**
 * Stand-in for the platform that hosts the routers: it reads one request message in the
 * platform's envelope {"obrorexHeader": {...}, "obrorexBody": {...}}, hands it to the class
 * named on the command line as the platform would (a router's serviceRequestDispatcher; for the
 * SMS router init with the SMS stand-ins, then processRequest), and prints the response envelope.
 * More request files after the first run in turn in the same host. Around a chatbot router it
 * starts and stops the router's context, as the servlet container does.
 * Usage: ExampleHost &lt;router class&gt; &lt;request file&gt;...
 */
public final class ExampleHost {

	private ExampleHost() {
	}

	public static void main(String[] args) throws Exception {
		// the servlet container starts and stops the chatbot's context around its routers
		boolean lChatbot = args[0].startsWith("com.obdatro.obrorex.bot.");
		if (lChatbot) {
			new ContextListener().contextInitialized(null);
		}
		for (int i = 1; i < args.length; i++) {
			String lEnvelope = new String(Files.readAllBytes(Paths.get(args[i])), StandardCharsets.UTF_8);
			try {
				Message lMessage = run(args[0], lEnvelope);
				System.out.println("{\"obrorexHeader\": " + lMessage.getHeader() + ", \"obrorexBody\": "
						+ lMessage.getResponseObject().getResponseJson() + "}");
			} catch (SmsException e) {
				System.err.println("SmsException " + e.getCode() + ": " + e.getMessage());
			} catch (ExternalServicesRouterException e) {
				System.err.println("ExternalServicesRouterException: the router refused " + args[i]);
			}
		}
		if (lChatbot) {
			new ContextListener().contextDestroyed(null);
		}
		// Shutdown hooks may run after the class loader that started this host is gone, so the
		// embedded database is closed here, keeping what this run committed.
		try (Connection lConn = DBUtils.getConnectionFromDataSource(null)) {
			lConn.createStatement().execute("SHUTDOWN");
		}
	}

	/** Builds the message of one request envelope, as the platform does. */
	public static Message message(String pEnvelope) {
		JSONObject lEnvelope = new JSONObject(pEnvelope);
		return new Message(new Header(lEnvelope.getJSONObject("obrorexHeader")), lEnvelope.getJSONObject("obrorexBody"));
	}

	/** Runs one request envelope through the named class and gives back its message. */
	public static Message run(String pClassName, String pEnvelope) throws Exception {
		Message lMessage = message(pEnvelope);
		if (SmsStartup.class.getName().equals(pClassName)) {
			SmsStartup.getInstance().init(SmsStandIns.context(lMessage.getHeader().getAppId()));
			SmsStartup.getInstance().processRequest(lMessage);
			return lMessage;
		}
		Object lTarget = Class.forName(pClassName).getDeclaredConstructor().newInstance();
		((ExternalServicesRouter) lTarget).serviceRequestDispatcher(lMessage, null);
		return lMessage;
	}
}
