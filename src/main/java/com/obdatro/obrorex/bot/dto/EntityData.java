/*
 * JSON model of one entity: its name, a state string and a list of values. Unknown input fields
 * are ignored, and null or empty fields, including an empty value list, are left out of the
 * output.
 */
package com.obdatro.obrorex.bot.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)

@JsonInclude(JsonInclude.Include.NON_EMPTY)

@JsonPropertyOrder({
	"entityName",
	"entityState",
	"entityValue"
	})
public class EntityData{

	@JsonProperty("entityName")
	private String entityName;
	@JsonProperty("entityState")
	private String entityState;
	@JsonProperty("entityValue")
	private List<EntityValue> entityValue = new ArrayList<EntityValue>();

	@JsonProperty("entityName")
	public String getEntityName() {
		return entityName;
	}

	@JsonProperty("entityName")
	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}

	@JsonProperty("entityState")
	public String getEntityState() {
		return entityState;
	}

	@JsonProperty("entityState")
	public void setEntityState(String entityState) {
		this.entityState = entityState;
	}

	@JsonProperty("entityValue")
	public List<EntityValue> getEntityValue() {
		return entityValue;
	}

	// Stores the caller's list itself, which may be null, replacing the default empty list.
	@JsonProperty("entityValue")
	public void setEntityValue(List<EntityValue> entityValue) {
		this.entityValue = entityValue;
	}

	@Override
	public String toString() {
		return "EntityData [entityName=" + entityName + ", entityState="
				+ entityState + ", entityValue=" + entityValue + "]";
	}
}
