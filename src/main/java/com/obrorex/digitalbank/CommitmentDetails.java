/*
 * Maps one row of the commitment table to a JPA entity that Jackson can also read from and write
 * to JSON, keyed by commitmentId. Its named queries select every row, one row by id, all rows for
 * a corporate id, or a corporate's rows whose id matches a LIKE pattern. CommitmentDetailsImpl
 * runs the last three and copies getter values into its JSON responses, and its add flow fills the
 * setters before persisting. Identity in equals and hashCode rests on commitmentId alone, so two
 * instances with the same id are equal whatever their other fields hold.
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
 * The JPQL in every named query uses this entity name, not the class name, in its FROM clause, so
 * renaming it means changing each query string. The CommId query binds the parameters corporateID
 * and commitmentId exactly as spelled there, and the caller must supply any % wildcards inside the
 * commitmentId value itself.
 */
@Entity(name = "com.obrorex.digitalbank.tbDbmiCorpCommitment")
@Table(name = "tb_dbmi_corp_commitment")
@NamedQueries( { @NamedQuery(name = "CommitmentDetails.ALL", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpCommitment t "), @NamedQuery(name = "CommitmentDetails.Details", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpCommitment t  WHERE t.commitmentId= :Param1"), @NamedQuery(name = "CommitmentDetails.Summary", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpCommitment t WHERE t.corporateId = :Param1"), @NamedQuery(name = "CommitmentDetails.CommId", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpCommitment t WHERE t.corporateId= :corporateID AND t.commitmentId LIKE :commitmentId") })
@JsonIgnoreProperties(ignoreUnknown = true)
public class CommitmentDetails implements Serializable {

	// Primary key and the only field used by equals and hashCode; the add flow fills it with the
	// current time in milliseconds as a decimal string.
	@Id
	@Column(name = "commitment_id")
	@JsonProperty("commitmentId")
	private String commitmentId;


	// On creation this same value is also copied into availableAmount.
	@Column(name = "total_commitment_value")
	@JsonProperty("totalCommitmentValue")
	private BigDecimal totalCommitmentValue;


	@Column(name = "counter_partyname")
	@JsonProperty("counterPartyname")
	private String counterPartyname;


	@Column(name = "currency")
	@JsonProperty("currency")
	private String currency; // "currency":"AED"


	@Column(name = "typeof_commitment")
	@JsonProperty("typeofCommitment")
	private String typeofCommitment;


	// TemporalType.DATE keeps only the calendar date in the column, and JSON shows it as a
	// yyyy-MM-dd string, the same pattern the add flow parses request text with.
	@Temporal(TemporalType.DATE)
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
	@Column(name = "startdate")
	@JsonProperty("startdate")
	private Date startdate;


	@Temporal(TemporalType.DATE)
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
	@Column(name = "maturitydate")
	@JsonProperty("maturitydate")
	private Date maturitydate;


	@Column(name = "available_amount")
	@JsonProperty("availableAmount")
	private BigDecimal availableAmount; // "availableAmount":"5000000"

	
	// The add flow never sets this, so a newly created commitment stores null here.
	@Column(name = "previous_paid_commissions")
	@JsonProperty("previousPaidCommissions")
	private BigDecimal previousPaidCommissions; // "previousPaidCommissions":"5000000"

	
	// Set to zero when a commitment is created.
	@Column(name = "availed_amount")
	@JsonProperty("availedAmount")
	private BigDecimal availedAmount; // "availedAmount":"5000000"

	
	// Filter column for the Summary and CommId queries; the Details query ignores it and matches
	// on id alone.
	@Column(name = "corporate_id")
	@JsonProperty("corporateId")
	private String corporateId;

	
	@Column(name = "user_id")
	@JsonProperty("userId")
	private String userId;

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

	/**
	 * @return the totalCommitmentValue
	 */
	public BigDecimal getTotalCommitmentValue() {
		return totalCommitmentValue;
	}

	/**
	 * @param totalCommitmentValue the totalCommitmentValue to set
	 */
	public void setTotalCommitmentValue(BigDecimal totalCommitmentValue) {
		this.totalCommitmentValue = totalCommitmentValue;
	}

	/**
	 * @return the counterPartyname
	 */
	public String getCounterPartyname() {
		return counterPartyname;
	}

	/**
	 * @param counterPartyname the counterPartyname to set
	 */
	public void setCounterPartyname(String counterPartyname) {
		this.counterPartyname = counterPartyname;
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
	 * @return the typeofCommitment
	 */
	public String getTypeofCommitment() {
		return typeofCommitment;
	}

	/**
	 * @param typeofCommitment the typeofCommitment to set
	 */
	public void setTypeofCommitment(String typeofCommitment) {
		this.typeofCommitment = typeofCommitment;
	}

	/**
	 * @return the startdate
	 */
	public Date getStartdate() {
		return startdate;
	}

	/**
	 * @param startdate the startdate to set
	 */
	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}

	/**
	 * @return the maturitydate
	 */
	public Date getMaturitydate() {
		return maturitydate;
	}

	/**
	 * @param maturitydate the maturitydate to set
	 */
	public void setMaturitydate(Date maturitydate) {
		this.maturitydate = maturitydate;
	}

	/**
	 * @return the availableAmount
	 */
	public BigDecimal getAvailableAmount() {
		return availableAmount;
	}

	/**
	 * @param availableAmount the availableAmount to set
	 */
	public void setAvailableAmount(BigDecimal availableAmount) {
		this.availableAmount = availableAmount;
	}

	/**
	 * @return the previousPaidCommissions
	 */
	public BigDecimal getPreviousPaidCommissions() {
		return previousPaidCommissions;
	}

	/**
	 * @param previousPaidCommissions the previousPaidCommissions to set
	 */
	public void setPreviousPaidCommissions(BigDecimal previousPaidCommissions) {
		this.previousPaidCommissions = previousPaidCommissions;
	}

	/**
	 * @return the availedAmount
	 */
	public BigDecimal getAvailedAmount() {
		return availedAmount;
	}

	/**
	 * @param availedAmount the availedAmount to set
	 */
	public void setAvailedAmount(BigDecimal availedAmount) {
		this.availedAmount = availedAmount;
	}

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
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public boolean equals(Object pobj) {
		boolean lequal = false;
		if (this == pobj)
			lequal = true;
		else if (pobj instanceof CommitmentDetails) {
			CommitmentDetails lobj = (CommitmentDetails) pobj;
			try {
				if (((commitmentId == null) && (lobj.commitmentId == null))
						|| commitmentId.equals(lobj.commitmentId)) {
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
		if (commitmentId != null)
			hash = hash * prime + commitmentId.hashCode();
		else
			hash = hash * prime + 0;
		return hash;
	}
}
