/*
 * Maps one row of tb_dbmi_corp_account_transactions to a JPA entity that Jackson also reads and
 * writes as JSON, ignoring unknown JSON properties. Named queries fetch either every row or the
 * rows for one account number, optionally limited to a date range, newest first. The two dates are
 * stored as timestamps but rendered in JSON as yyyy-MM-dd, so their time of day is dropped on
 * output. txnRefNo is the primary key, and it alone decides equality and hash codes.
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
 * JPQL must refer to the entity by the fully qualified name given here. The ALL and Parent queries
 * are identical and return every row. Datails needs accountNumber, startDate and endDate, and
 * because BETWEEN includes both ends against a timestamp, an endDate at midnight excludes rows
 * later that same day.
 */
@Entity(name = "com.obrorex.digitalbank.AccountTransactions")
@Table(name = "tb_dbmi_corp_account_transactions")
@NamedQueries(value = {
	    @NamedQuery(name = "AccountTransactions.Select.ALL", query = " SELECT t FROM com.obrorex.digitalbank.AccountTransactions t "), 
	    @NamedQuery(name = "AccountTransactions.Select.Parent", query = " SELECT t FROM com.obrorex.digitalbank.AccountTransactions t "), 
	    @NamedQuery(name = "AccountTransactions.Select.Datails", query = " SELECT t FROM com.obrorex.digitalbank.AccountTransactions t "
	    		+ "WHERE t.accountNo= :accountNumber and t.txnDate BETWEEN :startDate AND :endDate ORDER by t.txnDate DESC"), 
	    @NamedQuery(name = "AccountTransactions.Select.Summary", query = " SELECT t FROM com.obrorex.digitalbank.AccountTransactions t "
	    		+ "WHERE t.accountNo= :accountNumber ORDER by t.txnDate DESC"),
	}	
)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountTransactions implements Serializable {
	
	/**
	 * accountNo of type String
	 */
	@Column(name = "account_no")
	@JsonProperty("accountNo")
	private String accountNo;
	
	/**
	 * txnCurrency of type String
	 */
	@Column(name = "txn_currency")
	@JsonProperty("txnCurrency")
	private String txnCurrency;
	
	/**
	 * txnDate of type Date
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern="yyyy-MM-dd")
	@Column(name = "txn_date")
	@JsonProperty("txnDate")
	private Date txnDate;
	
	/**
	 * valDate of type Date
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern="yyyy-MM-dd")
	@Column(name = "val_date")
	@JsonProperty("valDate")
	private Date valDate;
	
	/**
	 * description of type String
	 */
	@Column(name = "description")
	@JsonProperty("description")
	private String description;
	
	/**
	 * txnRefNo of type Integer
	 */
	@Id
	@Column(name = "txn_ref_no")
	@JsonProperty("txnRefNo")
    private Integer txnRefNo;

	/**
	 * amount of type BigDecimal
	 */
	@Column(name = "amount")
	@JsonProperty("amount")
	private BigDecimal amount;

	/**
	 * balance of type BigDecimal
	 */
	@Column(name = "balance")
	@JsonProperty("balance")
	private BigDecimal balance;

	/**
	 * drCrIndicator of type String
	 */
	@Column(name = "dr_cr_indicator")
	@JsonProperty("drCrIndicator")
	private String drCrIndicator;	
	
    public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getTxnCurrency() {
		return txnCurrency;
	}

	public void setTxnCurrency(String txnCurrency) {
		this.txnCurrency = txnCurrency;
	}

	public Date getTxnDate() {
		return txnDate;
	}

	public void setTxnDate(Date txnDate) {
		this.txnDate = txnDate;
	}

	public Date getValDate() {
		return valDate;
	}

	public void setValDate(Date valDate) {
		this.valDate = valDate;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getTxnRefNo() {
		return txnRefNo;
	}

	// txnRefNo drives equals and hashCode, so changing it through this setter while the object
	// sits in a HashSet or serves as a HashMap key leaves it filed under its old hash.
	public void setTxnRefNo(Integer txnRefNo) {
		this.txnRefNo = txnRefNo;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public String getDrCrIndicator() {
		return drCrIndicator;
	}

	public void setDrCrIndicator(String drCrIndicator) {
		this.drCrIndicator = drCrIndicator;
	}
    
	/**
	 * Logic to handle equal objects.
	 *
	 * @param pobj indicates Object
	 * @return equal of type boolean
	 */
	 @Override
    public boolean equals(final Object pobj) {
        // The result starts false and is set true only when both objects are the same reference,
        // or both are AccountTransactions whose txnRefNo values are both null or equal by
        // Integer.equals; a subclass instance also passes the instanceof test.
        boolean lequal = false;
        if (this == pobj)
            lequal = true;
        else if ((pobj instanceof AccountTransactions)) {
            AccountTransactions lobj = (AccountTransactions) pobj;
            try {
                // When only this object's txnRefNo is null, the second test calls equals on null
                // and throws NullPointerException, which the catch below turns into false after
                // printing the trace; a null on the other side simply gives false.
                if (((this.txnRefNo == null)&& (lobj.txnRefNo == null))||(this.txnRefNo.equals(lobj.txnRefNo )))
                    lequal = true;
            }
             catch (Exception ifexp) {
                lequal = false;
                ifexp.printStackTrace();
            }
        }
        return lequal;
    }
	 
	 @Override
	  public int hashCode() {
	      // Mirrors equals by hashing only txnRefNo as 17 * 31 + txnRefNo, so 5 gives 527 + 5 =
	      // 532 and null gives 527; int arithmetic wraps silently for large reference numbers,
	      // which still stays consistent with equals.
	      final int prime = 31;
	      int hash = 17;
	      if (this.txnRefNo != null) {
	          hash = hash * prime + (this.txnRefNo).intValue();
	      } else {
	          hash = hash * prime + 0;
	      }
	      return hash;
	  }

}
