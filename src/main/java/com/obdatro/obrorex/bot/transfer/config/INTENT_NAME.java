package com.obdatro.obrorex.bot.transfer.config;

/**
 * The intents that the transfer switches between; each name is the intent id of the dialog service
 * and of TB_AIMI_INTENT_EXTENSION_ENDPOINT.
 */
public enum INTENT_NAME {

	OTP("otp"),
	TRANSFER("transfer");

	private final String name;

	INTENT_NAME(String name) {
		this.name = name;
	}

	public String getName() {
		// Returns the lowercase id, not the constant name; OTP gives "otp".
		return name;
	}
}
