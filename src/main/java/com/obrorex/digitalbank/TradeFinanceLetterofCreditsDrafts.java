/*
 * Maps one draft line of a letter of credit to a database row and to JSON: tenor, a credit-days
 * basis with an optional date, other terms as text, the draft amount and the drawee bank. Each
 * draft has its own id and links to its parent record through the reference number, which
 * Select.Parent uses to list all drafts of one reference. equals and hashCode use only the draft
 * id.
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

@Entity(name = "com.obrorex.digitalbank.tbDbmiCorpLetterCreditDrafts")
@Table(name = "tb_dbmi_corp_letter_credit_drafts")
@NamedQueries({
// Select.PK binds Param1 to the draft id and Select.Parent binds Param1 to the reference number;
// the query strings must use the entity name given in the Entity annotation rather than the class
// name.
@NamedQuery(name = "TradeFinanceLetterofCreditsDrafts.Select.ALL", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpLetterCreditDrafts t "),
@NamedQuery(name = "TradeFinanceLetterofCreditsDrafts.Select.PK", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpLetterCreditDrafts t "
			+ " WHERE t.draftId= :Param1"),
@NamedQuery(name = "TradeFinanceLetterofCreditsDrafts.Select.Parent", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpLetterCreditDrafts t "
			+ "WHERE t.referenceNumber= :Param1")
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class TradeFinanceLetterofCreditsDrafts implements Serializable {
  
		@Id
		        @Column(name = "draft_id")
		        @JsonProperty("draftId")
		        private String draftId;
		        @Column(name = "reference_number")
		        @JsonProperty("referenceNumber")
		        private String referenceNumber;
		        @Column(name = "tenor")
		        @JsonProperty("tenor")
		        private String tenor;
		        // Credit days from is plain text held beside a separate date column, and nothing
		        // in this class requires the date to be set or ties one value to the other.
		        @Column(name = "credit_days_from")
		        @JsonProperty("creditDaysFrom")
		        private String creditDaysFrom;
		
		        // TemporalType.DATE stores only the calendar day, so a time of day on the Date is
		        // dropped, and JSON reads and writes the value as a yyyy-MM-dd string.
		        @Temporal(TemporalType.DATE)
		        @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
		        @Column(name = "credit_days_from_date")
		        @JsonProperty("creditDaysFromDate")
		        private Date creditDaysFromDate;
		        @Column(name = "specify_others")
		        @JsonProperty("specifyOthers")
		        private String specifyOthers;
		        // Draft amount is BigDecimal, so a value such as 1250.50 keeps its exact decimal
		        // digits in the entity instead of passing through a binary double.
		        @Column(name = "draft_amount")
		        @JsonProperty("draftAmount")
		        private BigDecimal draftAmount;
		        @Column(name = "drawee_bank")
		        @JsonProperty("draweeBank")
		        private String draweeBank;
		        @Column(name = "corporate_id")
		        @JsonProperty("corporateId")
		        private String corporateId;
		        @Column(name = "user_id")
		        @JsonProperty("userId")
		        private String userId;
		    public String getDraftId() {
		        return draftId;
		        }
		    public void setDraftId(String draftId) {
		        this.draftId =draftId;
		        }
		    public String getReferenceNumber() {
		        return referenceNumber;
		        }
		    public void setReferenceNumber(String referenceNumber) {
		        this.referenceNumber =referenceNumber;
		        }
		    public String getTenor() {
		        return tenor;
		        }
		    public void setTenor(String tenor) {
		        this.tenor =tenor;
		        }
		    public String getCreditDaysFrom() {
		        return creditDaysFrom;
		        }
		    public void setCreditDaysFrom(String creditDaysFrom) {
		        this.creditDaysFrom =creditDaysFrom;
		        }
		    public Date getCreditDaysFromDate() {
		        return creditDaysFromDate;
		        }
		    public void setCreditDaysFromDate(Date creditDaysFromDate) {
		        this.creditDaysFromDate =creditDaysFromDate;
		        }
		    public String getSpecifyOthers() {
		        return specifyOthers;
		        }
		    public void setSpecifyOthers(String specifyOthers) {
		        this.specifyOthers =specifyOthers;
		        }
		    public BigDecimal getDraftAmount() {
		        return draftAmount;
		        }
		    public void setDraftAmount(BigDecimal draftAmount) {
		        this.draftAmount =draftAmount;
		        }
		    public String getDraweeBank() {
		        return draweeBank;
		        }
		    public void setDraweeBank(String draweeBank) {
		        this.draweeBank =draweeBank;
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
		
		@Override
		    public boolean equals(Object pobj) {       
		        boolean lequal = false;       
		        if (this == pobj) {       
		            lequal = true;       
		        } else if (pobj instanceof TradeFinanceLetterofCreditsDrafts) {       
		            TradeFinanceLetterofCreditsDrafts lobj = (TradeFinanceLetterofCreditsDrafts) pobj;       
		            try {       
		                // With && binding tighter than ||, drafts are equal when both ids are null
		                // or when this id equals the other; a null id here with a non-null id on
		                // the other side throws inside the try and ends as false through the
		                // catch, after the stack trace is printed. Two drafts whose ids are both
		                // null compare equal, so a HashSet holds only one of them.
		                if (this.draftId == null && lobj.draftId == null|| this.draftId.equals(lobj.draftId)) {       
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
		    	final int prime = 31; 
		        int hash = 17;
		        // The hash is 17 * 31 plus the id's hash, giving 527 for a null id and 592 for the
		        // id "A", so equal drafts, which share an id, always share a hash.
		        if(this.draftId != null){
		      	  hash = hash * prime + this.draftId.hashCode();
		        }
		        else{
		      	  hash = hash * prime + 0;
		        }
		
		        return hash;       
		    }    
}
