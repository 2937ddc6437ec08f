package com.obdatro.obrorex.bot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.BeforeClass;
import org.junit.Test;

import com.obdatro.obrorex.bot.adapter.ChatServiceImpl;
import com.obdatro.obrorex.bot.adapter.SearchServiceImpl;
import com.obdatro.obrorex.bot.adapter.StartChatServiceImpl;
import com.obdatro.obrorex.bot.adapter.SwitchIntentManager;
import com.obdatro.obrorex.bot.domain.NLPDomain;
import com.obdatro.obrorex.bot.dto.response.ChatResponse;
import com.obdatro.obrorex.bot.exception.InternalServerException;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.rest.ContextListener;

public class ChatRouterTest extends BotTestSupport {

	/**
	 * Class name of the chat router; send uses it to choose which router runs the request.
	 */
	private static final String CHAT = ChatServiceImpl.class.getName();

	@BeforeClass
	public static void bots() throws Exception {
		bot("ROUTER", "/chat", "/start");
		// A null chat path stores NULL in CHAT_END_POINT, which is the missing-maintenance case
		// tested in errorPaths.
		bot("NOCHAT", null, "/start");
		// /failing always answers status false with the error message "down".
		bot("FAILING", "/failing", "/start");
		// Also registers bot EXT and the otp intent class that the search test relies on.
		extensions();
	}

	/**
	 * Only the first error's code is checked; the maintenance error covers both an unknown bot and
	 * a bot without a chat endpoint.
	 */
	private static void assertMaintenanceMissing(JSONObject pResp) {
		assertFalse(pResp.getBoolean("status"));
		assertEquals("APZ_BOT_MAINTAINANCE_MISSING_5001", pResp.getJSONArray("errors").getJSONObject(0).getString("errorCode"));
	}

	@Test
	public void startChatAnswersTheDialogServicesReply() throws Exception {
		JSONObject lResp = send(StartChatServiceImpl.class.getName(), "{'botId': 'ROUTER', 'conversationId': 'S1'}");
		assertTrue(lResp.getBoolean("status"));
		assertEquals("DIALOG_ACTION", lResp.getString("state"));
		assertEquals("S1", lResp.getString("conversationId"));
	}

	@Test
	public void aDialogActionReplyComesStraightBack() throws Exception {
		// With state INTENT_CONT the turn goes to the dialog service, and its DIALOG_ACTION reply
		// is returned with the intent name greeting unchanged.
		JSONObject lResp = send(CHAT, "{'botId': 'ROUTER', 'conversationId': 'C1', 'inputMessage': 'hi', 'state': 'INTENT_CONT',"
				+ " 'intent': {'name': 'greeting'}}");
		assertTrue(lResp.getBoolean("status"));
		assertEquals("DIALOG_ACTION", lResp.getString("state"));
		assertEquals("greeting", lResp.getJSONObject("intent").getString("name"));
	}

	@Test
	public void searchRunsTheInitAndAsksTheDialogServiceAgain() throws Exception {
		String lSearch = SearchServiceImpl.class.getName();
		// An INTENT_INIT search for otp goes through the otp extension wired by extensions, whose
		// reply carries dialogData with otpFormat NUMERIC.
		JSONObject lResp = send(lSearch, "{'botId': 'EXT', 'conversationId': 'Q1', 'inputMessage': 'otp please', 'intent': {'name': 'otp',"
				+ " 'action': 'INTENT_INIT'}}");
		assertTrue(lResp.getBoolean("status"));
		assertEquals("NUMERIC", lResp.getJSONObject("intent").getJSONObject("dialogData").getString("otpFormat"));
		// The INTENT_RETRIEVE search on the same conversation Q1 comes back as INTENT_ACTION and
		// carries no dialogData.
		lResp = send(lSearch, "{'botId': 'EXT', 'conversationId': 'Q1', 'intent': {'name': 'otp', 'action': 'INTENT_RETRIEVE'}}");
		assertEquals("INTENT_ACTION", lResp.getString("state"));
		assertFalse(lResp.getJSONObject("intent").has("dialogData"));
	}

	@Test
	public void errorPaths() throws Exception {
		// NOBOT has no bot master row at all.
		assertMaintenanceMissing(send(CHAT, "{'botId': 'NOBOT', 'conversationId': 'C2'}"));
		assertMaintenanceMissing(send(CHAT, "{'botId': 'NOCHAT', 'conversationId': 'C2'}"));
		JSONObject lResp = send(CHAT, "{'botId': 'FAILING', 'conversationId': 'C2', 'state': 'INTENT_CONT'}");
		assertFalse(lResp.getBoolean("status"));
		assertTrue(lResp.getJSONArray("errors").getJSONObject(0).getString("errorMessage").contains("down"));
		// a completed intent with nothing stacked for the conversation goes straight back
		assertEquals("INTENT_COMPLETED", send(CHAT, "{'botId': 'ROUTER', 'conversationId': 'C2', 'state': 'INTENT_COMPLETED',"
				+ " 'intent': {'name': 'otp'}}").getString("state"));
	}

