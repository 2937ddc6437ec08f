/*
 * JPA entity for one transaction row of tb_dbmi_card_txn_details, keyed by transaction reference
 * and mapped to JSON with Jackson property names equal to the field names. One named query reads
 * every row; the other selects a card's transactions of one statement type, ordered by transaction
 * date with the oldest first. equals and hashCode rest on txnRef alone, the same pattern
 * CardDetails uses for its key.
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
 * This class map to the table tb_dbmi_card_txn_details
 */

@Entity(name = "com.obrorex.digitalbank.CardTxnDetails")
@Table(name = "tb_dbmi_card_txn_details")
@NamedQueries({
	// Unfiltered and unordered, so it returns every row in the table.
	@NamedQuery(name="CardTxnDetails.ALL", query = " SELECT t FROM com.obrorex.digitalbank.CardTxnDetails t "),
	@NamedQuery(name="CardTxnDetails.Details", query = " SELECT t FROM com.obrorex.digitalbank.CardTxnDetails t  WHERE t.cardNumber= :CardNumber AND t.statementType = :StatementType ORDER BY t.txnDate"),
})

@JsonIgnoreProperties(ignoreUnknown = true)
public class CardTxnDetails implements Serializable {
	
	// Primary key and sole basis of identity, so two transactions with the same reference are
	// equal whatever their other fields hold.
	@Id
	@Column(name="txn_ref")
	@JsonProperty("txnRef")
	private String txnRef;
	
	@Column(name="card_number")
	@JsonProperty("cardNumber")
	private String cardNumber;
	
	// Only the calendar date is stored, and JSON carries it as text in the yyyy-MM-dd pattern.
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd")
	@Temporal(TemporalType.DATE)
	@Column(name="txn_date")
	@JsonProperty("txnDate")
	private Date txnDate;
	
	@Column(name="desc")
	@JsonProperty("desc")
	private String desc;
	
	@Column(name="amount")
	@JsonProperty("amount")
	private BigDecimal amount;
	
	@Column(name="statement_type")
	@JsonProperty("statementType")
	private String statementType;
	
	public String getTxnRef() {
		return txnRef;
	}
	public void setTxnRef(String txnRef) {
		this.txnRef = txnRef;
	}
	public String getCardNumber() {
		return cardNumber;
	}
	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}
	public Date getTxnDate() {
		return txnDate;
	}
	public void setTxnDate(Date txnDate) {
		this.txnDate = txnDate;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public BigDecimal getAmount() {
		return amount;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	

   public String getStatementType() {
		return statementType;
	}
	public void setStatementType(String statementType) {
		this.statementType = statementType;
	}
	
	// Equal when they are the same instance or share a txnRef, including both null. When this
	// reference is null but the other's is not, the equals call on null throws; the exception is
	// caught and printed, and the result is false.
	@Override
	public boolean equals(Object pobj)
	{
		boolean lequal = false;
		if(this==pobj)
		{
			lequal = true;
		}else if(pobj instanceof CardTxnDetails){
			CardTxnDetails lobj = (CardTxnDetails)pobj;
			try{
			if(txnRef==null && lobj.txnRef==null || txnRef.equals(lobj.txnRef))
			{
				lequal = true;
			}
			
			}catch(Exception ifexp)
			{
				lequal = false;
				ifexp.printStackTrace();
			}
		}
		return lequal;
	}
	
	// 17 * 31 plus the txnRef hash, so a null reference gives 527 and transactions that are equal
	// by txnRef always share a hash.
	@Override
	public int hashCode(){
		int prime = 31;
		int hash = 17;		
		if(txnRef != null){
			hash = hash * prime + txnRef.hashCode();
		}else{
			hash = hash * prime + 0;
		}
		return hash;
	}
}
