package com.obdatro.obrorex.bot.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.obdatro.obrorex.bot.dto.ObrorexError;
import com.obdatro.obrorex.bot.dto.ObrorexHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class ChatResponse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonPropertyOrder({
		"obrorexHeader",
		"obrorexBody",
		"obrorexErrors"
		})
public class ChatResponse {

	/** The obrorex header. */
	@JsonProperty("obrorexHeader")
	private ObrorexHeader obrorexHeader;
	
	/** The obrorex body. */
	@JsonProperty("obrorexBody")
	private ObrorexBody obrorexBody;
	
	/** The obrorex errors. */
	@JsonProperty
	(value = "obrorexErrors")
	private List<ObrorexError> obrorexErrors = new ArrayList<ObrorexError>();
	

	// Needed by Jackson; leaves the header null, and since its getter has no default, callers must
	// set one.
	public ChatResponse() {}

	// Only the header is set; the body is created on the first getObrorexBody call.
	public ChatResponse(ObrorexHeader obrorexHeader) {
		super();
		this.obrorexHeader = obrorexHeader;
	}

	/**
	 * Gets the obrorex header.
	 *
	 * @return the obrorex header
	 */
	@JsonProperty("obrorexHeader")
	public ObrorexHeader getObrorexHeader() {
		return obrorexHeader;
	}

	/**
	 * Sets the obrorex header.
	 *
	 * @param obrorexHeader the new obrorex header
	 */
	@JsonProperty("obrorexHeader")
	public void setObrorexHeader(ObrorexHeader obrorexHeader) {
		this.obrorexHeader = obrorexHeader;
	}

	/**
	 * Gets the obrorex body.
	 *
	 * @return the obrorex body
	 */
	@JsonProperty("obrorexBody")
	public ObrorexBody getObrorexBody() {
		// Creates and keeps an empty body, so callers can fill body fields without a null check.
		if (this.obrorexBody == null) {
			this.obrorexBody = new ObrorexBody();
		}

		return obrorexBody;
	}

	/**
	 * Sets the obrorex body.
	 *
	 * @param obrorexBody the new obrorex body
	 */
	@JsonProperty("obrorexBody")
	public void setObrorexBody(ObrorexBody obrorexBody) {
		this.obrorexBody = obrorexBody;
	}

	/**
	 * Gets the obrorex errors.
	 *
	 * @return the obrorex errors
	 */
	@JsonProperty("obrorexErrors")
	public List<ObrorexError> getObrorexErrors() {
		// Can return null if set to null; there is no lazy default, unlike the body.
		return obrorexErrors;
	}

	/**
	 * Sets the obrorex errors.
	 *
	 * @param obrorexErrors the new obrorex errors
	 */
	@JsonProperty("obrorexErrors")
	public void setObrorexErrors(List<ObrorexError> obrorexErrors) {
		this.obrorexErrors = obrorexErrors;
	}

	@Override
	public String toString() {
		// The printed label says BotResponse, not the class name.
		return "BotResponse [obrorexHeader=" + obrorexHeader + ", obrorexBody="
				+ obrorexBody + ", obrorexErrors=" + obrorexErrors + "]";
	}
}
