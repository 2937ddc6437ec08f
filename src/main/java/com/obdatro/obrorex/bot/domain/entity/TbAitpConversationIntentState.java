/*
 * Maps one intent-state row to a JPA entity whose primary key is an embedded bot, conversation and
 * intent triple, with state, status, model id and model version kept as plain strings. The
 * class-level findAll named query selects every row. Callers can fill the key through getId(),
 * which creates an empty key on first use, and set the remaining columns through setters.
 */
package com.obdatro.obrorex.bot.domain.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The persistent class for the TB_AITP_CONVERSATION_INTENT_STATE database table.
 * 
 */
@Entity
@Table(name="TB_AITP_CONVERSATION_INTENT_STATE")
@NamedQuery(name="TbAitpConversationIntentState.findAll", query="SELECT t FROM TbAitpConversationIntentState t")
public class TbAitpConversationIntentState implements Serializable {
	/**
	 * A fixed value keeps the serialized form compatible across recompiles as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The key's three columns make up the primary key, so there is one row per bot, conversation
	 * and intent.
	 */
	@EmbeddedId
	private TbAitpConversationIntentStatePK id;

	@Column(name="CONVERSATION_STATE")
	private String conversationState;

	@Column(name="CONVERSATION_STATUS")
	private String conversationStatus;

	@Column(name="INTENT_STATE")
	private String intentState;

	@Column(name="MODEL_ID")
	private String modelId;

	@Column(name="MODEL_VERSION")
	private String modelVersion;

	/**
	 * JPA creates entities through a no-arg constructor and then fills their fields.
	 */
	public TbAitpConversationIntentState() {
	}

	public TbAitpConversationIntentStatePK getId() {
		// Lazy creation lets callers write getId().setBotId(...) without calling setId first, so
		// reading the key can change id from null to an empty key.
		if (this.id == null) {
			this.id = new TbAitpConversationIntentStatePK();
		}
		return this.id;
	}

	public void setId(TbAitpConversationIntentStatePK id) {
		this.id = id;
	}

	public String getConversationState() {
		return this.conversationState;
	}

	public void setConversationState(String conversationState) {
		this.conversationState = conversationState;
	}

	public String getConversationStatus() {
		return this.conversationStatus;
	}

	public void setConversationStatus(String conversationStatus) {
		this.conversationStatus = conversationStatus;
	}

	public String getIntentState() {
		return this.intentState;
	}

	public void setIntentState(String intentState) {
		this.intentState = intentState;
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

	@Override
	public String toString() {
		// Null fields print as "null", and the id part uses the key's own toString.
		return "TbAitpConversationIntentState [id=" + id + ", conversationState=" + conversationState
				+ ", conversationStatus=" + conversationStatus + ", intentState=" + intentState + ", modelId=" + modelId
				+ ", modelVersion=" + modelVersion + "]";
	}
	
	

}
