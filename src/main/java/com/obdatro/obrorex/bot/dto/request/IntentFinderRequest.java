package com.obdatro.obrorex.bot.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The Class IntentFinderRequest.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
		"botId",
		"conversationId",
		"inputMessage",
		"intentModelFilePath",
		"cvFilePath",
		"stopwordsFile"
		})
public class IntentFinderRequest {

	/** The bot id. */
	@JsonProperty("botId")
	private String botId;
	
	/** The conversation id. */
	@JsonProperty("conversationId")
	private String conversationId;
	
	
	/** The input message. */
	@JsonProperty("inputMessage")
	private String inputMessage;
	
	/** The intent model file path. */
	@JsonProperty("intentModelFilePath")
	private String intentModelFilePath;
	
	/** The cv file path. */
	@JsonProperty("cvFilePath")
	private String cvFilePath;
	
	/** The stopwords file. */
	@JsonProperty("stopwordsFile")
	private String stopwordsFile;
	
	// No-argument constructor used by Jackson during deserialization; keep it if other
	// constructors are added.
	public IntentFinderRequest() {
		super();
	}
	
	/**
	 * Instantiates a new intent finder request.
	 *
	 * @param botId the bot id
	 * @param conversationId the conversation id
	 * @param inputMessage the input message
	 */
	public IntentFinderRequest(String botId, String conversationId, String inputMessage) {
		// Leaves the three file path fields null; with NON_NULL they are left out of the JSON
		// until set.
		super();
		this.botId = botId;
		this.conversationId = conversationId;
		this.inputMessage = inputMessage;
	}

	/**
	 * Gets the bot id.
	 *
	 * @return the botId
	 */
	@JsonProperty("botId")
	public String getBotId() {
		return botId;
	}

	/**
	 * Sets the bot id.
	 *
	 * @param botId the botId to set
	 */
	@JsonProperty("botId")
	public void setBotId(String botId) {
		this.botId = botId;
	}

	/**
	 * Gets the conversation id.
	 *
	 * @return the conversationId
	 */
	@JsonProperty("conversationId")
	public String getConversationId() {
		return conversationId;
	}

	/**
	 * Sets the conversation id.
	 *
	 * @param conversationId the conversationId to set
	 */
	@JsonProperty("conversationId")
	public void setConversationId(String conversationId) {
		this.conversationId = conversationId;
	}

	/**
	 * Gets the input message.
	 *
	 * @return the inputMessage
	 */
	@JsonProperty("inputMessage")
	public String getInputMessage() {
		return inputMessage;
	}

	/**
	 * Sets the input message.
	 *
	 * @param inputMessage the inputMessage to set
	 */
	@JsonProperty("inputMessage")
	public void setInputMessage(String inputMessage) {
		this.inputMessage = inputMessage;
	}

	/**
	 * Gets the intent model file path.
	 *
	 * @return the intentModelFilePath
	 */
	@JsonProperty("intentModelFilePath")
	public String getIntentModelFilePath() {
		return intentModelFilePath;
	}

	/**
	 * Sets the intent model file path.
	 *
	 * @param intentModelFilePath the intentModelFilePath to set
	 */
	@JsonProperty("intentModelFilePath")
	public void setIntentModelFilePath(String intentModelFilePath) {
		this.intentModelFilePath = intentModelFilePath;
	}

	/**
	 * Gets the cv file path.
	 *
	 * @return the cvFilePath
	 */
	@JsonProperty("cvFilePath")
	public String getCvFilePath() {
		return cvFilePath;
	}

	/**
	 * Sets the cv file path.
	 *
	 * @param cvFilePath the cvFilePath to set
	 */
	@JsonProperty("cvFilePath")
	public void setCvFilePath(String cvFilePath) {
		this.cvFilePath = cvFilePath;
	}
	

	/**
	 * Gets the stopwords file.
	 *
	 * @return the stopwordsFile
	 */
	@JsonProperty("stopwordsFile")
	public String getStopwordsFile() {
		return stopwordsFile;
	}

	/**
	 * Sets the stopwords file.
	 *
	 * @param stopwordsFile the stopwordsFile to set
	 */
	@JsonProperty("stopwordsFile")
	public void setStopwordsFile(String stopwordsFile) {
		this.stopwordsFile = stopwordsFile;
	}

	@Override
	public String toString() {
		// Prints the raw input message and file paths, so log output carries user text.
		return "IntentFinderRequest [botId=" + botId + ", conversationId=" + conversationId + ", inputMessage="
				+ inputMessage + ", intentModelFilePath=" + intentModelFilePath + ", cvFilePath=" + cvFilePath
				+ ", stopwordsFile=" + stopwordsFile + "]";
	}

}
