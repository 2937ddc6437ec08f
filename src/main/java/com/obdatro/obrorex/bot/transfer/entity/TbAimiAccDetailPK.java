/*
 * Composite key of an account-details row: customer id, account number, account type and holder
 * name, embedded into its owning entity. After the default constructor, the setters fill it in.
 * equals and hashCode both cover the four fields, so keys are consistent when used in hash-based
 * collections and in JPA lookups.
 */
package com.obdatro.obrorex.bot.transfer.entity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The primary key class for the TB_AIMI_ACCOUNT_DETAILS database table.
 */
@Embeddable
public class TbAimiAccDetailPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "CUSTOMER_ID")
	private String customerId;

	@Column(name = "ACCOUNT_NUMBER")
	private String accountNumber;

	@Column(name = "ACCOUNT_TYPE")
	private String accountType;

	@Column(name = "HOLDER_NAME")
	private String holderName;

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getHolderName() {
		return holderName;
	}

	public void setHolderName(String holderName) {
		this.holderName = holderName;
	}

	@Override
	public boolean equals(Object other) {
		// Returns false for null because instanceof is false for null.
		if (!(other instanceof TbAimiAccDetailPK)) {
			return false;
		}
		TbAimiAccDetailPK castOther = (TbAimiAccDetailPK) other;
		// Every part must be equal; a key that differs only in account type names another row.
		return Objects.equals(customerId, castOther.customerId) && Objects.equals(accountNumber, castOther.accountNumber) && Objects.equals(accountType, castOther.accountType) && Objects.equals(holderName, castOther.holderName);
	}

	@Override
	public int hashCode() {
		return Objects.hash(customerId, accountNumber, accountType, holderName);
	}
}
