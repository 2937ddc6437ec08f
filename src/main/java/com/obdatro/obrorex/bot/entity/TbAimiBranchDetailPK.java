/*
 * Key of a branch-details row: customer id plus branch name. A customer can have several rows as
 * long as the branch names differ. Equality and hashing cover both fields, and instances are
 * filled through setters after the default constructor.
 */
package com.obdatro.obrorex.bot.entity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The primary key class for the TB_AIMI_BRANCH_DETAILS database table.
 */
@Embeddable
public class TbAimiBranchDetailPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "CUSTOMER_ID")
	private String customerId;

	@Column(name = "BRANCH_NAME")
	private String branchName;

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getBranchName() {
		return branchName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof TbAimiBranchDetailPK)) {
			return false;
		}
		TbAimiBranchDetailPK castOther = (TbAimiBranchDetailPK) other;
		// Names are compared exactly, so branch names that differ only in case count as different
		// keys.
		return Objects.equals(customerId, castOther.customerId) && Objects.equals(branchName, castOther.branchName);
	}

	@Override
	public int hashCode() {
		return Objects.hash(customerId, branchName);
	}
}
