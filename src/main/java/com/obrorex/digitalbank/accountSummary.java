/*
 * Maps one row of tb_dbmi_corp_role_account, which links a corporate id and role id to an account
 * number, entity id, account type and access rights. The class serves both as a persistence entity
 * and, through the Jackson annotations, as a JSON shape. The named queries join these rows to
 * accountDetails on the account number to add the available balance, filtered by corporate and
 * role. equals and hashCode use the same four key fields, so two instances that differ only in
 * account type or access rights count as equal.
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

@Entity(name="com.obrorex.digitalbank.accountSummary")
@Table(name="tb_dbmi_corp_role_account")

@NamedQueries({
	// Each query binds corporateID and roleID and yields rows of this entity plus the matched
	// balance (and, for All, the currency), not bare entities. The AccountNo and AccountType
	// variants use LIKE, so a caller may pass either an exact value or a pattern with % wildcards.
	@NamedQuery(name="accountSummary.All", query=" SELECT t,a.availableBalance AS available_balance,a.accountCurrency as account_currency FROM com.obrorex.digitalbank.accountSummary t, com.obrorex.digitalbank.accountDetails a WHERE t.corporateId= :corporateID AND  t.roleId= :roleID AND t.accountNo = a.accountNo"),
	@NamedQuery(name="accountSummary.AccountNo", query=" SELECT t,a.availableBalance AS available_balance FROM com.obrorex.digitalbank.accountSummary t, com.obrorex.digitalbank.accountDetails a WHERE t.corporateId= :corporateID AND  t.roleId= :roleID AND t.accountNo = a.accountNo AND t.accountNo LIKE :accountNo"),
	@NamedQuery(name="accountSummary.AccountType", query=" SELECT t,a.availableBalance AS available_balance FROM com.obrorex.digitalbank.accountSummary t, com.obrorex.digitalbank.accountDetails a WHERE t.corporateId= :corporateID AND  t.roleId= :roleID AND t.accountNo = a.accountNo AND t.accountType LIKE :accountType")
})

@JsonIgnoreProperties(ignoreUnknown = true)
public class accountSummary implements Serializable{
	// corporateId, roleId, entityId and accountNo together form the key; accountType and
	// accessRights are not part of it.
	@Id
	@Column(name="corporate_id")
	@JsonProperty(value="corporateId")
	private String corporateId;
	
	@Id
	@Column(name="role_id")
	@JsonProperty(value="roleId")
	private String roleId;
	
	@Id
	@Column(name="entity_id")
	@JsonProperty(value="entityId")
	private String entityId;

	@Column(name="account_type")
	@JsonProperty(value="accountType")
	private String accountType;
	
	@Id
	@Column(name="account_no")
	@JsonProperty(value="accountNo")
	private String accountNo;
	
	@Column(name="access_rights")
	@JsonProperty(value="accessRights")
	private String accessRights;

	public String getCorporateId() {
		return corporateId;
	}

	public void setCorporateId(String corporateId) {
		this.corporateId = corporateId;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getEntityId() {
		return entityId;
	}

	public void setEntityId(String entityId) {
		this.entityId = entityId;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getAccessRights() {
		return accessRights;
	}

	public void setAccessRights(String accessRights) {
		this.accessRights = accessRights;
	}
	
	@Override
	public boolean equals(Object pobj){
		boolean lequal=false;
		if(this==pobj){
			lequal=true;
		}else{
			if(pobj instanceof accountSummary){
				accountSummary lobj = (accountSummary) pobj;
				try{
					// A field pair matches when both are null or when equals holds. If this side
					// is null and the other is not, the equals call throws NullPointerException,
					// and the catch below turns that into false after printing the stack trace.
					if((corporateId==null && lobj.corporateId==null||corporateId.equals(lobj.corporateId)) &&
						(roleId==null && lobj.roleId==null||roleId.equals(lobj.roleId))&&
						(entityId==null && lobj.entityId==null||entityId.equals(lobj.entityId))&&
						(accountNo==null && lobj.accountNo==null||accountNo.equals(lobj.accountNo))){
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
		// Combines the four key fields in the same order as equals, adding 0 for a null field;
		// with all four null the result is 17*31^4 = 15699857.
		final int prime = 31;
		int hash = 17;
		if (corporateId != null)
			hash = hash * prime + corporateId.hashCode();
		else
			hash = hash * prime + 0;
		if (roleId != null)
			hash = hash * prime + roleId.hashCode();
		else
			hash = hash * prime + 0;
		if (entityId != null)
			hash = hash * prime + entityId.hashCode();
		else
			hash = hash * prime + 0;
		if (accountNo != null)
			hash = hash * prime + accountNo.hashCode();
		else
			hash = hash * prime + 0;
		return hash;
	}	
	
}
