package com.obdatro.obrorex.bot;

/**
 * Levels for switching intent; the shown code gives them no further meaning.
 */
public enum SWITCH_INTENT_LEVEL {
	LEVEL1, LEVEL2, LEVEL3;
}
