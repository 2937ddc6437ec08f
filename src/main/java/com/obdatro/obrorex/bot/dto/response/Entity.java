/*
 * Holds one named entity and its list of extracted string values, mapped to JSON by Jackson. A
 * null name is left out on output, but an empty value list is still written as []. No
 * unknown-property setting is declared, so extra incoming properties fail deserialization unless
 * the mapper is configured to ignore them.
 */
package com.obdatro.obrorex.bot.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * {
            "entityName": "payee",
            "extractedValue":[ "child2",
            "child2"]	
        }
 *
 */
@JsonInclude(value=JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"entityName","extractedValue"})
public class Entity {
	
	@JsonProperty("entityName")
	private String entityName;
	
	public Entity(){
		
	}
	
	// The field initializer runs before this body, so the list passed in replaces the default
	// empty one. Passing null leaves the field null.
	public Entity(String entityName, List<String> extractedValue) {
		super();
		this.entityName = entityName;
		this.extractedValue = extractedValue;
	}


	@JsonProperty("extractedValue")
	private List<String> extractedValue = new ArrayList<>();

	@JsonProperty("entityName")
	public String getEntityName() {
		return entityName;
	}

	@JsonProperty("entityName")
	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}

	@JsonProperty("extractedValue")
	public List<String> getExtractedValue() {
		return extractedValue;
	}

	@JsonProperty("extractedValue")
	public void setExtractedValue(List<String> extractedValue) {
		this.extractedValue = extractedValue;
	}
	
	public String toString(){
		return "Entity [entityName=" + entityName + ", extractedValue=" + extractedValue + "]";
	}
}
