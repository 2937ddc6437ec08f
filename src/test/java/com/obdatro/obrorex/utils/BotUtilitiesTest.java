/*
 * Calls the static helpers of the bot utility classes directly (properties lookup, date
 * reformatting, file joining and directory handling, and string and number helpers) and checks
 * their returns or the files they write. Files go into a JUnit TemporaryFolder, so each test
 * starts with an empty directory that is removed afterwards. The last test reloads BotUtils in a
 * separate class loader under a German default locale to check that rounding still returns a
 * number.
 */
package com.obdatro.obrorex.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BotUtilitiesTest {

	/**
	 * The folder is created before and deleted after each test, so files from one test never reach
	 * another.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void promptMessageComesFromTheShippedFile() throws Exception {
		// An unknown key yields null rather than an exception.
		assertEquals("obrorex-bot", BotPropertiesFileUtil.getPromptMessage("watson.conv.service.worspace.name"));
		assertNull(BotPropertiesFileUtil.getAppProperty("no.such.key"));
	}

	@Test
	public void formatDateConvertsBetweenPatterns() throws Exception {
		assertEquals("05 Jan 2020", BotDateUtils.formatDate("2020-01-05", "yyyy-MM-dd", "dd MMM yyyy"));
		// The four-argument form takes the locale for month names: France gives janv. where the
		// three-argument call above is expected to give Jan.
		assertEquals("05 janv. 2020", BotDateUtils.formatDate("2020-01-05", "yyyy-MM-dd", "dd MMM yyyy", Locale.FRANCE));
	}

	@Test
	public void joinFilesAppendsInTheGivenOrder() throws Exception {
		File lA = write("a.txt", "A");
		File lB = write("b.txt", "B");
		File lDest = write("dest.txt", "0");
		// Files are appended to dest in array order after its existing 0, B before A; the
		// temporary root directory in the array is skipped without failing, giving 0BA.
		BotFilesUtils.joinFiles(lDest, new File[] { lB, lA, tmp.getRoot() });
		assertEquals("0BA", read(lDest));
		File lDir = tmp.newFolder("parts");
		Files.write(new File(lDir, "x").toPath(), "x".getBytes());
		// The path form appends every file inside the parts directory to dest, so x lands after
		// 0BA.
		BotFilesUtils.joinFiles(lDir.getPath(), lDest.getPath());
		assertEquals("0BAx", read(lDest));
	}

	@Test
	public void filesAndDirectories() throws Exception {
		File lFile = write("model.bin.gz", "data");
		assertTrue(BotFilesUtils.fileExists(lFile.getPath()));
		assertFalse(BotFilesUtils.fileExists("null"));
		assertFalse(BotFilesUtils.isDirectory(lFile.getPath()));
		assertTrue(BotFilesUtils.isDirectory(tmp.getRoot().getPath()));
		// A slash is added only when missing, so calling it twice changes nothing.
		assertEquals("abc/", BotFilesUtils.ensureTrailingSlash("abc"));
		assertEquals("abc/", BotFilesUtils.ensureTrailingSlash("abc/"));
		// Given a File, the new directory is made in that file's parent, beside it, not inside it.
		assertTrue(BotFilesUtils.createDirectory(lFile, "beside"));
		assertTrue(new File(tmp.getRoot(), "beside").isDirectory());
		assertTrue(BotFilesUtils.createDirectory(tmp.getRoot().getPath(), "named"));
		assertTrue(BotFilesUtils.createDirectory(tmp.getRoot().getPath() + "/whole"));
		// The single-path form creates one level only: with no and two both absent, three levels
		// fail with false.
		assertFalse(BotFilesUtils.createDirectory(tmp.getRoot().getPath() + "/no/two/levels"));
		// Everything from the first dot on is dropped, so model.bin.gz gives model.
		assertEquals("model", BotFilesUtils.fileName(lFile.getPath()));
		assertArrayEquals("data".getBytes(), BotFilesUtils.openFeatureGeneratorBytes(lFile));
		// A null file gives null bytes rather than an exception.
		assertNull(BotFilesUtils.openFeatureGeneratorBytes(null));
		assertArrayEquals("in".getBytes(), BotFilesUtils.read(new ByteArrayInputStream("in".getBytes())));
	}

	@Test
	public void stringRules() throws Exception {
		// Digits are kept in order and the rest dropped; a string with no digits gives the empty
		// string.
		assertEquals("12", BotStirngUtils.extractNumberFromString("a1b2"));
		assertEquals("", BotStirngUtils.extractNumberFromString("none"));
		// The text NULL counts as empty, but a single space does not.
		assertTrue(BotUtils.isEmpty("NULL"));
		assertFalse(BotUtils.isEmpty(" "));
		assertEquals("a b", BotUtils.sentence(new String[] { "a", "b" }));
		assertEquals("", BotUtils.sentence(new String[0]));
		// 1.2351 rounds to 1.24 and comes back as a Double, not as text.
		assertEquals(Double.valueOf(1.24), BotUtils.formatTwoDecimalPlaces(1.2351));
		// Only the last match is replaced, and text without a match comes back unchanged.
		assertEquals("a-b_c", BotUtils.replaceLastOccurrence("a-b-c", "-", "_"));
		assertEquals("abc", BotUtils.replaceLastOccurrence("abc", "-", "_"));
		// Items are joined with space, comma, space whatever the method name says, and a null list
		// gives the empty string.
		assertEquals("x , y", BotUtils.listToStringWithPipeSaperator(Arrays.asList("x", "y")));
		assertEquals("1 , 2", BotUtils.listToIntegerWithPipeSaperator(Arrays.asList(1, 2)));
		assertEquals("", BotUtils.listToStringWithPipeSaperator(null));
		// Lines are trimmed before duplicates collapse: ' the', 'and' and 'the ' leave two words.
		File lWords = write("stop.txt", " the\nand\nthe \n");
		assertEquals(2, BotUtils.loadStopWords(lWords.getPath()).size());
	}

	@Test
	public void roundingGivesANumberInADecimalCommaLocale() throws Exception {
		// The default locale is saved and restored in finally so later tests don't run under the
		// German locale.
		Locale lDefault = Locale.getDefault();
		Locale.setDefault(Locale.GERMANY);
		// a class loader of its own, so that BotUtils starts up under that locale
		try (URLClassLoader lLoader = new URLClassLoader(new URL[] { BotUtils.class.getProtectionDomain().getCodeSource().getLocation() }, null)) {
			// A null parent makes the loader delegate only to the bootstrap loader, so BotUtils is
			// defined anew from its code location instead of reusing the copy already initialised.
			// Under Locale.GERMANY a decimal formatter writes 1,24, yet the method, found by
			// reflection with a Double parameter, must still return 1.24.
			assertEquals(1.24, lLoader.loadClass(BotUtils.class.getName()).getMethod("formatTwoDecimalPlaces", Double.class).invoke(null, 1.2351));
		} finally {
			Locale.setDefault(lDefault);
		}
	}

	/**
	 * Overwrites any earlier file of that name with the text as UTF-8, the same charset read uses.
	 */
	private File write(String pName, String pText) throws Exception {
		File lFile = new File(tmp.getRoot(), pName);
		Files.write(lFile.toPath(), pText.getBytes(StandardCharsets.UTF_8));
		return lFile;
	}

	private static String read(File pFile) throws Exception {
		return new String(Files.readAllBytes(pFile.toPath()), StandardCharsets.UTF_8);
	}
}
