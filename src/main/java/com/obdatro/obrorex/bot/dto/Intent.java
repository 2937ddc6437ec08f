/*
 * Models an intent as JSON: a name, an action, an entityToAction string, lists of action entity
 * values and entity data, and free-form dialog JSON. Instances come either from Jackson, through
 * the no-arg constructor and setters, or from IntentBuilder, which takes the three strings first,
 * adds the lists and dialog data through chained calls, and copies them all across in build().
 * Getters replace missing strings with "" and a missing entityData list with a new list, and store
 * the result, so reading an Intent can change it. With NON_EMPTY inclusion, those empty values are
 * still left out of the JSON.
 */
package com.obdatro.obrorex.bot.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonPropertyOrder({
	"name",
	"action",
	"entityToAction",
	"entityDataToAction",
	"entityData",
	"dialogData"
	 })
public class Intent{
	@JsonProperty("name")
	private String name;
	@JsonProperty("action")
	private String action;
	@JsonProperty("entityToAction")
	private String entityToAction;
	@JsonProperty("entityDataToAction")
	private List<EntityDataToAction> entityDataToAction = new ArrayList<EntityDataToAction>();
	@JsonProperty("entityData")
	private List<EntityData> entityData;
	@JsonProperty("dialogData")
	private JsonNode dialogData;

	public Intent() {
	}

	// Copies references, not lists, so two Intents built from one builder share the same list
	// objects.
	public Intent(IntentBuilder builder) {
		name = builder.name;
		action = builder.action;
		entityToAction = builder.entityToAction;
		entityData = builder.entityData;
		dialogData = builder.dialogData;
		entityDataToAction = builder.entityDataToActions;
	}


	@JsonProperty("name")
	public String getName() {
		// Both null and "" become "", and the field keeps that value afterwards.
		if(StringUtils.isEmpty(name)){
			name = "";
		}
		return name;
	}

	@JsonProperty("name")
	public void setName(String name) {
		this.name = name;
	}

	@JsonProperty("action")
	public String getAction() {
		// Only null is replaced here; an empty string is returned as is, which leads to the same
		// result.
		if(action==null){
			action = "";
		}
		return action;
	}

	@JsonProperty("action")
	public void setAction(String action) {
		this.action = action;
	}

	@JsonProperty("entityToAction")
	public String getEntityToAction() {
		if(StringUtils.isEmpty(entityToAction)){
			entityToAction = "";
		}
		return entityToAction;
	}

	@JsonProperty("entityToAction")
	public void setEntityToAction(String entityToAction) {
		this.entityToAction = entityToAction;
	}

	@JsonProperty("entityDataToAction")
	public List<EntityDataToAction> getEntityDataToAction() {
		return entityDataToAction;
	}

	@JsonProperty("entityDataToAction")
	public void setEntityDataToAction(List<EntityDataToAction> entityDataToAction) {
		this.entityDataToAction = entityDataToAction;
	}

	@JsonProperty("entityData")
	public List<EntityData> getEntityData() {
		// Created and stored on first read, so callers can add entries straight to the returned
		// list.
		if(entityData==null){
			entityData = new ArrayList<EntityData>();
		}
		return entityData;
	}

	@JsonProperty("entityData")
	public void setEntityData(List<EntityData> entityData) {
		this.entityData = entityData;
	}
	
	@JsonProperty("dialogData")
	public JsonNode getDialogData() {
		return dialogData;
	}

	@JsonProperty("dialogData")
	public void setDialogData(JsonNode dialogData) {
		this.dialogData = dialogData;
	}

	@Override
	public String toString() {
		// Reads the fields directly, so it shows null where the getters would return "" or an
		// empty list.
		return "Intent [name=" + name + ", action=" + action
				+ ", entityToAction=" + entityToAction 
				+ ", entityDataToAction=" + entityDataToAction + ", entityData=" + entityData
				+ ", dialogData=" + dialogData + "]";
	}

	public static class IntentBuilder {

		private String name;
		private String action;
		private String entityToAction;
		private List<EntityDataToAction> entityDataToActions;
		private List<EntityData> entityData;
		private JsonNode dialogData;
		

		/**
		 * The three strings are required up front; lists and dialog data are optional and stay
		 * null unless their methods are called before build().
		 */
		public IntentBuilder(String name, String action, String entityToAction) {
			this.name = name;
			this.action = action;
			this.entityToAction = entityToAction;
		}
		public IntentBuilder entityDataToActions(List<EntityDataToAction> entityDataToActions) {
			this.entityDataToActions = entityDataToActions;
			return this;
		}
		
		public IntentBuilder dialogData(JsonNode dialogData) {
			this.dialogData = dialogData;
			return this;
		}

		public IntentBuilder entityData(List<EntityData> entityData) {
			this.entityData = entityData;
			return this;
		}
		/**
		 * Each call makes a new Intent from the builder's current values, so the builder can be
		 * changed and reused.
		 */
		public Intent build() {
			return new Intent(this);
		}

		@Override
		public String toString() {
			return "IntentBuilder [name=" + name + ", action=" + action
					+ ", entityToAction=" + entityToAction
					+ ", entityDataToActions=" + entityDataToActions
					+ ", entityData=" + entityData
					+ ", dialogData=" + dialogData + "]";
		}
	}
}
