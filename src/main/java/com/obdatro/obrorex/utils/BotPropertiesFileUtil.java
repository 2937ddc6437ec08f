package com.obdatro.obrorex.utils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class BotPropertiesFileUtil {

	private static final String CREATEDEAL_PROMPT_MSG_FILE = "prompt.messages";
	private static final String APPLICATION_PROPERTIES = "application.properties";
	private static Properties promptMessages = null;
	private static Properties appProperties = null;
	private static InputStream promptMessageInputStream;
	private static InputStream appPropertiesInputStream;

	private BotPropertiesFileUtil() {
	}

	/**
	 * Singleton method. Initialises the Properties object promptMessages with
	 * messages defined in the properties file CREATEDEAL_PROMPT_MSG_FILE.
	 * This is called only once 
	 * 
	 * @return Properties
	 * @throws IOException
	 */

	public static synchronized Properties getPromptMessagesInstance() throws IOException {
		try {

			// The first successful call loads the file; later calls return the cached object.
			// Calls are synchronised, and the object is kept only once it is loaded.
			if (promptMessages == null) {
				Properties messages = new Properties();

				promptMessageInputStream = BotPropertiesFileUtil.class.getClassLoader()
						.getResourceAsStream(CREATEDEAL_PROMPT_MSG_FILE);

				// If the resource is missing, promptMessages stays null and later calls fail
				// the same way.
				if (promptMessageInputStream == null) {
					throw new FileNotFoundException(
							"message file '" + CREATEDEAL_PROMPT_MSG_FILE + "' not found in the classpath");
				}

				// load the properties file from the input stream; the target
				// Properties object becomes 'promptMessages'
				messages.load(promptMessageInputStream);
				promptMessages = messages;
			}
		} finally {
			// close the input stream in any case
			if (promptMessageInputStream != null) {
				// This runs on every call, also when the file was already loaded and the stream
				// was closed before.
				promptMessageInputStream.close();
			}
		}

		return promptMessages;
	}

	/**
	 * Singleton method. Initialises the Properties object appProperties with
	 * values from the file APPLICATION_PROPERTIES. This is called only onces
	 * 
	 * @return Properties
	 * @throws IOException
	 */
	public static synchronized Properties getAppPropertiesInstance() throws IOException {
		try {

			// Same caching as the prompt messages: loaded once, kept only once loaded.
			if (appProperties == null) {
				Properties properties = new Properties();

				appPropertiesInputStream = BotPropertiesFileUtil.class.getClassLoader()
						.getResourceAsStream(APPLICATION_PROPERTIES);

				// A missing file leaves appProperties null, so every call throws the error.
				if (appPropertiesInputStream == null) {
					throw new FileNotFoundException(
							"message file '" + APPLICATION_PROPERTIES + "' not found in the classpath");
				}

				// load the properties file from the input stream; the target
				// Properties object becomes 'appProperties'
				properties.load(appPropertiesInputStream);
				appProperties = properties;
			}
		} finally {
			// close the input stream in any case
			if (appPropertiesInputStream != null) {
				appPropertiesInputStream.close();
			}
		}

		return appProperties;
	}

	public static String getPromptMessage(String key) throws IOException {
		// Returns null for a key that is not defined.
		return getPromptMessagesInstance().getProperty(key);
	}

	public static String getAppProperty(String key) throws IOException {
		return getAppPropertiesInstance().getProperty(key);
	}

	public static void main(String... strings) throws IOException {
		System.out.println(BotPropertiesFileUtil.getPromptMessage("watson.conv.service.worspace.name"));
	}

}
