/*
 * Maps one row of the commitment-loan table to a JPA entity, also readable and writable as JSON,
 * that ties an account's loan to a commitment through commitmentId. Both accountNo and
 * commitmentId carry @Id, and equals and hashCode use that same pair, so one account can appear
 * under several commitments but only once under each. CommitmentDetailsImpl persists these rows
 * when adding a commitment and reads them back through the PK query for the details response.
 */
package com.obrorex.digitalbank;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity(name = "com.obrorex.digitalbank.tbDbmiCorpCommitmentLoan")
@Table(name = "tb_dbmi_corp_commitment_loan")
@NamedQueries( { @NamedQuery(name = "CommitmentLoanDetails.ALL", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpCommitmentLoan t "), @NamedQuery(name = "CommitmentLoanDetails.PK", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpCommitmentLoan t  WHERE t.commitmentId= :Param1"), @NamedQuery(name = "CommitmentLoanDetails.Parent", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpCommitmentLoan t ") })
@JsonIgnoreProperties(ignoreUnknown = true)

public class CommitmentLoanDetails implements Serializable {

	
	// Not part of the key or of equality; the add flow copies it from each loan entry rather than
	// from the commitment.
	@Column(name = "corporate_id")
	@JsonProperty("corporateId")
	private String corporateId;

	
	@Id
	@Column(name = "account_no")
	@JsonProperty("accountNo")
	private String accountNo;

	
	@Column(name = "account_name")
	@JsonProperty("accountName")
	private String accountName;

	
	@Column(name = "loan_name")
	@JsonProperty("loanName")
	private String loanName;

	
	@Column(name = "amount")
	@JsonProperty("amount")
	private BigDecimal amount;

	
	@Column(name = "currency")
	@JsonProperty("currency")
	private String currency;

	
	@Id
	@Column(name = "commitment_id")
	@JsonProperty("commitmentId")
	private String commitmentId;

	/**
	 * @return the corporateId
	 */
	public String getCorporateId() {
		return corporateId;
	}

	/**
	 * @param corporateId the corporateId to set
	 */
	public void setCorporateId(String corporateId) {
		this.corporateId = corporateId;
	}

	/**
	 * @return the accountNo
	 */
	public String getAccountNo() {
		return accountNo;
	}

	/**
	 * @param accountNo the accountNo to set
	 */
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	/**
	 * @return the accountName
	 */
	public String getAccountName() {
		return accountName;
	}

	/**
	 * @param accountName the accountName to set
	 */
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	/**
	 * @return the loanName
	 */
	public String getLoanName() {
		return loanName;
	}

	/**
	 * @param loanName the loanName to set
	 */
	public void setLoanName(String loanName) {
		this.loanName = loanName;
	}

	/**
	 * @return the amount
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	/**
	 * @param amount the amount to set
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * @return the currency
	 */
	public String getCurrency() {
		return currency;
	}

	/**
	 * @param currency the currency to set
	 */
	public void setCurrency(String currency) {
		this.currency = currency;
	}

	/**
	 * @return the commitmentId
	 */
	public String getCommitmentId() {
		return commitmentId;
	}

	/**
	 * @param commitmentId the commitmentId to set
	 */
	public void setCommitmentId(String commitmentId) {
		this.commitmentId = commitmentId;
	}

	@Override
	public boolean equals(Object pobj) {
		boolean lequal = false;
		if (this == pobj)
			lequal = true;
		else if (pobj instanceof CommitmentLoanDetails) {
			CommitmentLoanDetails lobj = (CommitmentLoanDetails) pobj;
			try {
				if (((accountNo == null) && (lobj.accountNo == null))
						|| accountNo.equals(lobj.accountNo)) {
					if (((commitmentId == null) && (lobj.commitmentId == null))
							|| commitmentId.equals(lobj.commitmentId))
						lequal = true;
				}
			} catch (Exception ifexp) {
				lequal = false;
				ifexp.printStackTrace();
			}
		}
		return lequal;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		int hash = 17;
		if (accountNo != null)
			hash = hash * prime + accountNo.hashCode();
		else
			hash = hash * prime + 0;

		if (commitmentId != null)
			hash = hash * prime + commitmentId.hashCode();
		else
			hash = hash * prime + 0;
		return hash;
	}
}
