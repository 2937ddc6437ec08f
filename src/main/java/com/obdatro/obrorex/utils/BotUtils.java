/*
 * String, list and number helpers used across the bot. isEmpty is shared with BotFilesUtils and
 * treats the literal "NULL" as empty. loadStopWords reads a file of one word per line into a
 * deduplicated list. The join helpers build strings with the separators from BotConstants and then
 * strip the leading separator.
 */
package com.obdatro.obrorex.utils;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.lang.ArrayUtils;

public class BotUtils {

	/**
	 * Pattern ".##" keeps at most two fraction digits and forces no integer digit, and Locale.ROOT
	 * makes the decimal mark a dot; example: 3.14159 formats as "3.14", and 0.5 as ".5", which
	 * Double.valueOf still reads as 0.5.
	 */
	private static DecimalFormat DF_TWO_DECIMAL_PLACES = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.ROOT));

	public static boolean isEmpty(String s) {
		// "null", "Null" and other case variants of NULL count as empty, as do null and "".
		return (s == null || s.isEmpty() || s.equalsIgnoreCase("NULL"));
	}

	public static List<String> loadStopWords(String stopWordsFile) throws IOException, FileNotFoundException {
		Set<String> wordsSet = new HashSet<>();

		try (BufferedReader trainingFileReader = new BufferedReader(new FileReader(stopWordsFile))) {

			String currentLine;
			while ((currentLine = trainingFileReader.readLine()) != null) {
				// Lines are trimmed before deduplication, so a blank line adds one empty string.
				wordsSet.add(currentLine.trim());
			}
		}
		// The list comes from a HashSet, so the file's line order is not kept.
		return new ArrayList<String>(wordsSet);
	}

	// joins the tokens into a single space-separated sentence
	public static String sentence(String[] tokens) {
		if (ArrayUtils.isEmpty(tokens))
			return "";

		String newSentence = "";
		for (String token : tokens) {
			// Each token is prefixed with a space; example: {"a","b"} builds " a b", and the
			// single leading space is then cut to give "a b".
			newSentence = newSentence + BotConstants.SINGLE_SAPCE + token;
		}
		if (!newSentence.isEmpty() && newSentence.charAt(0) == BotConstants.SINGLE_EMPTY_CHAR)
			newSentence = newSentence.substring(1);
		return newSentence;
	}

	public static Double formatTwoDecimalPlaces(Double d) {
		if (d == null)
			return d;
		// Rounds with HALF_EVEN and formats with a decimal point, whatever the default locale, so
		// that Double.valueOf can parse the result.
		return Double.valueOf(DF_TWO_DECIMAL_PLACES.format(d));
	}

	// utility method to replace last occurrence of string x with y
	public static String replaceLastOccurrence(String s, String find, String replaceWord) {
		StringBuilder strb = new StringBuilder(s);
		// retrieve last index of find string
		int index = strb.lastIndexOf(find);
		// When find does not occur, s is returned as given; example: ("a-b-c", "-", "+") gives
		// "a-b+c".
		if (index < 0)
			return s;
		// replace the last occurrence of string
		strb.replace(index, find.length() + index, replaceWord);
		return strb.toString();
	}

	/**
	 * The separator is a comma with a space on each side; example: ["x","y"] builds " , x , y",
	 * and the first " , " is removed to give "x , y". A null or empty list gives "".
	 */
	public static String listToStringWithPipeSaperator(List<String> l) {
		String val = BotConstants.EMPTY;
		if (l != null && !l.isEmpty()) {
			for (String sValue : l)
				val = val + BotConstants.EMPTY_SPACE + BotConstants.ENTITY_SAPERATOR + BotConstants.EMPTY_SPACE
						+ sValue;

			// Pattern.quote makes the separator match as literal text rather than as a regular
			// expression.
			val = val.replaceFirst(Pattern.quote(BotConstants.EMPTY_SPACE + BotConstants.ENTITY_SAPERATOR + BotConstants.EMPTY_SPACE), BotConstants.EMPTY);
			
			return val;
		} else
			return val;
	}

	/**
	 * Same joining as the String version but for Integers; a null element is written as "null".
	 */
	public static String listToIntegerWithPipeSaperator(List<Integer> l) {
		String val = BotConstants.EMPTY;
		if (l != null && !l.isEmpty()) {
			for (Integer sValue : l)
				val = val + BotConstants.EMPTY_SPACE + BotConstants.ENTITY_SAPERATOR + BotConstants.EMPTY_SPACE
						+ sValue;
			
			val = val.replaceFirst(Pattern.quote(BotConstants.EMPTY_SPACE + BotConstants.ENTITY_SAPERATOR + BotConstants.EMPTY_SPACE), BotConstants.EMPTY);
			
			return val;
		} else
			return val;
	}

	public static void main(String args[]) {
		// Prints "abc/", since the path already ends with a slash.
		System.out.println(BotFilesUtils.ensureTrailingSlash("abc/"));

	}

}
