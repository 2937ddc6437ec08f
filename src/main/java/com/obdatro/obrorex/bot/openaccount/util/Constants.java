/*
 * Names used for the entities added to the intent, plus a status key.
 */
package com.obdatro.obrorex.bot.openaccount.util;

public class Constants {
    private Constants() {
    }
    public static final String STATUS ="status";
    public static final String BENE_NAME ="beneName";
    public static final String FROM_ACC_NAME="fromAccount";
}
