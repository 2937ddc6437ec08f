/*
 * Maps one invoice row to a JPA entity whose fields double as its JSON properties, with an integer
 * id that the database generates. Rows are looked up per corporate through four named queries: two
 * with identical text, and two that add a LIKE filter on name or invoice number. Besides the
 * invoice data, the entity holds party, address and bank details, the amount and currency, who
 * uploaded and approved the invoice and when, and a status string.
 */
package com.obrorex.digitalbank;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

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
 * An invoice of a corporate, as the file upload moves it in; Param1 is the corporate id.
 */
@Entity(name = "com.obrorex.digitalbank.tbDbmiCorpInvoiceDetails")
@Table(name = "tb_dbmi_corp_invoice_details")
@NamedQueries({
	// Select.Summary and SelectAll share the same text and return every invoice of the corporate.
	// Name and InvoiceNumber add a LIKE on :name or :invoiceNumber, and the caller supplies the
	// wildcards, for example "North%" for names starting with North. All four queries stay inside
	// the one corporate bound to Param1.
	@NamedQuery(name = "tbDbmiCorpInvoiceDetails.Select.Summary", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpInvoiceDetails t WHERE t.corpId = :Param1"),
	@NamedQuery(name = "tbDbmiCorpInvoiceDetails.SelectAll", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpInvoiceDetails t WHERE t.corpId = :Param1"),
	@NamedQuery(name = "tbDbmiCorpInvoiceDetails.Name", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpInvoiceDetails t WHERE t.corpId = :Param1 AND t.name LIKE :name"),
	@NamedQuery(name = "tbDbmiCorpInvoiceDetails.InvoiceNumber", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpInvoiceDetails t WHERE t.corpId = :Param1 AND t.invoiceNumber LIKE :invoiceNumber")
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class InvoiceDetails implements Serializable {

	// IDENTITY leaves the value to the database column. It is null on a new object and is filled
	// in once the row is inserted.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	@JsonProperty(value = "id")
	private Integer id;

	// Not unique in this mapping, since the key is id. The same invoice number can appear on
	// several rows, and the InvoiceNumber query returns them all.
	@Column(name = "invoice_number")
	@JsonProperty(value = "invoiceNumber")
	private String invoiceNumber;

	// Kept as free text rather than a temporal type, so queries compare it as a string and not as
	// a date.
	@Column(name = "invoice_issue_date")
	@JsonProperty(value = "invoiceIssueDate")
	private String invoiceIssueDate;

	@Column(name = "order_number")
	@JsonProperty(value = "orderNumber")
	private String orderNumber;

	@Column(name = "name")
	@JsonProperty(value = "name")
	private String name;

	@Column(name = "party_id")
	@JsonProperty(value = "partyId")
	private String partyId;

	@Column(name = "party_id_type")
	@JsonProperty(value = "partyIdType")
	private String partyIdType;

	@Column(name = "street_name")
	@JsonProperty(value = "streetName")
	private String streetName;

	@Column(name = "postal_code")
	@JsonProperty(value = "postalCode")
	private String postalCode;

	@Column(name = "town_name")
	@JsonProperty(value = "townName")
	private String townName;

	@Column(name = "country_sub_division")
	@JsonProperty(value = "countrySubDivision")
	private String countrySubDivision;

	@Column(name = "country")
	@JsonProperty(value = "country")
	private String country;

	@Column(name = "bic")
	@JsonProperty(value = "bic")
	private String bic;

	@Column(name = "bank_name")
	@JsonProperty(value = "bankName")
	private String bankName;

	@Column(name = "country_code")
	@JsonProperty(value = "countryCode")
	private String countryCode;

	@Column(name = "payment_type")
	@JsonProperty(value = "paymentType")
	private String paymentType;

	@Column(name = "currency")
	@JsonProperty(value = "currency")
	private String currency;

	// Float keeps about seven significant digits, so 12345678.9 is stored and read back as
	// 12345679.0.
	@Column(name = "amount")
	@JsonProperty(value = "amount")
	private Float amount;

	// Each query compares this column with =, not LIKE, so the stored value must equal Param1 in
	// full.
	@Column(name = "corp_id")
	@JsonProperty(value = "corpId")
	private String corpId;

	@Column(name = "uploaded_by")
	@JsonProperty(value = "uploadedBy")
	private String uploadedBy;

	// This column and approvedDate keep the time of day as well as the date.
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "upload_date")
	@JsonProperty(value = "uploadDate")
	private Date uploadDate;

	@Column(name = "approved_by")
	@JsonProperty(value = "approvedBy")
	private String approvedBy;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "approved_date")
	@JsonProperty(value = "approvedDate")
	private Date approvedDate;

	@Column(name = "status")
	@JsonProperty(value = "status")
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

	// Returned exactly as stored; no parsing into a date takes place.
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

	// Returns the boxed Float, which is null when the column is null, so unboxing it to float
	// without a check throws NullPointerException.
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

	// Returns the Date held in the field itself, so mutating the returned object changes the
	// entity's value.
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

	// Independent of approvedBy and status; setting one does not set the others.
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
