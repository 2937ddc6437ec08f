/*
 * JPA entity for one card row of tb_dbmi_card_details, keyed by card account number, that also
 * maps to and from JSON through Jackson annotations whose property names equal the field names.
 * Three named queries select cards by card account number, by card plus master account, or by
 * master account alone; CardDetailsImpl runs the last one to list every card under a master
 * account. The string masterAccountNo and the tbDbmiCardAccountDetail link read the same column,
 * and equals and hashCode rest on cardAccountNo alone.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * This class map to the table tb_dbmi_card_details
 */

@Entity(name = "com.obrorex.digitalbank.CardDetails")
@Table(name = "tb_dbmi_card_details")
@NamedQueries({
// Named parameters such as CardAccountNo and MasterAccountNo are matched by exact, case-sensitive
// name, so callers must bind them with these spellings.
@NamedQuery (name = "CardDetails.Txn", query = " SELECT t FROM com.obrorex.digitalbank.CardDetails t WHERE t.cardAccountNo = :CardAccountNo"),
@NamedQuery(name="CardDetails.Details", query = " SELECT t FROM com.obrorex.digitalbank.CardDetails t  WHERE t.cardAccountNo= :CardAccountNo and t.masterAccountNo = :MasterAccountNo"),
@NamedQuery(name="CardDetails.Summary", query = " SELECT t FROM com.obrorex.digitalbank.CardDetails t  WHERE t.masterAccountNo = :MasterAccountNo"),
})

@JsonIgnoreProperties(ignoreUnknown = true)
public class CardDetails implements Serializable {
	
	// Primary key and sole basis of identity: two instances with the same card account number
	// compare equal whatever their other fields hold.
	@Id
	@Column(name="card_account_no")
	@JsonProperty("cardAccountNo")
	private String cardAccountNo;
	
	@Column(name="card_holder_name")
	@JsonProperty("cardHolderName")
	private String cardHolderName;
	
	//Master/Primary Card Account no.
	@Column(name="master_account_no")
	@JsonProperty("masterAccountNo")
	private String masterAccountNo;
	
	// Amounts use BigDecimal so a value such as 1500.75 keeps its exact decimal digits when loaded
	// and when written to JSON.
	@Column(name="credit_limit")
	@JsonProperty("creditLimit")
	private BigDecimal creditLimit;
	
	@Column(name="available_credit_limit")
	@JsonProperty("availableCreditLimit")
	private BigDecimal availableCreditLimit;
	
	@Column(name="cash_limit")
	@JsonProperty("cashLimit")
	private BigDecimal cashLimit;
	
	@Column(name="available_cash_limit")
	@JsonProperty("availableCashLimit")
	private BigDecimal availableCashLimit;
	
	@Column(name="last_billed_amount")
	@JsonProperty("lastBilledAmount")
	private BigDecimal lastBilledAmount;
	
	// Held as plain text, unlike paymentDueDate below, so no date type or format is applied to it.
	@Column(name="last_billed_date")
	@JsonProperty("lastBilledDate")
	private String lastBilledDate;
	
	// Like unbilledPayments, kept as a String while the other money fields are BigDecimal, so it
	// is passed through as text.
	@Column(name="unbilled_purchases")
	@JsonProperty("unbilledPurchases")
	private String unbilledPurchases;
	
	@Column(name="unbilled_payments")
	@JsonProperty("unbilledPayments")
	private String unbilledPayments;
	
	@Column(name="total_outstanding")
	@JsonProperty("totalOutstanding")
	private BigDecimal totalOutstanding;
	
	@Column(name="total_amount_due")
	@JsonProperty("totalAmountDue")
	private BigDecimal totalAmountDue;
	
	@Column(name="min_amount_due")
	@JsonProperty("minAmountDue")
	private BigDecimal minAmountDue;
	
	// Joins to the account entity over master_account_no; insertable and updatable false mean the
	// provider writes that column only from masterAccountNo, so changing this link alone does not
	// change the stored master account.
	@ManyToOne
	@JoinColumn(name="master_account_no", insertable=false, updatable=false)
	private CardAccountDetails tbDbmiCardAccountDetail;
	
	// TemporalType.DATE keeps only the calendar date with no time part, and Jackson reads and
	// writes it as text in the yyyy-MM-dd pattern.
	@Temporal(TemporalType.DATE)
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd")
	@Column(name="payment_due_date")
	@JsonProperty("paymentDueDate")
	private Date paymentDueDate;
	
