/*
 * Maps one bill collection row of tb_dbmi_corp_bill_collection to a JPA entity that Jackson also
 * reads from and writes to JSON, with its dates as year-month-day text. Callers reach rows through
 * the named queries declared on the class. Every query except the unfiltered parent one restricts
 * rows by corporate id, and the advanced search adds optional text criteria that an empty string
 * switches off. The row key is the pair of reference number and corporate id, and equals and
 * hashCode compare and hash only that pair, so two instances holding the same pair are treated as
 * the same bill.
 */
package com.obrorex.digitalbank;

import com.fasterxml.jackson.annotation.JsonFormat;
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
 * The entity name is the fully qualified class name, and every named query below selects FROM this
 * exact string, so renaming the class or the entity name means editing all its queries.
 * Select.ALL filters by corporateId in Param1. Select.PK takes referenceNumber as Param1 and
 * corporateId as Param2, the reverse of the order used in the documents entity.
 */
@Entity(name = "com.obrorex.digitalbank.tbDbmiCorpBillCollection")
@Table(name = "tb_dbmi_corp_bill_collection")

@NamedQueries(value = {
    @NamedQuery(name = "com.obrorex.digitalbank.tbDbmiCorpBillCollection.Select.ALL", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpBillCollection t WHERE t.corporateId= :Param1"),
    @NamedQuery(name = "com.obrorex.digitalbank.tbDbmiCorpBillCollection.Select.PK" , query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpBillCollection t "
    			+ " WHERE t.referenceNumber= :Param1 AND  t.corporateId= :Param2"),
    @NamedQuery(name = "com.obrorex.digitalbank.tbDbmiCorpBillCollection.Select.Parent" , query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpBillCollection t "),
    // The bill searches take the letter-of-credit search's criteria, each as text and empty for
    // none: currency, reference, invoice number (customer reference), drawee (applicant), drawer
    // (beneficiary), contract status, bill amount, maturity date (expiry) and lodgement date.
    @NamedQuery(name = "com.obrorex.digitalbank.tbDbmiCorpBillCollection.Select.referenceNumber", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpBillCollection t WHERE t.corporateId = :Param1 AND t.referenceNumber LIKE :referenceNumber"),
    @NamedQuery(name = "com.obrorex.digitalbank.tbDbmiCorpBillCollection.Select.currency", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpBillCollection t WHERE t.corporateId = :Param1 AND t.currency LIKE :currency"),
    @NamedQuery(name = "com.obrorex.digitalbank.tbDbmiCorpBillCollection.Select.advancesearch", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpBillCollection t WHERE t.corporateId = :Param1"
    		+ " AND (:param2 = '' OR t.currency = :param2) AND (:param3 = '' OR t.referenceNumber LIKE CONCAT('%', :param3, '%'))"
    		+ " AND (:param4 = '' OR t.invoiceNumber LIKE CONCAT('%', :param4, '%')) AND (:param5 = '' OR t.draweeName LIKE CONCAT('%', :param5, '%'))"
    		+ " AND (:param6 = '' OR t.drawerName LIKE CONCAT('%', :param6, '%')) AND (:param7 = '' OR t.contractStatus = :param7)"
    		+ " AND (:param10 = '' OR t.billAmount >= CAST(:param10 AS big_decimal)) AND (:param11 = '' OR t.billAmount <= CAST(:param11 AS big_decimal))"
    		+ " AND (:param14 = '' OR t.maturityDate >= CAST(:param14 AS date)) AND (:param15 = '' OR t.maturityDate <= CAST(:param15 AS date))"
    		+ " AND (:param16 = '' OR t.lodgementDate >= CAST(:param16 AS date)) AND (:param17 = '' OR t.lodgementDate <= CAST(:param17 AS date))")

})

@JsonIgnoreProperties(ignoreUnknown = true)
public class tbDbmiCorpBillCollection implements Serializable {

	// First half of the composite key, with corporateId below. Select.referenceNumber matches it
	// with LIKE against the text exactly as bound, so the caller supplies any wildcards: binding
	// REF% finds every reference starting with REF. Advancesearch instead wraps param3 in % on
	// both sides, so it finds the text anywhere in the reference.
	@Id
    @Column(name = "reference_number")
    @JsonProperty("referenceNumber")
	private String referenceNumber;

    @Column(name = "swift_message")
    @JsonProperty("swiftMessage")
	private String swiftMessage;

    // Stored as a date with no time of day and converted to and from JSON as yyyy-MM-dd text. The
    // other date fields below use the same mapping.
    @Temporal(TemporalType.DATE)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
    @Column(name = "date_received")
    @JsonProperty("dateReceived")
	private Date dateReceived;

    @Column(name = "advice")
    @JsonProperty("advice")
	private String advice;

    // Advancesearch compares param7 with this column by equality, not LIKE, so a partial status
    // matches nothing. An empty param7 skips the test.
    @Column(name = "contract_status")
    @JsonProperty("contractStatus")
	private String contractStatus;

    // Advancesearch matches param5 anywhere inside the drawee name. Binding an empty string is the
    // only way to leave the drawee unfiltered: a single space would still require a space
    // somewhere in the name.
    @Column(name = "drawee_name")
    @JsonProperty("draweeName")
	private String draweeName;

    @Column(name = "drawee_addr1")
    @JsonProperty("draweeAddr1")
	private String draweeAddr1;

    @Column(name = "drawee_addr2")
    @JsonProperty("draweeAddr2")
	private String draweeAddr2;

    @Column(name = "drawee_addr3")
    @JsonProperty("draweeAddr3")
	private String draweeAddr3;

    @Column(name = "drawer_addr1")
    @JsonProperty("drawerAddr1")
	private String drawerAddr1;

    @Column(name = "drawer_addr2")
    @JsonProperty("drawerAddr2")
	private String drawerAddr2;

    @Column(name = "drawer_addr3")
    @JsonProperty("drawerAddr3")
	private String drawerAddr3;

    @Column(name = "drawee_country")
    @JsonProperty("draweeCountry")
	private String draweeCountry;

    @Column(name = "drawer_country")
    @JsonProperty("drawerCountry")
	private String drawerCountry;

    // Advancesearch filters on this through param6, with the same contains-match used for
    // draweeName.
    @Column(name = "drawer_name")
    @JsonProperty("drawerName")
	private String drawerName;

    @Column(name = "bank_name")
    @JsonProperty("bankName")
	private String bankName;

    @Column(name = "bank_addr1")
    @JsonProperty("bankAddr1")
	private String bankAddr1;

    @Column(name = "bank_addr2")
    @JsonProperty("bankAddr2")
	private String bankAddr2;

    @Column(name = "bank_addr3")
    @JsonProperty("bankAddr3")
	private String bankAddr3;

    @Column(name = "bank_country")
    @JsonProperty("bankCountry")
	private String bankCountry;

    @Column(name = "bill_operation")
    @JsonProperty("billOperation")
	private String billOperation;

    @Column(name = "product")
    @JsonProperty("product")
	private String product;

    // Select.currency matches this column with LIKE on the text as bound, while advancesearch
    // tests param2 for exact equality. In advancesearch each optional criterion must be bound as
    // '' to be skipped. A null makes both the emptiness test and the column test unknown, so every
    // row drops out.
    @Column(name = "currency")
    @JsonProperty("currency")
	private String currency;

    // Advancesearch bounds this amount below by param10 and above by param11, both inclusive, each
    // cast from text to a decimal inside the query. Binding 100 and '' keeps bills of 100 or more
    // with no upper limit.
    @Column(name = "bill_amount")
    @JsonProperty("billAmount")
	private BigDecimal billAmount;

    @Column(name = "outstanding_amount")
    @JsonProperty("outstandingAmount")
	private BigDecimal outstandingAmount;

    // Advancesearch keeps rows whose lodgement date lies from param16 to param17 inclusive, each
    // cast from text to a date. Either bound can be left '' to leave that side open.
    @Temporal(TemporalType.DATE)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
    @Column(name = "lodgement_date")
    @JsonProperty("lodgementDate")
	private Date lodgementDate;

    // Range-filtered in the same way by param14 and param15. confirmMaturityDate further down is a
    // separate column that no query in this class reads.
    @Temporal(TemporalType.DATE)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
    @Column(name = "maturity_date")
    @JsonProperty("maturityDate")
	private Date maturityDate;

    // Kept as text, like daysFrom and the two charge fields, so nothing in this class parses or
    // checks it as a number.
    @Column(name = "tenor")
    @JsonProperty("tenor")
	private String tenor;

    @Column(name = "days_from")
    @JsonProperty("daysFrom")
	private String daysFrom;

    @Column(name = "discrepancies_noted")
    @JsonProperty("discrepanciesNoted")
	private String discrepanciesNoted;

    @Temporal(TemporalType.DATE)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
    @Column(name = "settlement_date")
    @JsonProperty("settlementDate")
	private Date settlementDate;

    @Temporal(TemporalType.DATE)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
    @Column(name = "acceptance_date")
    @JsonProperty("acceptanceDate")
	private Date acceptanceDate;

    @Temporal(TemporalType.DATE)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
    @Column(name = "confirm_maturity_date")
    @JsonProperty("confirmMaturityDate")
	private Date confirmMaturityDate;

    @Column(name = "remitting_bank_charges")
    @JsonProperty("remittingBankCharges")
	private String remittingBankCharges;

    @Column(name = "collecting_bank_charges")
    @JsonProperty("collectingBankCharges")
	private String collectingBankCharges;

    @Column(name = "charges_account")
    @JsonProperty("chargesAccount")
	private String chargesAccount;

    // Second half of the composite key. Because every query but Select.Parent restricts by it, a
    // search returns only the bills of the corporate id that was bound. Changing this field or
    // referenceNumber after an instance is placed in a HashSet or used as a HashMap key changes
    // its hash, so the instance would no longer be found there.
    @Id
    @Column(name = "corporate_id")
    @JsonProperty("corporateId")
	private String corporateId;

    // A single text column on the bill. The per-document rows live in
    // tb_dbmi_corp_bill_collection_docs and are tied to this bill only by sharing its corporateId
    // and referenceNumber values, since no JPA relationship is mapped.
    @Column(name = "documents_presented")
    @JsonProperty("documentsPresented")
	private String documentsPresented;

    @Column(name = "shipment_from")
    @JsonProperty("shipmentFrom")
	private String shipmentFrom;

    @Column(name = "port_of_loading")
    @JsonProperty("portOfLoading")
	private String portOfLoading;

    @Column(name = "port_of_discharge")
    @JsonProperty("portOfDischarge")
	private String portOfDischarge;

    @Column(name = "shipment_to")
    @JsonProperty("shipmentTo")
	private String shipmentTo;

    // Advancesearch finds param4 anywhere inside this value.
    @Column(name = "invoice_number")
    @JsonProperty("invoiceNumber")
	private String invoiceNumber;

	public String getReferenceNumber( ) {
        return referenceNumber;
    }

    public void setReferenceNumber( String referenceNumber ) {
        this.referenceNumber = referenceNumber;
    }

    public String getSwiftMessage( ) {
        return swiftMessage;
    }

    public void setSwiftMessage( String swiftMessage ) {
        this.swiftMessage = swiftMessage;
    }

    public Date getDateReceived( ) {
        return dateReceived;
    }

    public void setDateReceived( Date dateReceived ) {
        this.dateReceived = dateReceived;
    }

    public String getAdvice( ) {
        return advice;
    }

    public void setAdvice( String advice ) {
        this.advice = advice;
    }

    public String getContractStatus( ) {
        return contractStatus;
    }

    public void setContractStatus( String contractStatus ) {
        this.contractStatus = contractStatus;
    }

    public String getDraweeName( ) {
        return draweeName;
    }

    public void setDraweeName( String draweeName ) {
        this.draweeName = draweeName;
    }

    public String getDraweeAddr1( ) {
        return draweeAddr1;
    }

    public void setDraweeAddr1( String draweeAddr1 ) {
        this.draweeAddr1 = draweeAddr1;
    }

    public String getDraweeAddr2( ) {
        return draweeAddr2;
    }

    public void setDraweeAddr2( String draweeAddr2 ) {
        this.draweeAddr2 = draweeAddr2;
    }

    public String getDraweeAddr3( ) {
        return draweeAddr3;
    }

    public void setDraweeAddr3( String draweeAddr3 ) {
        this.draweeAddr3 = draweeAddr3;
    }

    public String getDrawerAddr1( ) {
        return drawerAddr1;
    }

    public void setDrawerAddr1( String drawerAddr1 ) {
        this.drawerAddr1 = drawerAddr1;
    }

    public String getDrawerAddr2( ) {
        return drawerAddr2;
    }

    public void setDrawerAddr2( String drawerAddr2 ) {
        this.drawerAddr2 = drawerAddr2;
    }

    public String getDrawerAddr3( ) {
        return drawerAddr3;
    }

    public void setDrawerAddr3( String drawerAddr3 ) {
        this.drawerAddr3 = drawerAddr3;
    }

    public String getDraweeCountry( ) {
        return draweeCountry;
    }

    public void setDraweeCountry( String draweeCountry ) {
        this.draweeCountry = draweeCountry;
    }

    public String getDrawerCountry( ) {
        return drawerCountry;
    }

    public void setDrawerCountry( String drawerCountry ) {
        this.drawerCountry = drawerCountry;
    }

    public String getDrawerName( ) {
        return drawerName;
    }

    public void setDrawerName( String drawerName ) {
        this.drawerName = drawerName;
    }

    public String getBankName( ) {
        return bankName;
    }

    public void setBankName( String bankName ) {
        this.bankName = bankName;
    }

    public String getBankAddr1( ) {
        return bankAddr1;
    }

    public void setBankAddr1( String bankAddr1 ) {
        this.bankAddr1 = bankAddr1;
    }

    public String getBankAddr2( ) {
        return bankAddr2;
    }

    public void setBankAddr2( String bankAddr2 ) {
        this.bankAddr2 = bankAddr2;
    }

    public String getBankAddr3( ) {
        return bankAddr3;
    }

    public void setBankAddr3( String bankAddr3 ) {
        this.bankAddr3 = bankAddr3;
    }

    public String getBankCountry( ) {
        return bankCountry;
    }

    public void setBankCountry( String bankCountry ) {
        this.bankCountry = bankCountry;
    }

    public String getBillOperation( ) {
        return billOperation;
    }

    public void setBillOperation( String billOperation ) {
        this.billOperation = billOperation;
    }

    public String getProduct( ) {
        return product;
    }

    public void setProduct( String product ) {
        this.product = product;
    }

    public String getCurrency( ) {
        return currency;
    }

    public void setCurrency( String currency ) {
        this.currency = currency;
    }

    public BigDecimal getBillAmount( ) {
        return billAmount;
    }

    public void setBillAmount( BigDecimal billAmount ) {
        this.billAmount = billAmount;
    }

    public BigDecimal getOutstandingAmount( ) {
        return outstandingAmount;
    }

    public void setOutstandingAmount( BigDecimal outstandingAmount ) {
        this.outstandingAmount = outstandingAmount;
    }

    public Date getLodgementDate( ) {
        return lodgementDate;
    }

    public void setLodgementDate( Date lodgementDate ) {
        this.lodgementDate = lodgementDate;
    }

    public Date getMaturityDate( ) {
        return maturityDate;
    }

    public void setMaturityDate( Date maturityDate ) {
        this.maturityDate = maturityDate;
    }

    public String getTenor( ) {
        return tenor;
    }

    public void setTenor( String tenor ) {
        this.tenor = tenor;
    }

    public String getDaysFrom( ) {
        return daysFrom;
    }

    public void setDaysFrom( String daysFrom ) {
        this.daysFrom = daysFrom;
    }

    public String getDiscrepanciesNoted( ) {
        return discrepanciesNoted;
    }

    public void setDiscrepanciesNoted( String discrepanciesNoted ) {
        this.discrepanciesNoted = discrepanciesNoted;
    }

    public Date getSettlementDate( ) {
        return settlementDate;
    }

    public void setSettlementDate( Date settlementDate ) {
        this.settlementDate = settlementDate;
    }

    public Date getAcceptanceDate( ) {
        return acceptanceDate;
    }

    public void setAcceptanceDate( Date acceptanceDate ) {
        this.acceptanceDate = acceptanceDate;
    }

    public Date getConfirmMaturityDate( ) {
        return confirmMaturityDate;
    }

    public void setConfirmMaturityDate( Date confirmMaturityDate ) {
        this.confirmMaturityDate = confirmMaturityDate;
    }

    public String getRemittingBankCharges( ) {
        return remittingBankCharges;
    }

    public void setRemittingBankCharges( String remittingBankCharges ) {
        this.remittingBankCharges = remittingBankCharges;
    }

    public String getCollectingBankCharges( ) {
        return collectingBankCharges;
    }

    public void setCollectingBankCharges( String collectingBankCharges ) {
        this.collectingBankCharges = collectingBankCharges;
    }

    public String getChargesAccount( ) {
        return chargesAccount;
    }

    public void setChargesAccount( String chargesAccount ) {
        this.chargesAccount = chargesAccount;
    }

    public String getCorporateId( ) {
        return corporateId;
    }

    public void setCorporateId( String corporateId ) {
        this.corporateId = corporateId;
    }

    public String getDocumentsPresented( ) {
        return documentsPresented;
    }

    public void setDocumentsPresented( String documentsPresented ) {
        this.documentsPresented = documentsPresented;
    }

    public String getShipmentFrom( ) {
           return shipmentFrom;
    }

    public void setShipmentFrom( String shipmentFrom ) {
        this.shipmentFrom = shipmentFrom;
    }

    public String getPortOfLoading( ) {
        return portOfLoading;
    }

    public void setPortOfLoading( String portOfLoading ) {
        this.portOfLoading = portOfLoading;
    }

    public String getPortOfDischarge( ) {
        return portOfDischarge;
    }

    public void setPortOfDischarge( String portOfDischarge ) {
        this.portOfDischarge = portOfDischarge;
    }

    public String getShipmentTo( ) {
        return shipmentTo;
    }

    public void setShipmentTo( String shipmentTo ) {
        this.shipmentTo = shipmentTo;
    }

    public String getInvoiceNumber( ) {
        return invoiceNumber;
    }

    public void setInvoiceNumber( String invoiceNumber ) {
        this.invoiceNumber = invoiceNumber;
    }



	// Returns true for the same instance, or for another bill whose referenceNumber and
	// corporateId both match, with null counting as a match for null. Amounts, dates and every
	// other column never affect the result.
	@Override
	public boolean equals ( Object pobj ) {
	    // Check for reference equality.
		boolean lequal = false;
	    if( this == pobj ) {
	    	lequal = true;
	    } else if( pobj instanceof tbDbmiCorpBillCollection) {

		    tbDbmiCorpBillCollection lobj = (tbDbmiCorpBillCollection) pobj;

		    try {
		    	   		    // The left side of || already covers the case where both are null. The
		    	   		    // right side runs when at least one is non-null: a null here against a
		    	   		    // value there throws NullPointerException, which the catch turns into
		    	   		    // false after printing its stack trace. A value here against null
		    	   		    // there simply gives false from String.equals.
		    	   		    if( ( referenceNumber == null && lobj.referenceNumber == null ) ||
        			referenceNumber.equals( lobj.referenceNumber ) ) {
	    	 					    	// Reached only after referenceNumber matched, so both key
	    	 					    	// fields must agree for lequal to become true.
	    	 					    	if( ( corporateId == null && lobj.corporateId == null) ||
        			corporateId.equals( lobj.corporateId )  ) {

		    			lequal = true;
		    		}

		    	}


		    } catch (Exception ifexp) {
		    	lequal = false;
		    	ifexp.printStackTrace();
		    }

	    }
	    return lequal;
	}


	// Folds the same two key fields that equals tests into a start of 17 with multiplier 31, and a
	// null field adds 0, so instances that equals accepts hash alike. With both fields null the
	// steps are 17*31 = 527, then 527*31 = 16337. For long strings the int arithmetic wraps around
	// as Java defines, which still keeps the result consistent.
	@Override
	public int hashCode( ) {
	    int prime = 31;
	    int hash = 17;

	    if( this.referenceNumber != null ) {
			hash = hash * prime + this.referenceNumber.hashCode( );
		} else {
			hash = hash * prime + 0;
		}
	    if( this.corporateId != null ) {
			hash = hash * prime + this.corporateId.hashCode( );
		} else {
			hash = hash * prime + 0;
		}



	    return hash;
	}

}
