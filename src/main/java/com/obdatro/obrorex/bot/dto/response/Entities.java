/*
 * Models a JSON object of seven string properties that Jackson reads and writes through the
 * annotated getters and setters. Unknown incoming properties are dropped. On output, any property
 * that is null or an empty string is left out, and the rest follow the listed order. Java code
 * builds one through the nested builder: it takes the first three values up front, collects the
 * rest by chained calls, and build() copies all seven into a new instance.
 */
package com.obdatro.obrorex.bot.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Worked example: a builder given title "Pay" and "" for objectType and objectFormat, with nothing
 * else set, serializes as {"title":"Pay"} alone, because the empty strings and the four null
 * fields are all dropped.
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
public class Entities {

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

	// Jackson needs this no-argument constructor to create an instance before it calls the setters
	// during deserialization.
	public Entities() {}

	// Copies every builder field as it is, with no defaults or checks. It can read the builder's
	// private fields because the builder is nested inside this class.
	public Entities(EntitiesBuilder builder) {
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

	// Title, objectType and objectFormat are fixed when the builder is constructed and cannot
	// change later. The other four start null and can be set in any order, and the last call for a
	// field wins.
	public static class EntitiesBuilder {

		private final String title;
		private final String objectType;
		private final String objectFormat;
		private String object;
		private String payload;
		private String payloadType;
		private String payloadFormat;

		public EntitiesBuilder(String title, String objectType, String objectFormat) {
			this.title = title;
			this.objectType = objectType;
			this.objectFormat = objectFormat;
		}

		public EntitiesBuilder object(String object) {
			this.object = object;
			return this;
		}

		public EntitiesBuilder payload(String payload) {
			this.payload = payload;
			return this;
		}

		public EntitiesBuilder payloadType(String payloadType) {
			this.payloadType = payloadType;
			return this;
		}

		public EntitiesBuilder payloadFormat(String payloadFormat) {
			this.payloadFormat = payloadFormat;
			return this;
		}

		/**
		 * Creates the instance first and only then passes it to the validation hook, so any check
		 * added there sees the finished object. Calling build again on the same builder gives
		 * another, separate instance.
		 */
		public Entities build() {
			Entities entities = new Entities(this);
			validateEntitiesObject(entities);
			return entities;
		}

		private void validateEntitiesObject(Entities entities) {
			// Hook for validating the built object; no checks are done yet
		}
		
		@Override
		public String toString() {
			return "EntitiesBuilder [title=" + title + ", objectType=" + objectType + ", objectFormat=" + objectFormat
					+ ", object=" + object + ", payload=" + payload + ", payloadType=" + payloadType + ", payloadFormat="
					+ payloadFormat + "]";
		}
	}
}
