/*
 * JSON error response made of a header and an error body. Null fields are left out of the output
 * and unknown input fields are ignored, but the body getter creates an empty body on first read.
 */
package com.obdatro.obrorex.bot.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)

@JsonInclude(JsonInclude.Include.NON_NULL)

@JsonPropertyOrder({ "obrorexHeader", "obrorexBody" })
public class BotErrorResponse {

	@JsonProperty("obrorexHeader")
	private ObrorexHeader obrorexHeader;

	@JsonProperty("obrorexBody")
	private ObrorexErrorBody obrorexBody;

	@JsonProperty("obrorexHeader")
	public ObrorexHeader getObrorexHeader() {
		return obrorexHeader;
	}

	@JsonProperty("obrorexHeader")
	public void setObrorexHeader(ObrorexHeader obrorexHeader) {
		this.obrorexHeader = obrorexHeader;
	}

	// Creates and stores an empty body when none is set, so this never returns null and callers
	// can fill the body in place.
	@JsonProperty("obrorexBody")
	public ObrorexErrorBody getObrorexErrorBody() {
		if(obrorexBody == null){
			obrorexBody = new ObrorexErrorBody();
		}
		return obrorexBody;
	}

	@JsonProperty("obrorexBody")
	public void setObrorexErrorBody(ObrorexErrorBody obrorexBody) {
		this.obrorexBody = obrorexBody;
	}	
}
