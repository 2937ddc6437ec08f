/*
 * Lists the states an entity can be in, each holding a string equal to its constant name.
 * Case-insensitive lookups convert between constants and those strings, and a separate check tests
 * for BLANK.
 */
package com.obdatro.obrorex.bot.dialog;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public enum ENTITY_STATE {
	
	REQUEST_INFO("REQUEST_INFO"),
	INTENT_EXTENTION_CALL("INTENT_EXTENTION_CALL"),
	INIT("INIT"),
	BLANK("BLANK"),
	CANCEL("CANCEL"),
	INVALID("INVALID"),
	PART_VALID("PART_VALID"),
	VALID("VALID");
	
	private String state;
	private static Logger logger = LogManager.getLogger(ENTITY_STATE.class);
	
	private ENTITY_STATE(String state) {
		this.state = state;
	}
	
	public String state() {
		return state;
	}
	
	/**
	 * Returns the constant's stored string, or null for null input.
	 */
	public static String getState(ENTITY_STATE dialogState) {
		if(dialogState==null){
			return null;
		}
		for (ENTITY_STATE dState : ENTITY_STATE.values()) {
			if (dState.state().equalsIgnoreCase(dialogState.state())) {
				return dState.state();
			}
		}
		logger.debug("State is NULL");
		return null;
	}

	/**
	 * Null or empty input gives null; otherwise the first constant whose string matches regardless
	 * of case, such as "part_valid" giving PART_VALID, or null when none matches.
	 */
	public static ENTITY_STATE getState(String state){
		if(StringUtils.isEmpty(state)){
			return null;
		}
		for (ENTITY_STATE dState : ENTITY_STATE.values()) {
			if (dState.state().equalsIgnoreCase(state)) {
				return dState;
			}
		}
		return null;
	}
	
	/**
	 * Unlike getState(String), this compares case-sensitively, so "blank" gives false; the
	 * argument must be non-null.
	 */
	public static boolean isBlank(String state) {
		return state.equals(ENTITY_STATE.BLANK.state());
	}
	
}
