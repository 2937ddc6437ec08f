package com.obdatro.obrorex.bot.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class Dialog.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonPropertyOrder({
		"prompt",
		"entity",
		"options"
		})
public class Dialog {

	/** The prompt. */
	@JsonProperty("prompt")
	private Prompt prompt;
	
	/** The options. */
	@JsonProperty("options")
	private List<Option> options = new ArrayList<Option>();
	
	/** The entity. */
	@JsonProperty("entity")
	private List<Entities> entity = new ArrayList<>();

	/**
	 * Gets the prompt.
	 *
	 * @return the prompt
	 */
	@JsonProperty("prompt")
	public Prompt getPrompt() {
		// May return null; no prompt is created by default.
		return prompt;
	}

	/**
	 * Sets the prompt.
	 *
	 * @param prompt the prompt to set
	 */
	@JsonProperty("prompt")
	public void setPrompt(Prompt prompt) {
		this.prompt = prompt;
	}

	/**
	 * Gets the options.
	 *
	 * @return the options
	 */
	@JsonProperty("options")
	public List<Option> getOptions() {
		// Starts as an empty list, but the setter can make it null; under NON_EMPTY empty lists
		// are not serialized.
		return options;
	}

	/**
	 * Sets the options.
	 *
	 * @param options the options to set
	 */
	@JsonProperty("options")
	public void setOptions(List<Option> options) {
		this.options = options;
	}

	/**
	 * Gets the entity.
	 *
	 * @return the entity
	 */
	@JsonProperty("entity")
	public List<Entities> getEntity() {
		// Same as options: may be null after setEntity(null), and an empty list is left out of the
		// JSON.
		return entity;
	}

	/**
	 * Sets the entity.
	 *
	 * @param entity the entity to set
	 */
	@JsonProperty("entity")
	public void setEntity(List<Entities> entity) {
		this.entity = entity;
	}

	// Nested objects are printed through their own toString.
	@Override
	public String toString() {
		return "Dialog [prompt=" + prompt + ", options=" + options + ", entity=" + entity + "]";
	}

}
