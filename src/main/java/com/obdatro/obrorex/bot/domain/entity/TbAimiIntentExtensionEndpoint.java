package com.obdatro.obrorex.bot.domain.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The persistent class for the TB_AIMI_INTENT_EXTENSION_ENDPOINT database
 * table.
 * 
 */
@Entity
@Table(name = "TB_AIMI_INTENT_EXTENSION_ENDPOINT")
@NamedQuery(name = "TbAimiIntentExtensionEndpoint.findAll", query = "SELECT t FROM TbAimiIntentExtensionEndpoint t")
public class TbAimiIntentExtensionEndpoint implements Serializable {
	/**
	 * Change only when stored serialized instances can no longer be read.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Intent id alone is the key, so each intent maps to at most one endpoint here.
	 */
	@Id
	@Column(name = "INTENT_ID")
	private String intentId;

	/**
	 * Endpoint string kept as is, with no format or reachability check.
	 */
	@Column(name = "ENDPOINT")
	private String endpoint;

	/**
	 * @return the intentId
	 */
	public String getIntentId() {
		return intentId;
	}

	/**
	 * @param intentId the intentId to set
	 */
	public void setIntentId(String intentId) {
		this.intentId = intentId;
	}

	/**
	 * @return the endpoint
	 */
	public String getEndpoint() {
		return endpoint;
	}

	/**
	 * @param endpoint the endpoint to set
	 */
	public void setEndpoint(String endpoint) {
		this.endpoint = endpoint;
	}

}
