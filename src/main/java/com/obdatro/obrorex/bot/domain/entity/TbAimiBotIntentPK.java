package com.obdatro.obrorex.bot.domain.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The primary key class for the TB_AIMI_BOT_INTENT database table.
 * 
 */
@Embeddable
public class TbAimiBotIntentPK implements Serializable {
	/**
	 * Keep this fixed unless the key fields change, because serialized keys are compared across
	 * sessions.
	 */
	private static final long serialVersionUID = 1L;

	@Column(name = "BOT_ID")
	private String botId;

	@Column(name = "INTENT_ID")
	private String intentId;

	/**
	 * @return the botId
	 */
	public String getBotId() {
		return botId;
	}

	/**
	 * @param botId
	 *            the botId to set
	 */
	public void setBotId(String botId) {
		this.botId = botId;
	}

	/**
	 * @return the intentId
	 */
	public String getIntentId() {
		return intentId;
	}

	/**
	 * @param intentId
	 *            the intentId to set
	 */
	public void setIntentId(String intentId) {
		this.intentId = intentId;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TbAimiBotIntentPK)) {
			return false;
		}
		TbAimiBotIntentPK castOther = (TbAimiBotIntentPK) other;
		// Both parts must be non-null, or this throws NullPointerException; a key built without
		// setting botId or intentId cannot be compared.
		return this.botId.equals(castOther.botId) && this.intentId.equals(castOther.intentId);
	}

	@Override
	public int hashCode() {
		// Standard 31 multiplier over a seed of 17; it must use the same fields as equals so equal
		// keys hash alike.
		final int prime = 31;
		int hash = 17;
		// Throws NullPointerException when botId is unset, just as equals does, so set both parts
		// before putting the key in a hash set or map.
		hash = hash * prime + this.botId.hashCode();
		hash = hash * prime + this.intentId.hashCode();

		return hash;
	}
}
