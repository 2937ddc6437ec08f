/*
 * Maps one required-document entry of a letter of credit to a database row and to JSON: a document
 * name, a clause name and description, and counts of originals and copies held as text. Each row
 * has its own id and points to its parent record through the reference number, which Select.Parent
 * uses to fetch all entries for one reference. equals and hashCode rest on the row id alone.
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

@Entity(name = "com.obrorex.digitalbank.tbDbmiCorpLetterCreditDocsrequired")
@Table(name = "tb_dbmi_corp_letter_credit_docsrequired")
@NamedQueries({
// Select.PK binds Param1 to the row id and Select.Parent binds Param1 to the reference number; the
// query strings use the entity name from the Entity annotation, not the class name, so the two
// must change together.
@NamedQuery(name = "TradeFinanceLetterofCreditsDocsRequired.Select.ALL", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpLetterCreditDocsrequired t "),
@NamedQuery(name = "TradeFinanceLetterofCreditsDocsRequired.Select.PK", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpLetterCreditDocsrequired t "
			+ " WHERE t.docreqdId= :Param1"),
@NamedQuery(name = "TradeFinanceLetterofCreditsDocsRequired.Select.Parent", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpLetterCreditDocsrequired t "
			+ "WHERE t.referenceNumber= :Param1")
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class TradeFinanceLetterofCreditsDocsRequired implements Serializable {
  
		@Id
		        @Column(name = "docreqd_Id")
		        @JsonProperty("docreqdId")
		        private String docreqdId;
		        @Column(name = "reference_number")
		        @JsonProperty("referenceNumber")
		        private String referenceNumber;
		        @Column(name = "document_name")
		        @JsonProperty("documentName")
		        private String documentName;
		        @Column(name = "clause_name")
		        @JsonProperty("clauseName")
		        private String clauseName;
		        @Column(name = "clause_description")
		        @JsonProperty("clauseDescription")
		        private String clauseDescription;
		        // Original and copies are Strings, so a value such as "2" is stored and sent as
		        // text and no numeric check or arithmetic happens in this class.
		        @Column(name = "original")
		        @JsonProperty("original")
		        private String original;
		        @Column(name = "copies")
		        @JsonProperty("copies")
		        private String copies;
		        @Column(name = "corporate_id")
		        @JsonProperty("corporateId")
		        private String corporateId;
		        @Column(name = "user_id")
		        @JsonProperty("userId")
		        private String userId;
		
		
		    public String getDocreqdId() {
		        return docreqdId;
		        }
		    public void setDocreqdId(String docreqdId) {
		        this.docreqdId =docreqdId;
		        }
		    public String getReferenceNumber() {
		        return referenceNumber;
		        }
		    public void setReferenceNumber(String referenceNumber) {
		        this.referenceNumber =referenceNumber;
		        }
		    public String getDocumentName() {
		        return documentName;
		        }
		    public void setDocumentName(String documentName) {
		        this.documentName =documentName;
		        }
		    public String getClauseName() {
		        return clauseName;
		        }
		    public void setClauseName(String clauseName) {
		        this.clauseName =clauseName;
		        }
		    public String getClauseDescription() {
		        return clauseDescription;
		        }
		    public void setClauseDescription(String clauseDescription) {
		        this.clauseDescription =clauseDescription;
		        }
		    public String getOriginal() {
		        return original;
		        }
		    public void setOriginal(String original) {
		        this.original =original;
		        }
		    public String getCopies() {
		        return copies;
		        }
		    public void setCopies(String copies) {
		        this.copies =copies;
		        }
		    public String getCorporateId() {
		        return corporateId;
		        }
		    public void setCorporateId(String corporateId) {
		        this.corporateId =corporateId;
		        }
		    public String getUserId() {
		        return userId;
		        }
		    public void setUserId(String userId) {
		        this.userId =userId;
		        }
		
		@Override
		    public boolean equals(Object pobj) {       
		        boolean lequal = false;       
		        if (this == pobj) {       
		            lequal = true;       
		        } else if (pobj instanceof TradeFinanceLetterofCreditsDocsRequired) {       
		            TradeFinanceLetterofCreditsDocsRequired lobj = (TradeFinanceLetterofCreditsDocsRequired) pobj;       
		            try {       
		                // Because && binds tighter than ||, entries are equal when both ids are
		                // null or when this id equals the other; a null id here with a non-null id
		                // on the other side throws inside the try and ends as false through the
		                // catch. Two entries whose ids are both null compare equal and share hash
		                // 527, so a HashSet keeps only one of them.
		                if (this.docreqdId == null && lobj.docreqdId == null|| this.docreqdId.equals(lobj.docreqdId)) {       
		                    lequal = true;       
		                }       
		                    
		            } catch (Exception ifexp) {       
		                lequal = false;      
		                ifexp.printStackTrace();
		            }       
		        }       
		        return lequal;       
		    }  
		    @Override
		    public int hashCode() {       
		    	final int prime = 31; 
		        int hash = 17;
		        // Starting from 17 and multiplying by 31 before adding the id's hash gives 527 for
		        // a null id and 527 + 65 = 592 for the id "A", matching equals, which also looks
		        // only at the id.
		        if(this.docreqdId != null){
		      	  hash = hash * prime + this.docreqdId.hashCode();
		        }
		        else{
		      	  hash = hash * prime + 0;
		        }
		
		        return hash;       
		    }    
}
