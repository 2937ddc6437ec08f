package com.obdatro.obrorex.domain.handler;

import com.obdatro.obrorex.message.Message;

/**
 * Stand-in for the platform's domain handler type.
 */
public interface IHandler {

	void handleRequest(Message pMessage);
}
