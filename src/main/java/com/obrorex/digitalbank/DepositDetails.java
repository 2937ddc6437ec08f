/*
 * Maps one row of tb_dbmi_corp_deposits to a JPA entity that Jackson can also read and write as
 * JSON, with each field carrying both its column name and its JSON property name. The named
 * queries fetch deposits either unfiltered or by corporate id combined with a status, an account
 * pattern or a currency pattern. refNum is the primary key and the only field that equals and
 * hashCode look at, so two instances with the same refNum count as equal whatever their other
 * fields hold. Unknown JSON properties are ignored when reading.
 */
package com.obrorex.digitalbank;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The entity name is the fully qualified class name, which is why every JPQL FROM clause below
 * spells out the whole package path.
 */
@Entity(name = "com.obrorex.digitalbank.DepositDetails")
@Table(name = "tb_dbmi_corp_deposits")
@NamedQueries({
		// CorporateID and SelectAll have identical filters. AccountNo and Currency use LIKE with
		// the parameter as given, so a caller wanting partial matches must add its own %
		// wildcards, for example passing %USD% rather than USD.
		@NamedQuery(name = "DepositDetails.ALL", query = " SELECT t FROM com.obrorex.digitalbank.DepositDetails t "),
		@NamedQuery(name = "DepositDetails.CorporateID", query = " SELECT t FROM com.obrorex.digitalbank.DepositDetails t  WHERE t.corporateId= :CorporateID AND t.status = :Param2"),
		@NamedQuery(name = "DepositDetails.SelectAll", query = " SELECT t FROM com.obrorex.digitalbank.DepositDetails t WHERE t.corporateId = :CorporateID AND t.status = :Param2 "),
		@NamedQuery(name = "DepositDetails.AccountNo", query = " SELECT t FROM com.obrorex.digitalbank.DepositDetails t WHERE t.corporateId = :CorporateID AND t.fromAccount LIKE :fromAccount"),
		@NamedQuery(name = "DepositDetails.Currency", query = " SELECT t FROM com.obrorex.digitalbank.DepositDetails t WHERE t.corporateId = :CorporateID AND t.depositCurrency LIKE :depositCurrency") })

@JsonIgnoreProperties(ignoreUnknown = true)
public class DepositDetails implements Serializable {

	// corporateId is the filter column in every named query except DepositDetails.ALL.
	@Column(name = "corporate_id")
	@JsonProperty("corporateId")
	private String corporateId;

	@Column(name = "from_account")
	@JsonProperty("fromAccount")
	private String fromAccount;

	@Column(name = "deposit_currency")
	@JsonProperty("depositCurrency")
	private String depositCurrency;

	// Amount, interest and rate fields are held as strings, so no numeric validation or arithmetic
	// happens at this layer.
	@Column(name = "deposit_amount")
	@JsonProperty("depositAmount")
	private String depositAmount;

	// TemporalType.DATE stores only the calendar day, and the JsonFormat pattern makes both dates
	// travel as yyyy-MM-dd strings in JSON.
	@Temporal(TemporalType.DATE)
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
	@Column(name = "start_date")
	@JsonProperty("startDate")
	private Date startDate;

	@Temporal(TemporalType.DATE)
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
	@Column(name = "maturity_date")
	@JsonProperty("maturityDate")
	private Date maturityDate;

	@Column(name = "maturity_instructions")
	@JsonProperty("maturityInstructions")
	private String maturityInstructions;

	@Column(name = "interest_payable")
	@JsonProperty("interestPayable")
	private String interestPayable;

	@Column(name = "interest_payable_mode")
	@JsonProperty("interestPayableMode")
	private String interestPayableMode;

	@Column(name = "principal_credit_acNo")
	@JsonProperty("principalCreditAcno")
	private String principalCreditAcno;

	@Column(name = "interest_amount")
	@JsonProperty("interestAmount")
	private String interestAmount;

	@Column(name = "final_amount")
	@JsonProperty("finalAmount")
	private String finalAmount;

	// refNum is the primary key and the sole input to equals and hashCode. Changing it after an
	// instance is placed in a hash set or map changes that instance's hash.
	@Id
	@Column(name = "ref_num")
	@JsonProperty("refNum")
	private String refNum;

	@Column(name = "roi")
	@JsonProperty("roi")
	private String roi;

	// status is compared with Param2 in the CorporateID and SelectAll queries.
	@Column(name = "status")
	@JsonProperty("status")
	private String status;

