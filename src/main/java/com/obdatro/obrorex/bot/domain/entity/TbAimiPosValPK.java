/*
 * Composite key of three string columns: equality and hashing both combine model id, entity id and
 * extracted value, so two keys match only when all three match.
 */
package com.obdatro.obrorex.bot.domain.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class TbAimiPosValPK implements Serializable{

	//default serial version id, required for serializable classes.
	private static final long serialVersionUID = 1L;

	@Column(name="MODEL_ID")
	private String modelId;

	@Column(name="ENTITY_ID")
	private String entityId;

	@Column(name="EXTRACTED_ENTITY_VAL")
	private String extractedEntityVal;

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public String getEntityId() {
		return entityId;
	}

	public void setEntityId(String entityId) {
		this.entityId = entityId;
	}

	public String getExtractedEntityVal() {
		return extractedEntityVal;
	}

	public void setExtractedEntityVal(String extractedEntityVal) {
		this.extractedEntityVal = extractedEntityVal;
	}
	
	/**
	 * Every field is dereferenced, so all three must be set before two keys are compared. The
	 * instanceof test lets an instance of a subclass compare equal to a plain key.
	 */
	public boolean equals(Object other) {
		if (this == other)
            return true;
        if (!(other instanceof TbAimiPosValPK))
            return false;
        TbAimiPosValPK castOther =  (TbAimiPosValPK) other;
        return modelId.equals(castOther.modelId)
        	&& entityId.equals(castOther.entityId)
            && extractedEntityVal.equals(castOther.extractedEntityVal);
    }

    /**
     * Starts at 17 and folds in each field's hash with multiplier 31. With field hashes 1, 2 and 3
     * it gives 17*31+1=528, then 528*31+2=16370, then 16370*31+3=507473; larger values wrap
     * silently in int arithmetic.
     */
    public int hashCode() {
        final int prime = 31;
        int hash = 17;
        hash = hash * prime + modelId.hashCode();
        hash = hash * prime + entityId.hashCode();
        hash = hash * prime + extractedEntityVal.hashCode();
        return hash;
    }
}
