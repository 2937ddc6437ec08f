/*
 * Maps each row of TB_AIMI_ACCOUNT_DETAILS to an entity whose only field is an embedded composite
 * key. The account data the bot reads, such as holder name and account number, is reached through
 * that key.
 */
package com.obdatro.obrorex.bot.billpayment.entity;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The persistent class for the TB_AIMI_ACCOUNT_DETAILS database table.
 */
@Entity
@Table(name = "TB_AIMI_ACCOUNT_DETAILS")
@NamedQuery(name = "TbAimiAccDetail.findAll", query = "SELECT t FROM TbAimiAccDetail t")
public class TbAimiAccDetail implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Identity comes from the embedded key class, so getId() must be non-null before its fields
	 * are read.
	 */
	@EmbeddedId
	private TbAimiAccDetailPK id;

	public TbAimiAccDetail() {
	}

	public TbAimiAccDetailPK getId() {
		return this.id;
	}

	public void setId(TbAimiAccDetailPK id) {
		this.id = id;
	}

}
