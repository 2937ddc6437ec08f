/*
 * JPA entity for one row of tb_transaction_master, holding a transaction id, the source and target
 * account numbers as integers, and an amount, which Jackson can also write out as JSON. The named
 * query lists the transactions made from one source account.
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
 * A transaction between two accounts, read by TbTransactionMasterImpl.
 */
@Entity(name = "customService.tbtransactionmaster")
@Table(name = "tb_transaction_master")
@NamedQueries({
	// JPQL must use the entity name customService.tbtransactionmaster, not the class name; Param1
	// must be an Integer to match fromacc, and since fromacc is not a key the query can return
	// many rows.
	@NamedQuery(name = "customService.tbtransactionmaster.Select.PK", query = " SELECT t FROM customService.tbtransactionmaster t WHERE t.fromacc = :Param1")
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class tbtransactionmaster implements Serializable {

	// String key with no generator, so the caller has to supply the transaction id.
	@Id
	@Column(name = "transactionid")
	@JsonProperty(value = "transactionid")
	private String transactionid;

	// Account numbers are stored as Integer, so a value beyond Integer.MAX_VALUE or one with
	// leading zeros cannot be represented.
	@Column(name = "fromacc")
	@JsonProperty(value = "fromacc")
	private Integer fromacc;

	@Column(name = "toacc")
	@JsonProperty(value = "toacc")
	private Integer toacc;

	@Column(name = "amount")
	@JsonProperty(value = "amount")
	private BigDecimal amount;

	public String getTransactionid() {
		return transactionid;
	}

	public void setTransactionid(String transactionid) {
		this.transactionid = transactionid;
	}

	public Integer getFromacc() {
		return fromacc;
	}

	public void setFromacc(Integer fromacc) {
		this.fromacc = fromacc;
	}

	public Integer getToacc() {
		return toacc;
	}

	public void setToacc(Integer toacc) {
		this.toacc = toacc;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
}
