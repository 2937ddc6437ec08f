/*
 * Maps one evaluation-detail row to a JPA entity keyed by model id, model version and evaluation
 * reference number. It stores the input text, the expected and predicted entity values, a
 * classification type and a status. Unlike the conversation entities, getId returns the field as
 * it is, so a new instance has a null key until setId is called.
 */
package com.obdatro.obrorex.bot.domain.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The persistent class for the TB_AITP_EVAL_DETAIL database table.
 * 
 */
@Entity
@Table(name="TB_AITP_EVAL_DETAIL")
@NamedQuery(name="TbAitpEvalDetail.findAll", query="SELECT t FROM TbAitpEvalDetail t")
public class TbAitpEvalDetail implements Serializable  {
	private static final long serialVersionUID = 1L;

	/**
	 * No generation strategy is declared, so the application must assign the key with setId before
	 * the entity is persisted.
	 */
	@EmbeddedId
	private TbAitpEvalDetailPK id;

	@Column(name="CLASSIFIATION_TYPE")
	private String classifiationType;

	@Column(name="EXPECTED_ENTITY_VAL")
	private String expectedEntityVal;

	@Column(name="INPUT_TEXT")
	private String inputText;

	@Column(name="PREDICTED_ENTITY_VAL")
	private String predictedEntityVal;

	@Column(name="STATUS")
	private String status;

	/**
	 * JPA instantiates the entity through this constructor and then fills its fields.
	 */
	public TbAitpEvalDetail() {
	}

	public TbAitpEvalDetailPK getId() {
		return this.id;
	}

	public void setId(TbAitpEvalDetailPK id) {
		this.id = id;
	}

	public String getClassifiationType() {
		return this.classifiationType;
	}

	public void setClassifiationType(String classifiationType) {
		this.classifiationType = classifiationType;
	}

	public String getExpectedEntityVal() {
		return this.expectedEntityVal;
	}

	public void setExpectedEntityVal(String expectedEntityVal) {
		this.expectedEntityVal = expectedEntityVal;
	}

	public String getInputText() {
		return this.inputText;
	}

	public void setInputText(String inputText) {
		this.inputText = inputText;
	}

	public String getPredictedEntityVal() {
		return this.predictedEntityVal;
	}

	public void setPredictedEntityVal(String predictedEntityVal) {
		this.predictedEntityVal = predictedEntityVal;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
