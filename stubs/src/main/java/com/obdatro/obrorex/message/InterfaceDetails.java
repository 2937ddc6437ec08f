package com.obdatro.obrorex.message;

/**
 * Stand-in for the platform's interface details of a message.
 */
public class InterfaceDetails {

	private final String interfaceId;

	public InterfaceDetails(String pInterfaceId) {
		interfaceId = pInterfaceId;
	}

	public String getInterfaceId() {
		return interfaceId;
	}
}
