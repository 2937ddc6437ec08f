/*
 * Three-part key of a model file-path row: model id, model version and file type. Equality and the
 * hash cover all three fields, so a lookup must set each of them. toString lists the parts for log
 * output.
 */
package com.obdatro.obrorex.bot.domain.entity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The primary key class for the TB_AIMI_MODEL_FILE_PATH database table.
 */
@Embeddable
public class TbAimiModelFilePathPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "MODEL_ID")
	private String modelId;

	@Column(name = "MODEL_VERSION")
	private String modelVersion;

	/**
	 * As the third key part, this lets one model version hold a separate row for each file type.
	 */
	@Column(name = "FILE_TYPE")
	private String fileType;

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

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof TbAimiModelFilePathPK)) {
			return false;
		}
		TbAimiModelFilePathPK castOther = (TbAimiModelFilePathPK) other;
		return Objects.equals(modelId, castOther.modelId) && Objects.equals(modelVersion, castOther.modelVersion) && Objects.equals(fileType, castOther.fileType);
	}

	@Override
	public int hashCode() {
		return Objects.hash(modelId, modelVersion, fileType);
	}

	@Override
	public String toString() {
		return "TbAimiModelFilePathPK [modelId=" + modelId + ", modelVersion=" + modelVersion + ", fileType=" + fileType + "]";
	}
}
