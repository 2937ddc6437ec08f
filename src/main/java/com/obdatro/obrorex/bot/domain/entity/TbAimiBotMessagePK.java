/*
 * Four-part key of a bot message: bot id, model id, model version and message id. Callers can
 * build it in one step through the full constructor, which makes it handy as a lookup argument, or
 * field by field through setters. Equality and hashing cover all four parts, and toString lists
 * them for log lines.
 */
package com.obdatro.obrorex.bot.domain.entity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The primary key class for the TB_AIMI_BOT_MESSAGES database table.
 */
@Embeddable
public class TbAimiBotMessagePK implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "BOT_ID")
	private String botId;

	@Column(name = "MODEL_ID")
	private String modelId;

	@Column(name = "MODEL_VERSION")
	private String modelVersion;

	@Column(name = "MESSAGE_ID")
	private String messageId;

	/**
	 * Declared explicitly because the four-argument constructor would otherwise remove the
	 * implicit no-argument one, which JPA needs to instantiate the key when it loads rows.
	 */
	public TbAimiBotMessagePK() {
	}

	/**
	 * Arguments go in column order: bot, model, version, then message id. Swapping two of these
	 * strings still compiles, so check the order at each call.
	 */
	public TbAimiBotMessagePK(String botId, String modelId, String modelVersion, String messageId) {
		this.botId = botId;
		this.modelId = modelId;
		this.modelVersion = modelVersion;
		this.messageId = messageId;
	}

	public String getBotId() {
		return botId;
	}

	public void setBotId(String botId) {
		this.botId = botId;
	}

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

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof TbAimiBotMessagePK)) {
			return false;
		}
		TbAimiBotMessagePK castOther = (TbAimiBotMessagePK) other;
		// Every part must match, so a key that differs only in model version points to a different
		// message row.
		return Objects.equals(botId, castOther.botId) && Objects.equals(modelId, castOther.modelId) && Objects.equals(modelVersion, castOther.modelVersion) && Objects.equals(messageId, castOther.messageId);
	}

	@Override
	public int hashCode() {
		return Objects.hash(botId, modelId, modelVersion, messageId);
	}

	@Override
	public String toString() {
		return "TbAimiBotMessagePK [botId=" + botId + ", modelId=" + modelId + ", modelVersion=" + modelVersion + ", messageId=" + messageId + "]";
	}
}
