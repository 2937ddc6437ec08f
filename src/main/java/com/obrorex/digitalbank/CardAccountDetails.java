/*
 * Maps one row of the tb_dbmi_card_account_details table to a JPA entity keyed by cardAccountNo.
 * It holds the account name, category, corporate id, and the credit and cash limits with their
 * available amounts. The same fields carry Jackson property names, so the object also binds to and
 * from JSON, with unknown incoming properties ignored. Its named queries fetch all rows, rows for
 * a corporate id and category grouped by account number, or the rows of a single account. Equality
 * and hashing both use only cardAccountNo, so two instances with the same account number are
 * treated as the same key in sets and maps.
 */
package com.obrorex.digitalbank;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * The persistent class for the tb_dbmi_card_account_details database table.
 * 
 */
@Entity(name="com.obrorex.digitalbank.CardAccountDetails")
@Table(name="tb_dbmi_card_account_details")
@NamedQueries({@NamedQuery(name="CardAccountDetails.Select.ALL",query=" SELECT t FROM com.obrorex.digitalbank.CardAccountDetails t "),
	@NamedQuery(name="CardAccountDetails.Summary.PK",query=" SELECT a from com.obrorex.digitalbank.CardAccountDetails a WHERE a.corporateId = :corporateId and a.categoryId = :categoryId GROUP BY a.cardAccountNo"),
	@NamedQuery(name="CardAccountDetails.Details.PK",query=" SELECT t FROM com.obrorex.digitalbank.CardAccountDetails t  WHERE t.categoryId= :categoryID and t.corporateId = :corporateID and cardAccountNo = :CardAccountNo")})
@JsonIgnoreProperties(ignoreUnknown=true)
public class CardAccountDetails implements Serializable {

	
	@Column(name="card_account_name")
	@JsonProperty("cardAccountName")
	private String cardAccountName;

	@Column(name="category_id")
	@JsonProperty("categoryId")
	private String categoryId;

	@Column(name="corporate_id")
	@JsonProperty("corporateId")
	private String corporateId;

	// Limits are BigDecimal so amounts keep exact decimal values instead of binary floating-point
	// rounding.
	@Column(name="credit_limit")
	@JsonProperty("creditLimit")
	private BigDecimal creditLimit;
	
	@Column(name="cash_limit")
	@JsonProperty("cashLimit")
	private BigDecimal cashLimit;


	// The only @Id, so the JPA identity, equals and hashCode all rest on the card account number.
	@Id
	@Column(name="card_account_no")
	@JsonProperty("cardAccountNo")
	private String cardAccountNo;

	@Column(name="available_cash_limit")
	@JsonProperty("availableCashLimit")
	private BigDecimal availableCashLimit;
	
	@Column(name="available_credit_limit")
	@JsonProperty("availableCreditLimit")
	private BigDecimal availableCreditLimit;

	//bi-directional one-to-many association to CardDetails
	@OneToMany(mappedBy="tbDbmiCardAccountDetail")
	private List<CardDetails> tbDbmiCardDetails;


	public String getCardAccountName() {
		return cardAccountName;
	}

	public void setCardAccountName(String cardAccountName) {
		this.cardAccountName = cardAccountName;
	}

	public String getCategoryId() {
		return this.categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getCorporateId() {
		return this.corporateId;
	}

	public void setCorporateId(String corporateId) {
		this.corporateId = corporateId;
	}

	public BigDecimal getCreditLimit() {
		return this.creditLimit;
	}

	public void setCreditLimit(BigDecimal creditLimit) {
		this.creditLimit = creditLimit;
	}

	public BigDecimal getCashLimit() {
		return cashLimit;
	}

	public void setCashLimit(BigDecimal cashLimit) {
		this.cashLimit = cashLimit;
	}

	public String getCardAccountNo() {
		return this.cardAccountNo;
	}

	public void setCardAccountNo(String cardAccountNo) {
		this.cardAccountNo = cardAccountNo;
	}

	public BigDecimal getAvailableCashLimit() {
		return availableCashLimit;
	}

	public void setAvailableCashLimit(BigDecimal availableCashLimit) {
		this.availableCashLimit = availableCashLimit;
	}

	public BigDecimal getAvailableCreditLimit() {
		return this.availableCreditLimit;
	}

	public void setAvailableCreditLimit(BigDecimal availableCreditLimit) {
		this.availableCreditLimit = availableCreditLimit;
	}

	public List<CardDetails> getTbDbmiCardDetails() {
		return this.tbDbmiCardDetails;
	}

	public void setTbDbmiCardDetails(List<CardDetails> tbDbmiCardDetails) {
		this.tbDbmiCardDetails = tbDbmiCardDetails;
	}

	// Keeps both ends of the association in step: the card is added to this list and pointed back
	// at this account. Because mappedBy makes CardDetails the owning side, that back-pointer is
	// what JPA writes. The list must already be non-null, since the field is used as is.
	public CardDetails addTbDbmiCardDetail(CardDetails tbDbmiCardDetail) {
		getTbDbmiCardDetails().add(tbDbmiCardDetail);
		tbDbmiCardDetail.setTbDbmiCardAccountDetail(this);

		return tbDbmiCardDetail;
	}

	// Undoes addTbDbmiCardDetail by removing the card from the list and setting its back-pointer
	// to null.
	public CardDetails removeTbDbmiCardDetail(CardDetails tbDbmiCardDetail) {
		getTbDbmiCardDetails().remove(tbDbmiCardDetail);
		tbDbmiCardDetail.setTbDbmiCardAccountDetail(null);

		return tbDbmiCardDetail;
	}
	
	@Override
	public boolean equals(Object pobj){
		CardAccountDetails lobj ;
		boolean lequal=false;
		if(this==pobj){
			lequal=true;
		}else if(pobj instanceof CardAccountDetails){
			lobj = (CardAccountDetails) pobj;
			try{
				// Two null account numbers count as equal; otherwise the numbers are compared with
				// String.equals.
				if(((cardAccountNo==null && lobj.cardAccountNo==null) || (cardAccountNo.equals(lobj.cardAccountNo)))){
				lequal=true;
				}
			}catch(Exception ifexp){
				lequal = false;
				ifexp.printStackTrace();
			}
		}
		
		return lequal;
	}
	
	@Override
	public int hashCode(){
		// Standard 17/31 combination over the one key field; a null account number gives 17*31 + 0
		// = 527, which matches equals, where two nulls are equal.
		int prime = 31;
		int hash = 17;
		if(cardAccountNo!=null){
		hash = hash * prime+ cardAccountNo.hashCode();
		}else{
		hash = hash * prime+ 0;
		}
		return hash;
	}
}
