/*
 * Pairs an intent name with a list of Entity items for JSON mapping by Jackson, and omits null
 * properties on output. The entity list starts empty, so it is written as [] unless it is set to
 * null.
 */
package com.obdatro.obrorex.bot.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * 
  {
  "entities": [
    {
      "entityName": "payee",
      "extractedValue": [
        "child2",
        "child2"
      ]
    }
  ],
  "intent": "searchcontact"
}
 *
 */
@JsonInclude(value=JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"entities","intent"})
public class Search{

	@JsonProperty("entities")
	private List<Entity> entities = new ArrayList<>();
	
	@JsonProperty("intent")
	private String intent;
	
	
	// The accessor names differ from the field, but the annotation keeps the JSON key as "intent"
	// instead of the "searchIntent" that Jackson would derive from the method name.
	@JsonProperty("intent")
	public String getSearchIntent() {
		return intent;
	}


	@JsonProperty("intent")
	public void setSearchIntent(String searchIntent) {
		this.intent = searchIntent;
	}


	@JsonProperty("entities")
	public List<Entity> getEntities() {
		return entities;
	}

	@JsonProperty("entities")
	public void setEntities(List<Entity> entities) {
		this.entities = entities;
	}

	@Override
	public String toString() {
		return "Search [entities=" + entities + ", intent=" + intent + "]";
	}
	
	
	
}
