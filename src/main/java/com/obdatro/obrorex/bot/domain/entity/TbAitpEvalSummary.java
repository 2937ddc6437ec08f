/*
 * Maps one evaluation-summary row to a JPA entity keyed by model id, model version and evaluation
 * reference number. It holds the four confusion counts as ints, accuracy, precision, recall and
 * F-measure as doubles, an evaluation timestamp and status, a file path and a large text report.
 * Each score is set on its own, and none is computed here from the counts. The findAll named query
 * selects every row.
 */
package com.obdatro.obrorex.bot.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the TB_AITP_EVAL_SUMMARY database table.
 * 
 */
@Entity
@Table(name="TB_AITP_EVAL_SUMMARY")
@NamedQuery(name="TbAitpEvalSummary.findAll", query="SELECT t FROM TbAitpEvalSummary t")
public class TbAitpEvalSummary implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * getId returns this field unchanged, so it stays null until setId assigns a key.
	 */
	@EmbeddedId
	private TbAitpEvalSummaryPK id;

	/**
	 * Stored exactly as given: nothing here checks a range or checks that the value agrees with
	 * the counts.
	 */
	@Column(name="ACCURACY")
	private double accuracy;

	@Column(name="EVAL_FILE_PATH")
	private String evalFilePath;

	/**
	 * TIMESTAMP keeps date and time. The same mutable Date object passes through the getter and
	 * setter.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="EVAL_TS")
	private Date evalTs;

	@Column(name="EVALUATION_STATUS")
	private String evaluationStatus;

	/**
	 * The counts are primitive ints, so each starts at 0 on a new instance and cannot be null.
	 */
	@Column(name="FALSE_NEGETIVE")
	private int falseNegetive;

	@Column(name="FALSE_POSITIVE")
	private int falsePositive;

	@Column(name="FMEASURE")
	private double fmeasure;

	@Column(name="PRECISION_SCORE")
	private double precisionScore;

	@Column(name="RECALL_SCORE")
	private double recallScore;

	@Lob
	@Column(name="REPORT")
	private String report;

	@Column(name="TRUE_NEGETIVE")
	private int trueNegetive;

	@Column(name="TRUE_POSITIVE")
	private int truePositive;

	/**
	 * A no-arg constructor is required for JPA to instantiate the entity.
	 */
	public TbAitpEvalSummary() {
	}

	public TbAitpEvalSummaryPK getId() {
		return this.id;
	}

	public void setId(TbAitpEvalSummaryPK id) {
		this.id = id;
	}

	public double getAccuracy() {
		return this.accuracy;
	}

	public void setAccuracy(double accuracy) {
		this.accuracy = accuracy;
	}

	public String getEvalFilePath() {
		return this.evalFilePath;
	}

	public void setEvalFilePath(String evalFilePath) {
		this.evalFilePath = evalFilePath;
	}

	public Date getEvalTs() {
		return this.evalTs;
	}

	public void setEvalTs(Date evalTs) {
		this.evalTs = evalTs;
	}

	public String getEvaluationStatus() {
		return this.evaluationStatus;
	}

	public void setEvaluationStatus(String evaluationStatus) {
		this.evaluationStatus = evaluationStatus;
	}

	public int getFalseNegetive() {
		return this.falseNegetive;
	}

	public void setFalseNegetive(int falseNegetive) {
		this.falseNegetive = falseNegetive;
	}

	public int getFalsePositive() {
		return this.falsePositive;
	}

	public void setFalsePositive(int falsePositive) {
		this.falsePositive = falsePositive;
	}

	public double getFmeasure() {
		return this.fmeasure;
	}

	public void setFmeasure(double fmeasure) {
		this.fmeasure = fmeasure;
	}

	public double getPrecisionScore() {
		return this.precisionScore;
	}

	public void setPrecisionScore(double precisionScore) {
		this.precisionScore = precisionScore;
	}

	public double getRecallScore() {
		return this.recallScore;
	}

	public void setRecallScore(double recallScore) {
		this.recallScore = recallScore;
	}

	public String getReport() {
		return this.report;
	}

	public void setReport(String report) {
		this.report = report;
	}

	public int getTrueNegetive() {
		return this.trueNegetive;
	}

	public void setTrueNegetive(int trueNegetive) {
		this.trueNegetive = trueNegetive;
	}

	public int getTruePositive() {
		return this.truePositive;
	}

	public void setTruePositive(int truePositive) {
		this.truePositive = truePositive;
	}

}
