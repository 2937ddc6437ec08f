package com.obdatro.obrorex.sms.iface;

import com.obdatro.obrorex.message.Message;

/**
 * Stand-in for the platform's SMS handler type.
 */
public interface IHandler {

	void handleRequest(Message pMessage);
}
