/*
 * JSON model pairing an entity name with the string values handed to an action. Unknown input
 * fields are ignored, and null or empty fields are left out of the output.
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
	"entityValue"
	})

public class EntityDataToAction{
	
	public EntityDataToAction() {

	}
	
	// The given list reference is stored as is, so later changes by the caller show up here; field
	// initialisers run first, so this replaces the default empty list.
	public EntityDataToAction(String entityName,List<String> entityValue) {
		this.entityName = entityName;
		this.entityValue = entityValue;
	}
	
	// Leaves the value list as the empty default, so values can be added through the getter.
	public EntityDataToAction(String entityName) {
		this.entityName = entityName;
	}


	@JsonProperty("entityName")
	private String entityName;

	@JsonProperty("entityValue")
	private List<String> entityValue = new ArrayList<String>();

	@JsonProperty("entityName")
	public String getEntityName() {
		return entityName;
	}

	@JsonProperty("entityName")
	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}

	@JsonProperty("entityValue")
	public List<String> getEntityValue() {
		return entityValue;
	}

	@JsonProperty("entityValue")
	public void setEntityValue(List<String> entityValue) {
		this.entityValue = entityValue;
	}

	@Override
	public String toString() {
		return "EntityDataToAction [entityName=" + entityName + ", entityValue=" + entityValue
				+ "]";
	}
}
