/*
 * Holds fixed OTP settings as strings: length "6" and format "NUMERIC".
 */
package com.obdatro.obrorex.bot.util;

public enum OTP {

    OTPLENGTH("6"),
    OTPFORMAT("NUMERIC");

    private String data;

    OTP(String data ){
        this.data =data;
    }

    public String data(){
        return data;
    }

}
