/*
 * Contract that maps one incoming ChatRequest to its ChatResponse.
 */
package com.obdatro.obrorex.bot.dialog;

import com.obdatro.obrorex.bot.dto.request.ChatRequest;
import com.obdatro.obrorex.bot.dto.response.ChatResponse;

public interface DialogHandler {
	ChatResponse handleRequest(ChatRequest chatRequest);
}
