/*
 * Maps one feedback row to a JPA entity keyed by an embedded id. It stores the request message,
 * the original and modified response messages, the model id and version, the user, a feedback
 * timestamp and a trained marker. Every column is a plain field with a matching getter and setter,
 * and nothing is derived or validated. The findAll named query selects every row.
 */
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
 * The persistent class for the TB_AITP_FEEDBACK_DETAIL database table.
 * 
 */
@Entity
@Table(name="TB_AITP_FEEDBACK_DETAIL")
@NamedQuery(name="TbAitpFeedbackDetail.findAll", query="SELECT t FROM TbAitpFeedbackDetail t")
public class TbAitpFeedbackDetail implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Bot id, conversation id and sequence number. getId() returns null until setId is called, with
	 * no lazy creation.
	 */
	@EmbeddedId
	private TbAitpFeedbackDetailPK id;

	/**
	 * TIMESTAMP keeps date and time. The getter and setter share one mutable Date object, so
	 * editing the returned Date edits the entity.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="FEEDBACK_TS")
	private Date feedbackTs;

	@Column(name="MOD_RESP_MSG")
	private String modRespMsg;

	@Column(name="MODEL_ID")
	private String modelId;

	@Column(name="MODEL_VERSION")
	private String modelVersion;

	@Column(name="ORIG_RESP_MSG")
	private String origRespMsg;

	@Column(name="REQ_MSG")
	private String reqMsg;

	/**
	 * Kept as a String, so any value is accepted and no fixed set of values is enforced here.
	 */
	@Column(name="TRAINED")
	private String trained;

	@Column(name="USER_ID")
	private String userId;

	/**
	 * JPA creates the entity through this no-arg constructor before it sets the fields.
	 */
	public TbAitpFeedbackDetail() {
	}

	public TbAitpFeedbackDetailPK getId() {
		return this.id;
	}

	public void setId(TbAitpFeedbackDetailPK id) {
		this.id = id;
	}

	public Date getFeedbackTs() {
		return this.feedbackTs;
	}

	public void setFeedbackTs(Date feedbackTs) {
		this.feedbackTs = feedbackTs;
	}

	public String getModRespMsg() {
		return this.modRespMsg;
	}

	public void setModRespMsg(String modRespMsg) {
		this.modRespMsg = modRespMsg;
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

	public String getOrigRespMsg() {
		return this.origRespMsg;
	}

	public void setOrigRespMsg(String origRespMsg) {
		this.origRespMsg = origRespMsg;
	}

	public String getReqMsg() {
		return this.reqMsg;
	}

	public void setReqMsg(String reqMsg) {
		this.reqMsg = reqMsg;
	}

	public String getTrained() {
		return this.trained;
	}

	public void setTrained(String trained) {
		this.trained = trained;
	}

	public String getUserId() {
		return this.userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
