/*
 * JPA entity and Jackson shape of one collateral row, mapped to the tb_dbmi_corp_collaterals table
 * under a qualified entity name. The three named queries select by corporate, by corporate plus a
 * collateral-code pattern, or by reference number, and each returns these objects. The same fields
 * are read from and written to JSON under their camel-case names, and unknown JSON properties are
 * ignored. All state is plain fields with getters and setters.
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
 * A collateral of a corporate; Param1 is the corporate id for List and the reference number for Details.
 */
@Entity(name = "com.obrorex.digitalbank.tbDbmiCorpCollaterals")
@Table(name = "tb_dbmi_corp_collaterals")
@NamedQueries({
	// The FROM clauses use the name given in @Entity, so renaming the entity means changing all
	// three queries. List and Details bind Param1, meaning a corporate id for List and a reference
	// number for Details. ColCode binds corporateID and collateralCode; because it uses LIKE, the
	// caller supplies any wildcard, so passing "GOLD%" matches codes that start with GOLD, while
	// "GOLD" matches only an exact code.
	@NamedQuery(name = "CollateralDetails.List", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpCollaterals t WHERE t.corporateId = :Param1"),
	@NamedQuery(name = "CollateralDetails.ColCode", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpCollaterals t WHERE t.corporateId = :corporateID AND t.collateralCode LIKE :collateralCode"),
	@NamedQuery(name = "CollateralDetails.Details", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpCollaterals t WHERE t.referenceNumber = :Param1")
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class CollateralDetails implements Serializable {

	// The reference number is the primary key, so the Details query returns at most one row.
	@Id
	@Column(name = "reference_number")
	@JsonProperty(value = "referenceNumber")
	private String referenceNumber;

	// Filter column of the List and ColCode queries; one corporate can own many collateral rows.
	@Column(name = "corporate_id")
	@JsonProperty(value = "corporateId")
	private String corporateId;

	@Column(name = "user_id")
	@JsonProperty(value = "userId")
	private String userId;

	@Column(name = "status")
	@JsonProperty(value = "status")
	private String status;

	@Column(name = "collateral_code")
	@JsonProperty(value = "collateralCode")
	private String collateralCode;

	@Column(name = "collateral_name")
	@JsonProperty(value = "collateralName")
	private String collateralName;

	@Column(name = "collateral_type")
	@JsonProperty(value = "collateralType")
	private String collateralType;

	@Column(name = "collateral_currency")
	@JsonProperty(value = "collateralCurrency")
	private String collateralCurrency;

	// BigDecimal keeps the stored decimal amount without binary rounding. For example, 0.1 plus
	// 0.2 gives exactly 0.3, whereas with double it gives 0.30000000000000004.
	@Column(name = "collateral_value")
	@JsonProperty(value = "collateralValue")
	private BigDecimal collateralValue;

	@Column(name = "limit_contribution")
	@JsonProperty(value = "limitContribution")
	private BigDecimal limitContribution;

	// TemporalType.DATE stores only the calendar date, so any time of day set here is not kept in
	// the column.
	@Temporal(TemporalType.DATE)
	@Column(name = "start_date")
	@JsonProperty(value = "startDate")
	private Date startDate;

	@Temporal(TemporalType.DATE)
	@Column(name = "end_date")
	@JsonProperty(value = "endDate")
	private Date endDate;

	@Column(name = "margin")
	@JsonProperty(value = "margin")
	private String margin;

	@Column(name = "remarks")
	@JsonProperty(value = "remarks")
	private String remarks;

	@Column(name = "maker_id")
	@JsonProperty(value = "makerId")
	private String makerId;

	// TemporalType.TIMESTAMP keeps both date and time, unlike the start and end dates.
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "maker_ts")
	@JsonProperty(value = "makerTs")
	private Date makerTs;

	// A plain column with no @Version annotation, so JPA neither increments it nor uses it for
	// locking; it holds whatever the caller sets.
	@Column(name = "version_no")
	@JsonProperty(value = "versionNo")
	private Integer versionNo;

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

	public String getCollateralCode() {
		return collateralCode;
	}

	public void setCollateralCode(String collateralCode) {
		this.collateralCode = collateralCode;
	}

	public String getCollateralName() {
		return collateralName;
	}

	public void setCollateralName(String collateralName) {
		this.collateralName = collateralName;
	}

	public String getCollateralType() {
		return collateralType;
	}

	public void setCollateralType(String collateralType) {
		this.collateralType = collateralType;
	}

	public String getCollateralCurrency() {
		return collateralCurrency;
	}

	public void setCollateralCurrency(String collateralCurrency) {
		this.collateralCurrency = collateralCurrency;
	}

	public BigDecimal getCollateralValue() {
		return collateralValue;
	}

	public void setCollateralValue(BigDecimal collateralValue) {
		this.collateralValue = collateralValue;
	}

	public BigDecimal getLimitContribution() {
		return limitContribution;
	}

	public void setLimitContribution(BigDecimal limitContribution) {
		this.limitContribution = limitContribution;
	}

	// Returns the stored Date object itself, so a caller that changes it also changes this
	// entity's field.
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

	public String getMargin() {
		return margin;
	}

	public void setMargin(String margin) {
		this.margin = margin;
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

	// Stores the given Date reference itself, so later changes to that object show up in makerTs
	// too.
	public void setMakerTs(Date makerTs) {
		this.makerTs = makerTs;
	}

	public Integer getVersionNo() {
		return versionNo;
	}

	public void setVersionNo(Integer versionNo) {
		this.versionNo = versionNo;
	}
}
