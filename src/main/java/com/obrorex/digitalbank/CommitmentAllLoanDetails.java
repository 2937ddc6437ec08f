/*
 * Maps one row of the corporate loan master table to a JPA entity that Jackson also reads from and
 * writes to JSON, with corporate id and account number together forming its identity. Three named
 * queries read rows: one reads every row, one reads only the rows for a corporate id passed as
 * Param1, and one more reads every row. Getters and setters carry plain values. equals and
 * hashCode use the same two key fields, so instances that are equal also hash alike in sets and
 * maps.
 */
package com.obrorex.digitalbank;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The entity name is the fully qualified class name, so the named queries below must refer to the
 * entity by that full name.
 */
@Entity(name = "com.obrorex.digitalbank.CommitmentAllLoanDetails")
@Table(name = "tb_dbmi_corp_loan_master")
@NamedQueries({
    // ALL and Parent have the same query text and return the same rows. PK binds Param1 to
    // corporate id only, so it can return several rows, one for each account.
    @NamedQuery(name =  "CommitmentAllLoanDetails.ALL" , query =  " SELECT t FROM com.obrorex.digitalbank.CommitmentAllLoanDetails t "),
    @NamedQuery(name =  "CommitmentAllLoanDetails.PK" , query = " SELECT t FROM com.obrorex.digitalbank.CommitmentAllLoanDetails t  WHERE " +
        "t.corporateId= :Param1"),
    @NamedQuery(name =  "CommitmentAllLoanDetails.Parent" , query = " SELECT t FROM com.obrorex.digitalbank.CommitmentAllLoanDetails t ")
        })
@JsonIgnoreProperties(ignoreUnknown = true)
public class CommitmentAllLoanDetails implements Serializable{
    /**
     * Attribute corporateId 
     */
    @Id
    @Column(name = "corporate_id")
    @JsonProperty("corporateId")
    private String corporateId;
    
    /**
     * Attribute AccountNo 
     */
    @Id
    @Column(name = "account_no")
    @JsonProperty("accountNo")
    private String accountNo;
    
    /**
     * Attribute AccountName 
     */
    @Column(name = "account_name")
    @JsonProperty("accountName")
    private String accountName;
    
    /**
     * Attribute LoanName 
     */
    @Column(name = "loan_name")
    @JsonProperty("loanName")
    private String loanName;
    
    /**
     * Attribute currency 
     */
    @Column(name = "currency")
    @JsonProperty("currency")
    private String currency;
    
    /**
     * Attribute amount 
     */
    @Column(name = "amount")
    @JsonProperty("amount")
    private BigDecimal amount;

	public String getCorporateId() {
		return corporateId;
	}

	public void setCorporateId(String corporateId) {
		this.corporateId = corporateId;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getLoanName() {
		return loanName;
	}

	public void setLoanName(String loanName) {
		this.loanName = loanName;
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

	@Override
	public boolean equals(Object obj) {
		   // The result starts as false, so a null argument or an object of another type is never
		   // equal.
		   boolean b = false;
	       if (this == obj) {
	           b = true;
	       }
	       else if (obj instanceof CommitmentAllLoanDetails) {
	    	   CommitmentAllLoanDetails aFOOBeanBean = ((CommitmentAllLoanDetails) obj);
	           try {
	               // Each key field matches when both values are null or equal by value. When only
	               // this side is null, equals is called on null, the exception is caught below
	               // and the result is false.
	               b = ((((this.corporateId == null)&&(aFOOBeanBean.corporateId == null))||this.corporateId.equals(aFOOBeanBean.corporateId))&&
	            		   (((this.accountNo == null)&&(aFOOBeanBean.accountNo == null))||this.accountNo.equals(aFOOBeanBean.accountNo)));
	                   
	           } catch (Exception ex) {
	               b = false;
	               ex.printStackTrace();
	           }
	       }
	       return b;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
        // Seed 17 and multiplier 31 mix the two key fields in order, and a null field adds 0. With
        // both fields null the result is 17*31*31 = 16337.
        int retVal = 17;
        if (this.corporateId!= null) {
            retVal = ((retVal* prime) + this.corporateId.hashCode());
        } else {
            retVal = ((retVal * prime) + 0);
        }
        if (this.accountNo!= null) {
            retVal = ((retVal* prime) + this.accountNo.hashCode());
        } else {
            retVal = ((retVal * prime) + 0);
        }
        return retVal;
	}
    
}
