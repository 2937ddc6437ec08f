package com.obdatro.obrorex.bot.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.obdatro.obrorex.bot.dto.Intent;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * The Class ObrorexBody.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonPropertyOrder({
		"botId",
		"conversationId",
		"modelId",
		"modelVersion",
		"inputMessage",
		"optionPayload",
		"state",
		"intent",
		"switchIntent",
		"conversationStatus",
		"zoneId",
		"timeZone",
		"dialog",
		"status",
		"errors",
		"search"
		})
public class ObrorexBody {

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
	
	// Needed for Jackson deserialization, since the other constructors take arguments.
	public ObrorexBody() {}

	// Leaves timeZone null; use the seven-argument form when a time zone is known.
	public ObrorexBody(String botId, String conversationId, String modelId, String modelVersion,
			String inputMessage, String zoneId) {
		super();
		this.botId = botId;
		this.conversationId = conversationId;
		this.modelId = modelId;
		this.modelVersion = modelVersion;
		this.inputMessage = inputMessage;
		this.zoneId = zoneId;
	}
	
	
	public ObrorexBody(String botId, String conversationId, String modelId, String modelVersion,
			String inputMessage, String zoneId, String timeZone) {
		super();
		this.botId = botId;
		this.conversationId = conversationId;
		this.modelId = modelId;
		this.modelVersion = modelVersion;
		this.inputMessage = inputMessage;
		this.zoneId = zoneId;
		this.timeZone = timeZone;
	}

	/** The option payload. */
	@JsonProperty("optionPayload")
	private List<String> optionPayload = new ArrayList<String>();
	
	/** The state. */
	@JsonProperty("state")
	private String state;

	/**
	 * Gets the bot id.
	 *
	 * @return the bot id
	 */
	@JsonProperty("botId")
	public String getBotId() {
		return botId;
	}

	/**
	 * Sets the bot id.
	 *
	 * @param botId the new bot id
	 */
	@JsonProperty("botId")
	public void setBotId(String botId) {
		this.botId = botId;
	}

	/**
	 * Gets the conversation id.
	 *
	 * @return the conversation id
	 */
	@JsonProperty("conversationId")
	public String getConversationId() {
		return conversationId;
	}

	/**
	 * Sets the conversation id.
	 *
	 * @param conversationId the new conversation id
	 */
	@JsonProperty("conversationId")
	public void setConversationId(String conversationId) {
		this.conversationId = conversationId;
	}

	/**
	 * Gets the input message.
	 *
	 * @return the input message
	 */
	@JsonProperty("inputMessage")
	public String getInputMessage() {
		return inputMessage;
	}

	/**
	 * Sets the input message.
	 *
	 * @param inputMessage the new input message
	 */
	@JsonProperty("inputMessage")
	public void setInputMessage(String inputMessage) {
		this.inputMessage = inputMessage;
	}
	
	/**
	 * Gets the option payload.
	 *
	 * @return the option payload
	 */
	@JsonProperty("optionPayload")
	public List<String> getOptionPayload() {
		return optionPayload;
	}

	/**
	 * Sets the option payload.
	 *
	 * @param optionPayload the new option payload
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
		// Normalizes null to "" and stores it; under NON_EMPTY an empty state is still left out of
		// the serialized body.
		if (StringUtils.isEmpty(this.state)) {
			this.state = "";
		}
		return state;
	}

	/**
	 * Sets the state.
	 *
	 * @param state the new state
	 */
	@JsonProperty("state")
	public void setState(String state) {
		this.state = state;
	}

	/** The intent. */
	@JsonProperty("intent")
	private Intent intent;
	
	/** The switch intent. */
	@JsonProperty("switchIntent")
	private SwitchIntent switchIntent;	
	
	/** The conversation status. */
	@JsonProperty("conversationStatus")
	private String conversationStatus;
	

	/** The zone id. */
	@JsonProperty("zoneId")
	private String zoneId;
	
	
	// Declared after the constructors that set it; field order here has no effect on the JSON,
	// which follows @JsonPropertyOrder.
	@JsonProperty("timeZone")
	private String timeZone;
	
	/** The dialog. */
	@JsonProperty("dialog")
	private Dialog dialog;

	/** The status. */
	@JsonProperty("status")
	private Boolean status;

	/** The errors. */
	@JsonProperty("errors")
	private List<Error> errors = new ArrayList<Error>();
	
	// May stay null; it has no lazy default, so callers must check it.
	@JsonProperty("search")
	private Search search;
	