	public String getCardAccountNo() {
		return cardAccountNo;
	}
	public void setCardAccountNo(String cardAccountNo) {
		this.cardAccountNo = cardAccountNo;
	}
	public String getCardHolderName() {
		return cardHolderName;
	}
	public void setCardHolderName(String cardHolderName) {
		this.cardHolderName = cardHolderName;
	}
	public String getMasterAccountNo() {
		return masterAccountNo;
	}
	public void setMasterAccountNo(String masterAccountNo) {
		this.masterAccountNo = masterAccountNo;
	}
	public BigDecimal getCreditLimit() {
		return creditLimit;
	}
	public void setCreditLimit(BigDecimal creditLimit) {
		this.creditLimit = creditLimit;
	}
	public BigDecimal getAvailableCreditLimit() {
		return availableCreditLimit;
	}
	public void setAvailableCreditLimit(BigDecimal availableCreditLimit) {
		this.availableCreditLimit = availableCreditLimit;
	}
	public BigDecimal getCashLimit() {
		return cashLimit;
	}
	public void setCashLimit(BigDecimal cashLimit) {
		this.cashLimit = cashLimit;
	}
	public BigDecimal getAvailableCashLimit() {
		return availableCashLimit;
	}
	public void setAvailableCashLimit(BigDecimal availableCashLimit) {
		this.availableCashLimit = availableCashLimit;
	}
	public BigDecimal getLastBilledAmount() {
		return lastBilledAmount;
	}
	public void setLastBilledAmount(BigDecimal lastBilledAmount) {
		this.lastBilledAmount = lastBilledAmount;
	}
	public String getLastBilledDate() {
		return lastBilledDate;
	}
	public void setLastBilledDate(String lastBilledDate) {
		this.lastBilledDate = lastBilledDate;
	}
	public String getUnbilledPurchases() {
		return unbilledPurchases;
	}
	public void setUnbilledPurchases(String unbilledPurchases) {
		this.unbilledPurchases = unbilledPurchases;
	}
	public String getUnbilledPayments() {
		return unbilledPayments;
	}
	public void setUnbilledPayments(String unbilledPayments) {
		this.unbilledPayments = unbilledPayments;
	}
	public BigDecimal getTotalOutstanding() {
		return totalOutstanding;
	}
	public void setTotalOutstanding(BigDecimal totalOutstanding) {
		this.totalOutstanding = totalOutstanding;
	}
	public BigDecimal getTotalAmountDue() {
		return totalAmountDue;
	}
	public void setTotalAmountDue(BigDecimal totalAmountDue) {
		this.totalAmountDue = totalAmountDue;
	}
	public BigDecimal getMinAmountDue() {
		return minAmountDue;
	}
	public void setMinAmountDue(BigDecimal minAmountDue) {
		this.minAmountDue = minAmountDue;
	}
	public CardAccountDetails getTbDbmiCardAccountDetail() {
		return tbDbmiCardAccountDetail;
	}
	public void setTbDbmiCardAccountDetail(CardAccountDetails tbDbmiCardAccountDetail) {
		this.tbDbmiCardAccountDetail = tbDbmiCardAccountDetail;
	}
	
	public Date getPaymentDueDate() {
		return paymentDueDate;
	}
	public void setPaymentDueDate(Date paymentDueDate) {
		this.paymentDueDate = paymentDueDate;
	}
	
	// Two cards are equal when they are the same instance or both hold the same cardAccountNo,
	// including both null. When this key is null but the other's is not, calling equals on the
	// null key throws; the exception is caught and printed, and the result is false.
	@Override
	public boolean equals(Object pobj)
	{
		boolean lequal = false;
		if(this==pobj)
		{
			lequal = true;
		}else if(pobj instanceof CardDetails){
			CardDetails lobj = (CardDetails)pobj;
			try{
			if(cardAccountNo==null && lobj.cardAccountNo==null || cardAccountNo.equals(lobj.cardAccountNo))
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
	
	// The hash comes only from cardAccountNo, matching equals: 17 * 31 plus the key's hash, so a
	// null key gives 527 and equal keys always give equal hashes.
	@Override
	public int hashCode(){
		int prime = 31;
		int hash = 17;		
		if(cardAccountNo != null){
			hash = hash * prime + cardAccountNo.hashCode();
		}else{
			hash = hash * prime + 0;
		}
		return hash;
	}
}
