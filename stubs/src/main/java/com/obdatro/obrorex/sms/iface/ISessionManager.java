package com.obdatro.obrorex.sms.iface;

import com.obdatro.obrorex.message.Message;

/**
 * Stand-in for the platform's session manager type.
 */
public interface ISessionManager {

	void createAuthtKey(Message pMessage);

	void createSessionID(Message pMessage);
}
