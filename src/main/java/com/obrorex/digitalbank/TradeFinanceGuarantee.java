/*
 * Maps one row of tb_dbmi_corp_guarantee_issuance to a JPA entity that Jackson also reads and
 * writes as JSON under the same property names. Queries refer to the entity by its long entity
 * name, not the class name. They fetch rows by reference number or by corporate id, optionally
 * narrowed by a LIKE match on reference number, currency or beneficiary company name. Identity
 * rests on referenceNumber alone: it is the @Id, and equals and hashCode read only that field, so
 * two instances with the same reference number are equal whatever their other fields hold. Unknown
 * JSON properties are skipped on input.
 */
package com.obrorex.digitalbank;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.math.BigDecimal;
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
 * JPQL must name this entity as written here, not as TradeFinanceGuarantee; every named query
 * below uses this string, so renaming it means editing each query.
 */
@Entity(name = "com.obrorex.digitalbank.tbDbmiCorpGuaranteeIssuance")
@Table(name = "tb_dbmi_corp_guarantee_issuance")
@NamedQueries({
	// Param1 is the reference number in Select.PK and the corporate id in the others, and
	// Select.Parent and Select.SelectAll run the same text. The LIKE queries use the caller's
	// value unchanged, so wildcards must come with the argument: passing "REF%" as referenceNumber
	// matches every reference starting with REF for that corporate id, while "REF" alone matches
	// only an exact value.
	@NamedQuery(name = "TradeFinanceGuarantee.Select.ALL", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpGuaranteeIssuance t "),
	@NamedQuery(name = "TradeFinanceGuarantee.Select.PK", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpGuaranteeIssuance t  WHERE t.referenceNumber= :Param1"),
	@NamedQuery(name = "TradeFinanceGuarantee.Select.Parent", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpGuaranteeIssuance t  WHERE t.corporateId = :Param1"),
	@NamedQuery(name = "TradeFinanceGuarantee.Select.SelectAll", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpGuaranteeIssuance t  WHERE t.corporateId = :Param1"),
	@NamedQuery(name = "TradeFinanceGuarantee.Select.referenceNumber", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpGuaranteeIssuance t  WHERE t.corporateId = :Param1 AND t.referenceNumber LIKE :referenceNumber"),
	@NamedQuery(name = "TradeFinanceGuarantee.Select.currency", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpGuaranteeIssuance t  WHERE t.corporateId = :Param1 AND t.currency LIKE :currency"),
	@NamedQuery(name = "TradeFinanceGuarantee.Select.beneficaryCompanyName", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpGuaranteeIssuance t  WHERE t.corporateId = :Param1 AND t.beneficaryCompanyName LIKE :beneficaryCompanyName")
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class TradeFinanceGuarantee implements Serializable{
	
	// The only key column; find-by-id, Select.PK, equals and hashCode all depend on this one
	// value.
	@Id
	@Column(name = "reference_number")
	@JsonProperty(value = "referenceNumber")
	private String referenceNumber;
	
	@Column(name = "corporate_id")
	@JsonProperty(value = "corporateId")
	private String corporateId;
	
	@Column(name = "user_id")
	@JsonProperty(value = "userId")
	private String userId;
	
	@Column(name = "status")
	@JsonProperty(value = "status")
	private String status;
	
	// The beneficary spelling is shared by the column, the JSON property and the
	// beneficaryCompanyName query, which names this field; a rename must change all of them
	// together.
	@Column(name = "beneficary_company_name")
	@JsonProperty(value = "beneficaryCompanyName")
	private String beneficaryCompanyName;

	@Column(name = "beneficary_address")
	@JsonProperty(value = "beneficaryAddress")
	private String beneficaryAddress;

	@Column(name = "beneficary_contact_person")
	@JsonProperty(value = "beneficaryContactPerson")
	private String beneficaryContactPerson;
	
	@Column(name = "beneficary_contact_number")
	@JsonProperty(value = "beneficaryContactNumber")
	private String beneficaryContactNumber;

	@Column(name = "currency")
	@JsonProperty(value = "currency")
	private String currency;
	
	// BigDecimal keeps the amount exact; compare amounts with compareTo, because BigDecimal.equals
	// also checks scale, so 2.0 and 2.00 are not equal under it.
	@Column(name = "amount")
	@JsonProperty(value = "amount")
	private BigDecimal amount;

	@Column(name = "account_type")
	@JsonProperty(value = "accountType")
	private String accountType;
	
	@Column(name = "charge_collection_account")
	@JsonProperty(value = "chargeCollectionAccount")
	private String chargeCollectionAccount;
	
	@Column(name = "claim_period")
	@JsonProperty(value = "claimPeriod")
	private String claimPeriod;
	
	// Only the date part is stored, and JSON carries it as yyyy-MM-dd text rather than a numeric
	// timestamp.
	@Temporal(TemporalType.DATE)
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
	@Column(name = "expiry_date")
	@JsonProperty(value = "expiryDate")
	private Date expiryDate;
	
	@Column(name = "purpose")
	@JsonProperty(value = "purpose")
	private String purpose;
	
	@Column(name = "guarantee_format")
	@JsonProperty(value = "guaranteeFormat")
	private String guaranteeFormat;
	
	// Maker and checker fields record who entered the guarantee and who acted on it next, each
	// paired with its own timestamp.
	@Column(name = "maker_id")
	@JsonProperty(value = "makerId")
	private String makerId;
	
	
	// The column holds a full timestamp, and the JSON pattern keeps its time of day.
	@Temporal(TemporalType.TIMESTAMP)
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
	@Column(name = "maker_ts")
	@JsonProperty(value = "makerTs")
	private Date makerTs;
	
	@Column(name = "checker_id")
	@JsonProperty(value = "checkerId")
	private String checkerId;
	
	@Temporal(TemporalType.TIMESTAMP)
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
	@Column(name = "checker_ts")
	@JsonProperty(value = "checkerTs")
	private Date checkerTs;
	
	// Held as text here, whereas the documents entity keeps its version number as an Integer.
	@Column(name = "version_no")
	@JsonProperty(value = "versionNo")
	private String versionNo;
	
	@Column(name = "collateral_account_number")
	@JsonProperty(value = "collateralAccountNumber")
	private String collateralAccountNumber;
	
	// Exact decimal like amount, so the same compareTo rule applies when checking it against the
	// guarantee amount.
	@Column(name = "collateral_account_balance")
	@JsonProperty(value = "collateralAccountBalance")
	private BigDecimal collateralAccountBalance;
	
	@Column(name = "remarks")
	@JsonProperty(value = "remarks")
	private String remarks;

	// JPA and Jackson both build instances through this no-argument constructor and then fill
	// fields one by one.
	public TradeFinanceGuarantee() {
		super();
	}

	public String getReferenceNumber() {
		return referenceNumber;
	}

	public void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	public String getCorporateId() {
		return corporateId;
	}

	public void setCorporateId(String corporateId) {
		this.corporateId = corporateId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getBeneficaryCompanyName() {
		return beneficaryCompanyName;
	}

	public void setBeneficaryCompanyName(String beneficaryCompanyName) {
		this.beneficaryCompanyName = beneficaryCompanyName;
	}

	public String getBeneficaryAddress() {
		return beneficaryAddress;
	}

	public void setBeneficaryAddress(String beneficaryAddress) {
		this.beneficaryAddress = beneficaryAddress;
	}

	public String getBeneficaryContactPerson() {
		return beneficaryContactPerson;
	}

	public void setBeneficaryContactPerson(String beneficaryContactPerson) {
		this.beneficaryContactPerson = beneficaryContactPerson;
	}

	public String getBeneficaryContactNumber() {
		return beneficaryContactNumber;
	}

	public void setBeneficaryContactNumber(String beneficaryContactNumber) {
		this.beneficaryContactNumber = beneficaryContactNumber;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getChargeCollectionAccount() {
		return chargeCollectionAccount;
	}

	public void setChargeCollectionAccount(String chargeCollectionAccount) {
		this.chargeCollectionAccount = chargeCollectionAccount;
	}

	public String getClaimPeriod() {
		return claimPeriod;
	}

	public void setClaimPeriod(String claimPeriod) {
		this.claimPeriod = claimPeriod;
	}

	public Date getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(Date expiryDate) {
		this.expiryDate = expiryDate;
	}

	public String getPurpose() {
		return purpose;
	}

	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}

	public String getGuaranteeFormat() {
		return guaranteeFormat;
	}

	public void setGuaranteeFormat(String guaranteeFormat) {
		this.guaranteeFormat = guaranteeFormat;
	}

	public String getMakerId() {
		return makerId;
	}

	public void setMakerId(String makerId) {
		this.makerId = makerId;
	}

	public Date getMakerTs() {
		return makerTs;
	}

	public void setMakerTs(Date makerTs) {
		this.makerTs = makerTs;
	}

	public String getCheckerId() {
		return checkerId;
	}

	public void setCheckerId(String checkerId) {
		this.checkerId = checkerId;
	}

	public Date getCheckerTs() {
		return checkerTs;
	}

	public void setCheckerTs(Date checkerTs) {
		this.checkerTs = checkerTs;
	}

	public String getVersionNo() {
		return versionNo;
	}

	public void setVersionNo(String versionNo) {
		this.versionNo = versionNo;
	}

	public String getCollateralAccountNumber() {
		return collateralAccountNumber;
	}

	public void setCollateralAccountNumber(String collateralAccountNumber) {
		this.collateralAccountNumber = collateralAccountNumber;
	}

	public BigDecimal getCollateralAccountBalance() {
		return collateralAccountBalance;
	}

	public void setCollateralAccountBalance(BigDecimal collateralAccountBalance) {
		this.collateralAccountBalance = collateralAccountBalance;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Override
	public boolean equals(Object pobj) {
		// Same instance is equal at once; any object that is not a TradeFinanceGuarantee,
		// including null, stays false.
		boolean lequal = false;
		if (this == pobj) {
			lequal = true;
		} else if (pobj instanceof TradeFinanceGuarantee) {
			TradeFinanceGuarantee lobj = (TradeFinanceGuarantee) pobj;
			try {
				// Both keys null counts as equal. If only this key is null, calling equals on it
				// throws a NullPointerException, which is caught below, printed, and leaves the
				// result false. If only the other key is null, String.equals returns false.
				if (((this.referenceNumber == null && lobj.referenceNumber == null)
						|| (this.referenceNumber.equals(lobj.referenceNumber)))) {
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
		// Uses the 17/31 scheme over referenceNumber only, matching equals so that equal objects
		// hash alike. A null key gives 17 * 31 = 527; the key "A" (hash 65) gives 527 + 65 = 592,
		// and large string hashes wrap around in int arithmetic.
		int prime = 31;
		int hash = 17;
		if (this.referenceNumber != null) {
			hash = (hash * prime) + this.referenceNumber.hashCode();
		} else {
			hash = (hash * prime) + 0;
		}
		return hash;
	}
	
	
	
}
