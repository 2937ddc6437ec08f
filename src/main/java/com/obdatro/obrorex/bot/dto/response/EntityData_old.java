/*
 * Maps an entity's name, state and list of EntityValue items to and from JSON with Jackson.
 * Unknown incoming properties are ignored, and null ones are omitted on output. The value list
 * starts empty, so it is written as [] unless it is set to null.
 */
package com.obdatro.obrorex.bot.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.obdatro.obrorex.bot.dto.EntityValue;

import java.util.ArrayList;
import java.util.List;

/**
 * {"entityValue":[],"entityState":"NotExists","entityName":"loadfrom"}
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value=JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"entityName","entityState","entityValue"})
public class EntityData_old {
	@JsonProperty("entityName")
	private String entityName;
	@JsonProperty("entityState")
	private String entityState;
	@JsonProperty("entityValue")
	private List<EntityValue> entityValue = new ArrayList<>();

	/**
	 * 
	 * @return The entityName
	 */
	@JsonProperty("entityName")
	public String getEntityName() {
		return entityName;
	}

	/**
	 * 
	 * @param entityName
	 *            The entityName
	 */
	@JsonProperty("entityName")
	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}
	
	/**
	 * 
	 * @return The entityState
	 */
	@JsonProperty("entityState")
	public String getEntityState() {
		// A null state is replaced with "" and stored back, so this getter changes the object.
		// Because Jackson serializes through this getter, a missing state is written as
		// "entityState":"" instead of being left out. Likewise, toString shows null before the
		// first call and an empty value after it.
		if (entityState == null)
			entityState = "";
		return entityState;
	}

	/**
	 * 
	 * @param entityState
	 *            The entityState
	 */
	@JsonProperty("entityState")
	public void setEntityState(String entityState) {
		this.entityState = entityState;
	}

	/**
	 * 
	 * @return The entityValue
	 */
	@JsonProperty("entityValue")
	public List<EntityValue> getEntityValue() {
		return entityValue;
	}

	/**
	 * 
	 * @param entityValue
	 *            The entityValue
	 */
	@JsonProperty("entityValue")
	public void setEntityValue(List<EntityValue> entityValue) {
		this.entityValue = entityValue;
	}

	@Override
	public String toString() {
		return "EntityData [entityName=" + entityName + ", entityState=" + entityState + ", entityValue=" + entityValue
				+ "]";
	}

	
}
