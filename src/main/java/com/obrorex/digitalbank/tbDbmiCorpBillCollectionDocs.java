/*
 * Maps one row of tb_dbmi_corp_bill_collection_docs to a JPA entity that Jackson also converts to
 * and from JSON; each row holds the first and second mail original and copies text for one
 * documents value of a bill. Rows belong to a bill through matching corporate id and reference
 * number values rather than a mapped relation, and the Parent query lists them for one bill. The
 * three-part key of corporate id, reference number and documents is exactly what equals and
 * hashCode compare and hash.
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

@Entity(name = "com.obrorex.digitalbank.tbDbmiCorpBillCollectionDocs")
@Table(name = "tb_dbmi_corp_bill_collection_docs")

@NamedQueries(value = {
    @NamedQuery(name = "com.obrorex.digitalbank.tbDbmiCorpBillCollectionDocs.Select.ALL", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpBillCollectionDocs t "),
    @NamedQuery(name = "com.obrorex.digitalbank.tbDbmiCorpBillCollectionDocs.Select.PK" , query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpBillCollectionDocs t "
    			+ " WHERE t.corporateId= :Param1 AND  t.referenceNumber= :Param2 AND  t.documents= :Param3"),
    @NamedQuery(name = "com.obrorex.digitalbank.tbDbmiCorpBillCollectionDocs.Select.Parent" , query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpBillCollectionDocs t "
			+ " WHERE t.corporateId = :Param1 AND t.referenceNumber = :Param2")

})

@JsonIgnoreProperties(ignoreUnknown = true)
public class tbDbmiCorpBillCollectionDocs implements Serializable {

	// First part of the three-column key. Select.PK binds corporateId, referenceNumber and
	// documents as Param1 to Param3 in that order, while Select.Parent binds only the first two
	// and so returns every document row of one bill.
	@Id
    @Column(name = "corporate_id")
    @JsonProperty("corporateId")
	private String corporateId;

    @Id
    @Column(name = "reference_number")
    @JsonProperty("referenceNumber")
	private String referenceNumber;

    // The documents value completes the key, so one bill can hold several rows that differ only
    // here. A second row with the same three values is the same entity.
    @Id
    @Column(name = "documents")
    @JsonProperty("documents")
	private String documents;

    @Column(name = "first_mail_original")
    @JsonProperty("firstMailOriginal")
	private String firstMailOriginal;

    @Column(name = "first_copies")
    @JsonProperty("firstCopies")
	private String firstCopies;

    @Column(name = "second_mail_original")
    @JsonProperty("secondMailOriginal")
	private String secondMailOriginal;

    @Column(name = "second_copies")
    @JsonProperty("secondCopies")
	private String secondCopies;

	public String getCorporateId( ) {
        return corporateId;
    }

    public void setCorporateId( String corporateId ) {
        this.corporateId = corporateId;
    }

    public String getReferenceNumber( ) {
        return referenceNumber;
    }

    public void setReferenceNumber( String referenceNumber ) {
        this.referenceNumber = referenceNumber;
    }

    public String getDocuments( ) {
        return documents;
    }

    public void setDocuments( String documents ) {
        this.documents = documents;
    }

    public String getFirstMailOriginal( ) {
        return firstMailOriginal;
    }

    public void setFirstMailOriginal( String firstMailOriginal ) {
        this.firstMailOriginal = firstMailOriginal;
    }

    public String getFirstCopies( ) {
        return firstCopies;
    }

    public void setFirstCopies( String firstCopies ) {
        this.firstCopies = firstCopies;
    }

    public String getSecondMailOriginal( ) {
        return secondMailOriginal;
    }

    public void setSecondMailOriginal( String secondMailOriginal ) {
        this.secondMailOriginal = secondMailOriginal;
    }

    public String getSecondCopies( ) {
        return secondCopies;
    }

    public void setSecondCopies( String secondCopies ) {
        this.secondCopies = secondCopies;
    }



	// Same scheme as the bill entity, but over three fields tested in the order corporateId,
	// referenceNumber, documents; all three must match, with null matching null. A null on this
	// side against a non-null on the other throws inside the try, which yields false and a printed
	// stack trace.
	@Override
	public boolean equals ( Object pobj ) {
	    // Check for reference equality.
		boolean lequal = false;
	    if( this == pobj ) {
	    	lequal = true;
	    } else if( pobj instanceof tbDbmiCorpBillCollectionDocs) {

		    tbDbmiCorpBillCollectionDocs lobj = (tbDbmiCorpBillCollectionDocs) pobj;

		    try {
		    		    	if( ( corporateId == null && lobj.corporateId == null) ||
        			corporateId.equals( lobj.corporateId )  ) {
	    	 		    		    if( ( referenceNumber == null && lobj.referenceNumber == null ) ||
        			referenceNumber.equals( lobj.referenceNumber ) ) {
	    	 		    		    if( ( documents == null && lobj.documents == null ) ||
        			documents.equals( lobj.documents ) ) {

		    			lequal = true;
		    		}

		    		}

		    	}


		    } catch (Exception ifexp) {
		    	lequal = false;
		    	ifexp.printStackTrace();
		    }

	    }
	    return lequal;
	}


	// Hashes the three key fields in the order equals tests them, with a null adding 0. When all
	// three are null the value goes 527, then 16337, then 506447.
	@Override
	public int hashCode( ) {
	    int prime = 31;
	    int hash = 17;

	    if( this.corporateId != null ) {
			hash = hash * prime + this.corporateId.hashCode( );
		} else {
			hash = hash * prime + 0;
		}
	    if( this.referenceNumber != null ) {
			hash = hash * prime + this.referenceNumber.hashCode( );
		} else {
			hash = hash * prime + 0;
		}
	    if( this.documents != null ) {
			hash = hash * prime + this.documents.hashCode( );
		} else {
			hash = hash * prime + 0;
		}



	    return hash;
	}

}
