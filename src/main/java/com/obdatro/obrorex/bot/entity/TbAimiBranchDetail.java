/*
 * JPA entity for TB_AIMI_BRANCH_DETAILS whose only state is an embedded composite key.
 * ChatInterface.intentInit reads each row's key to get the branch names it offers.
 */
package com.obdatro.obrorex.bot.entity;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The persistent class for the TB_AIMI_BRANCH_DETAILS database table.
 *
 */
@Entity
@Table(name = "TB_AIMI_BRANCH_DETAILS")
@NamedQuery(name = "TbAimiBranchDetail.findAll", query = "SELECT t FROM TbAimiBranchDetail t")
public class TbAimiBranchDetail implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Every mapped column lives in this key, so rows are identified and read only through it.
	 */
	@EmbeddedId
	private TbAimiBranchDetailPK id;

	public TbAimiBranchDetail() {
	}

	public TbAimiBranchDetailPK getId() {
		return this.id;
	}

	public void setId(TbAimiBranchDetailPK id) {
		this.id = id;
	}

}
