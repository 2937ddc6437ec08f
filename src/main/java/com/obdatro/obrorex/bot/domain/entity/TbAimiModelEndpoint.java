/*
 * Maps one endpoint string to a model, a model version and an API name, all held in the embedded
 * key, so each API of a model version resolves to a single endpoint value.
 */
package com.obdatro.obrorex.bot.domain.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The persistent class for the TB_AIMI_MODEL_ENDPOINT database table.
 */
@Entity
@Table(name = "TB_AIMI_MODEL_ENDPOINT")
public class TbAimiModelEndpoint implements Serializable {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private TbAimiModelEndpointPK id;

	@Column(name = "ENDPOINT")
	private String endpoint;

	public TbAimiModelEndpointPK getId() {
		return id;
	}

	public void setId(TbAimiModelEndpointPK id) {
		this.id = id;
	}

	public String getEndpoint() {
		return endpoint;
	}

	public void setEndpoint(String endpoint) {
		this.endpoint = endpoint;
	}

	/**
	 * Prints the key through TbAimiModelEndpointPK.toString, so log lines show all three key parts
	 * next to the endpoint.
	 */
	@Override
	public String toString() {
		return "TbAimiModelEndpoint [id=" + id + ", endpoint=" + endpoint + "]";
	}
}
