/*
 * Three-part key of a conversation-detail row: bot id, conversation id and sequence number. Many
 * rows can share a conversation and differ only in their sequence number. equals and hashCode
 * cover all three fields, so a lookup must supply the number as well.
 */
package com.obdatro.obrorex.bot.domain.entity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The primary key class for the TB_AITP_CONVERSATION_DETAIL database table.
 */
@Embeddable
public class TbAitpConversationDetailPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "BOT_ID")
	private String botId;

	@Column(name = "CONVERSATION_ID")
	private String conversationId;

	/**
	 * A primitive int, so a key whose number was never set carries 0 rather than null, and it
	 * matches a row stored with sequence 0.
	 */
	@Column(name = "SEQUENCE_NO")
	private int sequenceNo;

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

	public int getSequenceNo() {
		return sequenceNo;
	}

	public void setSequenceNo(int sequenceNo) {
		this.sequenceNo = sequenceNo;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof TbAitpConversationDetailPK)) {
			return false;
		}
		TbAitpConversationDetailPK castOther = (TbAitpConversationDetailPK) other;
		// Objects.equals boxes both ints to Integer and compares them by value, so 300 equals 300
		// even outside the Integer cache range.
		return Objects.equals(botId, castOther.botId) && Objects.equals(conversationId, castOther.conversationId) && Objects.equals(sequenceNo, castOther.sequenceNo);
	}

	@Override
	public int hashCode() {
		return Objects.hash(botId, conversationId, sequenceNo);
	}

	@Override
	public String toString() {
		return "TbAitpConversationDetailPK [botId=" + botId + ", conversationId=" + conversationId + ", sequenceNo=" + sequenceNo + "]";
	}
}
