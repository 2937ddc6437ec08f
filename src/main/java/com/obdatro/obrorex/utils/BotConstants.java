/*
 * Shared string, character and number constants; BotUtils builds its sentences and comma-joined
 * lists from the space, empty and separator values here, and BotFilesUtils uses the slash for
 * paths.
 */
package com.obdatro.obrorex.utils;

public class BotConstants {
    public static final String EMPTY_SPACE = " ";
    public static final String EMPTY = "";
    public static final String ERROR = "ERROR";
    public static final String SLASH = "/";
    public static final String SINGLE_SAPCE = " ";
    public static final char SINGLE_EMPTY_CHAR = ' ';
    public static final CharSequence ENTITY_SAPERATOR = ",";
    public static final String COMPLETED = "COMPLETED";
    public static final int INITIAL_RETRY_COUNT = 0;
    public static final int INITIAL_SEQUENCE_NO = 1;
    public static final String INITIAL_STATE = "{}";

}