	/**
	 * Gets the intent.
	 *
	 * @return the intent
	 */
	@JsonProperty("intent")
	public Intent getIntent() {
		// Lazy defaults here make a read create empty objects; with NON_EMPTY, empty strings and
		// collections are still omitted.
		if(this.intent == null) {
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
		// Unlike the request body, the response creates an empty SwitchIntent on first access, so
		// this never returns null.
		if(this.switchIntent == null) {
			this.switchIntent = new SwitchIntent();
		}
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
	 * Gets the dialog.
	 *
	 * @return the dialog
	 */
	@JsonProperty("dialog")
	public Dialog getDialog() {
		// Creates an empty Dialog on first read so callers can add prompts and options directly.
		if(this.dialog == null) {
			this.dialog = new Dialog();
		}
		return dialog;
	}

	/**
	 * Sets the dialog.
	 *
	 * @param dialog the dialog to set
	 */
	@JsonProperty("dialog")
	public void setDialog(Dialog dialog) {
		this.dialog = dialog;
	}

	/**
	 * Gets the status.
	 *
	 * @return the status
	 */
	@JsonProperty("status")
	public Boolean getStatus() {
		// A missing status reads as false and is then stored, so an unset body reports failure
		// rather than null.
		if(this.status == null) {
			this.status = false;
		}
		return status;
	}

	/**
	 * Sets the status.
	 *
	 * @param status the status to set
	 */
	@JsonProperty("status")
	public void setStatus(Boolean status) {
		this.status = status;
	}

	/**
	 * Gets the errors.
	 *
	 * @return the errors
	 */
	@JsonProperty("errors")
	public List<Error> getErrors() {
		// Restores an empty list if a caller or JSON set null, so errors can be appended without a
		// check.
		if(this.errors == null) {
			this.errors = new ArrayList<Error>();
		}
		return errors;
	}

	/**
	 * Sets the errors.
	 *
	 * @param errors the errors to set
	 */
	@JsonProperty("errors")
	public void setErrors(List<Error> errors) {
		this.errors = errors;
	}
	
	/**
	 * Gets the conversation status.
	 *
	 * @return the conversationStatus
	 */
	@JsonProperty("conversationStatus")
	public String getConversationStatus() {
		// Null becomes "" and is stored; NON_EMPTY then leaves the field out of the output.
		if (StringUtils.isEmpty(this.conversationStatus)) {
			this.conversationStatus = "";
		}
		return conversationStatus;
	}

	/**
	 * Sets the conversation status.
	 *
	 * @param conversationStatus the conversationStatus to set
	 */
	@JsonProperty("conversationStatus")
	public void setConversationStatus(String conversationStatus) {
		this.conversationStatus = conversationStatus;
	}

	/**
	 * Gets the model id.
	 *
	 * @return the model id
	 */
	@JsonProperty("modelId")
	public String getModelId() {
		return modelId;
	}

	/**
	 * Sets the model id.
	 *
	 * @param modelId the new model id
	 */
	@JsonProperty("modelId")
	public void setModelId(String modelId) {
		this.modelId = modelId;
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
	 * Gets the model version.
	 *
	 * @return the modelVersion
	 */
	@JsonProperty("modelVersion")
	public String getModelVersion() {
		return modelVersion;
	}

	/**
	 * Gets the zone id.
	 *
	 * @return the zone id
	 */
	@JsonProperty("zoneId")
	public String getZoneId() {
		return zoneId;
	}

	/**
	 * Sets the zone id.
	 *
	 * @param zoneId the new zone id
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

	/**
	 * Gets the search.
	 *
	 * @return the search
	 */
	@JsonProperty("search")
	public Search getSearch() {
		return search;
	}

	/**
	 * Sets the search.
	 *
	 * @param search the new search
	 */
	@JsonProperty("search")
	public void setSearch(Search search) {
		this.search = search;
	}
	// Prints inputMessage and errors in full, so user text reaches any log that prints the body.
	@Override
	public String toString() {
		return "ObrorexBody [botId=" + botId + ", conversationId=" + conversationId + ", modelId=" + modelId
				+ ", modelVersion=" + modelVersion + ", inputMessage=" + inputMessage + ", optionPayload="
				+ optionPayload + ", state=" + state + ", intent=" + intent + ", switchIntent=" + switchIntent
				+ ", conversationStatus=" + conversationStatus + ", zoneId=" + zoneId + ", timeZone=" + timeZone
				+ ", dialog=" + dialog + ", status=" + status + ", errors=" + errors + ", search=" + search + "]";
	}
}
