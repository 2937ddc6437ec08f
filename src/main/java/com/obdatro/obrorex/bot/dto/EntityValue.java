/*
 * Jackson shape for one entity value, holding its text plus an object with that object's type and
 * format. Unknown incoming properties are ignored. On output, NON_EMPTY leaves out null and
 * empty-string fields, so a value with only text set serializes as just the text property. The
 * property order is fixed as text, objectType, objectFormat, object.
 */
package com.obdatro.obrorex.bot.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One value of an entity: its text, and the object it stands for with the object's type and format.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonPropertyOrder({ "text", "objectType", "objectFormat", "object" })
public class EntityValue {

	@JsonProperty("text")
	private String text;

	@JsonProperty("objectType")
	private String objectType;

	@JsonProperty("objectFormat")
	private String objectFormat;

	// Kept as a plain string whatever objectType says, so any parsing is left to the caller.
	@JsonProperty("object")
	private String object;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	public String getObjectFormat() {
		return objectFormat;
	}

	public void setObjectFormat(String objectFormat) {
		this.objectFormat = objectFormat;
	}

	public String getObject() {
		return object;
	}

	public void setObject(String object) {
		this.object = object;
	}

	@Override
	public String toString() {
		return "EntityValue [text=" + text + ", objectType=" + objectType + ", objectFormat=" + objectFormat + ", object=" + object + "]";
	}
}
