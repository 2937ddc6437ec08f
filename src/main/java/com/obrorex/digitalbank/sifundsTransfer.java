/*
 * Maps one row of tb_dbtp_si_funds_transfer to an object that both JPA and Jackson use. Column
 * annotations bind each field to the table, and JsonProperty names bind it to JSON. txnId is the
 * primary key and the sole basis of equals and hashCode. The named queries each select whole rows
 * for one corporateId, narrowed either by status or by a LIKE pattern on account, currency or id.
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
 * The entity name is the full class name, which is why the JPQL refers to that name. Summary and
 * SelectAll run identical queries. The LIKE queries use the bound value as the whole pattern, so
 * callers add any % themselves; "%4411%" matches accounts containing 4411.
 */
@Entity(name = "com.obrorex.digitalbank.sifundsTransfer")
@Table(name = "tb_dbtp_si_funds_transfer")
@NamedQueries({@NamedQuery(name = "sifundsTransfer.Select.Parent",query = " SELECT t " + "FROM "
          + "com.obrorex.digitalbank.sifundsTransfer" + " t "), 
		  @javax.persistence.NamedQuery(name = "sifundsTransfer.Select.Summary", 
          query = " SELECT t FROM com.obrorex.digitalbank.sifundsTransfer t WHERE t.corporateId = :Param1 AND t.status = :Param2"),
		  @javax.persistence.NamedQuery(name = "sifundsTransfer.Select.SelectAll", 
          query = " SELECT t FROM com.obrorex.digitalbank.sifundsTransfer t WHERE t.corporateId = :Param1 AND t.status = :Param2"),
		  @javax.persistence.NamedQuery(name = "sifundsTransfer.Select.AccountNo", 
		  query = " SELECT t FROM com.obrorex.digitalbank.sifundsTransfer t WHERE t.corporateId = :Param1 AND t.toAccount LIKE :toAccount"), 
          @javax.persistence.NamedQuery(name = "sifundsTransfer.Select.Currency", 
          query = " SELECT t FROM com.obrorex.digitalbank.sifundsTransfer t WHERE t.corporateId = :Param1 AND t.currency LIKE :currency"), 
          @javax.persistence.NamedQuery(name = "sifundsTransfer.Select.ReferenceNo", 
          query = " SELECT t FROM com.obrorex.digitalbank.sifundsTransfer t WHERE t.corporateId = :Param1 AND t.txnId LIKE :txnId") })

@JsonIgnoreProperties(ignoreUnknown = true)
public class sifundsTransfer implements Serializable {

	// No generation strategy is declared, so the caller must set a distinct id before persisting.
	@Id
	@Column(name = "txn_id")
	@JsonProperty("txnId")
	private String txnId;
	
	@Column(name = "from_account")
	@JsonProperty("fromAccount")
	private String fromAccount;
	
	@Column(name = "to_account")
	@JsonProperty("toAccount")
	private String toAccount;
	
	@Column(name = "transfer_type")
	@JsonProperty("transferType")
	private String transferType;

	// Stored as a full timestamp, but JSON carries only yyyy-MM-dd. A time of day read from the
	// table is dropped when serialized, and a parsed JSON date holds the start of that day.
	@Temporal(TemporalType.TIMESTAMP)
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
	@Column(name = "start_date")
	@JsonProperty("startDate")
	private Date startDate;

	@Column(name = "txn_frequency")
	@JsonProperty("txnFrequency")
	private String txnFrequency;
	
	// Kept as text, so a count must be parsed before any arithmetic.
	@Column(name = "no_of_times")
	@JsonProperty("noOfTimes")
	private String noOfTimes;

	// Same treatment as startDate: a timestamp column with a date-only JSON form.
	@Temporal(TemporalType.TIMESTAMP)
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
	@Column(name = "end_date")
	@JsonProperty("endDate")
	private Date endDate;

	@Column(name = "amount")
	@JsonProperty("amount")
	private BigDecimal amount;

	@Column(name = "currency")
	@JsonProperty("currency")
	private String currency;

	@Column(name = "txn_desc")
	@JsonProperty("txnDesc")
	private String txnDesc;

	// Matched exactly by :Param2 in the Summary and SelectAll queries.
	@Column(name = "status")
	@JsonProperty("status")
	private String status;
	
	// Every named query except Parent filters on this value through :Param1.
	@Column(name = "corporate_Id")
	@JsonProperty("corporateId")
	private String corporateId;

	// Unlike the two dates above, this column keeps only the date part.
	@Temporal(TemporalType.DATE)
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
	@Column(name = "next_execution_date")
	@JsonProperty("nextExecutionDate")
	private Date nextExecutionDate;

	public String getTxnId() {
		return txnId;
	}

	public void setTxnId(String txnId) {
		this.txnId = txnId;
	}

	public String getFromAccount() {
		return fromAccount;
	}

	public void setFromAccount(String fromAccount) {
		this.fromAccount = fromAccount;
	}

	public String getToAccount() {
		return toAccount;
	}

	public void setToAccount(String toAccount) {
		this.toAccount = toAccount;
	}

	public String getTransferType() {
		return transferType;
	}

	public void setTransferType(String transferType) {
		this.transferType = transferType;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public String getTxnFrequency() {
		return txnFrequency;
	}

	public void setTxnFrequency(String txnFrequency) {
		this.txnFrequency = txnFrequency;
	}

	public String getNoOfTimes() {
		return noOfTimes;
	}

	public void setNoOfTimes(String noOfTimes) {
		this.noOfTimes = noOfTimes;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getTxnDesc() {
		return txnDesc;
	}

	public void setTxnDesc(String txnDesc) {
		this.txnDesc = txnDesc;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getCorporateId() {
		return corporateId;
	}
	
	public void setCorporateId(String corporateId) {
		this.corporateId = corporateId;
	}

	public Date getNextExecutionDate() {
		return nextExecutionDate;
	}

	public void setNextExecutionDate(Date nextExecutionDate) {
		this.nextExecutionDate = nextExecutionDate;
	}

	// Identity rests on txnId alone, so two objects with equal ids are equal whatever their other
	// fields, and two with null ids are equal too. When only this object's id is null, the equals
	// call throws a NullPointerException, and the catch turns that into false after printing its
	// stack trace.
	@Override
	public boolean equals(Object pobj) {
		boolean lequal = false;
		if (this == pobj) {
			lequal = true;
		} else if (pobj instanceof sifundsTransfer) {
			sifundsTransfer lobj = (sifundsTransfer) pobj;
			try {
				if ((this.txnId == null && lobj.txnId == null) || this.txnId.equals(lobj.txnId)) {
					lequal = true;
				}
			} catch (Exception ifexp) {
				lequal = false;
				ifexp.printStackTrace();
			}
		}
		return lequal;
	}

	// Agrees with equals by using txnId only, so equal ids hash alike. A null id gives 17*31 =
	// 527, and id "A" gives 527 + 65 = 592.
	@Override
	public int hashCode() {
		int prime = 31;
		int hash = 17;
		if (this.txnId != null) {
			hash = hash * prime + this.txnId.hashCode();
		} else {
			hash = hash * prime + 0;
		}
		return hash;
	}

}