	/**
	 * Builds a reply on bot ROUTER that asks to switch from pFrom to pTo, with manageLevel set so
	 * that the manager stacks the switch.
	 */
	private static ChatResponse switching(String pConversationId, String pFrom, String pTo) {
		ChatResponse lResponse = new ChatResponse();
		lResponse.getObrorexBody().setBotId("ROUTER");
		lResponse.getObrorexBody().setConversationId(pConversationId);
		lResponse.getObrorexBody().getIntent().setName(pFrom);
		lResponse.getObrorexBody().getSwitchIntent().setName(pTo);
		lResponse.getObrorexBody().getSwitchIntent().setOriginalIntent(pFrom);
		lResponse.getObrorexBody().getSwitchIntent().setManageLevel(true);
		return lResponse;
	}

	@Test
	public void theSwitchStackHoldsThreeLevels() throws Exception {
		// The manager and domain are taken as beans from the Spring context and called directly,
		// without a chat request.
		SwitchIntentManager lManager = (SwitchIntentManager) CustomSpringContext.getBean("switchIntentManager");
		NLPDomain lDomain = (NLPDomain) CustomSpringContext.getBean("nlpDomain");
		lManager.manageSwitchIntent(switching("K1", "transfer", "otp"));
		// Switch state is found by bot and conversation id; one switch raises the level to LEVEL2.
		assertEquals("LEVEL2", lDomain.findBotIntentSwitch("ROUTER", "K1").getCurrentLevel());
		lManager.manageSwitchIntent(switching("K1", "otp", "help"));
		assertEquals("LEVEL3", lDomain.findBotIntentSwitch("ROUTER", "K1").getCurrentLevel());
		try {
			// Stacking transfer, then otp, then help has reached LEVEL3, so a further switch
			// throws and leaves the level unchanged.
			lManager.manageSwitchIntent(switching("K1", "help", "faq"));
			fail("a fourth level is refused");
		} catch (InternalServerException e) {
			assertEquals("LEVEL3", lDomain.findBotIntentSwitch("ROUTER", "K1").getCurrentLevel());
		}
		// reloadIntent pops the stack in reverse order: otp first, then transfer, and the level
		// drops from LEVEL3 to LEVEL2 and then to the empty string.
		assertEquals("otp", lManager.reloadIntent("ROUTER", "K1").getObrorexBody().getIntent().getName());
		assertEquals("LEVEL2", lDomain.findBotIntentSwitch("ROUTER", "K1").getCurrentLevel());
		assertEquals("transfer", lManager.reloadIntent("ROUTER", "K1").getObrorexBody().getIntent().getName());
		assertEquals("", lDomain.findBotIntentSwitch("ROUTER", "K1").getCurrentLevel());
		// Once the stack is empty there is nothing left to reload, and reloadIntent returns null.
		assertNull(lManager.reloadIntent("ROUTER", "K1"));
		// once the switch has come back, a completed turn of the conversation goes straight back
		assertEquals("INTENT_COMPLETED", send(CHAT, "{'botId': 'ROUTER', 'conversationId': 'K1', 'state': 'INTENT_COMPLETED',"
				+ " 'intent': {'name': 'bankvisit', 'action': 'INTENT_FULFILMENT'}}").getString("state"));
	}

	@Test
	public void testContextPrintsTheHandlerAndTheListenerStartsAndStopsTheContext() throws Exception {
		// System.out is captured so that the line printed by TestContext.main can be checked; the
		// finally block restores the stream even if main throws.
		PrintStream lOut = System.out;
		ByteArrayOutputStream lPrinted = new ByteArrayOutputStream();
		System.setOut(new PrintStream(lPrinted));
		try {
			TestContext.main(new String[0]);
		} finally {
			System.setOut(lOut);
		}
		// The printed text must begin with the handler's class name followed by @.
		assertTrue(lPrinted.toString().startsWith("com.obdatro.obrorex.bot.adapter.ChatServiceHandler@"));
		// The listener is given a null event, and this call must leave the shared context active.
		new ContextListener().contextInitialized(null);
		assertTrue(CustomSpringContext.getCustomSpringContext().isActive());
		// contextDestroyed closes the shared context, which the next assertion sees as inactive.
		new ContextListener().contextDestroyed(null);
		assertFalse(CustomSpringContext.getCustomSpringContext().isActive());
		// the other tests of this run go on with the context
		CustomSpringContext.getCustomSpringContext().refresh();
	}
}
