package com.obdatro.obrorex.bot.domain.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The persistent class for the TB_AIMI_POS_VAL database table.
 * 
 */
@Entity
@Table(name = "TB_AIMI_POS_VAL")
@NamedQuery(name = "TbAimiPosVal.findAll", query = "SELECT t FROM TbAimiPosVal t")
public class TbAimiPosVal implements Serializable {
	/**
	 * Change only when the serialized form becomes incompatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Composite key with parts defined in TbAimiPosValPK.
	 */
	@EmbeddedId
	private TbAimiPosValPK id;

	/**
	 * Non-key value, so it can be updated in place without changing the row's identity.
	 */
	@Column(name = "ACTUAL_ENTITY_VAL")
	private String actualEntityVal;

	/**
	 * @return the id
	 */
	public TbAimiPosValPK getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(TbAimiPosValPK id) {
		this.id = id;
	}

	/**
	 * @return the actualEntityVal
	 */
	public String getActualEntityVal() {
		return actualEntityVal;
	}

	/**
	 * @param actualEntityVal the actualEntityVal to set
	 */
	public void setActualEntityVal(String actualEntityVal) {
		this.actualEntityVal = actualEntityVal;
	}

}
