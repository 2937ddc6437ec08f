/*
 * Maps a supply-chain finance party of a corporate to a JPA entity keyed by corporate id and party
 * id. Besides the party's name, id type, address and bank details, it holds a template name, a
 * logo stored as a large text object, and who created the row and when, with Hibernate stamping
 * the creation time. The named queries list all parties of a corporate, or those of one party
 * type, optionally narrowed with LIKE on party id or name. equals and hashCode compare only the
 * two key fields.
 */
package com.obrorex.digitalbank.fileupload;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.CreationTimestamp;

/**
 * A buyer or seller of a corporate's supply-chain finance; Param1 is the corporate id and Param2 the
 * party type (Buyer or Seller).
 */
@Entity
@Table(name = "tb_dbmi_corp_scf_party")
@NamedQueries({
	@NamedQuery(name = "tbDbmiCorpScfParty.Select.Summary", query = "SELECT t FROM tbDbmiCorpScfParty t WHERE t.corporateId = :Param1"),
	@NamedQuery(name = "tbDbmiCorpScfParty.Select.Buyer", query = "SELECT t FROM tbDbmiCorpScfParty t WHERE t.corporateId = :Param1 AND t.partyType = :Param2"),
	@NamedQuery(name = "tbDbmiCorpScfParty.Select.Seller", query = "SELECT t FROM tbDbmiCorpScfParty t WHERE t.corporateId = :Param1 AND t.partyType = :Param2"),
	@NamedQuery(name = "tbDbmiCorpScfParty.Select.Id", query = "SELECT t FROM tbDbmiCorpScfParty t WHERE t.corporateId = :Param1 AND t.partyId LIKE :partyId AND t.partyType = :Param2"),
	@NamedQuery(name = "tbDbmiCorpScfParty.Select.Name", query = "SELECT t FROM tbDbmiCorpScfParty t WHERE t.corporateId = :Param1 AND t.name LIKE :partyName AND t.partyType = :Param2")
})
public class tbDbmiCorpScfParty implements Serializable {

	// Forms the composite key with partyId, so the same party id can exist under two corporates as
	// separate rows.
	@Id
	@Column(name = "corporate_id")
	private String corporateId;

	@Id
	@Column(name = "party_id")
	private String partyId;

	@Column(name = "name")
	private String name;

	@Column(name = "party_id_type")
	private String partyIdType;

	@Column(name = "party_type")
	private String partyType;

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

	@Column(name = "template_name")
	private String templateName;

	// @Lob on a String maps to a character large object, so the logo is kept as text, not as
	// bytes.
	@Lob
	@Column(name = "logo")
	private String logo;

	@Column(name = "created_by")
	private String createdBy;

	@Temporal(TemporalType.TIMESTAMP)
	@CreationTimestamp
	@Column(name = "created_date")
	private Date createdDate;

	public String getCorporateId() {
		return corporateId;
	}

	public void setCorporateId(String corporateId) {
		this.corporateId = corporateId;
	}

	public String getPartyId() {
		return partyId;
	}

	public void setPartyId(String partyId) {
		this.partyId = partyId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPartyIdType() {
		return partyIdType;
	}

	public void setPartyIdType(String partyIdType) {
		this.partyIdType = partyIdType;
	}

	public String getPartyType() {
		return partyType;
	}

	public void setPartyType(String partyType) {
		this.partyType = partyType;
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

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	@Override
	public boolean equals(Object pObj) {
		// Null and objects of other types fail instanceof, so equals returns false for them.
		if (!(pObj instanceof tbDbmiCorpScfParty)) {
			return false;
		}
		tbDbmiCorpScfParty lOther = (tbDbmiCorpScfParty) pObj;
		// Only the key pair is compared, so rows that share corporate and party id are equal even
		// if their names or bank details differ.
		return Objects.equals(corporateId, lOther.corporateId) && Objects.equals(partyId, lOther.partyId);
	}

	@Override
	public int hashCode() {
		// Hashes the same pair that equals uses, so equal parties always share a hash code.
		return Objects.hash(corporateId, partyId);
	}
}
