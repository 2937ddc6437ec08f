/*
 * Composite key for evaluation-summary rows, with the same three columns as the detail key: model
 * id, model version and evaluation reference number. equals and hashCode are value-based, so equal
 * strings identify the same summary.
 */
package com.obdatro.obrorex.bot.domain.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class TbAitpEvalSummaryPK implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name="MODEL_ID")
	private String modelId;

	@Column(name="MODEL_VERSION")
	private String modelVersion;

	@Column(name="EVAL_REF_NO")
	private String evalRefNo;

	public TbAitpEvalSummaryPK() {
	}
	public String getModelId() {
		return this.modelId;
	}
	public void setModelId(String modelId) {
		this.modelId = modelId;
	}
	public String getModelVersion() {
		return this.modelVersion;
	}
	public void setModelVersion(String modelVersion) {
		this.modelVersion = modelVersion;
	}
	public String getEvalRefNo() {
		return this.evalRefNo;
	}
	public void setEvalRefNo(String evalRefNo) {
		this.evalRefNo = evalRefNo;
	}

	/**
	 * Each field is dereferenced, so all three must be set on this key. A null or foreign-type
	 * argument returns false through the instanceof check.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TbAitpEvalSummaryPK)) {
			return false;
		}
		TbAitpEvalSummaryPK castOther = (TbAitpEvalSummaryPK)other;
		return 
			this.modelId.equals(castOther.modelId)
			&& this.modelVersion.equals(castOther.modelVersion)
			&& this.evalRefNo.equals(castOther.evalRefNo);
	}

	public int hashCode() {
		final int prime = 31;
		// For example, all three fields "x" (hash code 120) give 506447 + 961*120 + 31*120 + 120 =
		// 625607.
		int hash = 17;
		hash = hash * prime + this.modelId.hashCode();
		hash = hash * prime + this.modelVersion.hashCode();
		hash = hash * prime + this.evalRefNo.hashCode();
		
		return hash;
	}
}