	 @Column(name = "account_name")
	 @JsonProperty("accountName")
	 private String accountName;
	 
	 @Column(name = "account_entity")
	 @JsonProperty("accountEntity")
	 private String accountEntity;
	 
	 @Column(name = "acc_branch")
	 @JsonProperty("accBranch")
	 private String accBranch;

	 @Column(name = "lien_amount")
	 @JsonProperty("lienAmount")
	 private String lienAmount;

	public String getCorporateId() {
		return corporateId;
	}

	public void setCorporateId(final String corporateId) {
		this.corporateId = corporateId;
	}

	public String getFromAccount() {
		return fromAccount;
	}

	public void setFromAccount(final String fromAccount) {
		this.fromAccount = fromAccount;
	}

	public String getDepositCurrency() {
		return depositCurrency;
	}

	public void setDepositCurrency(final String depositCurrency) {
		this.depositCurrency = depositCurrency;
	}

	public String getDepositAmount() {
		return depositAmount;
	}

	public void setDepositAmount(final String depositAmount) {
		this.depositAmount = depositAmount;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(final Date startDate) {
		this.startDate = startDate;
	}

	public Date getMaturityDate() {
		return maturityDate;
	}

	public void setMaturityDate(final Date maturityDate) {
		this.maturityDate = maturityDate;
	}

	public String getMaturityInstructions() {
		return maturityInstructions;
	}

	public void setMaturityInstructions(final String maturityInstructions) {
		this.maturityInstructions = maturityInstructions;
	}

	public String getInterestPayable() {
		return interestPayable;
	}

	public void setInterestPayable(final String interestPayable) {
		this.interestPayable = interestPayable;
	}

	public String getInterestPayableMode() {
		return interestPayableMode;
	}

	public void setInterestPayableMode(final String interestPayableMode) {
		this.interestPayableMode = interestPayableMode;
	}

	public String getPrincipalCreditAcno() {
		return principalCreditAcno;
	}

	public void setPrincipalCreditAcno(final String principalCreditAcno) {
		this.principalCreditAcno = principalCreditAcno;
	}

	public String getInterestAmount() {
		return interestAmount;
	}

	public void setInterestAmount(final String interestAmount) {
		this.interestAmount = interestAmount;
	}

	public String getFinalAmount() {
		return finalAmount;
	}

	public void setFinalAmount(final String finalAmount) {
		this.finalAmount = finalAmount;
	}

	public String getRefNum() {
		return refNum;
	}

	public void setRefNum(final String refNum) {
		this.refNum = refNum;
	}

	public String getRoi() {
		return roi;
	}

	public void setRoi(final String roi) {
		this.roi = roi;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(final String status) {
		this.status = status;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	
	public String getAccountEntity() {
		return accountEntity;
	}

	public void setAccountEntity(String accountEntity) {
		this.accountEntity = accountEntity;
	}

	
	public String getAccBranch() {
		return accBranch;
	}

	public void setAccBranch(String accBranch) {
		this.accBranch = accBranch;
	}

	
	public String getLienAmount() {
		return lienAmount;
	}

	public void setLienAmount(String lienAmount) {
		this.lienAmount = lienAmount;
	}
	
	// Equality is decided by refNum alone. The same reference, both refNum values null, or equal
	// refNum strings give true, while an object of any other type gives false.
	@Override
	public boolean equals(final Object pobj) {
		boolean lequal = false;
		if (this == pobj) {
			lequal = true;
		} else if (pobj instanceof DepositDetails) {
			final DepositDetails lobj = (DepositDetails) pobj;
			try {
				// Because && binds before ||, this reads as (both null) or equals. When only
				// this.refNum is null, the equals call throws NullPointerException, which the
				// catch turns into false after printing the stack trace.
				if (this.refNum == null && lobj.refNum == null || this.refNum.equals(lobj.refNum)) {
					lequal = true;
				}
			} catch (final Exception ifexp) {
				lequal = false;
				ifexp.printStackTrace();
			}
		}
		return lequal;
	}

	// Uses only refNum, matching equals. A non-null refNum gives 17 * 31 + refNum.hashCode(), that
	// is 527 plus the string hash with int wraparound, and a null one gives exactly 527.
	@Override
	public int hashCode() {
		final int prime = 31;
		int hash = 17;

		if (refNum != null) {
			hash = hash * prime + this.refNum.hashCode();
		} else {
			hash = hash * prime + 0;
		}
		return hash;

	}

}
