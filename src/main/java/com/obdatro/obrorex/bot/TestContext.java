/*
 * Standalone entry point that builds the XML-configured Spring context and prints the chat handler
 * bean it resolves.
 */
package com.obdatro.obrorex.bot;

import com.obdatro.obrorex.bot.adapter.ChatServiceHandler;

public class TestContext {
	
	public static void main(String[] args) {
		ChatServiceHandler chatServiceHandler = (ChatServiceHandler) CustomSpringContext.getBean("chatServiceHandler");
		System.out.println(chatServiceHandler);
	}
}
