/*
 * Lists the conversation states, each holding a string equal to its constant name, and converts in
 * both directions between constants and those strings without regard to case.
 */
package com.obdatro.obrorex.bot.dialog;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public enum CONVERSATION_STATE {
	
	INTENT_ACTION("INTENT_ACTION"), 
	DIALOG_ACTION("DIALOG_ACTION"), 
	INTENT_CONT("INTENT_CONT"), 
	INTENT_SWITCH("INTENT_SWITCH"), 
	INTENT_COMPLETED("INTENT_COMPLETED");
	
	private String state;
	private static Logger logger = LogManager.getLogger(CONVERSATION_STATE.class);
	
	private CONVERSATION_STATE(String state) {
		this.state = state;
	}
	
	public String state() {
		return state;
	}
	
	/**
	 * Returns the stored string for the given constant, or null when the constant is null.
	 */
	public static String getIntentState(CONVERSATION_STATE intentState) {
		if(intentState==null){
			return null;
		}
		for (CONVERSATION_STATE state : CONVERSATION_STATE.values()) {
			if (state.state().equalsIgnoreCase(intentState.state())) {
				return state.state();
			}
		}
		logger.debug("Action is NULL");
		return null;
	}

	/**
	 * Case is ignored, so "intent_switch" gives INTENT_SWITCH; null, empty or unknown text gives
	 * null instead of throwing.
	 */
	public static CONVERSATION_STATE getIntentState(String intentAction){
		if(StringUtils.isEmpty(intentAction)){
			return null;
		}
		for (CONVERSATION_STATE state : CONVERSATION_STATE.values()) {
			if (state.state().equalsIgnoreCase(intentAction)) {
				return state;
			}
		}
		return null;
	}
	
}
