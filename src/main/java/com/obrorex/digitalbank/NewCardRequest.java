/*
 * JPA entity for the tb_dbmi_card_request table and the JSON form of a card request, with Jackson
 * names matching the columns. The card name is the primary key, and equals and hashCode both rest
 * only on it. Limits are kept as BigDecimal and the validity as a date without time.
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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity(name ="com.obrorex.digitalbank.NewCardRequest")
@Table(name = "tb_dbmi_card_request")
@NamedQueries({
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class NewCardRequest implements Serializable {

	// The card name is the identity, so two requests that share a card name count as the same row.
	@Id
	@Column(name = "card_name")
	@JsonProperty(value = "cardName")
	private String cardName;
	
	@Column(name = "master_account")
	@JsonProperty(value = "masterAccount")
	private String masterAccount;
	
	// BigDecimal keeps the exact decimal digits of the limit, with no binary rounding.
	@Column(name = "transaction_limit")
	@JsonProperty(value = "transactionLimit")
	private BigDecimal transactionLimit;
	
	@Column(name = "cash_limit")
	@JsonProperty(value = "cashLimit")
	private BigDecimal cashLimit;
	
	// TemporalType.DATE stores only the date part. The JSON form reads and writes it as text in
	// yyyy-MM-dd.
	@Temporal(TemporalType.DATE)
	@JsonFormat(shape = JsonFormat.Shape.STRING,pattern = "yyyy-MM-dd")
	@Column(name = "validity")
	@JsonProperty(value = "validity")
	private Date validity;
	
	@Column(name = "user_type")
	@JsonProperty(value = "userType")
	private String userType;
	
	@Column(name = "email_id")
	@JsonProperty(value = "emailId")
	private String emailId;

	public String getCardName() {
		return cardName;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	public String getMasterAccount() {
		return masterAccount;
	}

	public void setMasterAccount(String masterAccount) {
		this.masterAccount = masterAccount;
	}

	public BigDecimal getTransactionLimit() {
		return transactionLimit;
	}

	public void setTransactionLimit(BigDecimal transactionLimit) {
		this.transactionLimit = transactionLimit;
	}

	public BigDecimal getCashLimit() {
		return cashLimit;
	}

	public void setCashLimit(BigDecimal cashLimit) {
		this.cashLimit = cashLimit;
	}

	public Date getValidity() {
		return validity;
	}

	public void setValidity(Date validity) {
		this.validity = validity;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	// Two requests are equal when they are the same object, when both card names are null, or when
	// the names are equal strings. If only this name is null, the comparison throws and ends in
	// the catch, which returns false.
	@Override
	public boolean equals(Object pobj) {
		boolean lequal = false;
		if (this == pobj) {
			lequal = true;
		} else {
			if (pobj instanceof NewCardRequest) {
				NewCardRequest lobj = (NewCardRequest) pobj;
				try {
					if ((this.cardName == null && lobj.cardName == null)
							|| this.cardName.equals(lobj.cardName)) {
						lequal = true;
					}
				} catch (Exception ifexp) {
					lequal = false;
					ifexp.printStackTrace();

				}
			}
		}
		return lequal;
	}

	// The hash uses the card name alone, to agree with equals. A null name gives 17 * 31 + 0 =
	// 527, and otherwise the result is 527 plus the String hash.
	@Override
	public int hashCode() {
		final int prime = 31;
		int hash = 17;
		if (this.cardName != null)
			hash = hash * prime + this.cardName.hashCode();
		else
			hash = hash * prime + 0;
		return hash;

	}
}
