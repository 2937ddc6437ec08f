/*
 * Maps one collateral row to a JPA entity whose fields double as its JSON properties. The entity
 * is keyed by the pair of limit id and collateral code. Rows are loaded through the named query on
 * the limit id, and equality and hashing look only at those two key fields.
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
 * A collateral held against a credit limit; PK lists all collaterals of the limit in Param1.
 */
@Entity(name = "com.obrorex.digitalbank.tbDbmiCorpCreditLimitCollateral")
@Table(name = "tb_dbmi_corp_credit_limit_collateral")
@NamedQueries({
	@NamedQuery(name = "CreditLimitCollateralDetails.PK", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpCreditLimitCollateral t WHERE t.limitId = :Param1")
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreditLimitCollateralDetails implements Serializable {

	// Forms the identity together with collateralCode. Neither key field has a generator, so the
	// caller must set both before persisting.
	@Id
	@Column(name = "limit_id")
	@JsonProperty(value = "limitId")
	private String limitId;

	@Id
	@Column(name = "collateral_code")
	@JsonProperty(value = "collateralCode")
	private String collateralCode;

	@Column(name = "collateral_type")
	@JsonProperty(value = "collateralType")
	private String collateralType;

	@Column(name = "collateral_value")
	@JsonProperty(value = "collateralValue")
	private BigDecimal collateralValue;

	@Column(name = "margin")
	@JsonProperty(value = "margin")
	private String margin;

	@Column(name = "maker_id")
	@JsonProperty(value = "makerId")
	private String makerId;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "maker_ts")
	@JsonProperty(value = "makerTs")
	private Date makerTs;

	// A plain mapped column with no @Version, so JPA neither increments it nor checks it on
	// update.
	@Column(name = "version_no")
	@JsonProperty(value = "versionNo")
	private Integer versionNo;

	public String getLimitId() {
		return limitId;
	}

	public void setLimitId(String limitId) {
		this.limitId = limitId;
	}

	public String getCollateralCode() {
		return collateralCode;
	}

	public void setCollateralCode(String collateralCode) {
		this.collateralCode = collateralCode;
	}

	public String getCollateralType() {
		return collateralType;
	}

	public void setCollateralType(String collateralType) {
		this.collateralType = collateralType;
	}

	public BigDecimal getCollateralValue() {
		return collateralValue;
	}

	public void setCollateralValue(BigDecimal collateralValue) {
		this.collateralValue = collateralValue;
	}

	public String getMargin() {
		return margin;
	}

	public void setMargin(String margin) {
		this.margin = margin;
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

	public Integer getVersionNo() {
		return versionNo;
	}

	public void setVersionNo(Integer versionNo) {
		this.versionNo = versionNo;
	}

	@Override
	public boolean equals(Object pObj) {
		if (!(pObj instanceof CreditLimitCollateralDetails)) {
			return false;
		}
		CreditLimitCollateralDetails lOther = (CreditLimitCollateralDetails) pObj;
		// Only the key pair counts: two instances with limit L1 and code C1 are equal even when
		// their value, type or margin differ, and two instances with both keys null are equal too.
		return Objects.equals(limitId, lOther.limitId) && Objects.equals(collateralCode, lOther.collateralCode);
	}

	@Override
	public int hashCode() {
		// Built from the same two fields as equals, so equal objects hash alike. Changing either
		// key after the object is placed in a HashSet leaves it in the wrong bucket.
		return Objects.hash(limitId, collateralCode);
	}
}
