package com.obdatro.obrorex.bot.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the TB_AIMI_MODEL_DETAIL database table.
 * 
 */
@Entity
@Table(name = "TB_AIMI_MODEL_DETAIL")
@NamedQuery(name = "TbAimiModelDetail.findAll", query = "SELECT t FROM TbAimiModelDetail t")
public class TbAimiModelDetail implements Serializable {
	/**
	 * Update when the field layout changes incompatibly.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Composite key whose parts are defined in TbAimiModelDetailPK.
	 */
	@EmbeddedId
	private TbAimiModelDetailPK id;

	/**
	 * The column name is spelled ALOGORITHM and must match the table exactly; renaming it here
	 * breaks the mapping.
	 */
	@Column(name = "ALOGORITHM")
	private String alogorithm;

	/**
	 * Stored as a string, not a boolean, so the accepted flag values are set by callers, not by
	 * this class.
	 */
	@Column(name = "IS_CASE_IGNORED")
	private String isCaseIgnored;

	/**
	 * Timestamp precision, so both date and time of the latest evaluation are kept.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "LATEST_EVAL_DATE")
	private Date latestEvalDate;

	/**
	 * Plain string reference, with no mapped link to any evaluation record.
	 */
	@Column(name = "LATEST_EVAL_REF_NO")
	private String latestEvalRefNo;

	@Column(name = "MODEL_FILE_PATH")
	private String modelFilePath;

	@Column(name = "MODEL_STATUS")
	private String modelStatus;

	/**
	 * A string flag like isCaseIgnored; its allowed values are not checked here.
	 */
	@Column(name = "REMOVE_STOP_WORDS")
	private String removeStopWords;

	/**
	 * @return the id
	 */
	public TbAimiModelDetailPK getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(TbAimiModelDetailPK id) {
		this.id = id;
	}

	/**
	 * @return the alogorithm
	 */
	public String getAlogorithm() {
		return alogorithm;
	}

	/**
	 * @param alogorithm the alogorithm to set
	 */
	public void setAlogorithm(String alogorithm) {
		this.alogorithm = alogorithm;
	}

	/**
	 * @return the isCaseIgnored
	 */
	public String getIsCaseIgnored() {
		return isCaseIgnored;
	}

	/**
	 * @param isCaseIgnored the isCaseIgnored to set
	 */
	public void setIsCaseIgnored(String isCaseIgnored) {
		this.isCaseIgnored = isCaseIgnored;
	}

	/**
	 * @return the latestEvalDate
	 */
	public Date getLatestEvalDate() {
		return latestEvalDate;
	}

	/**
	 * @param latestEvalDate the latestEvalDate to set
	 */
	public void setLatestEvalDate(Date latestEvalDate) {
		this.latestEvalDate = latestEvalDate;
	}

	/**
	 * @return the latestEvalRefNo
	 */
	public String getLatestEvalRefNo() {
		return latestEvalRefNo;
	}

	/**
	 * @param latestEvalRefNo the latestEvalRefNo to set
	 */
	public void setLatestEvalRefNo(String latestEvalRefNo) {
		this.latestEvalRefNo = latestEvalRefNo;
	}

	/**
	 * @return the modelFilePath
	 */
	public String getModelFilePath() {
		return modelFilePath;
	}

	/**
	 * @param modelFilePath the modelFilePath to set
	 */
	public void setModelFilePath(String modelFilePath) {
		this.modelFilePath = modelFilePath;
	}

	/**
	 * @return the modelStatus
	 */
	public String getModelStatus() {
		return modelStatus;
	}

	/**
	 * @param modelStatus the modelStatus to set
	 */
	public void setModelStatus(String modelStatus) {
		this.modelStatus = modelStatus;
	}

	/**
	 * @return the removeStopWords
	 */
	public String getRemoveStopWords() {
		return removeStopWords;
	}

	/**
	 * @param removeStopWords the removeStopWords to set
	 */
	public void setRemoveStopWords(String removeStopWords) {
		this.removeStopWords = removeStopWords;
	}

}
