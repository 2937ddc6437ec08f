package com.obdatro.obrorex.bot.domain.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The primary key class for the TB_AIMI_ENTIT_NEG_VAL database table.
 * 
 */
@Embeddable
public class TbAimiEntitNegValPK implements Serializable {
	/**
	 * Keep this fixed while the three key columns stay the same.
	 */
	private static final long serialVersionUID = 1L;

	@Column(name = "MODEL_ID")
	private String modelId;

	@Column(name = "ENTITY_ID")
	private String entityId;

	/**
	 * Part of the key, so the same model and entity may have many rows, one per extracted value.
	 */
	@Column(name = "EXTRACTED_ENTITY_VAL")
	private String extractedEntityVal;

	/**
	 * @return the modelId
	 */
	public String getModelId() {
		return modelId;
	}

	/**
	 * @param modelId the modelId to set
	 */
	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	/**
	 * @return the entityId
	 */
	public String getEntityId() {
		return entityId;
	}

	/**
	 * @param entityId the entityId to set
	 */
	public void setEntityId(String entityId) {
		this.entityId = entityId;
	}

	/**
	 * @return the extractedEntityVal
	 */
	public String getExtractedEntityVal() {
		return extractedEntityVal;
	}

	/**
	 * @param extractedEntityVal the extractedEntityVal to set
	 */
	public void setExtractedEntityVal(String extractedEntityVal) {
		this.extractedEntityVal = extractedEntityVal;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TbAimiEntitNegValPK)) {
			return false;
		}
		TbAimiEntitNegValPK castOther = (TbAimiEntitNegValPK) other;
		// All three parts must be non-null, or this throws NullPointerException; set every field
		// before comparing keys.
		return this.modelId.equals(castOther.modelId) && this.entityId.equals(castOther.entityId)
				&& this.extractedEntityVal.equals(castOther.extractedEntityVal);
	}

	@Override
	public int hashCode() {
		// Folds the same three fields as equals in the same order, keeping hashes consistent for
		// equal keys.
		final int prime = 31;
		int hash = 17;
		hash = hash * prime + this.modelId.hashCode();
		hash = hash * prime + this.entityId.hashCode();
		// A null extractedEntityVal throws NullPointerException here as well as in equals.
		hash = hash * prime + this.extractedEntityVal.hashCode();

		return hash;
	}
}
