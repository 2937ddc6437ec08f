/*
 * Key of a conversation-master row: bot id plus conversation id. These are the same two columns as
 * the detail key minus its sequence number, so one master row stands for the whole conversation.
 * equals and hashCode cover both fields.
 */
package com.obdatro.obrorex.bot.domain.entity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The primary key class for the TB_AITP_CONVERSATION_MASTER database table.
 */
@Embeddable
public class TbAitpConversationMasterPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "BOT_ID")
	private String botId;

	@Column(name = "CONVERSATION_ID")
	private String conversationId;

	public String getBotId() {
		return botId;
	}

	public void setBotId(String botId) {
		this.botId = botId;
	}

	public String getConversationId() {
		return conversationId;
	}

	public void setConversationId(String conversationId) {
		this.conversationId = conversationId;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof TbAitpConversationMasterPK)) {
			return false;
		}
		TbAitpConversationMasterPK castOther = (TbAitpConversationMasterPK) other;
		// Objects.equals lets a null part match only another null part.
		return Objects.equals(botId, castOther.botId) && Objects.equals(conversationId, castOther.conversationId);
	}

	@Override
	public int hashCode() {
		return Objects.hash(botId, conversationId);
	}

	@Override
	public String toString() {
		return "TbAitpConversationMasterPK [botId=" + botId + ", conversationId=" + conversationId + "]";
	}
}
