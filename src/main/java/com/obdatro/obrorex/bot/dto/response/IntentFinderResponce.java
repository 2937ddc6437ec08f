package com.obdatro.obrorex.bot.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.apache.commons.lang.StringUtils;

/**
 * {
    "status": "true",
    "intent": "transfer",
    "errors": {
        "errorCode": "",
        "errorMessage": ""
    }
}
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value=JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"status","intent","errors"})
public class IntentFinderResponce {
	// Boxed so an absent status stays null and is left out of the output by NON_NULL.
	@JsonProperty("status")
	private Boolean status;
	@JsonProperty("intent")
	private String intent;
	// The Error of this package, not java.lang.Error.
	@JsonProperty("errors")
	private Error errors;

	/**
	 * 
	 * @return The status
	 */
	@JsonProperty("status")
	public Boolean getStatus() {
		return status;
	}

	/**
	 * 
	 * @param status
	 *            The status
	 */
	@JsonProperty("status")
	public void setStatus(Boolean status) {
		this.status = status;
	}

	/**
	 * 
	 * @return The intent
	 */
	@JsonProperty("intent")
	public String getIntent() {
		// Both null and "" end as "" and the field is overwritten, so once read the intent always
		// serializes as a string.
		if(StringUtils.isEmpty(intent)) {
			intent="";
		}
		return intent;
	}

	/**
	 * 
	 * @param intent
	 *            The intent
	 */
	@JsonProperty("intent")
	public void setIntent(String intent) {
		this.intent = intent;
	}

	/**
	 * 
	 * @return The errors
	 */
	@JsonProperty("errors")
	public Error getErrors() {
		return errors;
	}

	/**
	 * 
	 * @param errors
	 *            The errors
	 */
	@JsonProperty("errors")
	public void setErrors(Error errors) {
		this.errors = errors;
	}

	@Override
	public String toString() {
		return "IntentFinderResponce [status=" + status + ", intent=" + intent + ", errors=" + errors + "]";
	}
	
	
}
