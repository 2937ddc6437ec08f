/*
 * Maps one conversation row to a JPA entity keyed by an embedded id. The row holds channel,
 * origination, user, current intent, state and status strings, the model id and version, start and
 * end timestamps, a latest sequence number and a retry count. getId() creates the key on first
 * read, so a new instance can be keyed in place. The findAll named query selects every row. The
 * entity only stores values and derives none of them.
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
 * The persistent class for the TB_AITP_CONVERSATION_MASTER database table.
 * 
 */
@Entity
@Table(name="TB_AITP_CONVERSATION_MASTER")
@NamedQuery(name="TbAitpConversationMaster.findAll", query="SELECT t FROM TbAitpConversationMaster t")
public class TbAitpConversationMaster implements Serializable {
	/**
	 * A fixed value keeps serialized instances readable across recompiles while the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Bot id and conversation id.
	 */
	@EmbeddedId
	private TbAitpConversationMasterPK id;

	@Column(name="CHANNEL")
	private String channel;

	@Column(name="CURRENT_INTENT")
	private String currentIntent;

	/**
	 * TIMESTAMP keeps both the date and the time of day. The getter and setter pass the same
	 * mutable Date object, so changing a returned Date changes this field too.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="END_TS")
	private Date endTs;

	/**
	 * A primitive int, so a new instance starts at 0 and this field cannot hold null.
	 */
	@Column(name="LATEST_SEQUENCE_NO")
	private int latestSequenceNo;

	@Column(name="MODEL_ID")
	private String modelId;

	@Column(name="MODEL_VERSION")
	private String modelVersion;

	@Column(name="ORIGINATION")
	private String origination;

	/**
	 * Also a primitive that starts at 0. Nothing in this class increments it, so its value changes
	 * only through setRetryCount.
	 */
	@Column(name="RETRY_COUNT")
	private int retryCount;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="START_TS")
	private Date startTs;

	@Column(name="STATE")
	private String state;

	@Column(name="STATUS")
	private String status;

	@Column(name="USER_ID")
	private String userId;

	/**
	 * JPA requires a no-arg constructor so it can create the entity before filling its fields.
	 */
	public TbAitpConversationMaster() {
	}

	public TbAitpConversationMasterPK getId() {
		// The no-arg key is created here, so getId never returns null. A read on a fresh instance
		// therefore changes its state.
		if (this.id == null) {
			this.id = new TbAitpConversationMasterPK();
		}
		return this.id;
	}

	public void setId(TbAitpConversationMasterPK id) {
		this.id = id;
	}

	public String getChannel() {
		return this.channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getCurrentIntent() {
		return this.currentIntent;
	}

	public void setCurrentIntent(String currentIntent) {
		this.currentIntent = currentIntent;
	}

	public Date getEndTs() {
		return this.endTs;
	}

	public void setEndTs(Date endTs) {
		this.endTs = endTs;
	}

	public int getLatestSequenceNo() {
		return this.latestSequenceNo;
	}

	public void setLatestSequenceNo(int latestSequenceNo) {
		this.latestSequenceNo = latestSequenceNo;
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

	public String getOrigination() {
		return this.origination;
	}

	public void setOrigination(String origination) {
		this.origination = origination;
	}

	public int getRetryCount() {
		return this.retryCount;
	}

	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}

	public Date getStartTs() {
		return this.startTs;
	}

	public void setStartTs(Date startTs) {
		this.startTs = startTs;
	}

	public String getState() {
		return this.state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getUserId() {
		return this.userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		// Dates print through Date.toString, and null fields print as "null".
		return "TbAitpConversationMaster [id=" + id + ", channel=" + channel + ", currentIntent=" + currentIntent
				+ ", endTs=" + endTs + ", latestSequenceNo=" + latestSequenceNo + ", modelId=" + modelId
				+ ", modelVersion=" + modelVersion + ", origination=" + origination + ", retryCount=" + retryCount
				+ ", startTs=" + startTs + ", state=" + state + ", status=" + status + ", userId=" + userId + "]";
	}

	
	
}
