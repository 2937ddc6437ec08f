package com.obdatro.obrorex.bot.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.obdatro.obrorex.bot.dto.Intent;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * The Class ObrorexChatReqestBody.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
		"botId",
		"conversationId",
		"modelId",
		"modelVersion",
		"inputMessage",
		"zoneId",
		"timeZone",
		"optionPayload",
		"state",
		"intent",
		"switchIntent"
		})
public class ObrorexChatReqestBody {

	/** The bot id. */
	@JsonProperty("botId")
	private String botId;
	
	/** The conversation id. */
	@JsonProperty("conversationId")
	private String conversationId;
	
	/** The model id. */
	@JsonProperty("modelId")
	private String modelId;
	
	/** The model version. */
	@JsonProperty("modelVersion")
	private String modelVersion;
	
	/** The input message. */
	@JsonProperty("inputMessage")
	private String inputMessage;
	
	/** The zone id. */
	@JsonProperty("zoneId")
	private String zoneId;
	
	// Time zone sent alongside zoneId; both are passed through as plain strings with no parsing or
	// check that they agree.
	@JsonProperty("timeZone")
	private String timeZone;
	
	/** The option payload. */
	@JsonProperty("optionPayload")
	private List<String> optionPayload = new ArrayList<String>();
	
	/** The state. */
	@JsonProperty("state")
	private String state;
	
	/** The intent. */
	@JsonProperty("intent")
	private Intent intent;
	
	/** The switch intent. */
	@JsonProperty("switchIntent")
	private SwitchIntent switchIntent;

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
		// A missing input message is replaced by an empty string and stored, so after the first
		// call this getter never returns null and later serialization writes "" instead of
		// omitting the field.
		if (inputMessage == null) {
			this.inputMessage = "";
		}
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
	 * Gets the option payload.
	 *
	 * @return the optionPayload
	 */
	@JsonProperty("optionPayload")
	public List<String> getOptionPayload() {
		// Jackson may set the list to null from an explicit JSON null; this restores an empty list
		// so callers can iterate or add without a null check.
		if (optionPayload == null) {
			this.optionPayload = new ArrayList<>();
		}
		return optionPayload;
	}

	/**
	 * Sets the option payload.
	 *
	 * @param optionPayload the optionPayload to set
	 */
	@JsonProperty("optionPayload")
	public void setOptionPayload(List<String> optionPayload) {
		this.optionPayload = optionPayload;
	}

	/**
	 * Gets the state.
	 *
	 * @return the state
	 */
	@JsonProperty("state")
	public String getState() {
		// Both null and "" become "", so callers cannot tell an absent state from an empty one;
		// the getter also writes the field, meaning serializing after a read includes "state":"".
		if (StringUtils.isEmpty(this.state))
			this.state = "";
		return state;
	}

	/**
	 * Sets the state.
	 *
	 * @param state the state to set
	 */
	@JsonProperty("state")
	public void setState(String state) {
		this.state = state;
	}

	/**
	 * Gets the intent.
	 *
	 * @return the intent
	 */
	@JsonProperty("intent")
	public Intent getIntent() {
		// Creates and keeps an empty Intent on first access, so callers can set intent fields
		// directly; a read therefore changes what NON_NULL serialization emits.
		if (this.intent == null) {
			this.intent = new Intent();
		}
		return intent;
	}

	/**
	 * Sets the intent.
	 *
	 * @param intent the intent to set
	 */
	@JsonProperty("intent")
	public void setIntent(Intent intent) {
		this.intent = intent;
	}

	/**
	 * Gets the switch intent.
	 *
	 * @return the switchIntent
	 */
	@JsonProperty("switchIntent")
	public SwitchIntent getSwitchIntent() {
		// Unlike intent, this may return null; callers must check before use.
		return switchIntent;
	}

	/**
	 * Sets the switch intent.
	 *
	 * @param switchIntent the switchIntent to set
	 */
	@JsonProperty("switchIntent")
	public void setSwitchIntent(SwitchIntent switchIntent) {
		this.switchIntent = switchIntent;
	}

	/**
	 * Gets the model id.
	 *
	 * @return the modelId
	 */
	@JsonProperty("modelId")
	public String getModelId() {
		return modelId;
	}

	/**
	 * Sets the model id.
	 *
	 * @param modelId the modelId to set
	 */
	@JsonProperty("modelId")
	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	/**
	 * Gets the model version.
	 *
	 * @return the modelVersion
	 */
	@JsonProperty("modelVersion")
	public String getModelVersion() {
		return modelVersion;
	}

	/**
	 * Sets the model version.
	 *
	 * @param modelVersion the modelVersion to set
	 */
	@JsonProperty("modelVersion")
	public void setModelVersion(String modelVersion) {
		this.modelVersion = modelVersion;
	}

	/**
	 * Gets the zone id.
	 *
	 * @return the zoneId
	 */
	@JsonProperty("zoneId")
	public String getZoneId() {
		return zoneId;
	}

	/**
	 * Sets the zone id.
	 *
	 * @param zoneId the zoneId to set
	 */
	@JsonProperty("zoneId")
	public void setZoneId(String zoneId) {
		this.zoneId = zoneId;
	}
	
	/**
	 * Gets the time zone.
	 *
	 * @return the time zone
	 */
	@JsonProperty("timeZone")
	public String getTimeZone() {
		return timeZone;
	}

	/**
	 * Sets the time zone.
	 *
	 * @param timeZone
	 *            the new time zone
	 */
	@JsonProperty("timeZone")
	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	// Prints inputMessage in full, so any user text in the request ends up wherever this string is
	// logged.
	@Override
	public String toString() {
		return "ObrorexChatReqestBody [botId=" + botId + ", conversationId=" + conversationId + ", modelId="
				+ modelId + ", modelVersion=" + modelVersion + ", inputMessage=" + inputMessage + ", zoneId=" + zoneId
				+ ", timeZone=" + timeZone + ", optionPayload=" + optionPayload + ", state=" + state + ", intent="
				+ intent + ", switchIntent=" + switchIntent + "]";
	}

}
