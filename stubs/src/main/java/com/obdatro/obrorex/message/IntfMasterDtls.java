package com.obdatro.obrorex.message;

/**
 * Stand-in for the platform's interface master details: whether an interface asks for a captcha.
 */
public class IntfMasterDtls {

	private final String captchaReq;

	public IntfMasterDtls(String pCaptchaReq) {
		captchaReq = pCaptchaReq;
	}

	public String getCaptchaReq() {
		return captchaReq;
	}
}
