/*
 * Composite key embedded by the intent-state entity, holding bot id, conversation id and intent as
 * strings. Its equals and hashCode compare by content, so JPA and hash-based collections can match
 * two separately built keys with the same values.
 */
package com.obdatro.obrorex.bot.domain.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class TbAitpConversationIntentStatePK implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name="BOT_ID")
	private String botId;

	@Column(name="CONVERSATION_ID")
	private String conversationId;

	@Column(name="INTENT")
	private String intent;

	public TbAitpConversationIntentStatePK() {
	}

	public String getBotId() {
		return this.botId;
	}

	public void setBotId(String botId) {
		this.botId = botId;
	}

	public String getConversationId() {
		return this.conversationId;
	}

	public void setConversationId(String conversationId) {
		this.conversationId = conversationId;
	}

	public String getIntent() {
		return this.intent;
	}

	public void setIntent(String intent) {
		this.intent = intent;
	}

	/**
	 * Every field is dereferenced, so all three must be non-null on this key before it is
	 * compared. A null argument or any other type returns false through the instanceof check.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TbAitpConversationIntentStatePK)) {
			return false;
		}
		TbAitpConversationIntentStatePK castOther = (TbAitpConversationIntentStatePK)other;
		return 
			this.botId.equals(castOther.botId)
			&& this.conversationId.equals(castOther.conversationId)
			&& this.intent.equals(castOther.intent);
	}

	public int hashCode() {
		final int prime = 31;
		// Starting at 17 and multiplying by 31 before each add makes field order matter. For
		// example, "a", "b" and "c" (hash codes 97, 98, 99) give 506447 + 961*97 + 31*98 + 99 =
		// 602801. Larger values wrap on int overflow.
		int hash = 17;
		hash = hash * prime + this.botId.hashCode();
		hash = hash * prime + this.conversationId.hashCode();
		hash = hash * prime + this.intent.hashCode();
		
		return hash;
	}

	@Override
	public String toString() {
		return "TbAitpConversationIntentStatePK [botId=" + botId + ", conversationId=" + conversationId + ", intent="
				+ intent + "]";
	}
	
	

}
