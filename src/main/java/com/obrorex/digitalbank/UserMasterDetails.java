/*
 * Maps a corporate's user row to a JPA entity that is also its JSON form, ignoring unknown JSON
 * properties on read. A user is keyed by corporate id and user id together, and equals and
 * hashCode use only these two, so every other field may differ between equal objects. Five named
 * queries read the table: one returns every row, one returns every user of the corporate bound to
 * corpID, and three narrow that list with LIKE on first name, user id or designation. Maker and
 * checker ids and timestamps are stored with a version number, and no logic here acts on them.
 */
package com.obrorex.digitalbank;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A user of a corporate.
 */
@Entity(name = "com.obrorex.digitalbank.tbDbmiCorpUserMaster")
@Table(name = "tb_dbmi_corp_user_master")
@NamedQueries({
	// Unlike the other four queries, this one has no corporate filter, so it returns users of
	// every corporate.
	@NamedQuery(name = "UserMasterDetails.ALL", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpUserMaster t"),
	@NamedQuery(name = "UserMasterDetails.SelectAll", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpUserMaster t WHERE t.corporateId = :corpID"),
	@NamedQuery(name = "UserMasterDetails.Name", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpUserMaster t WHERE t.corporateId = :corpID AND t.firstName LIKE :firstName"),
	@NamedQuery(name = "UserMasterDetails.UserID", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpUserMaster t WHERE t.corporateId = :corpID AND t.userId LIKE :userId"),
	@NamedQuery(name = "UserMasterDetails.Designation", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpUserMaster t WHERE t.corporateId = :corpID AND t.designation LIKE :designation")
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserMasterDetails implements Serializable {

	// One of two @Id fields with userId, so the same user id may appear under different corporates
	// as separate rows.
	@Id
	@Column(name = "corporate_id")
	@JsonProperty(value = "corporateId")
	private String corporateId;

	@Id
	@Column(name = "user_id")
	@JsonProperty(value = "userId")
	private String userId;

	@Column(name = "first_name")
	@JsonProperty(value = "firstName")
	private String firstName;

	@Column(name = "last_name")
	@JsonProperty(value = "lastName")
	private String lastName;

	@Column(name = "designation")
	@JsonProperty(value = "designation")
	private String designation;

	@Column(name = "supervisor")
	@JsonProperty(value = "supervisor")
	private String supervisor;

	@Column(name = "home_entity")
	@JsonProperty(value = "homeEntity")
	private String homeEntity;

	@Column(name = "language")
	@JsonProperty(value = "language")
	private String language;

	@Column(name = "address1")
	@JsonProperty(value = "address1")
	private String address1;

	@Column(name = "address2")
	@JsonProperty(value = "address2")
	private String address2;

	@Column(name = "address3")
	@JsonProperty(value = "address3")
	private String address3;

	@Column(name = "address4")
	@JsonProperty(value = "address4")
	private String address4;

	@Column(name = "authentication_type")
	@JsonProperty(value = "authenticationType")
	private String authenticationType;

	// A plain column, not annotated @Version, so JPA itself neither checks nor raises it on
	// update.
	@Column(name = "version_no")
	@JsonProperty(value = "versionNo")
	private Integer versionNo;

	@Column(name = "maker_id")
	@JsonProperty(value = "makerId")
	private String makerId;

	// TemporalType.TIMESTAMP keeps both date and time of day; checkerTs is stored the same way.
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "maker_date_stamp")
	@JsonProperty(value = "makerDateStamp")
	private Date makerDateStamp;

	@Column(name = "checker_id")
	@JsonProperty(value = "checkerId")
	private String checkerId;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "checker_ts")
	@JsonProperty(value = "checkerTs")
	private Date checkerTs;

	// Jackson reads and writes this field under the name password, like every other field here.
	@Column(name = "password")
	@JsonProperty(value = "password")
	private String password;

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

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getDesignation() {
		return designation;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}

	public String getSupervisor() {
		return supervisor;
	}

	public void setSupervisor(String supervisor) {
		this.supervisor = supervisor;
	}

	public String getHomeEntity() {
		return homeEntity;
	}

	public void setHomeEntity(String homeEntity) {
		this.homeEntity = homeEntity;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getAddress1() {
		return address1;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	public String getAddress2() {
		return address2;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	public String getAddress3() {
		return address3;
	}

	public void setAddress3(String address3) {
		this.address3 = address3;
	}

	public String getAddress4() {
		return address4;
	}

	public void setAddress4(String address4) {
		this.address4 = address4;
	}

	public String getAuthenticationType() {
		return authenticationType;
	}

	public void setAuthenticationType(String authenticationType) {
		this.authenticationType = authenticationType;
	}

	public Integer getVersionNo() {
		return versionNo;
	}

	public void setVersionNo(Integer versionNo) {
		this.versionNo = versionNo;
	}

	public String getMakerId() {
		return makerId;
	}

	public void setMakerId(String makerId) {
		this.makerId = makerId;
	}

	public Date getMakerDateStamp() {
		return makerDateStamp;
	}

	public void setMakerDateStamp(Date makerDateStamp) {
		this.makerDateStamp = makerDateStamp;
	}

	public String getCheckerId() {
		return checkerId;
	}

	public void setCheckerId(String checkerId) {
		this.checkerId = checkerId;
	}

	public Date getCheckerTs() {
		return checkerTs;
	}

	public void setCheckerTs(Date checkerTs) {
		this.checkerTs = checkerTs;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	@Override
	public boolean equals(Object pObj) {
		// instanceof is false for null and for other types, so no separate null check is needed; a
		// subclass instance can still compare equal.
		if (!(pObj instanceof UserMasterDetails)) {
			return false;
		}
		UserMasterDetails lOther = (UserMasterDetails) pObj;
		// Only the two key fields are compared, so two copies of one user with different names or
		// addresses are equal.
		return Objects.equals(corporateId, lOther.corporateId) && Objects.equals(userId, lOther.userId);
	}

	@Override
	public int hashCode() {
		// Uses the same two fields as equals, so equal users always share a hash code.
		return Objects.hash(corporateId, userId);
	}
}
