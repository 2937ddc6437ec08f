/*
 * Maps a row of tb_dbmi_corp_guarantee_documents, a document name filed under a guarantee
 * reference number, to a JPA entity that Jackson also reads and writes as JSON. Two @Id fields,
 * referenceNumber and dcoumentName, make up its key, and equals and hashCode combine exactly those
 * two fields. The reference_number and corporate_id column names are the same as in the guarantee
 * issuance table.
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
 * Named queries must use this entity name string rather than the class name.
 */
@Entity(name = "com.obrorex.digitalbank.tbDbmiCorpGuaranteeDocuments")
@Table(name = "tb_dbmi_corp_guarantee_documents")
@NamedQueries({
	// PK filters on reference number only, so it can return several rows, one for each document
	// name; Parent has no WHERE clause and returns every row, just as ALL does.
	@NamedQuery(name = "TradeFinanceGuaranteeDocuments.ALL", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpGuaranteeDocuments t "),
	@NamedQuery(name = "TradeFinanceGuaranteeDocuments.PK", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpGuaranteeDocuments t  WHERE t.referenceNumber= :Param1"),
	@NamedQuery(name = "TradeFinanceGuaranteeDocuments.Parent", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpGuaranteeDocuments t ")
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class TradeFinanceGuaranteeDocuments implements Serializable{
	
	@Id
	@Column(name = "reference_number")
	@JsonProperty(value = "referenceNumber")
	private String referenceNumber;
	
	// The second key part; dcoumentName is spelled the same way in the column, the JSON property
	// and the accessors, and they must stay matched.
	@Id
	@Column(name = "dcoument_name")
	@JsonProperty(value = "dcoumentName")
	private String dcoumentName;
	
	@Column(name = "corporate_id")
	@JsonProperty(value = "corporateId")
	private String corporateId;
	
	@Column(name = "user_id")
	@JsonProperty(value = "userId")
	private String userId;
	
	@Column(name = "maker_id")
	@JsonProperty(value = "makerId")
	private String makerId;
	
	// Stored as a timestamp, but the JSON pattern has no time fields, so the serialized text holds
	// only the date. checkerTs below uses the same pairing.
	@Temporal(TemporalType.TIMESTAMP)
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
	@Column(name = "maker_ts")
	@JsonProperty(value = "makerTs")
	private Date makerTs;
	
	@Column(name = "checker_id")
	@JsonProperty(value = "checkerId")
	private String checkerId;
	
	@Temporal(TemporalType.TIMESTAMP)
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
	@Column(name = "checker_ts")
	@JsonProperty(value = "checkerTs")
	private Date checkerTs;
	
	// Integer here, while the issuance entity stores versionNo as a String.
	@Column(name = "version_no")
	@JsonProperty(value = "versionNo")
	private Integer versionNo;
	
	public TradeFinanceGuaranteeDocuments() {
		super();
	}

	public String getReferenceNumber() {
		return referenceNumber;
	}

	public void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	public String getDcoumentName() {
		return dcoumentName;
	}

	public void setDcoumentName(String dcoumentName) {
		this.dcoumentName = dcoumentName;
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

	public Integer getVersionNo() {
		return versionNo;
	}

	public void setVersionNo(Integer versionNo) {
		this.versionNo = versionNo;
	}

	@Override
	public boolean equals(Object pobj) {
		// Two instances are equal only when both referenceNumber and dcoumentName match. A null in
		// this object against a non-null value throws a NullPointerException, which is caught,
		// printed, and leaves the result false.
		boolean lequal = false;
		if (this == pobj) {
			lequal = true;
		} else if (pobj instanceof TradeFinanceGuaranteeDocuments) {
			TradeFinanceGuaranteeDocuments lobj = (TradeFinanceGuaranteeDocuments) pobj;
			try {
				if (((this.referenceNumber == null && lobj.referenceNumber == null)
						|| (this.referenceNumber.equals(lobj.referenceNumber))) 
						&& ((this.dcoumentName == null && lobj.dcoumentName == null)
								|| (this.dcoumentName.equals(lobj.dcoumentName)))) {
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
		// Folds both key fields in order with multiplier 31, so the same two values in swapped
		// fields hash differently. With both keys null the result is (17 * 31 + 0) * 31 + 0 =
		// 16337.
		int prime = 31;
		int hash = 17;
		if (this.referenceNumber != null) {
			hash = (hash * prime) + this.referenceNumber.hashCode();
		} else {
			hash = (hash * prime) + 0;
		}
		if (this.dcoumentName != null) {
			hash = (hash * prime) + this.dcoumentName.hashCode();
		} else {
			hash = (hash * prime) + 0;
		}
		
		return hash;
	}	
}
