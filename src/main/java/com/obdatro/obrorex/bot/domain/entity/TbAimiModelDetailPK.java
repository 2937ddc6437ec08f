/*
 * Two-part key of model details: model id plus model version, so one model id can have one row for
 * each version. equals and hashCode use exactly these two fields, which keeps them consistent, as
 * JPA and hash-based collections require.
 */
package com.obdatro.obrorex.bot.domain.entity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The primary key class for the TB_AIMI_MODEL_DETAIL database table.
 */
@Embeddable
public class TbAimiModelDetailPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "MODEL_ID")
	private String modelId;

	@Column(name = "MODEL_VERSION")
	private String modelVersion;

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public String getModelVersion() {
		return modelVersion;
	}

	public void setModelVersion(String modelVersion) {
		this.modelVersion = modelVersion;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof TbAimiModelDetailPK)) {
			return false;
		}
		TbAimiModelDetailPK castOther = (TbAimiModelDetailPK) other;
		// Because of Objects.equals, a key whose version is null matches only another key whose
		// version is also null.
		return Objects.equals(modelId, castOther.modelId) && Objects.equals(modelVersion, castOther.modelVersion);
	}

	@Override
	public int hashCode() {
		return Objects.hash(modelId, modelVersion);
	}

	@Override
	public String toString() {
		return "TbAimiModelDetailPK [modelId=" + modelId + ", modelVersion=" + modelVersion + "]";
	}
}
