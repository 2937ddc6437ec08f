package com.obdatro.obrorex.bot.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The Class SwitchIntent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
		"name",
		"originalIntent"
		})
public class SwitchIntent {

	/** The name. */
	@JsonProperty("name")
	private String name;
	
	/** The original intent. */
	@JsonProperty("originalIntent")
	private String originalIntent;

	/**
	 * Gets the name.
	 *
	 * @return the name
	 */
	@JsonProperty("name")
	public String getName() {
		return name;
	}

	/**
	 * Sets the name.
	 *
	 * @param name the name to set
	 */
	@JsonProperty("name")
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Gets the original intent.
	 *
	 * @return the originalIntent
	 */
	@JsonProperty("originalIntent")
	public String getOriginalIntent() {
		return originalIntent;
	}

	/**
	 * Sets the original intent.
	 *
	 * @param originalIntent the originalIntent to set
	 */
	@JsonProperty("originalIntent")
	public void setOriginalIntent(String originalIntent) {
		this.originalIntent = originalIntent;
	}

	// Both fields may be null; null values are printed as "null" rather than skipped.
	@Override
	public String toString() {
		return "SwitchIntent [name=" + name + ", originalIntent=" + originalIntent + "]";
	}
}
