package com.obdatro.obrorex.bot.domain.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The persistent class for the TB_AIMI_BOT_INTENT database table.
 * 
 */
@Entity
@Table(name = "TB_AIMI_BOT_INTENT")
@NamedQuery(name = "TbAimiBotIntent.findAll", query = "SELECT t FROM TbAimiBotIntent t")
public class TbAimiBotIntent implements Serializable {
	/**
	 * Bump this when the serialized field layout changes, or stored and cached instances will fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Composite key of bot and intent, so the same intent id may occur under several bots; lookups
	 * need both parts.
	 */
	@EmbeddedId
	private TbAimiBotIntentPK id;

	/**
	 * Free text description of the intent, stored as is with no length or null check in this
	 * class.
	 */
	@Column(name = "INTENT_DESCRIPTION")
	private String intentDescription;

	@Column(name = "INTENT_NAME")
	private String intentName;

	@Column(name = "INTENT_TYPE")
	private String intentType;

	/**
	 * Plain string column with no mapped relationship, so nothing here checks that the referenced
	 * message exists.
	 */
	@Column(name = "MESSAGE_ID")
	private String messageId;

	/**
	 * Stored as a plain string, not a mapped association, so changing the model row does not
	 * update this value.
	 */
	@Column(name = "MODEL_ID")
	private String modelId;

	/**
	 * Path kept as given; this class neither resolves nor checks that a file exists there.
	 */
	@Column(name = "TRAINING_FILE_PATH")
	private String trainingFilePath;

	/**
	 * @return the id
	 */
	public TbAimiBotIntentPK getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(TbAimiBotIntentPK id) {
		this.id = id;
	}

	/**
	 * @return the intentDescription
	 */
	public String getIntentDescription() {
		return intentDescription;
	}

	/**
	 * @param intentDescription
	 *            the intentDescription to set
	 */
	public void setIntentDescription(String intentDescription) {
		this.intentDescription = intentDescription;
	}

	/**
	 * @return the intentName
	 */
	public String getIntentName() {
		return intentName;
	}

	/**
	 * @param intentName
	 *            the intentName to set
	 */
	public void setIntentName(String intentName) {
		this.intentName = intentName;
	}

	/**
	 * @return the intentType
	 */
	public String getIntentType() {
		return intentType;
	}

	/**
	 * @param intentType
	 *            the intentType to set
	 */
	public void setIntentType(String intentType) {
		this.intentType = intentType;
	}

	/**
	 * @return the messageId
	 */
	public String getMessageId() {
		return messageId;
	}

	/**
	 * @param messageId
	 *            the messageId to set
	 */
	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	/**
	 * @return the modelId
	 */
	public String getModelId() {
		return modelId;
	}

	/**
	 * @param modelId
	 *            the modelId to set
	 */
	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	/**
	 * @return the trainingFilePath
	 */
	public String getTrainingFilePath() {
		return trainingFilePath;
	}

	/**
	 * @param trainingFilePath
	 *            the trainingFilePath to set
	 */
	public void setTrainingFilePath(String trainingFilePath) {
		this.trainingFilePath = trainingFilePath;
	}
}
