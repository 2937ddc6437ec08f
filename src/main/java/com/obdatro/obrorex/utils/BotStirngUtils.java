package com.obdatro.obrorex.utils;

public class BotStirngUtils {

	// Returns only the digits contained in the given string

	public static String extractNumberFromString(String s) {

		String num = "";

		// Throws NullPointerException for a null input.
		char[] c_arr = s.toCharArray();

		for (char c : c_arr) {
			if (Character.isDigit(c)) {
				num = num + c;
			}
		}

		// Returns an empty string when there are no digits; "a1b2" gives "12".
		return num;

	}
}
