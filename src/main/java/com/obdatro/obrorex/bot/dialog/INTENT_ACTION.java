/*
 * Lists the intent actions, each holding a string equal to its constant name, and converts in both
 * directions between constants and those strings without regard to case.
 */
package com.obdatro.obrorex.bot.dialog;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public enum INTENT_ACTION {
	
	INTENT_INIT("INTENT_INIT"),
	INTENT_RETRIEVE("INTENT_RETRIEVE"), 
	INTENT_VALIDATION("INTENT_VALIDATION"), 
	INTENT_FULFILMENT("INTENT_FULFILMENT"),
	INTENT_CONT("INTENT_CONT"),
	INTENT_SWITCH("INTENT_SWITCH");
	
	private String action;
	private static Logger logger = LogManager.getLogger(INTENT_ACTION.class);
	
	private INTENT_ACTION(String action) {
		this.action = action;
	}
	
	public String action() {
		return action;
	}
	
	/**
	 * Returns the action string of the given constant, or null when the constant is null.
	 */
	public static String getState(INTENT_ACTION intentAction) {
		if(intentAction==null){
			return null;
		}
		for (INTENT_ACTION action : INTENT_ACTION.values()) {
			if (action.action().equalsIgnoreCase(intentAction.action())) {
				return action.action();
			}
		}
		logger.debug("Action is NULL");
		return null;
	}

	/**
	 * Null or empty input gives null; "intent_fulfilment" matches INTENT_FULFILMENT because case
	 * is ignored, and any unmatched text gives null.
	 */
	public static INTENT_ACTION getIntentAction(String intentAction){
		if(StringUtils.isEmpty(intentAction)){
			return null;
		}
		for (INTENT_ACTION action : INTENT_ACTION.values()) {
			if (action.action().equalsIgnoreCase(intentAction)) {
				return action;
			}
		}
		return null;
	}
	
}
