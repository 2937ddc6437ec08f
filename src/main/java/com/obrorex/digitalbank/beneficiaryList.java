/*
 * Maps one row of tb_dbmi_corp_role_beneficary to a JPA entity that also serializes to and from
 * JSON, using each field's name as its JSON property name. Seven named JPQL queries select rows
 * for one corporate and beneficiary type. Some narrow the result further by an exact account
 * number, or by a LIKE pattern on nickname, beneficiary name, bank name or account number. Callers
 * bind Param1 and Param2, plus the named pattern parameter where a query has one. The pair
 * corporateId and accountNumber is marked as the identity, and equals and hashCode both use only
 * those two fields, so instances compare by that key.
 */
package com.obrorex.digitalbank;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The entity name is the fully qualified class name, and every query below uses that exact string
 * in its FROM clause, so renaming the entity means editing each query. The LIKE queries match the
 * bound string as given, so the caller supplies any % wildcards; binding "%abc%" to nickName, for
 * example, matches any nickname containing abc. SelectAll carries the same filter as Select.
 * ignoreUnknown lets JSON with extra properties deserialize without error.
 */
@SuppressWarnings("unused")
@Entity(name = "com.obrorex.digitalbank.beneficiaryList")
@Table(name = "tb_dbmi_corp_role_beneficary")
@NamedQueries({					@NamedQuery(name = "tbDbmiCorpRoleBeneficary.Select", query = " SELECT t FROM com.obrorex.digitalbank.beneficiaryList t  WHERE t.corporateId = :Param1 AND t.beneficaryType = :Param2"),
		@NamedQuery(name = "tbDbmiCorpRoleBeneficary.Details", query = " SELECT t FROM com.obrorex.digitalbank.beneficiaryList t  WHERE t.corporateId = :Param1 AND t.beneficaryType = :Param2 AND t.accountNumber = :Param3"),
		@NamedQuery(name = "tbDbmiCorpRoleBeneficary.SelectAll", query = " SELECT t FROM com.obrorex.digitalbank.beneficiaryList t WHERE t.corporateId = :Param1 AND t.beneficaryType = :Param2"),
		@NamedQuery(name = "tbDbmiCorpRoleBeneficary.NickName", query = " SELECT t FROM com.obrorex.digitalbank.beneficiaryList t WHERE t.corporateId = :Param1 AND t.beneficaryType = :Param2 AND t.nickName LIKE :nickName"),
		@NamedQuery(name = "tbDbmiCorpRoleBeneficary.BeneficaryName", query = " SELECT t FROM com.obrorex.digitalbank.beneficiaryList t WHERE t.corporateId = :Param1 AND t.beneficaryType = :Param2 AND t.beneficaryName LIKE :beneficaryName"),
		@NamedQuery(name = "tbDbmiCorpRoleBeneficary.BankName", query = " SELECT t FROM com.obrorex.digitalbank.beneficiaryList t WHERE t.corporateId = :Param1 AND t.beneficaryType = :Param2 AND t.bankName LIKE :bankName"),
		@NamedQuery(name = "tbDbmiCorpRoleBeneficary.AccountNumber", query = " SELECT t FROM com.obrorex.digitalbank.beneficiaryList t WHERE t.corporateId = :Param1 AND t.beneficaryType = :Param2 AND t.accountNumber LIKE :accountNumber")})

@JsonIgnoreProperties(ignoreUnknown = true)

public class beneficiaryList implements Serializable {

	// corporateId and accountNumber are both marked @Id and together act as the key; equals and
	// hashCode read only these two, so two instances with the same pair count as the same
	// beneficiary.
	@Id
	@Column(name = "corporate_Id")
	@JsonProperty("corporateId")
	private String corporateId;

	@Id
	@Column(name = "account_Number")
	@JsonProperty("accountNumber")
	private String accountNumber;

	@Column(name = "nick_Name")
	@JsonProperty("nickName")
	private String nickName;

	@Column(name = "beneficary_Name")
	@JsonProperty("beneficaryName")
	private String beneficaryName;

	@Column(name = "bank_Name")
	@JsonProperty("bankName")
	private String bankName;

	@Column(name = "ifsc_Code")
	@JsonProperty("ifscCode")
	private String ifscCode;

	@Column(name = "swift_code")
	@JsonProperty("swiftCode")
	private String swiftCode;

	// beneficaryType is the second filter of every named query, bound as Param2, so it splits each
	// corporate's beneficiaries into separate lists.
	@Column(name = "beneficary_type")
	@JsonProperty("beneficaryType")
	private String beneficaryType;

	@Column(name = "branch_name")
	@JsonProperty("branchName")
	private String branchName;

	@Column(name = "email_id")
	@JsonProperty("emailId")
	private String emailId;

	@Column(name = "account_type")
	@JsonProperty("accountType")
	private String accountType;

	@Column(name = "ben_address")
	@JsonProperty("benAddress")
	private String benAddress;

	@Column(name = "ben_country")
	@JsonProperty("benCountry")
	private String benCountry;

	@Column(name = "iban")
	@JsonProperty("iban")
	private String iban;

	// Stored as plain text; the add path in beneficiaryListImpl always sets it to Enabled.
	@Column(name = "status")
	@JsonProperty("status")
	private String status;

	@Column(name = "aba_number")
	@JsonProperty("abaNumber")
	private String abaNumber;

	@Column(name = "bank_address")
	@JsonProperty("bankAddress")
	private String bankAddress;

	@Column(name = "chip_uid")
	@JsonProperty("chipUid")
	private String chipUid;

