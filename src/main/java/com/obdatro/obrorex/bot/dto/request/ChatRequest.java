package com.obdatro.obrorex.bot.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.obdatro.obrorex.bot.dto.ObrorexHeader;

/**
 * The Class ChatRequest.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
		"obrorexHeader",
		"obrorexBody"
		})
public class ChatRequest {
	
	/** The obrorex header. */
	@JsonProperty("obrorexHeader")
	private ObrorexHeader obrorexHeader;
	
	/** The obrorex body. */
	@JsonProperty("obrorexBody")
	private ObrorexChatReqestBody obrorexBody;

	/**
	 * Gets the obrorex header.
	 *
	 * @return the obrorex header
	 */
	@JsonProperty("obrorexHeader")
	public ObrorexHeader getObrorexHeader() {
		// A missing header is replaced by an empty ObrorexHeader and kept, so callers can fill
		// header fields without a null check.
		if(this.obrorexHeader == null) {
			this.obrorexHeader = new ObrorexHeader();
		}
		return obrorexHeader;
	}

	/**
	 * Sets the obrorex header.
	 *
	 * @param obrorexChatReqestHeader the header to set
	 */
	@JsonProperty("obrorexHeader")
	public void setObrorexChatReqestHeader(ObrorexHeader obrorexChatReqestHeader) {
		// The setter name differs from the getter, but the JSON property is still
		// "obrorexHeader", so Jackson pairs them through the annotation rather than the names.
		this.obrorexHeader = obrorexChatReqestHeader;
	}

	/**
	 * Gets the obrorex chat reqest body.
	 *
	 * @return the obrorex chat reqest body
	 */
	@JsonProperty("obrorexBody")
	public ObrorexChatReqestBody getObrorexChatReqestBody() {
		// May return null when no body was sent; there is no lazy default here as there is for the
		// header.
		return obrorexBody;
	}

	/**
	 * Sets the obrorex chat reqest body.
	 *
	 * @param obrorexBody the chatReqestBody to set
	 */
	@JsonProperty("obrorexBody")
	public void setObrorexBody(ObrorexChatReqestBody obrorexBody) {
		this.obrorexBody = obrorexBody;
	}

	@Override
	public String toString() {
		// The printed label says BotRequest, not the class name; keep this in mind when searching
		// logs.
		return "BotRequest [obrorexHeader=" + obrorexHeader + ", obrorexBody=" + obrorexBody + "]";
	}

}
