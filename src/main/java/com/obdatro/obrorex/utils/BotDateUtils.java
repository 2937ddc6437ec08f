/*
 * Reparses a date string written in one pattern and prints it in another pattern, with month and
 * day names taken from a chosen locale, which is US English unless one is passed.
 */
package com.obdatro.obrorex.utils;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class BotDateUtils {

	private BotDateUtils() {

	}

	public static String formatDate(String inputdate, String inputDatePattern, String expectedPattern)
			throws ParseException {
		return formatDate(inputdate, inputDatePattern, expectedPattern, new Locale("en", "US"));

	}

	public static String formatDate(String inputdate, String inputDatePattern, String expectedPattern, Locale locale)
			throws ParseException {
		// The source pattern parses with the JVM default locale, so only the output names follow
		// the locale argument; text that does not match the pattern throws ParseException.
		SimpleDateFormat sdfSource = new SimpleDateFormat(inputDatePattern);
		Date dInputdate = sdfSource.parse(inputdate);
		DateFormatSymbols dateFormatSymbols = new DateFormatSymbols(locale);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(expectedPattern, dateFormatSymbols);
		return simpleDateFormat.format(dInputdate);
	}

}
