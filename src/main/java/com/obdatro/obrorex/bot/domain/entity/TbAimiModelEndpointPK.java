/*
 * Three-part key of a model endpoint: model id, model version and API name. A lookup has to set
 * all three, since both equality and the hash cover every field. The model and version columns
 * carry the same names as in the model-details key, and the API name tells apart the endpoints of
 * one version.
 */
package com.obdatro.obrorex.bot.domain.entity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The primary key class for the TB_AIMI_MODEL_ENDPOINT database table.
 */
@Embeddable
public class TbAimiModelEndpointPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "MODEL_ID")
	private String modelId;

	@Column(name = "MODEL_VERSION")
	private String modelVersion;

	/**
	 * Two keys with equal model and version but different API names are different rows.
	 */
	@Column(name = "API_NAME")
	private String apiName;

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

	public String getApiName() {
		return apiName;
	}

	public void setApiName(String apiName) {
		this.apiName = apiName;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof TbAimiModelEndpointPK)) {
			return false;
		}
		TbAimiModelEndpointPK castOther = (TbAimiModelEndpointPK) other;
		return Objects.equals(modelId, castOther.modelId) && Objects.equals(modelVersion, castOther.modelVersion) && Objects.equals(apiName, castOther.apiName);
	}

	@Override
	public int hashCode() {
		return Objects.hash(modelId, modelVersion, apiName);
	}

	@Override
	public String toString() {
		return "TbAimiModelEndpointPK [modelId=" + modelId + ", modelVersion=" + modelVersion + ", apiName=" + apiName + "]";
	}
}
