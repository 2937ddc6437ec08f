/*
 * Maps a saved beneficiary in tb_dbmi_corp_role_beneficary: an account held against a corporate,
 * with nickname, holder name, bank, branch, beneficiary type and an ifsc code or swift code. The
 * class is usable both as a persistence entity and as a Jackson JSON object. The key is
 * corporateId plus accountNumber, so a corporate can store a given account number only once, and
 * equals and hashCode compare just those two fields.
 */
package com.obrorex.digitalbank;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name="com.obrorex.digitalbank.beneficiaryData")
@Table(name="tb_dbmi_corp_role_beneficary")
@JsonIgnoreProperties(ignoreUnknown = true)
public class beneficiaryData implements Serializable {
	
	/**
	 * corporateId and accountNumber form the composite key; the remaining columns are plain data
	 * and play no part in identity.
	 */
	@Id
	@Column(name="corporate_Id")
	@JsonProperty(value="corporateId")
	private String corporateId;
	
	@Id
	@Column(name="account_Number")
	@JsonProperty(value="accountNumber")
	private String accountNumber;
	
	@Column(name="nick_Name")
	@JsonProperty(value="nickName")
	private String nickName;
	
	@Column(name="beneficary_Name")
	@JsonProperty(value="beneficaryName")
	private String beneficaryName;
	
	@Column(name="bank_Name")
	@JsonProperty(value="bankName")
	private String bankName;
	
	/**
	 * Both codes may be null, because the add path in beneficiaryDataImpl sets each one only when
	 * the request carries it.
	 */
	@Column(name="ifsc_Code")
	@JsonProperty(value="ifscCode")
	private String ifscCode;
	
	@Column(name="swift_code")
	@JsonProperty(value="swiftCode")
	private String swiftCode;
	
	@Column(name="beneficary_type")
	@JsonProperty(value="beneficaryType")
	private String beneficaryType;
	
	@Column(name="branch_name")
	@JsonProperty(value="branchName")
	private String branchName;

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
	
	@Override
	public boolean equals(Object pobj){
		boolean lequal=false;
		if(this==pobj){
			lequal=true;
		}else{
			if(pobj instanceof beneficiaryData){
				beneficiaryData lobj = (beneficiaryData) pobj;
				try{
					// Each field matches when both are null or when equals holds. When this side
					// is null and the other is not, the NullPointerException from equals is caught
					// and yields false after the stack trace is printed.
					if((corporateId==null && lobj.corporateId==null||corporateId.equals(lobj.corporateId)) &&
						(accountNumber==null && lobj.accountNumber==null||accountNumber.equals(lobj.accountNumber))){
						lequal=true;
					}
				}catch(Exception ifexp){
					lequal=false;
					ifexp.printStackTrace();
				}
			}
		}
		return lequal;
	}

	@Override
	public int hashCode() {
		// Uses the two key fields in the same order as equals, with 0 for null, so two instances
		// with both keys null hash to 17*31*31 = 16337.
		final int prime = 31;
		int hash = 17;
		if (corporateId != null)
			hash = hash * prime + corporateId.hashCode();
		else
			hash = hash * prime + 0;
		if (accountNumber != null)
			hash = hash * prime + accountNumber.hashCode();
		else
			hash = hash * prime + 0;
		return hash;
	}	
}
