/*
 * JPA entity for one row of tb_dbtp_funds_transfer that Jackson can also read from and write to
 * JSON under the camel-case names given in each @JsonProperty. Incoming JSON fields that match no
 * property are skipped rather than rejected. The class holds data only: every accessor reads or
 * writes its field directly, with no checks or defaults. It does not override equals or hashCode,
 * so two instances compare equal only when they are the same object, even if they share a txnId.
 */
package com.obrorex.digitalbank;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A funds transfer, single or one item of a bulk transfer; fundsTransferImpl only persists it.
 */
@Entity(name = "com.obrorex.digitalbank.fundsTransfer")
@Table(name = "tb_dbtp_funds_transfer")
@NamedQueries({

})
@JsonIgnoreProperties(ignoreUnknown = true)
public class fundsTransfer implements Serializable {

	// The only key column, and it has no generator, so the caller must set txnId before the entity
	// is persisted; two transfers with the same id map to the same row.
	@Id
	@Column(name = "txn_id")
	@JsonProperty(value = "txnId")
	private String txnId;

	@Column(name = "from_account")
	@JsonProperty(value = "fromAccount")
	private String fromAccount;

	@Column(name = "to_account")
	@JsonProperty(value = "toAccount")
	private String toAccount;

	@Column(name = "transfer_type")
	@JsonProperty(value = "transferType")
	private String transferType;

	@Column(name = "txn_desc")
	@JsonProperty(value = "txnDesc")
	private String txnDesc;

	// BigDecimal keeps the exact decimal amount with no rounding; nothing here links it to
	// currency or checks its sign or scale.
	@Column(name = "amount")
	@JsonProperty(value = "amount")
	private BigDecimal amount;

	@Column(name = "currency")
	@JsonProperty(value = "currency")
	private String currency;

	// TIMESTAMP keeps both the date and the time of day, unlike the DATE-only columns of the loan
	// details entity, which drop the time.
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "txn_date")
	@JsonProperty(value = "txnDate")
	private Date txnDate;

	// Kept as a plain id string with no relation mapping, so nothing in this class checks that the
	// beneficiary exists.
	@Column(name = "beneficiary_id")
	@JsonProperty(value = "beneficiaryId")
	private String beneficiaryId;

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

	public String getTxnDesc() {
		return txnDesc;
	}

	public void setTxnDesc(String txnDesc) {
		this.txnDesc = txnDesc;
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

	public Date getTxnDate() {
		return txnDate;
	}

	public void setTxnDate(Date txnDate) {
		this.txnDate = txnDate;
	}

	public String getBeneficiaryId() {
		return beneficiaryId;
	}

	public void setBeneficiaryId(String beneficiaryId) {
		this.beneficiaryId = beneficiaryId;
	}
}
