package com.obdatro.obrorex.bot.domain.entity;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The persistent class for the TB_AIMI_ENTIT_NEG_VAL database table.
 * 
 */
@Entity
@Table(name = "TB_AIMI_ENTIT_NEG_VAL")
@NamedQuery(name = "TbAimiEntitNegVal.findAll", query = "SELECT t FROM TbAimiEntitNegVal t")
public class TbAimiEntitNegVal implements Serializable {
	/**
	 * Change only when the serialized form becomes incompatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The whole row is its key; there are no other columns, so a change means removing one row and
	 * inserting another.
	 */
	@EmbeddedId
	private TbAimiEntitNegValPK id;

	/**
	 * @return the id
	 */
	public TbAimiEntitNegValPK getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(TbAimiEntitNegValPK id) {
		this.id = id;
	}

}
