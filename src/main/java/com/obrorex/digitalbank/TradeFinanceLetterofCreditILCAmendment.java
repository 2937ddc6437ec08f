/*
 * Maps one amendment record of a letter of credit to a database row and to JSON, keeping the prior
 * and the amended value of each changed term side by side with the applicant, beneficiary and
 * issue details. Rows are keyed by reference number plus version number, so one reference can hold
 * many versions. The named queries read all rows, one row by both key parts, or the highest
 * numeric version for a reference. Jackson reads and writes the same fields under the JSON
 * property names, and equals and hashCode use only the two key parts.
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
 * JPQL queries refer to this entity by the string given here rather than by the class name, so
 * every query below uses it and renaming it means changing each query string; the physical table
 * is set separately by the Table annotation.
 */
@Entity(name = "com.obrorex.digitalbank.tbDbmiCorpLetterCreditAmedntment")
@Table(name = "tb_dbmi_corp_letter_credit_Amedntment")
@NamedQueries({
@NamedQuery(name = "TradeFinanceLetterofCreditILCAmendment.Select.ALL", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpLetterCreditAmedntment t "),
@NamedQuery(name = "TradeFinanceLetterofCreditILCAmendment.Select.PK", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpLetterCreditAmedntment t "
			+ " WHERE t.referenceNumber= :Param1 AND  t.versionNo= :Param2"),
@NamedQuery(name = "TradeFinanceLetterofCreditILCAmendment.Select.Parent", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpLetterCreditAmedntment t "),
@NamedQuery(name = "TradeFinanceLetterofCreditILCAmendment.Select.Version", query = "SELECT MAX(CAST(t.versionNo AS integer)) FROM com.obrorex.digitalbank.tbDbmiCorpLetterCreditAmedntment t WHERE "
	+ "t.referenceNumber= :ReferenceNo")
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class TradeFinanceLetterofCreditILCAmendment implements Serializable {
  
		// Two fields carry @Id without an @IdClass; reference number and version number
		// together form the identity used by Select.PK and by equals and hashCode.
		@Id
		        @Column(name = "reference_number")
		        @JsonProperty("referenceNumber")
		        private String referenceNumber;
		
		// TemporalType.DATE keeps only the calendar day in the column, so any time of day set on
		// the Date is not stored, and JSON carries the same day as a yyyy-MM-dd string; the other
		// date fields below follow the same pattern.
		@Temporal(TemporalType.DATE )
		        @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
		        @Column(name = "expiry_date_OLD")
		        @JsonProperty("expiryDateOld")
		        private Date expiryDateOld;
		
		@Temporal(TemporalType.DATE )
		        @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
		        @Column(name = "expiry_date_NEW")
		        @JsonProperty("expiryDateNew")
		        private Date expiryDateNew;
		        // Each amended term is held as an OLD and a NEW column, stored exactly as given;
		        // nothing in this class checks that they differ or that the new amount lies within
		        // the tolerances. Amounts are BigDecimal so decimal values stay exact, while the
		        // tolerance fields below are plain strings that are not parsed here.
		        @Column(name = "amount_OLD")
		        @JsonProperty("amountOld")
		        private BigDecimal amountOld;
		        @Column(name = "amount_NEW")
		        @JsonProperty("amountNew")
		        private BigDecimal amountNew;
		        @Column(name = "tolerance_above_OLD")
		        @JsonProperty("toleranceAboveOld")
		        private String toleranceAboveOld;
		        @Column(name = "tolerance_above_NEW")
		        @JsonProperty("toleranceAboveNew")
		        private String toleranceAboveNew;
		        @Column(name = "tolerance_below_OLD")
		        @JsonProperty("toleranceBelowOld")
		        private String toleranceBelowOld;
		        @Column(name = "tolerance_below_NEW")
		        @JsonProperty("toleranceBelowNew")
		        private String toleranceBelowNew;
		        // Exposure amount is a single column rather than an OLD and NEW pair, so an
		        // amendment records only one value for it.
		        @Column(name = "exposure_amount")
		        @JsonProperty("exposureAmount")
		        private BigDecimal exposureAmount;
		
		        @Temporal(TemporalType.DATE)
		        @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
		        @Column(name = "shippment_date_OLD")
		        @JsonProperty("shippmentDateOld")
		        private Date shippmentDateOld;
		
		        @Temporal(TemporalType.DATE)
		        @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
		        @Column(name = "shippment_date_NEW")
		        @JsonProperty("shippmentDateNew")
		        private Date shippmentDateNew;
		        @Column(name = "charges_paidby")
		        @JsonProperty("chargesPaidby")
		        private String chargesPaidby;
		        @Column(name = "narrative")
		        @JsonProperty("narrative")
		        private String narrative;
				// Version number is the second key part and is a String, so versions compare and
				// sort as text here; Select.Version takes the largest as a number.
				@Id
		        @Column(name = "version_no")
		        @JsonProperty("versionNo")
		        private String versionNo;
		        @Column(name = "corporate_id")
		        @JsonProperty("corporateId")
		        private String corporateId;
		        @Column(name = "user_id")
		        @JsonProperty("userId")
		        private String userId;
		        @Column(name = "customer_refno")
		        @JsonProperty("customerRefno")
		        private String customerRefno;
		        @Column(name = "applicant_name")
		        @JsonProperty("applicantName")
		        private String applicantName;
		        @Column(name = "beneficiary_name")
		        @JsonProperty("beneficiaryName")
		        private String beneficiaryName;
		    
		        @Temporal(TemporalType.DATE)
		        @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
		        @Column(name = "issue_date")
		        @JsonProperty("issueDate")
		        private Date issueDate;
		        @Column(name = "LC_number")
		        @JsonProperty("lcNumber")
		        private String lcNumber;
				@Column(name = "debit_amendment_charges")
				@JsonProperty("debitAmendmentCharges")
				private String debitAmendmentCharges;
		
		    // Accessors assign and return the field references with no check or copy, so a Date
		    // obtained from a getter is the same mutable object the entity holds, and changing it
		    // changes the entity's state.
		    public String getReferenceNumber() {
		        return referenceNumber;
		        }
		    public void setReferenceNumber(String referenceNumber) {
		        this.referenceNumber =referenceNumber;
		        }
		    public Date getExpiryDateOld() {
		        return expiryDateOld;
		        }
		    public void setExpiryDateOld(Date expiryDateOld) {
		        this.expiryDateOld =expiryDateOld;
		        }
		    public Date getExpiryDateNew() {
		        return expiryDateNew;
		        }
		    public void setExpiryDateNew(Date expiryDateNew) {
		        this.expiryDateNew =expiryDateNew;
		        }
		    public BigDecimal getAmountOld() {
		        return amountOld;
		        }
		    public void setAmountOld(BigDecimal amountOld) {
		        this.amountOld =amountOld;
		        }
		    public BigDecimal getAmountNew() {
		        return amountNew;
		        }
		    public void setAmountNew(BigDecimal amountNew) {
		        this.amountNew =amountNew;
		        }
		    public String getToleranceAboveOld() {
		        return toleranceAboveOld;
		        }
		    public void setToleranceAboveOld(String toleranceAboveOld) {
		        this.toleranceAboveOld =toleranceAboveOld;
		        }
		    public String getToleranceAboveNew() {
		        return toleranceAboveNew;
		        }
		    public void setToleranceAboveNew(String toleranceAboveNew) {
		        this.toleranceAboveNew =toleranceAboveNew;
		        }
		    public String getToleranceBelowOld() {
		        return toleranceBelowOld;
		        }
		    public void setToleranceBelowOld(String toleranceBelowOld) {
		        this.toleranceBelowOld =toleranceBelowOld;
		        }
		    public String getToleranceBelowNew() {
		        return toleranceBelowNew;
		        }
		    public void setToleranceBelowNew(String toleranceBelowNew) {
		        this.toleranceBelowNew =toleranceBelowNew;
		        }
		    public BigDecimal getExposureAmount() {
		        return exposureAmount;
		        }
		    public void setExposureAmount(BigDecimal exposureAmount) {
		        this.exposureAmount =exposureAmount;
		        }
		    public Date getShippmentDateOld() {
		        return shippmentDateOld;
		        }
		    public void setShippmentDateOld(Date shippmentDateOld) {
		        this.shippmentDateOld =shippmentDateOld;
		        }
		    public Date getShippmentDateNew() {
		        return shippmentDateNew;
		        }
		    public void setShippmentDateNew(Date shippmentDateNew) {
		        this.shippmentDateNew =shippmentDateNew;
		        }
		    public String getChargesPaidby() {
		        return chargesPaidby;
		        }
		    public void setChargesPaidby(String chargesPaidby) {
		        this.chargesPaidby =chargesPaidby;
		        }
		    public String getNarrative() {
		        return narrative;
		        }
		    public void setNarrative(String narrative) {
		        this.narrative =narrative;
		        }
		    public String getVersionNo() {
		        return versionNo;
		        }
		    public void setVersionNo(String versionNo) {
		        this.versionNo =versionNo;
		        }
		    public String getCorporateId() {
		        return corporateId;
		        }
		    public void setCorporateId(String corporateId) {
		        this.corporateId =corporateId;
		        }
		    public String getUserId() {
		        return userId;
		        }
		    public void setUserId(String userId) {
		        this.userId =userId;
		        }
		    public String getCustomerRefno() {
		        return customerRefno;
		        }
		    public void setCustomerRefno(String customerRefno) {
		        this.customerRefno =customerRefno;
		        }
		    public String getApplicantName() {
		        return applicantName;
		        }
		    public void setApplicantName(String applicantName) {
		        this.applicantName =applicantName;
		        }
		    public String getBeneficiaryName() {
		        return beneficiaryName;
		        }
		    public void setBeneficiaryName(String beneficiaryName) {
		        this.beneficiaryName =beneficiaryName;
		        }
		    public Date getIssueDate() {
		        return issueDate;
		        }
		    public void setIssueDate(Date issueDate) {
		        this.issueDate =issueDate;
		        }
		    public String getLcNumber() {
		        return lcNumber;
		        }
		    public void setLcNumber(String lcNumber) {
		        this.lcNumber =lcNumber;
		        }

			public String getDebitAmendmentCharges() {
				return debitAmendmentCharges;
			}

			public void setDebitAmendmentCharges(String debitAmendmentCharges) {
				this.debitAmendmentCharges = debitAmendmentCharges;
			}
		
		@Override
		    public boolean equals(Object pobj) {       
		        // Two amendments are equal when both key parts match, two nulls counting as a
		        // match; all other fields are ignored, so rows with the same reference and version
		        // compare equal whatever their amounts or dates, and a null argument fails the
		        // instanceof test and gives false.
		        boolean lequal = false;       
		        if (this == pobj) {       
		            lequal = true;       
		        } else if (pobj instanceof TradeFinanceLetterofCreditILCAmendment) {       
		            TradeFinanceLetterofCreditILCAmendment lobj = (TradeFinanceLetterofCreditILCAmendment) pobj;       
		            try {       
		                // When this object's key part is null but the other's is not, calling
		                // equals on the null reference throws a NullPointerException, which the
		                // catch below turns into false; a null only on the other side simply makes
		                // equals return false.
		                if (((this.referenceNumber == null && lobj.referenceNumber == null) || this.referenceNumber.equals(lobj.referenceNumber))
	                		&& ((this.versionNo == null && lobj.versionNo == null) || this.versionNo.equals(lobj.versionNo))) {       
		                    lequal = true;       
		                }       
		                    
		            } catch (Exception ifexp) {       
		                // Any exception raised during the comparison yields false after the stack
		                // trace is printed to standard error, so the caller never sees it.
		                lequal = false;      
		                ifexp.printStackTrace();
		            }       
		        }       
		        return lequal;       
		    }  
		    @Override
		    public int hashCode() {       
		    	// The hash starts at 17 and folds in each key part with multiplier 31, a null part
		    	// adding 0; for reference "A" and a null version the result is (17*31 + 65)*31 =
		    	// 592*31 = 18352. Because it uses the same two fields as equals, equal objects
		    	// always get equal hashes.
		    	final int prime = 31; 
		        int hash = 17;
		        if(this.referenceNumber != null){
		      	  hash = hash * prime + this.referenceNumber.hashCode();
		        }
		        else{
		      	  hash = hash * prime + 0;
		        }
			    if(this.versionNo != null){
			      	  hash = hash * prime + this.versionNo.hashCode();
			        }
			        else{
			      	  hash = hash * prime + 0;
			        }
		
		        // Int overflow in the multiplications wraps around without throwing, which changes
		        // only the hash value.
		        return hash;       
		    }    
}
