/*
 * JPA entity for rows of tb_dbmi_corp_credit_line keyed by line_id, with each field mapped both to
 * a column and to a JSON property name through Jackson. Four named queries fetch every row, one
 * row by exact line id, all rows of a corporate, and a corporate's rows whose line id matches a
 * LIKE pattern. Equality and hashing use only lineId, so two instances with the same id are equal
 * whatever their other fields hold.
 */
package com.obrorex.digitalbank;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The queries refer to the entity by this name, not by the class name, so changing it means
 * editing every query. LineId passes its pattern to LIKE unchanged, so callers must add any
 * wildcards themselves, as in "%45%".
 */
@Entity(name = "com.obrorex.digitalbank.tbDbmiCorpCreditLine")
@Table (name="tb_dbmi_corp_credit_line")
@NamedQueries( value = 
{
		@NamedQuery(name = "CreditLineDetails.ALL", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpCreditLine t "),
		@NamedQuery(name = "CreditLineDetails.Details", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpCreditLine t  WHERE t.lineId= :Param1"),
		@NamedQuery(name = "CreditLineDetails.Summary", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpCreditLine t WHERE t.corporateId= :Param1"),
		@NamedQuery(name = "CreditLineDetails.LineId", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpCreditLine t WHERE t.corporateId= :corporateID AND t.lineId LIKE :lineId")
})
@JsonIgnoreProperties(ignoreUnknown=true)
public class CreditLineDetails implements Serializable
{
	// Primary key, and the only field that equals and hashCode look at.
	@Id
	@Column(name="line_id")
	@JsonProperty("lineId")
	private String lineId;

	@Column(name="limit_id")
	@JsonProperty("limitId")
	private String limitId;
	
	@Column(name="limit_amount")
	@JsonProperty("limitAmount")
	private java.math.BigDecimal limitAmount;
	
	@Column(name="purpose")
	@JsonProperty("purpose")
	private String purpose;
	
	@Column(name="account_number")
	@JsonProperty("accountNumber")
	private String accountNumber;
	
	@Column(name="account_balance")
	@JsonProperty("accountBalance")
	private java.math.BigDecimal accountBalance;
	
	// DATE keeps only the calendar day in the column, and JSON reads and writes it as yyyy-MM-dd;
	// endDate below follows the same rules.
	@Temporal(value=TemporalType.DATE)
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd")
	@Column(name="start_date")
	@JsonProperty("startDate")
	private java.util.Date startDate;
	
	@Temporal(value=TemporalType.DATE)
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd")
	@Column(name="end_date")
	@JsonProperty("endDate")
	private java.util.Date endDate;
	
	@Column(name="status") 
	@JsonProperty("status")
	private String status;
	
	@Column(name="line_currency")
	@JsonProperty("lineCurrency")
	private String lineCurrency;
	
	@Column(name="maker_id")
	@JsonProperty("makerId")
	private String makerId;
	
	// The column is a TIMESTAMP but the JSON pattern holds only the date, so JSON output drops the
	// time of day and JSON input yields midnight.
	@Temporal(value=TemporalType.TIMESTAMP)
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd")
	@Column(name="maker_ts")
	@JsonProperty("makerTs")
	private java.util.Date makerTs;
	
	@Column(name="checker_id")
	@JsonProperty("checkerId")
	private String checkerId;
	
	// Same handling as makerTs: full timestamp in the column, date only in JSON.
	@Temporal(value=TemporalType.TIMESTAMP)
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd")
	@Column(name="checker_ts")
	@JsonProperty("checkerTs")
	private java.util.Date checkerTs;
	
	// A plain column rather than @Version, so JPA does no optimistic locking with it; the value is
	// whatever callers set.
	@Column(name="version_no")
	@JsonProperty("versionNo")
	private Integer versionNo;
	
	@Column(name="corporate_id")
	@JsonProperty("corporateId")
	private String corporateId;
	
	@Column(name="user_id")
	@JsonProperty("userId")
	private String userId;
	
	// Stored as a String, unlike the BigDecimal amounts, so any arithmetic on it needs parsing
	// first.
	@Column(name="line_amount")
	@JsonProperty("lineAmount")
	private String lineAmount;

	@Column(name="available_amount")
	@JsonProperty("availableAmount")
	private java.math.BigDecimal availableAmount;
	
	@Column(name="cif_id")
	@JsonProperty("cifId")
	private String cifId;
	
	@Column(name="line_description")
	@JsonProperty("lineDescription")
	private String lineDescription;
	
	@Column(name="main_line")
	@JsonProperty("mainLine")
	private String mainLine;
	
	@Column(name="mainline_description")
	@JsonProperty("mainlineDescription")
	private String mainlineDescription;
	
	@Column(name="revolving_line")
	@JsonProperty("revolvingLine")
	private String revolvingLine;

	// Plain accessors with no checks; the Date getters and setters hand over the same mutable
	// object, not a copy.
	public String getLineId() {
		return lineId;
	}

	public void setLineId(String lineId) {
		this.lineId = lineId;
	}

	public String getLimitId() {
		return limitId;
	}

	public void setLimitId(String limitId) {
		this.limitId = limitId;
	}

	public java.math.BigDecimal getLimitAmount() {
		return limitAmount;
	}

	public void setLimitAmount(java.math.BigDecimal limitAmount) {
		this.limitAmount = limitAmount;
	}

	public String getPurpose() {
		return purpose;
	}

	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public java.math.BigDecimal getAccountBalance() {
		return accountBalance;
	}

	public void setAccountBalance(java.math.BigDecimal accountBalance) {
		this.accountBalance = accountBalance;
	}
	
	public java.util.Date getStartDate() {
		return startDate;
	}

	public void setStartDate(java.util.Date startDate) {
		this.startDate = startDate;
	}

	public java.util.Date getEndDate() {
		return endDate;
	}

	public void setEndDate(java.util.Date endDate) {
		this.endDate = endDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getLineCurrency() {
		return lineCurrency;
	}

	public void setLineCurrency(String lineCurrency) {
		this.lineCurrency = lineCurrency;
	}

	public String getMakerId() {
		return makerId;
	}

	public void setMakerId(String makerId) {
		this.makerId = makerId;
	}

	public java.util.Date getMakerTs() {
		return makerTs;
	}

	public void setMakerTs(java.util.Date makerTs) {
		this.makerTs = makerTs;
	}

	public String getCheckerId() {
		return checkerId;
	}

	public void setCheckerId(String checkerId) {
		this.checkerId = checkerId;
	}

	public java.util.Date getCheckerTs() {
		return checkerTs;
	}

	public void setCheckerTs(java.util.Date checkerTs) {
		this.checkerTs = checkerTs;
	}

	public Integer getVersionNo() {
		return versionNo;
	}

	public void setVersionNo(Integer versionNo) {
		this.versionNo = versionNo;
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

	public String getLineAmount() {
		return lineAmount;
	}

	public void setLineAmount(String lineAmount) {
		this.lineAmount = lineAmount;
	}

	public java.math.BigDecimal getAvailableAmount() {
		return availableAmount;
	}

	public void setAvailableAmount(java.math.BigDecimal availableAmount) {
		this.availableAmount = availableAmount;
	}

	public String getCifId() {
		return cifId;
	}

	public void setCifId(String cifId) {
		this.cifId = cifId;
	}

	public String getLineDescription() {
		return lineDescription;
	}

	public void setLineDescription(String lineDescription) {
		this.lineDescription = lineDescription;
	}

	public String getMainLine() {
		return mainLine;
	}

	public void setMainLine(String mainLine) {
		this.mainLine = mainLine;
	}

	public String getMainlineDescription() {
		return mainlineDescription;
	}

	public void setMainlineDescription(String mainlineDescription) {
		this.mainlineDescription = mainlineDescription;
	}

	public String getRevolvingLine() {
		return revolvingLine;
	}

	public void setRevolvingLine(String revolvingLine) {
		this.revolvingLine = revolvingLine;
	}

	// True for the same reference, or for another CreditLineDetails, subclasses included, whose
	// lineId is equal; two null ids count as equal.
	@Override
	public boolean equals(Object pobj) {
		boolean lequal = false;
		if (this==pobj) {
			lequal = true;
		}else if (pobj instanceof CreditLineDetails)
		{
			CreditLineDetails lobj = (CreditLineDetails)pobj;
			try {
				// If this lineId is null and the other is not, calling equals on null throws
				// NullPointerException, which the catch below turns into false with a printed
				// stack trace.
				if((lineId == null&& lobj.lineId == null)||lineId.equals(lobj.lineId))
				{
					lequal = true;
				}
			} catch(Exception ifexp) {
				lequal = false;
				ifexp.printStackTrace();
			}
		}
		return lequal;
	}	

	// Computes 17 * 31 + lineId.hashCode(), so instances that equals treats as equal always get
	// the same hash.
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int hash = 17;
		if(lineId != null)
		{
			hash = hash*prime + lineId.hashCode();
		}else
		{
			// A null id adds 0, so every instance without an id hashes to 17 * 31 = 527.
			hash = hash*prime + 0;
		}
		return hash;
	 }
}
