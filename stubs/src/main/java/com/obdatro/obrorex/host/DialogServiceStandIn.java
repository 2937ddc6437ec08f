package com.obdatro.obrorex.host;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the remote NLP dialog service that a bot's CHAT_END_POINT (/chat) and
 * START_END_POINT (/start) name. It answers each posted chat request from the request itself: it
 * echoes the header, the bot and conversation ids, the intent and the customer's zone and time
 * zone, sets status true, and moves the
 * conversation state on: a new turn ("") asks for the intent's action (INTENT_ACTION), a turn
 * that continues or switches after an extension ran is answered (DIALOG_ACTION), and a
 * completed intent stays completed. A start answers DIALOG_ACTION. It listens on loopback only.
 * Usage: DialogServiceStandIn &lt;port&gt;
 */
public final class DialogServiceStandIn {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	private DialogServiceStandIn() {
	}

	public static void main(String[] args) throws IOException {
		HttpServer lServer = start(Integer.parseInt(args[0]));
		System.out.println("dialog service stand-in on http://127.0.0.1:" + lServer.getAddress().getPort() + "/chat and /start");
	}

	/** Starts the stand-in on the port (0 for a free one); the caller stops the server. */
	public static HttpServer start(int pPort) throws IOException {
		HttpServer lServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), pPort), 0);
		lServer.createContext("/chat", pExchange -> answer(pExchange, false));
		lServer.createContext("/start", pExchange -> answer(pExchange, true));
		lServer.start();
		return lServer;
	}

	private static void answer(HttpExchange pExchange, boolean pStart) throws IOException {
		JsonNode lRequest = MAPPER.readTree(pExchange.getRequestBody());
		JsonNode lBody = lRequest.path("obrorexBody");
		ObjectNode lReplyBody = MAPPER.createObjectNode();
		lReplyBody.set("botId", lBody.get("botId"));
		lReplyBody.set("conversationId", lBody.get("conversationId"));
		lReplyBody.set("intent", lBody.get("intent"));
		lReplyBody.set("zoneId", lBody.get("zoneId"));
		lReplyBody.set("timeZone", lBody.get("timeZone"));
		lReplyBody.put("state", pStart ? "DIALOG_ACTION" : nextState(lBody.path("state").asText()));
		lReplyBody.put("status", true);
		ObjectNode lReply = MAPPER.createObjectNode();
		lReply.set("obrorexHeader", lRequest.get("obrorexHeader"));
		lReply.set("obrorexBody", lReplyBody);
		byte[] lBytes = MAPPER.writeValueAsBytes(lReply);
		pExchange.getResponseHeaders().set("Content-Type", "application/json");
		pExchange.sendResponseHeaders(200, lBytes.length);
		try (OutputStream lOut = pExchange.getResponseBody()) {
			lOut.write(lBytes);
		}
	}

	private static String nextState(String pState) {
		if (pState.isEmpty()) {
			return "INTENT_ACTION";
		}
		return "INTENT_COMPLETED".equals(pState) ? pState : "DIALOG_ACTION";
	}
}
