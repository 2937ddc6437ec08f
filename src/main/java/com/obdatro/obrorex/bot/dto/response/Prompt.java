/*
 * Carries a prompt message plus optional swift, objectType, objectFormat and object strings.
 * Jackson writes them in the listed property order, omits null and empty values, and ignores
 * unknown incoming properties. Deserialization uses the no-argument constructor and the setters.
 * Java callers use PromptBuilder, which requires only the message and takes the other four through
 * chained calls before build() copies them into a new Prompt.
 */
package com.obdatro.obrorex.bot.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
@JsonPropertyOrder({
	"swift",
	"message",
	"objectType",
	"objectFormat",
	"object"
})
public class Prompt {
	@JsonProperty("swift")
	private String swift;
	@JsonProperty("message")
	private String message;
	@JsonProperty("objectType")
	private String objectType;
	@JsonProperty("objectFormat")
	private String objectFormat;
	@JsonProperty("object")
	private String object;

	public Prompt() {}

	// Copies all five builder values unchanged. A builder given only a message yields a prompt
	// that serializes as {"message":"..."} alone, because the other four fields stay null.
	public Prompt(PromptBuilder builder) {
		this.swift = builder.swift;
		this.message = builder.message;
		this.objectType = builder.objectType;
		this.objectFormat = builder.objectFormat;
		this.object = builder.object;
	}

	@JsonProperty("swift")
	public String getSwift() {
		return swift;
	}

	@JsonProperty("swift")
	public void setSwift(String swift) {
		this.swift = swift;
	}

	@JsonProperty("message")
	public String getMessage() {
		return message;
	}

	@JsonProperty("message")
	public void setMessage(String message) {
		this.message = message;
	}

	@JsonProperty("objectType")
	public String getObjectType() {
		return objectType;
	}

	@JsonProperty("objectType")
	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	@JsonProperty("objectFormat")
	public String getObjectFormat() {
		return objectFormat;
	}

	@JsonProperty("objectFormat")
	public void setObjectFormat(String objectFormat) {
		this.objectFormat = objectFormat;
	}

	@JsonProperty("object")
	public String getObject() {
		return object;
	}

	@JsonProperty("object")
	public void setObject(String object) {
		this.object = object;
	}

	@Override
	public String toString() {
		return "Prompt [swift=" + swift + ", message=" + message + ", objectType=" + objectType + ", objectFormat="
				+ objectFormat + ", object=" + object + "]";
	}

	// Unlike the other builders in this package, every field here is mutable and only message is
	// set at construction. The rest default to null, and each setter method returns this builder
	// for chaining.
	public static class PromptBuilder {

		private String swift;
		private String message;
		private String objectType;
		private String objectFormat;
		private String object;

		public PromptBuilder(String message) {
			this.message = message;
		}

		public PromptBuilder swift(String swift) {
			this.swift = swift;
			return this;
		}

		public PromptBuilder objectType(String objectType) {
			this.objectType = objectType;
			return this;
		}

		public PromptBuilder objectFormat(String objectFormat) {
			this.objectFormat = objectFormat;
			return this;
		}

		public PromptBuilder object(String object) {
			this.object = object;
			return this;
		}

		/**
		 * Builds first, then runs the validation hook on the result. Calling it twice gives two
		 * independent Prompt objects with the same values.
		 */
		public Prompt build() {
			Prompt prompt = new Prompt(this);
			validatePromptObject(prompt);
			return prompt;
		}

		private void validatePromptObject(Prompt prompt) {
			// Hook for validating the built object; no checks are done yet
		}
		
		@Override
		public String toString() {
			return "PromptBuilder [swift=" + swift + ", message=" + message + ", objectType=" + objectType
					+ ", objectFormat=" + objectFormat + ", object=" + object + "]";
		}
	}

}
