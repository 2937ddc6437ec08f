/*
 * Maps one row of the letter-of-credit documents table to a JPA entity, which Jackson also reads
 * and writes as JSON and which ignores unknown JSON properties. A row's identity is the trio of
 * reference number, document type and filename. Those three fields carry @Id, and they are the
 * only ones that equals and hashCode compare, so corporate and user ids never tell two rows apart.
 */
package com.obrorex.digitalbank;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * A document attached to a letter of credit; Parent lists those of the reference number in Param1.
 */
@Entity(name = "com.obrorex.digitalbank.tbDbmiCorpLetterCreditDocuments")
@Table(name = "tb_dbmi_corp_letter_credit_documents")
@NamedQueries({
	// The query names the entity by its @Entity name, not by the class name, so changing that
	// annotation means changing this string as well.
	@NamedQuery(name = "TradeFinanceLetterofCreditsDocuments.Select.Parent", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpLetterCreditDocuments t WHERE t.referenceNumber = :Param1")
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class TradeFinanceLetterofCreditsDocuments implements Serializable {

	// One of three @Id fields; with documentType and filename it forms the key, so one reference
	// number can hold many document rows.
	@Id
	@Column(name = "reference_number")
	@JsonProperty(value = "referenceNumber")
	private String referenceNumber;

	@Column(name = "corporate_id")
	@JsonProperty(value = "corporateId")
	private String corporateId;

	@Column(name = "user_id")
	@JsonProperty(value = "userId")
	private String userId;

	@Id
	@Column(name = "document_type")
	@JsonProperty(value = "documentType")
	private String documentType;

	@Id
	@Column(name = "filename")
	@JsonProperty(value = "filename")
	private String filename;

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

	public String getDocumentType() {
		return documentType;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	@Override
	public boolean equals(Object pObj) {
		// instanceof is false for null, so equals(null) returns false without a separate check.
		if (!(pObj instanceof TradeFinanceLetterofCreditsDocuments)) {
			return false;
		}
		TradeFinanceLetterofCreditsDocuments lOther = (TradeFinanceLetterofCreditsDocuments) pObj;
		// Objects.equals lets key fields be null, so two rows whose three keys are all null count
		// as equal.
		return Objects.equals(referenceNumber, lOther.referenceNumber) && Objects.equals(documentType, lOther.documentType) && Objects.equals(filename, lOther.filename);
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields that equals compares, so equal objects get equal hash codes.
		// Changing a key field after the object is placed in a HashSet leaves it in the wrong
		// bucket.
		return Objects.hash(referenceNumber, documentType, filename);
	}
}
