/*
 * Two-part key of a model entity: model id plus entity id. Unlike the model-detail and endpoint
 * keys, it has no version column, so the pair alone names one row. equals and hashCode both use
 * just these two fields.
 */
package com.obdatro.obrorex.bot.domain.entity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The primary key class for the TB_AIMI_MODEL_ENTITY database table.
 */
@Embeddable
public class TbAimiModelEntityPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "MODEL_ID")
	private String modelId;

	@Column(name = "ENTITY_ID")
	private String entityId;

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

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof TbAimiModelEntityPK)) {
			return false;
		}
		TbAimiModelEntityPK castOther = (TbAimiModelEntityPK) other;
		// Both parts must match; two nulls count as equal under Objects.equals.
		return Objects.equals(modelId, castOther.modelId) && Objects.equals(entityId, castOther.entityId);
	}

	@Override
	public int hashCode() {
		return Objects.hash(modelId, entityId);
	}

	@Override
	public String toString() {
		return "TbAimiModelEntityPK [modelId=" + modelId + ", entityId=" + entityId + "]";
	}
}
