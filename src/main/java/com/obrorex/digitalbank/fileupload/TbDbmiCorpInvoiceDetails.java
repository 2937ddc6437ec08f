/*
 * Maps an invoice row to a JPA entity whose id the database generates on insert. Each row holds
 * the invoice number, issue date and order number, and one party's name, id and address. It also
 * holds that party's bank by BIC, name and country code, a payment type, currency and amount, the
 * owning corporate, upload and approval details, and a status. The three named queries list a
 * corporate's invoices, either all of them or filtered with LIKE by party name or by invoice
 * number. No equals or hashCode is defined, so two instances are equal only when they are the same
 * object.
 */
package com.obrorex.digitalbank.fileupload;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * An invoice of a corporate, moved in from an approved upload; Param1 is the corporate id.
 */
@Entity
@Table(name = "tb_dbmi_corp_invoice_details")
@NamedQueries({
	// All three queries bind the corporate id to Param1. The filtered ones also bind name or
	// invoiceNumber, and any wildcards must be part of the bound value.
	@NamedQuery(name = "TbDbmiCorpInvoiceDetails.SelectAll", query = "SELECT t FROM TbDbmiCorpInvoiceDetails t WHERE t.corpId = :Param1"),
	@NamedQuery(name = "TbDbmiCorpInvoiceDetails.Name", query = "SELECT t FROM TbDbmiCorpInvoiceDetails t WHERE t.corpId = :Param1 AND t.name LIKE :name"),
	@NamedQuery(name = "TbDbmiCorpInvoiceDetails.InvoiceNumber", query = "SELECT t FROM TbDbmiCorpInvoiceDetails t WHERE t.corpId = :Param1 AND t.invoiceNumber LIKE :invoiceNumber")
})
public class TbDbmiCorpInvoiceDetails implements Serializable {

	// With IDENTITY the id stays null until the row is inserted and flushed; the database column
	// then supplies it.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Integer id;

	@Column(name = "invoice_number")
	private String invoiceNumber;

	// Held as text rather than as a Date, so nothing here parses or checks it, and ordering on it
	// compares characters: '9' sorts after '10'.
	@Column(name = "invoice_issue_date")
	private String invoiceIssueDate;

	@Column(name = "order_number")
	private String orderNumber;

	@Column(name = "name")
	private String name;

	@Column(name = "party_id")
	private String partyId;

	@Column(name = "party_id_type")
	private String partyIdType;

	@Column(name = "street_name")
	private String streetName;

	@Column(name = "postal_code")
	private String postalCode;

	@Column(name = "town_name")
	private String townName;

	@Column(name = "country_sub_division")
	private String countrySubDivision;

	@Column(name = "country")
	private String country;

	@Column(name = "bic")
	private String bic;

	@Column(name = "bank_name")
	private String bankName;

	@Column(name = "country_code")
	private String countryCode;

	@Column(name = "payment_type")
	private String paymentType;

	@Column(name = "currency")
	private String currency;

	// A single-precision Float keeps about seven significant digits, so 12345678.91 is held as
	// 12345679. The boxed type also allows null.
	@Column(name = "amount")
	private Float amount;

	// The column that every named query filters on through Param1.
	@Column(name = "corp_id")
	private String corpId;

	@Column(name = "uploaded_by")
	private String uploadedBy;

	// Upload and approval times keep full timestamp precision, unlike the string issue date.
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "upload_date")
	private Date uploadDate;

	@Column(name = "approved_by")
	private String approvedBy;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "approved_date")
	private Date approvedDate;

	@Column(name = "status")
	private String status;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getInvoiceNumber() {
		return invoiceNumber;
	}

	public void setInvoiceNumber(String invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}

	public String getInvoiceIssueDate() {
		return invoiceIssueDate;
	}

	public void setInvoiceIssueDate(String invoiceIssueDate) {
		this.invoiceIssueDate = invoiceIssueDate;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPartyId() {
		return partyId;
	}

	public void setPartyId(String partyId) {
		this.partyId = partyId;
	}

	public String getPartyIdType() {
		return partyIdType;
	}

	public void setPartyIdType(String partyIdType) {
		this.partyIdType = partyIdType;
	}

	public String getStreetName() {
		return streetName;
	}

	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public String getTownName() {
		return townName;
	}

	public void setTownName(String townName) {
		this.townName = townName;
	}

	public String getCountrySubDivision() {
		return countrySubDivision;
	}

	public void setCountrySubDivision(String countrySubDivision) {
		this.countrySubDivision = countrySubDivision;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getBic() {
		return bic;
	}

	public void setBic(String bic) {
		this.bic = bic;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public Float getAmount() {
		return amount;
	}

	public void setAmount(Float amount) {
		this.amount = amount;
	}

	public String getCorpId() {
		return corpId;
	}

	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}

	public String getUploadedBy() {
		return uploadedBy;
	}

	public void setUploadedBy(String uploadedBy) {
		this.uploadedBy = uploadedBy;
	}

	public Date getUploadDate() {
		return uploadDate;
	}

	public void setUploadDate(Date uploadDate) {
		this.uploadDate = uploadDate;
	}

	public String getApprovedBy() {
		return approvedBy;
	}

	public void setApprovedBy(String approvedBy) {
		this.approvedBy = approvedBy;
	}

	public Date getApprovedDate() {
		return approvedDate;
	}

	public void setApprovedDate(Date approvedDate) {
		this.approvedDate = approvedDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
