/*
 * Declares the four intent-processing hooks: init, retrieve and validation each take and return
 * one ChatResponse, while fulfilment turns a list into one response.
 */
package com.obdatro.obrorex.bot;

import com.obdatro.obrorex.bot.dto.response.ChatResponse;

import java.util.List;

public interface IntentExtensionService {
	ChatResponse intentInit(ChatResponse chatResponse);
	ChatResponse intentRetrieve(ChatResponse chatResponse);
	ChatResponse intentValidation(ChatResponse chatResponse);
	ChatResponse intentFulFilment(List<ChatResponse> chatResponses);
}
