package com.obdatro.obrorex.bot;

/**
 * Levels of the switched-intent stack, stored by name as the current level of a switch row.
 */
public enum SWITCH_INTENT_LEVEL {
	LEVEL1, LEVEL2, LEVEL3;
}
