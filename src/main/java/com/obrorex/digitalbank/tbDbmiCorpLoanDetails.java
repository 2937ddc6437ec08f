/*
 * JPA entity for one row of tb_dbmi_corp_loan_details, keyed by the pair of corporate id and
 * account number, which Jackson can also turn into and read from JSON. The named query loads a row
 * by that pair. equals and hashCode use only the same two fields, so instances are compared by
 * key, not by their balances, rates or dates. The other fields are mapped values whose accessors
 * read and write them with no checks, and the dates hold only a day.
 */
package com.obrorex.digitalbank;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The details of one loan account of a corporate (Param1 corporate id, Param2 account number).
 */
@Entity(name = "com.obrorex.digitalbank.tbDbmiCorpLoanDetails")
@Table(name = "tb_dbmi_corp_loan_details")
@NamedQueries({
	// Filters on both key columns, so it returns at most one row; Param1 must be the corporate id
	// and Param2 the account number, both as strings.
	@NamedQuery(name = "tbDbmiCorpLoanDetails.Select.PK", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpLoanDetails t WHERE t.corporateId = :Param1 AND t.accountNo = :Param2")
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class tbDbmiCorpLoanDetails implements Serializable {

	// First half of the composite key; the pair (corporateId, accountNo) identifies a row, so a
	// corporate can have many loan accounts.
	@Id
	@Column(name = "corporate_id")
	@JsonProperty(value = "corporateId")
	private String corporateId;

	// Second half of the key; changing either key field on a managed instance changes which row it
	// stands for.
	@Id
	@Column(name = "account_no")
	@JsonProperty(value = "accountNo")
	private String accountNo;

	@Column(name = "account_name")
	@JsonProperty(value = "accountName")
	private String accountName;

	@Column(name = "account_type")
	@JsonProperty(value = "accountType")
	private String accountType;

	@Column(name = "currency")
	@JsonProperty(value = "currency")
	private String currency;

	@Column(name = "loan_amount")
	@JsonProperty(value = "loanAmount")
	private BigDecimal loanAmount;

	@Column(name = "interest_rate")
	@JsonProperty(value = "interestRate")
	private BigDecimal interestRate;

	// DATE drops the time of day, so the value read back is midnight of the stored day.
	@Temporal(TemporalType.DATE)
	@Column(name = "account_opening_date")
	@JsonProperty(value = "accountOpeningDate")
	private Date accountOpeningDate;

	@Column(name = "current_balance")
	@JsonProperty(value = "currentBalance")
	private BigDecimal currentBalance;

	@Column(name = "installment_amount")
	@JsonProperty(value = "installmentAmount")
	private BigDecimal installmentAmount;

	// The field, column and JSON names keep the spelling accured, and JSON clients must send
	// exactly accuredInterest for the value to be read.
	@Column(name = "accured_interest")
	@JsonProperty(value = "accuredInterest")
	private BigDecimal accuredInterest;

	// Day only, like the other date columns; no check keeps it after accountOpeningDate.
	@Temporal(TemporalType.DATE)
	@Column(name = "maturity_date")
	@JsonProperty(value = "maturityDate")
	private Date maturityDate;

	@Column(name = "overdue_amount")
	@JsonProperty(value = "overdueAmount")
	private BigDecimal overdueAmount;

	// Free text with no set of allowed values enforced here.
	@Column(name = "repayment_frequency")
	@JsonProperty(value = "repaymentFrequency")
	private String repaymentFrequency;

	@Column(name = "next_payment_amount")
	@JsonProperty(value = "nextPaymentAmount")
	private BigDecimal nextPaymentAmount;

	@Column(name = "last_payment_amount")
	@JsonProperty(value = "lastPaymentAmount")
	private BigDecimal lastPaymentAmount;

	@Temporal(TemporalType.DATE)
	@Column(name = "next_payment_date")
	@JsonProperty(value = "nextPaymentDate")
	private Date nextPaymentDate;

	@Temporal(TemporalType.DATE)
	@Column(name = "last_payment_date")
	@JsonProperty(value = "lastPaymentDate")
	private Date lastPaymentDate;

	// Free text; nothing in this class limits the allowed statuses.
	@Column(name = "loan_status")
	@JsonProperty(value = "loanStatus")
	private String loanStatus;

	public String getCorporateId() {
		return corporateId;
	}

	public void setCorporateId(String corporateId) {
		this.corporateId = corporateId;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public BigDecimal getLoanAmount() {
		return loanAmount;
	}

	public void setLoanAmount(BigDecimal loanAmount) {
		this.loanAmount = loanAmount;
	}

	public BigDecimal getInterestRate() {
		return interestRate;
	}

	public void setInterestRate(BigDecimal interestRate) {
		this.interestRate = interestRate;
	}

	public Date getAccountOpeningDate() {
		return accountOpeningDate;
	}

	public void setAccountOpeningDate(Date accountOpeningDate) {
		this.accountOpeningDate = accountOpeningDate;
	}

	public BigDecimal getCurrentBalance() {
		return currentBalance;
	}

	public void setCurrentBalance(BigDecimal currentBalance) {
		this.currentBalance = currentBalance;
	}

	public BigDecimal getInstallmentAmount() {
		return installmentAmount;
	}

	public void setInstallmentAmount(BigDecimal installmentAmount) {
		this.installmentAmount = installmentAmount;
	}

	public BigDecimal getAccuredInterest() {
		return accuredInterest;
	}

	public void setAccuredInterest(BigDecimal accuredInterest) {
		this.accuredInterest = accuredInterest;
	}

	public Date getMaturityDate() {
		return maturityDate;
	}

	public void setMaturityDate(Date maturityDate) {
		this.maturityDate = maturityDate;
	}

	public BigDecimal getOverdueAmount() {
		return overdueAmount;
	}

	public void setOverdueAmount(BigDecimal overdueAmount) {
		this.overdueAmount = overdueAmount;
	}

	public String getRepaymentFrequency() {
		return repaymentFrequency;
	}

	public void setRepaymentFrequency(String repaymentFrequency) {
		this.repaymentFrequency = repaymentFrequency;
	}

	public BigDecimal getNextPaymentAmount() {
		return nextPaymentAmount;
	}

	public void setNextPaymentAmount(BigDecimal nextPaymentAmount) {
		this.nextPaymentAmount = nextPaymentAmount;
	}

	public BigDecimal getLastPaymentAmount() {
		return lastPaymentAmount;
	}

	public void setLastPaymentAmount(BigDecimal lastPaymentAmount) {
		this.lastPaymentAmount = lastPaymentAmount;
	}

	public Date getNextPaymentDate() {
		return nextPaymentDate;
	}

	public void setNextPaymentDate(Date nextPaymentDate) {
		this.nextPaymentDate = nextPaymentDate;
	}

	public Date getLastPaymentDate() {
		return lastPaymentDate;
	}

	public void setLastPaymentDate(Date lastPaymentDate) {
		this.lastPaymentDate = lastPaymentDate;
	}

	public String getLoanStatus() {
		return loanStatus;
	}

	public void setLoanStatus(String loanStatus) {
		this.loanStatus = loanStatus;
	}

	@Override
	public boolean equals(Object pObj) {
		if (!(pObj instanceof tbDbmiCorpLoanDetails)) {
			return false;
		}
		// The cast is safe here because the instanceof check above has already passed.
		tbDbmiCorpLoanDetails lOther = (tbDbmiCorpLoanDetails) pObj;
		// Objects.equals treats two nulls as equal, so two instances that both have a null
		// corporateId and the accountNo "A1" are equal; the loan amounts and dates are ignored.
		return Objects.equals(corporateId, lOther.corporateId) && Objects.equals(accountNo, lOther.accountNo);
	}

	@Override
	public int hashCode() {
		return Objects.hash(corporateId, accountNo);
	}
}
