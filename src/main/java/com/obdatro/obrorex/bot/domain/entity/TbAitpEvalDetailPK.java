/*
 * Composite key for evaluation-detail rows, made of model id, model version and evaluation
 * reference number. Its equals and hashCode compare by content, so keys built separately from the
 * same three strings match.
 */
package com.obdatro.obrorex.bot.domain.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class TbAitpEvalDetailPK implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name="MODEL_ID")
	private String modelId;

	@Column(name="MODEL_VERSION")
	private String modelVersion;

	@Column(name="EVAL_REF_NO")
	private String evalRefNo;

	public TbAitpEvalDetailPK() {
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
	 * All three fields are dereferenced, so each must be non-null on this key. A null argument or
	 * another type returns false.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TbAitpEvalDetailPK)) {
			return false;
		}
		TbAitpEvalDetailPK castOther = (TbAitpEvalDetailPK)other;
		return 
			this.modelId.equals(castOther.modelId)
			&& this.modelVersion.equals(castOther.modelVersion)
			&& this.evalRefNo.equals(castOther.evalRefNo);
	}

	public int hashCode() {
		final int prime = 31;
		// With three fields the result is 506447 + 961*h(modelId) + 31*h(modelVersion) +
		// h(evalRefNo), computed in wrapping int arithmetic.
		int hash = 17;
		hash = hash * prime + this.modelId.hashCode();
		hash = hash * prime + this.modelVersion.hashCode();
		hash = hash * prime + this.evalRefNo.hashCode();
		
		return hash;
	}
}
