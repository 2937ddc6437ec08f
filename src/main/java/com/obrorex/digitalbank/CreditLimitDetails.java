/*
 * Maps one credit-limit row to a JPA entity that also serves as the JSON shape, with limitId as
 * its only key. Rows are read through three named queries: all limits of a corporate, a pattern
 * search on limit id within a corporate, and one limit by id. Amounts are held as BigDecimal and
 * the start and end dates as date-only values, while the maker timestamp keeps time of day.
 */
package com.obrorex.digitalbank;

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
 * A credit limit of a corporate; Param1 is the corporate id for Summary and the limit id for Details.
 */
@Entity(name = "com.obrorex.digitalbank.tbDbmiCorpCreditLimit")
@Table(name = "tb_dbmi_corp_credit_limit")
@NamedQueries({
	// Summary returns every limit of the corporate, and Details returns at most one row because
	// limitId is the key. LimitId uses the named parameters corporateID and limitId, which must be
	// bound with exactly that spelling. LIKE adds no wildcards itself, so "L00%" matches L001 and
	// L002, while "L001" matches only that id.
	@NamedQuery(name = "CreditLimitDetails.Summary", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpCreditLimit t WHERE t.corporateId = :Param1"),
	@NamedQuery(name = "CreditLimitDetails.LimitId", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpCreditLimit t WHERE t.corporateId = :corporateID AND t.limitId LIKE :limitId"),
	@NamedQuery(name = "CreditLimitDetails.Details", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpCreditLimit t WHERE t.limitId = :Param1")
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreditLimitDetails implements Serializable {

	// The sole identifier. No generator is declared, so the caller assigns it before persisting.
	@Id
	@Column(name = "limit_id")
	@JsonProperty(value = "limitId")
	private String limitId;

	@Column(name = "corporate_id")
	@JsonProperty(value = "corporateId")
	private String corporateId;

	@Column(name = "customer_name")
	@JsonProperty(value = "customerName")
	private String customerName;

	@Column(name = "user_id")
	@JsonProperty(value = "userId")
	private String userId;

	@Column(name = "status")
	@JsonProperty(value = "status")
	private String status;

	@Column(name = "limit_currency")
	@JsonProperty(value = "limitCurrency")
	private String limitCurrency;

	@Column(name = "limit_type")
	@JsonProperty(value = "limitType")
	private String limitType;

	// Held as plain text, not as a relationship, so loading a limit does not load any parent limit
	// row.
	@Column(name = "parent_limit")
	@JsonProperty(value = "parentLimit")
	private String parentLimit;

	// limitAmount and availableAmount are independent columns; nothing in this class keeps
	// availableAmount at or below limitAmount.
	@Column(name = "limit_amount")
	@JsonProperty(value = "limitAmount")
	private BigDecimal limitAmount;

	@Column(name = "available_amount")
	@JsonProperty(value = "availableAmount")
	private BigDecimal availableAmount;

	// The DATE temporal type keeps only the calendar day, so any time of day set on this Date is
	// dropped when the row is written.
	@Temporal(TemporalType.DATE)
	@Column(name = "start_date")
	@JsonProperty(value = "startDate")
	private Date startDate;

	@Temporal(TemporalType.DATE)
	@Column(name = "end_date")
	@JsonProperty(value = "endDate")
	private Date endDate;

	@Column(name = "remarks")
	@JsonProperty(value = "remarks")
	private String remarks;

	@Column(name = "maker_id")
	@JsonProperty(value = "makerId")
	private String makerId;

	// Unlike the start and end dates, this column keeps the time of day as well.
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "maker_ts")
	@JsonProperty(value = "makerTs")
	private Date makerTs;

	// A plain column without @Version, so JPA does not check concurrent updates against it.
	@Column(name = "version_no")
	@JsonProperty(value = "versionNo")
	private Integer versionNo;

	public String getLimitId() {
		return limitId;
	}

	public void setLimitId(String limitId) {
		this.limitId = limitId;
	}

	public String getCorporateId() {
		return corporateId;
	}

	public void setCorporateId(String corporateId) {
		this.corporateId = corporateId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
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

	public String getLimitCurrency() {
		return limitCurrency;
	}

	public void setLimitCurrency(String limitCurrency) {
		this.limitCurrency = limitCurrency;
	}

	public String getLimitType() {
		return limitType;
	}

	public void setLimitType(String limitType) {
		this.limitType = limitType;
	}

	public String getParentLimit() {
		return parentLimit;
	}

	public void setParentLimit(String parentLimit) {
		this.parentLimit = parentLimit;
	}

	// The value is a BigDecimal, so compare it with compareTo rather than equals: equals treats
	// 2.5 and 2.50 as different.
	public BigDecimal getLimitAmount() {
		return limitAmount;
	}

	public void setLimitAmount(BigDecimal limitAmount) {
		this.limitAmount = limitAmount;
	}

	public BigDecimal getAvailableAmount() {
		return availableAmount;
	}

	public void setAvailableAmount(BigDecimal availableAmount) {
		this.availableAmount = availableAmount;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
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

	// Returns the boxed Integer, which is null for a null column, so unboxing it to int without a
	// check throws NullPointerException.
	public Integer getVersionNo() {
		return versionNo;
	}

	public void setVersionNo(Integer versionNo) {
		this.versionNo = versionNo;
	}
}
