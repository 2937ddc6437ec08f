/*
 * JPA entity for TB_AIMI_SERVICE_DETAILS that holds only an embedded key of customer id and
 * service. ChatInterface.populateService reads each key's service name as an option.
 */
package com.obdatro.obrorex.bot.entity;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The persistent class for the TB_AIMI_SERVICE_DETAILS database table.
 *
 */
@Entity
@Table(name = "TB_AIMI_SERVICE_DETAILS")
@NamedQuery(name = "TbAimiServiceDetail.findAll", query = "SELECT t FROM TbAimiServiceDetail t")
public class TbAimiServiceDetail implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Identity rests on TbAimiServiceDetailPK's equals and hashCode, which compare customer id and
	 * service and need both set.
	 */
	@EmbeddedId
	private TbAimiServiceDetailPK id;

	public TbAimiServiceDetail() {
	}

	public TbAimiServiceDetailPK getId() {
		return this.id;
	}

	public void setId(TbAimiServiceDetailPK id) {
		this.id = id;
	}

}
