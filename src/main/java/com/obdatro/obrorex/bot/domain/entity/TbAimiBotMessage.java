/*
 * Bot-message row keyed by the embedded four-part key of bot, model, model version and message id,
 * and holding the message text and its locale. Locale is a plain column outside the key, so one
 * key holds exactly one text and one locale value.
 */
package com.obdatro.obrorex.bot.domain.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The persistent class for the TB_AIMI_BOT_MESSAGES database table.
 */
@Entity
@Table(name = "TB_AIMI_BOT_MESSAGES")
public class TbAimiBotMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The key's four columns sit in this same table because the key class is embedded rather than
	 * mapped on its own.
	 */
	@EmbeddedId
	private TbAimiBotMessagePK id;

	@Column(name = "LOCALE")
	private String locale;

	@Column(name = "MESSAGE")
	private String message;

	public TbAimiBotMessagePK getId() {
		return id;
	}

	public void setId(TbAimiBotMessagePK id) {
		this.id = id;
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return "TbAimiBotMessage [id=" + id + ", locale=" + locale + ", message=" + message + "]";
	}
}
