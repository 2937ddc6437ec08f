/*
 * Maps one letter-of-credit row to a JPA entity that also acts as its JSON form, keyed by a
 * reference number the caller assigns. Named queries list a corporate's letters, fetch one letter
 * by reference, filter with a LIKE on reference, currency or beneficiary, and run a combined
 * search over many optional criteria in one statement. Most of the class holds party details for
 * the applicant, the beneficiary and four bank or advising parties, each with a name, three
 * address lines and a country, most with a SWIFT field. Shipment terms follow. The amount is a
 * BigDecimal, and the application, expiry and latest shipment dates are date-only.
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
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * An import letter of credit. Param1 is the corporate id, or the reference number for PK. The advanced
 * search takes every criterion as text, as the handler sends it: an empty one does not filter, amounts
 * and dates (yyyy-MM-dd) give the lower and upper bounds.
 */
@Entity(name = "com.obrorex.digitalbank.tbDbmiCorpLetterCredit")
@Table(name = "tb_dbmi_corp_letter_credit")
@NamedQueries({
	// Parent and SelectAll have the same text and list every letter of the corporate, while PK
	// reads one row by its id. The referenceNumber, currency and beneficary queries add a LIKE
	// whose wildcards the caller supplies, for example "LC%" for a prefix. In advancesearch each
	// optional clause has the form (:p = '' OR condition), so all twelve params plus Param1 must
	// be bound, with '' to skip a criterion. Null is not equal to '' in SQL, so a null binding
	// does not take the skip branch.
	@NamedQuery(name = "TradeFinanceLetterofCredits.Select.Parent", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpLetterCredit t WHERE t.corporateId = :Param1"),
	@NamedQuery(name = "TradeFinanceLetterofCredits.Select.PK", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpLetterCredit t WHERE t.referenceNumber = :Param1"),
	@NamedQuery(name = "TradeFinanceLetterofCredits.Select.SelectAll", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpLetterCredit t WHERE t.corporateId = :Param1"),
	@NamedQuery(name = "TradeFinanceLetterofCredits.Select.referenceNumber", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpLetterCredit t WHERE t.corporateId = :Param1 AND t.referenceNumber LIKE :referenceNumber"),
	@NamedQuery(name = "TradeFinanceLetterofCredits.Select.currency", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpLetterCredit t WHERE t.corporateId = :Param1 AND t.currency LIKE :currency"),
	@NamedQuery(name = "TradeFinanceLetterofCredits.Select.beneficaryCompanyName", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpLetterCredit t WHERE t.corporateId = :Param1 AND t.beneficiaryName LIKE :beneficaryCompanyName"),
	@NamedQuery(name = "TradeFinanceLetterofCredits.Select.advancesearch", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpLetterCredit t WHERE t.corporateId = :Param1"
		+ " AND (:param2 = '' OR t.currency = :param2) AND (:param3 = '' OR t.referenceNumber LIKE CONCAT('%', :param3, '%'))"
		+ " AND (:param4 = '' OR t.customerRefno LIKE CONCAT('%', :param4, '%')) AND (:param5 = '' OR t.applicantName LIKE CONCAT('%', :param5, '%'))"
		+ " AND (:param6 = '' OR t.beneficiaryName LIKE CONCAT('%', :param6, '%')) AND (:param7 = '' OR t.status = :param7)"
		+ " AND (:param10 = '' OR t.amount >= CAST(:param10 AS big_decimal)) AND (:param11 = '' OR t.amount <= CAST(:param11 AS big_decimal))"
		+ " AND (:param14 = '' OR t.expiryDate >= CAST(:param14 AS date)) AND (:param15 = '' OR t.expiryDate <= CAST(:param15 AS date))"
		+ " AND (:param16 = '' OR t.latestShipmentDate >= CAST(:param16 AS date)) AND (:param17 = '' OR t.latestShipmentDate <= CAST(:param17 AS date))")
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class TradeFinanceLetterofCredits implements Serializable {

	// No generator is declared, so the caller assigns this before persisting, and PK looks it up.
	// param3 of the advanced search matches it as a substring, so "0042" finds both LC00421 and
	// XY0042.
	@Id
	@Column(name = "reference_number")
	@JsonProperty(value = "referenceNumber")
	private String referenceNumber;

	// Every query other than PK binds Param1 against this field.
	@Column(name = "corporate_id")
	@JsonProperty(value = "corporateId")
	private String corporateId;

	// Stored as given; no query here filters on it.
	@Column(name = "user_id")
	@JsonProperty(value = "userId")
	private String userId;

	// param7 must equal this value exactly, so a partial status matches nothing.
	@Column(name = "status")
	@JsonProperty(value = "status")
	private String status;

	// A separate column from corporateId; the queries scope rows by corporateId only.
	@Column(name = "customer_id")
	@JsonProperty(value = "customerId")
	private String customerId;

	// Date-only, and no named query here filters on it.
	@Temporal(TemporalType.DATE)
	@Column(name = "date_of_application")
	@JsonProperty(value = "dateOfApplication")
	private Date dateOfApplication;

	// param4 matches this as a substring.
	@Column(name = "customer_refno")
	@JsonProperty(value = "customerRefno")
	private String customerRefno;

	@Column(name = "tolerance_type")
	@JsonProperty(value = "toleranceType")
	private String toleranceType;

	// Tolerances are held as text, not numbers, so no arithmetic or range check applies to them in
	// this class.
	@Column(name = "tolerance_above")
	@JsonProperty(value = "toleranceAbove")
	private String toleranceAbove;

	@Column(name = "tolerance_below")
	@JsonProperty(value = "toleranceBelow")
	private String toleranceBelow;

	// Date-only, so the time of day is dropped on write. param14 and param15 are inclusive bounds:
	// the same day as both bounds returns letters expiring on exactly that day, and either bound
	// may be left empty for an open range.
	@Temporal(TemporalType.DATE)
	@Column(name = "expiry_date")
	@JsonProperty(value = "expiryDate")
	private Date expiryDate;

	@Column(name = "place_of_expiry")
	@JsonProperty(value = "placeOfExpiry")
	private String placeOfExpiry;

	@Column(name = "transferrable_by")
	@JsonProperty(value = "transferrableBy")
	private String transferrableBy;

	@Column(name = "transferrable_credit")
	@JsonProperty(value = "transferrableCredit")
	private String transferrableCredit;

	@Column(name = "template_access_type")
	@JsonProperty(value = "templateAccessType")
	private String templateAccessType;

	// The currency query matches this with LIKE, while param2 of the advanced search needs an
	// exact match, so a pattern such as "US%" works only through the former.
	@Column(name = "currency")
	@JsonProperty(value = "currency")
	private String currency;

	// param10 and param11 are inclusive bounds cast to a decimal inside the query, so they must be
	// plain numbers. param10 = "1000" with param11 empty keeps every letter of 1000 or more.
	@Column(name = "amount")
	@JsonProperty(value = "amount")
	private BigDecimal amount;

	// A separate column from beneficiaryName. The beneficary query binds :beneficaryCompanyName
	// but compares it with beneficiaryName, as the advanced search does, so no named query here
	// reads this field.
	@Column(name = "beneficary_company_name")
	@JsonProperty(value = "beneficaryCompanyName")
	private String beneficaryCompanyName;

	// param5 matches this as a substring.
	@Column(name = "applicant_name")
	@JsonProperty(value = "applicantName")
	private String applicantName;

	// The applicant block is three free-text address lines and a country. The beneficiary,
	// advising-through, reimbursing, advising and confirming blocks below repeat the same pattern.
	@Column(name = "applicant_address1")
	@JsonProperty(value = "applicantAddress1")
	private String applicantAddress1;

	@Column(name = "applicant_address2")
	@JsonProperty(value = "applicantAddress2")
	private String applicantAddress2;

	@Column(name = "applicant_address3")
	@JsonProperty(value = "applicantAddress3")
	private String applicantAddress3;

	@Column(name = "applicant_country")
	@JsonProperty(value = "applicantCountry")
	private String applicantCountry;

	// Searched as a substring by param6, and with the caller's LIKE pattern by the beneficary
	// query.
	@Column(name = "beneficiary_name")
	@JsonProperty(value = "beneficiaryName")
	private String beneficiaryName;

	@Column(name = "beneficiary_address1")
	@JsonProperty(value = "beneficiaryAddress1")
	private String beneficiaryAddress1;

	@Column(name = "beneficiary_address2")
	@JsonProperty(value = "beneficiaryAddress2")
	private String beneficiaryAddress2;

	@Column(name = "beneficiary_address3")
	@JsonProperty(value = "beneficiaryAddress3")
	private String beneficiaryAddress3;

	@Column(name = "beneficiary_country")
	@JsonProperty(value = "beneficiaryCountry")
	private String beneficiaryCountry;

	// The SWIFT fields here and in the bank blocks are plain text; nothing in this class checks
	// their format.
	@Column(name = "advising_through_swift")
	@JsonProperty(value = "advisingThroughSwift")
	private String advisingThroughSwift;

	@Column(name = "advising_through_name")
	@JsonProperty(value = "advisingThroughName")
	private String advisingThroughName;

	@Column(name = "advising_through_address1")
	@JsonProperty(value = "advisingThroughAddress1")
	private String advisingThroughAddress1;

	@Column(name = "advising_through_address2")
	@JsonProperty(value = "advisingThroughAddress2")
	private String advisingThroughAddress2;

	@Column(name = "advising_through_address3")
	@JsonProperty(value = "advisingThroughAddress3")
	private String advisingThroughAddress3;

	@Column(name = "advising_through_country")
	@JsonProperty(value = "advisingThroughCountry")
	private String advisingThroughCountry;

	// Reimbursing bank block: name, SWIFT, three address lines and a country, each an independent
	// nullable column.
	@Column(name = "reimbursing_bank_name")
	@JsonProperty(value = "reimbursingBankName")
	private String reimbursingBankName;

	@Column(name = "reimbursing_bank_swift")
	@JsonProperty(value = "reimbursingBankSwift")
	private String reimbursingBankSwift;

	@Column(name = "reimbursing_bank_address1")
	@JsonProperty(value = "reimbursingBankAddress1")
	private String reimbursingBankAddress1;

	@Column(name = "reimbursing_bank_address2")
	@JsonProperty(value = "reimbursingBankAddress2")
	private String reimbursingBankAddress2;

	@Column(name = "reimbursing_bank_address3")
	@JsonProperty(value = "reimbursingBankAddress3")
	private String reimbursingBankAddress3;

	@Column(name = "reimbursing_bank_country")
	@JsonProperty(value = "reimbursingBankCountry")
	private String reimbursingBankCountry;

	// Same shape as the reimbursing bank block; the confirming bank block below repeats it again.
	@Column(name = "advising_bank_name")
	@JsonProperty(value = "advisingBankName")
	private String advisingBankName;

	@Column(name = "advising_bank_swift")
	@JsonProperty(value = "advisingBankSwift")
	private String advisingBankSwift;

	@Column(name = "advising_bank_address1")
	@JsonProperty(value = "advisingBankAddress1")
	private String advisingBankAddress1;

	@Column(name = "advising_bank_address2")
	@JsonProperty(value = "advisingBankAddress2")
	private String advisingBankAddress2;

	@Column(name = "advising_bank_address3")
	@JsonProperty(value = "advisingBankAddress3")
	private String advisingBankAddress3;

	@Column(name = "advising_bank_country")
	@JsonProperty(value = "advisingBankCountry")
	private String advisingBankCountry;

	@Column(name = "confirming_bank_name")
	@JsonProperty(value = "confirmingBankName")
	private String confirmingBankName;

	@Column(name = "confirming_bank_swift")
	@JsonProperty(value = "confirmingBankSwift")
	private String confirmingBankSwift;

	@Column(name = "confirming_bank_address1")
	@JsonProperty(value = "confirmingBankAddress1")
	private String confirmingBankAddress1;

	@Column(name = "confirming_bank_address2")
	@JsonProperty(value = "confirmingBankAddress2")
	private String confirmingBankAddress2;

	@Column(name = "confirming_bank_address3")
	@JsonProperty(value = "confirmingBankAddress3")
	private String confirmingBankAddress3;

	@Column(name = "confirming_bank_country")
	@JsonProperty(value = "confirmingBankCountry")
	private String confirmingBankCountry;

	// Free text, kept apart from the port fields further down.
	@Column(name = "shippment_from")
	@JsonProperty(value = "shippmentFrom")
	private String shippmentFrom;

	@Column(name = "shippment_to")
	@JsonProperty(value = "shippmentTo")
	private String shippmentTo;

	// Transshipment and partial shipment are strings rather than booleans, so the mapping accepts
	// any text.
	@Column(name = "transshipment")
	@JsonProperty(value = "transshipment")
	private String transshipment;

	@Column(name = "partial_shipment")
	@JsonProperty(value = "partialShipment")
	private String partialShipment;

	// Ports are free text; no code list is checked here.
	@Column(name = "port_of_loading")
	@JsonProperty(value = "portOfLoading")
	private String portOfLoading;

	@Column(name = "port_of_discharge")
	@JsonProperty(value = "portOfDischarge")
	private String portOfDischarge;

	// Date-only. param16 and param17 bound it inclusively, the same way the expiry range works.
	@Temporal(TemporalType.DATE)
	@Column(name = "latest_shipment_date")
	@JsonProperty(value = "latestShipmentDate")
	private Date latestShipmentDate;

	// Held as text, so no numeric comparison applies to it in a query.
	@Column(name = "period_of_presentation")
	@JsonProperty(value = "periodOfPresentation")
	private String periodOfPresentation;

	@Column(name = "instruction_to_bank")
	@JsonProperty(value = "instructionToBank")
	private String instructionToBank;

	// The mapping declares no length, so the database column's own size limits how much text fits.
	@Column(name = "goods_description")
	@JsonProperty(value = "goodsDescription")
	private String goodsDescription;

	public String getReferenceNumber() {
		return referenceNumber;
	}

	public void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	public String getCorporateId() {
		return corporateId;
	}

	public void setCorporateId(String corporateId) {
		this.corporateId = corporateId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	// Changing status alters which advanced searches that set param7 return this row.
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public Date getDateOfApplication() {
		return dateOfApplication;
	}

	public void setDateOfApplication(Date dateOfApplication) {
		this.dateOfApplication = dateOfApplication;
	}

	public String getCustomerRefno() {
		return customerRefno;
	}

	public void setCustomerRefno(String customerRefno) {
		this.customerRefno = customerRefno;
	}

	public String getToleranceType() {
		return toleranceType;
	}

	public void setToleranceType(String toleranceType) {
		this.toleranceType = toleranceType;
	}

	public String getToleranceAbove() {
		return toleranceAbove;
	}

	public void setToleranceAbove(String toleranceAbove) {
		this.toleranceAbove = toleranceAbove;
	}

	public String getToleranceBelow() {
		return toleranceBelow;
	}

	public void setToleranceBelow(String toleranceBelow) {
		this.toleranceBelow = toleranceBelow;
	}

	public Date getExpiryDate() {
		return expiryDate;
	}

	// Any time of day in the Date stays in memory until the row is written and reloaded, because
	// the column keeps only the day.
	public void setExpiryDate(Date expiryDate) {
		this.expiryDate = expiryDate;
	}

	public String getPlaceOfExpiry() {
		return placeOfExpiry;
	}

	public void setPlaceOfExpiry(String placeOfExpiry) {
		this.placeOfExpiry = placeOfExpiry;
	}

	public String getTransferrableBy() {
		return transferrableBy;
	}

	public void setTransferrableBy(String transferrableBy) {
		this.transferrableBy = transferrableBy;
	}

	public String getTransferrableCredit() {
		return transferrableCredit;
	}

	public void setTransferrableCredit(String transferrableCredit) {
		this.transferrableCredit = transferrableCredit;
	}

	public String getTemplateAccessType() {
		return templateAccessType;
	}

	public void setTemplateAccessType(String templateAccessType) {
		this.templateAccessType = templateAccessType;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	// Compare the returned BigDecimal with compareTo rather than equals, since equals treats 2.5
	// and 2.50 as different.
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	// Reads the beneficaryCompanyName column, not the beneficiaryName column that the searches
	// use.
	public String getBeneficaryCompanyName() {
		return beneficaryCompanyName;
	}

	public void setBeneficaryCompanyName(String beneficaryCompanyName) {
		this.beneficaryCompanyName = beneficaryCompanyName;
	}

	public String getApplicantName() {
		return applicantName;
	}

	public void setApplicantName(String applicantName) {
		this.applicantName = applicantName;
	}

	public String getApplicantAddress1() {
		return applicantAddress1;
	}

	public void setApplicantAddress1(String applicantAddress1) {
		this.applicantAddress1 = applicantAddress1;
	}

	public String getApplicantAddress2() {
		return applicantAddress2;
	}

	public void setApplicantAddress2(String applicantAddress2) {
		this.applicantAddress2 = applicantAddress2;
	}

	public String getApplicantAddress3() {
		return applicantAddress3;
	}

	public void setApplicantAddress3(String applicantAddress3) {
		this.applicantAddress3 = applicantAddress3;
	}

	public String getApplicantCountry() {
		return applicantCountry;
	}

	public void setApplicantCountry(String applicantCountry) {
		this.applicantCountry = applicantCountry;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public String getBeneficiaryAddress1() {
		return beneficiaryAddress1;
	}

	public void setBeneficiaryAddress1(String beneficiaryAddress1) {
		this.beneficiaryAddress1 = beneficiaryAddress1;
	}

	public String getBeneficiaryAddress2() {
		return beneficiaryAddress2;
	}

	public void setBeneficiaryAddress2(String beneficiaryAddress2) {
		this.beneficiaryAddress2 = beneficiaryAddress2;
	}

	public String getBeneficiaryAddress3() {
		return beneficiaryAddress3;
	}

	public void setBeneficiaryAddress3(String beneficiaryAddress3) {
		this.beneficiaryAddress3 = beneficiaryAddress3;
	}

	public String getBeneficiaryCountry() {
		return beneficiaryCountry;
	}

	public void setBeneficiaryCountry(String beneficiaryCountry) {
		this.beneficiaryCountry = beneficiaryCountry;
	}

	public String getAdvisingThroughSwift() {
		return advisingThroughSwift;
	}

	public void setAdvisingThroughSwift(String advisingThroughSwift) {
		this.advisingThroughSwift = advisingThroughSwift;
	}

	public String getAdvisingThroughName() {
		return advisingThroughName;
	}

	public void setAdvisingThroughName(String advisingThroughName) {
		this.advisingThroughName = advisingThroughName;
	}

	public String getAdvisingThroughAddress1() {
		return advisingThroughAddress1;
	}

	public void setAdvisingThroughAddress1(String advisingThroughAddress1) {
		this.advisingThroughAddress1 = advisingThroughAddress1;
	}

	public String getAdvisingThroughAddress2() {
		return advisingThroughAddress2;
	}

	public void setAdvisingThroughAddress2(String advisingThroughAddress2) {
		this.advisingThroughAddress2 = advisingThroughAddress2;
	}

	public String getAdvisingThroughAddress3() {
		return advisingThroughAddress3;
	}

	public void setAdvisingThroughAddress3(String advisingThroughAddress3) {
		this.advisingThroughAddress3 = advisingThroughAddress3;
	}

	public String getAdvisingThroughCountry() {
		return advisingThroughCountry;
	}

	public void setAdvisingThroughCountry(String advisingThroughCountry) {
		this.advisingThroughCountry = advisingThroughCountry;
	}

	public String getReimbursingBankName() {
		return reimbursingBankName;
	}

	public void setReimbursingBankName(String reimbursingBankName) {
		this.reimbursingBankName = reimbursingBankName;
	}

	public String getReimbursingBankSwift() {
		return reimbursingBankSwift;
	}

	public void setReimbursingBankSwift(String reimbursingBankSwift) {
		this.reimbursingBankSwift = reimbursingBankSwift;
	}

	public String getReimbursingBankAddress1() {
		return reimbursingBankAddress1;
	}

	public void setReimbursingBankAddress1(String reimbursingBankAddress1) {
		this.reimbursingBankAddress1 = reimbursingBankAddress1;
	}

	public String getReimbursingBankAddress2() {
		return reimbursingBankAddress2;
	}

	public void setReimbursingBankAddress2(String reimbursingBankAddress2) {
		this.reimbursingBankAddress2 = reimbursingBankAddress2;
	}

	public String getReimbursingBankAddress3() {
		return reimbursingBankAddress3;
	}

	public void setReimbursingBankAddress3(String reimbursingBankAddress3) {
		this.reimbursingBankAddress3 = reimbursingBankAddress3;
	}

	public String getReimbursingBankCountry() {
		return reimbursingBankCountry;
	}

	public void setReimbursingBankCountry(String reimbursingBankCountry) {
		this.reimbursingBankCountry = reimbursingBankCountry;
	}

	public String getAdvisingBankName() {
		return advisingBankName;
	}

	public void setAdvisingBankName(String advisingBankName) {
		this.advisingBankName = advisingBankName;
	}

	public String getAdvisingBankSwift() {
		return advisingBankSwift;
	}

	public void setAdvisingBankSwift(String advisingBankSwift) {
		this.advisingBankSwift = advisingBankSwift;
	}

	public String getAdvisingBankAddress1() {
		return advisingBankAddress1;
	}

	public void setAdvisingBankAddress1(String advisingBankAddress1) {
		this.advisingBankAddress1 = advisingBankAddress1;
	}

	public String getAdvisingBankAddress2() {
		return advisingBankAddress2;
	}

	public void setAdvisingBankAddress2(String advisingBankAddress2) {
		this.advisingBankAddress2 = advisingBankAddress2;
	}

	public String getAdvisingBankAddress3() {
		return advisingBankAddress3;
	}

	public void setAdvisingBankAddress3(String advisingBankAddress3) {
		this.advisingBankAddress3 = advisingBankAddress3;
	}

	public String getAdvisingBankCountry() {
		return advisingBankCountry;
	}

	public void setAdvisingBankCountry(String advisingBankCountry) {
		this.advisingBankCountry = advisingBankCountry;
	}

	public String getConfirmingBankName() {
		return confirmingBankName;
	}

	public void setConfirmingBankName(String confirmingBankName) {
		this.confirmingBankName = confirmingBankName;
	}

	public String getConfirmingBankSwift() {
		return confirmingBankSwift;
	}

	public void setConfirmingBankSwift(String confirmingBankSwift) {
		this.confirmingBankSwift = confirmingBankSwift;
	}

	public String getConfirmingBankAddress1() {
		return confirmingBankAddress1;
	}

	public void setConfirmingBankAddress1(String confirmingBankAddress1) {
		this.confirmingBankAddress1 = confirmingBankAddress1;
	}

	public String getConfirmingBankAddress2() {
		return confirmingBankAddress2;
	}

	public void setConfirmingBankAddress2(String confirmingBankAddress2) {
		this.confirmingBankAddress2 = confirmingBankAddress2;
	}

	public String getConfirmingBankAddress3() {
		return confirmingBankAddress3;
	}

	public void setConfirmingBankAddress3(String confirmingBankAddress3) {
		this.confirmingBankAddress3 = confirmingBankAddress3;
	}

	public String getConfirmingBankCountry() {
		return confirmingBankCountry;
	}

	public void setConfirmingBankCountry(String confirmingBankCountry) {
		this.confirmingBankCountry = confirmingBankCountry;
	}

	public String getShippmentFrom() {
		return shippmentFrom;
	}

	public void setShippmentFrom(String shippmentFrom) {
		this.shippmentFrom = shippmentFrom;
	}

	public String getShippmentTo() {
		return shippmentTo;
	}

	public void setShippmentTo(String shippmentTo) {
		this.shippmentTo = shippmentTo;
	}

	public String getTransshipment() {
		return transshipment;
	}

	public void setTransshipment(String transshipment) {
		this.transshipment = transshipment;
	}

	public String getPartialShipment() {
		return partialShipment;
	}

	public void setPartialShipment(String partialShipment) {
		this.partialShipment = partialShipment;
	}

	public String getPortOfLoading() {
		return portOfLoading;
	}

	public void setPortOfLoading(String portOfLoading) {
		this.portOfLoading = portOfLoading;
	}

	public String getPortOfDischarge() {
		return portOfDischarge;
	}

	public void setPortOfDischarge(String portOfDischarge) {
		this.portOfDischarge = portOfDischarge;
	}

	public Date getLatestShipmentDate() {
		return latestShipmentDate;
	}

	// As with the expiry date, only the calendar day survives a write and reload.
	public void setLatestShipmentDate(Date latestShipmentDate) {
		this.latestShipmentDate = latestShipmentDate;
	}

	public String getPeriodOfPresentation() {
		return periodOfPresentation;
	}

	public void setPeriodOfPresentation(String periodOfPresentation) {
		this.periodOfPresentation = periodOfPresentation;
	}

	public String getInstructionToBank() {
		return instructionToBank;
	}

	public void setInstructionToBank(String instructionToBank) {
		this.instructionToBank = instructionToBank;
	}

	public String getGoodsDescription() {
		return goodsDescription;
	}

	public void setGoodsDescription(String goodsDescription) {
		this.goodsDescription = goodsDescription;
	}
}
