package com.obdatro.obrorex.bot.dao;

import com.obdatro.obrorex.bot.util.OTP;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The type otp dao.
 */
public class OtpDAO {
    private static OtpDAO instance;
	private OtpDAO(){}

	/**
	 * @return instance
	 */
	public static OtpDAO getInstance(){
		if (instance == null) {
			instance = new OtpDAO();
		}
		return instance;
	}



    /**
     * Gets otp.
     *
     * @return the otp
     */

    /* OTP of the OTP length, each digit drawn from a secure random source */
    public static String getOtp(){
        SecureRandom rand = new SecureRandom();
        StringBuilder otp = new StringBuilder();
        // The length comes from OTP.OTPLENGTH. A non-numeric value throws NumberFormatException,
        // and zero or less gives an empty string. Digits are appended as characters, so leading
        // zeros are kept.
        for (int i = Integer.parseInt(OTP.OTPLENGTH.data()); i > 0; i--) {
            otp.append(rand.nextInt(10));
        }
        return otp.toString();
    }

    /**
     * Gets random otp.
     *
     * @param list the list
     * @return the random otp
     */
    public static String getRandomOtp(List<String> list) {
        Random rand = new SecureRandom();
        // An empty list makes nextInt(0) throw IllegalArgumentException.
        return  list.get(rand.nextInt(list.size()));
    }

    /**
     * Is otp valid boolean.
     *
     * @param otpValidList the otp valid list
     * @return the boolean
     */

    /* Dummy OTP Valid Values */
    public static Boolean isOtpValid(List<String> otpValidList) {
        // True only when every entry is in the fixed list; an empty input gives false. Duplicates
        // each count toward the total.
        boolean value = false;
        List<String> otpList = new ArrayList<String>();
        otpList.add("749808");
        otpList.add("874823");
        otpList.add("645637");
        otpList.add("902837");
        otpList.add("123456");
        otpList.add("098765");
        otpList.add("098456");
        int listSize = otpValidList.size();
        for(String otpValid : otpValidList) {
            if (otpList.contains(otpValid)) {
                if ((--listSize) == 0) {
                    value = true;
                    break;
                }
            }
        }
        return value;
    }
}
