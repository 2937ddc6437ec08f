package com.obdatro.obrorex.bot.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The primary key class for the TB_AIMI_SERVICE_DETAILS database table.
 *
 */
@Embeddable
public class TbAimiServiceDetailPK implements Serializable {
	// default serial version id, required for serializable classes.
	private static final long serialVersionUID = 1L;

	/**
	 * Must be set before the key is hashed or compared, since hashCode and equals dereference it
	 * directly.
	 */
	@Column(name = "CUSTOMER_ID")
	private String customerId;

	@Column(name = "SERVICES")
	private String services;

	public TbAimiServiceDetailPK() {
	}

	public String getCustomerId() {
		return this.customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getServices() {
		return this.services;
	}

	public void setServices(String services) {
		this.services = services;
	}

	/**
	 * Overriding the hashcode method and providing our implementation.
	 * <p>
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 17;
		// Throws NullPointerException if customerId or services is still unset.
		result = prime * result + customerId.hashCode();
		result = prime * result + services.hashCode();
		return result;
	}

	/**
	 * Overriding the equals method and providing our implementation.
	 * <p>
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Also rejects null, because instanceof is false for null.
		if (!(other instanceof TbAimiServiceDetailPK)) {
			return false;
		}
		TbAimiServiceDetailPK castOther = (TbAimiServiceDetailPK) other;
		// Must stay consistent with hashCode: both compare exactly customerId and services.
		return customerId.equals(castOther.customerId) && services.equals(castOther.services);
	}
}