	// The inter fields repeat swiftCode, bankName, abaNumber, bankAddress and chipUid with an
	// inter prefix, each in a column of its own.
	@Column(name = "inter_swift_code")
	@JsonProperty("interSwiftCode")
	private String interSwiftCode;

	@Column(name = "inter_bank_name")
	@JsonProperty("interBankName")
	private String interBankName;

	@Column(name = "inter_aba_number")
	@JsonProperty("interAbaNumber")
	private String interAbaNumber;

	@Column(name = "inter_bank_address")
	@JsonProperty("interBankAddress")
	private String interBankAddress;

	@Column(name = "inter_chip_uid")
	@JsonProperty("interChipUid")
	private String interChipUid;

	// benType is a column separate from beneficaryType; only beneficaryType takes part in the
	// named queries.
	@Column(name = "ben_type")
	@JsonProperty("benType")
	private String benType;

	@Column(name = "ph_num")
	@JsonProperty("phNum")
	private String phNum;

	// The accessors only read and write the field, with no validation or trimming, so null and
	// empty strings are kept as given.
	public String getCorporateId() {
		return corporateId;
	}

	public void setCorporateId(String corporateId) {
		this.corporateId = corporateId;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getBeneficaryName() {
		return beneficaryName;
	}

	public void setBeneficaryName(String beneficaryName) {
		this.beneficaryName = beneficaryName;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getIfscCode() {
		return ifscCode;
	}

	public void setIfscCode(String ifscCode) {
		this.ifscCode = ifscCode;
	}

	public String getSwiftCode() {
		return swiftCode;
	}

	public void setSwiftCode(String swiftCode) {
		this.swiftCode = swiftCode;
	}

	public String getBeneficaryType() {
		return beneficaryType;
	}

	public void setBeneficaryType(String beneficaryType) {
		this.beneficaryType = beneficaryType;
	}

	public String getBranchName() {
		return branchName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getBenAddress() {
		return benAddress;
	}

	public void setBenAddress(String benAddress) {
		this.benAddress = benAddress;
	}

	public String getBenCountry() {
		return benCountry;
	}

	public void setBenCountry(String benCountry) {
		this.benCountry = benCountry;
	}

	public String getIban() {
		return iban;
	}

	public void setIban(String iban) {
		this.iban = iban;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getAbaNumber() {
		return abaNumber;
	}

	public void setAbaNumber(String abaNumber) {
		this.abaNumber = abaNumber;
	}

	public String getBankAddress() {
		return bankAddress;
	}

	public void setBankAddress(String bankAddress) {
		this.bankAddress = bankAddress;
	}

	public String getChipUid() {
		return chipUid;
	}

	public void setChipUid(String chipUid) {
		this.chipUid = chipUid;
	}

	public String getInterSwiftCode() {
		return interSwiftCode;
	}

	public void setInterSwiftCode(String interSwiftCode) {
		this.interSwiftCode = interSwiftCode;
	}

	public String getInterBankName() {
		return interBankName;
	}

	public void setInterBankName(String interBankName) {
		this.interBankName = interBankName;
	}

	public String getInterAbaNumber() {
		return interAbaNumber;
	}

	public void setInterAbaNumber(String interAbaNumber) {
		this.interAbaNumber = interAbaNumber;
	}

	public String getInterBankAddress() {
		return interBankAddress;
	}

	public void setInterBankAddress(String interBankAddress) {
		this.interBankAddress = interBankAddress;
	}

	public String getInterChipUid() {
		return interChipUid;
	}

	public void setInterChipUid(String interChipUid) {
		this.interChipUid = interChipUid;
	}

	public String getBenType() {
		return benType;
	}

	public void setBenType(String benType) {
		this.benType = benType;
	}

	public String getPhNum() {
		return phNum;
	}

	public void setPhNum(String phNum) {
		this.phNum = phNum;
	}

	// Two instances are equal when they are the same object, or when both corporateId and
	// accountNumber match, with null matching null; any other type, including null, yields false.
	@Override
	public boolean equals(Object pobj) {
		boolean lequal = false;
		if (this == pobj) {
			lequal = true;
		} else if (pobj instanceof beneficiaryList) {
			beneficiaryList lobj = (beneficiaryList) pobj;
			try {

				// If a field is null on this side only, calling equals on it throws
				// NullPointerException, which the catch below turns into false after printing the
				// stack trace; a null on the other side only makes String.equals return false
				// directly.
				if (((this.corporateId == null && lobj.corporateId == null)
						|| (this.corporateId.equals(lobj.corporateId)))
						&& ((this.accountNumber == null && lobj.accountNumber == null)
								|| (this.accountNumber.equals(lobj.accountNumber)))) {
					lequal = true;
				}
			} catch (Exception ifexp) {
				lequal = false;
				ifexp.printStackTrace();
			}
		}
		return lequal;
	}

	// Combines the same two fields equals uses, starting at 17 and multiplying by 31 before each
	// addition, with 0 for a null field; both fields null gives (17*31+0)*31+0 = 16337. Equal
	// objects therefore share a hash, and int overflow simply wraps.
	@Override
	public int hashCode() {
		int prime = 31;
		int hash = 17;
		if (this.corporateId != null) {
			hash = hash * prime + this.corporateId.hashCode();
		} else {
			hash = hash * prime + 0;
		}
		if (this.accountNumber != null) {
			hash = hash * prime + this.accountNumber.hashCode();
		} else {
			hash = hash * prime + 0;
		}
		return hash;
	}

}
