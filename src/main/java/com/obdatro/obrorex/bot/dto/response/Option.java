/*
 * Represents one option as seven string properties that Jackson reads and writes through the
 * annotated accessors. Unknown input properties are ignored, and null or empty strings are dropped
 * from the output, which follows the listed order. Java code builds it with OptionBuilder, whose
 * constructor fixes title, objectType and objectFormat. Chained calls add the remaining four
 * before build() copies everything into a new Option.
 */
package com.obdatro.obrorex.bot.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Worked example: an option built with title "Yes", an empty objectType and objectFormat, and no
 * other calls serializes as {"title":"Yes"} only.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
@JsonPropertyOrder({
	"title",
	"objectType",
	"objectFormat",
	"object",
	"payload",
	"payloadType",
	"payloadFormat"
})
public class Option {

	@JsonProperty("title")
	private String title;

	@JsonProperty("objectType")
	private String objectType;

	@JsonProperty("objectFormat")
	private String objectFormat;

	@JsonProperty("object")
	private String object;

	@JsonProperty("payload")
	private String payload;

	@JsonProperty("payloadType")
	private String payloadType;

	@JsonProperty("payloadFormat")
	private String payloadFormat;

	// Jackson creates instances with this constructor and then fills the fields through the
	// setters.
	public Option() {}

	// Takes every value straight from the builder, with no defaults or checks. The builder's
	// private fields are readable here because the builder is nested in this class.
	public Option(OptionBuilder builder) {
		this.title = builder.title;
		this.objectType = builder.objectType;
		this.objectFormat = builder.objectFormat;
		this.object = builder.object;
		this.payload = builder.payload;
		this.payloadType = builder.payloadType;
		this.payloadFormat = builder.payloadFormat;
	}

	@JsonProperty("title")
	public String getTitle() {
		return title;
	}

	@JsonProperty("title")
	public void setTitle(String title) {
		this.title = title;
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

	@JsonProperty("payload")
	public String getPayload() {
		return payload;
	}

	@JsonProperty("payload")
	public void setPayload(String payload) {
		this.payload = payload;
	}

	@JsonProperty("payloadType")
	public String getPayloadType() {
		return payloadType;
	}

	@JsonProperty("payloadType")
	public void setPayloadType(String payloadType) {
		this.payloadType = payloadType;
	}

	@JsonProperty("payloadFormat")
	public String getPayloadFormat() {
		return payloadFormat;
	}

	@JsonProperty("payloadFormat")
	public void setPayloadFormat(String payloadFormat) {
		this.payloadFormat = payloadFormat;
	}

	@Override
	public String toString() {
		return "Option [title=" + title + ", objectType=" + objectType + ", objectFormat=" + objectFormat + ", object="
				+ object + ", payload=" + payload + ", payloadType=" + payloadType + ", payloadFormat=" + payloadFormat
				+ "]";
	}

	// The three constructor arguments are stored in final fields and may be null. Object, payload,
	// payloadType and payloadFormat stay null unless their methods are called. Each method returns
	// the builder, so calls can be chained.
	public static class OptionBuilder {

		private final String title;
		private final String objectType;
		private final String objectFormat;
		private String object;
		private String payload;
		private String payloadType;
		private String payloadFormat;

		public OptionBuilder(String title, String objectType, String objectFormat) {
			this.title = title;
			this.objectType = objectType;
			this.objectFormat = objectFormat;
		}

		public OptionBuilder object(String object) {
			this.object = object;
			return this;
		}

		public OptionBuilder payload(String payload) {
			this.payload = payload;
			return this;
		}

		public OptionBuilder payloadType(String payloadType) {
			this.payloadType = payloadType;
			return this;
		}

		public OptionBuilder payloadFormat(String payloadFormat) {
			this.payloadFormat = payloadFormat;
			return this;
		}

		/**
		 * Each call makes a new Option from the builder's current values and passes it to the
		 * validation hook before returning it, so a rule added to the hook applies to every built
		 * instance.
		 */
		public Option build() {
			Option option = new Option(this);
			validateOptionObject(option);
			return option;
		}

		private void validateOptionObject(Option option) {
			// Hook for validating the built object; no checks are done yet
		}
		
		@Override
		public String toString() {
			return "OptionBuilder [title=" + title + ", objectType=" + objectType + ", objectFormat=" + objectFormat
					+ ", object=" + object + ", payload=" + payload + ", payloadType=" + payloadType + ", payloadFormat="
					+ payloadFormat + "]";
		}
	}
}
