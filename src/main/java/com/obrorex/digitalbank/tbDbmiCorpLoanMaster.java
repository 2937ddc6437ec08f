/*
 * Maps one loan row of tb_dbmi_corp_loan_master to a JPA entity that Jackson also reads and writes
 * as JSON. Each row is keyed by corporate id and account number and carries an account name, loan
 * name, currency and amount. Callers list one corporate's loans with the Summary query and fetch a
 * single loan by its full key with the Parent query. equals and hashCode use only the two key
 * fields.
 */
package com.obrorex.digitalbank;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Unlike the two bill collection entities, the query names here carry only the simple class name,
 * so callers must look up, for example, tbDbmiCorpLoanMaster.Select.Summary. The FROM clause of
 * each query still uses the full entity name given here.
 */
@Entity(name = "com.obrorex.digitalbank.tbDbmiCorpLoanMaster")
@Table(name = "tb_dbmi_corp_loan_master")

@NamedQueries(value = {
    @NamedQuery(name = "tbDbmiCorpLoanMaster.Select.ALL", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpLoanMaster t "),
    @NamedQuery(name = "tbDbmiCorpLoanMaster.Select.Summary" , query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpLoanMaster t "
			+ " WHERE t.corporateId= :Param1 "),
    @NamedQuery(name = "tbDbmiCorpLoanMaster.Select.Parent" , query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpLoanMaster t "
			+ " WHERE t.corporateId = :Param1 AND t.accountNo = :Param2")

})

@JsonIgnoreProperties(ignoreUnknown = true)
public class tbDbmiCorpLoanMaster implements Serializable {

	@Id
    @Column(name = "corporate_id")
    @JsonProperty("corporateId")
	private String corporateId;

    // Together with corporateId, this forms the key that Select.Parent binds as Param2 after the
    // corporate id in Param1.
    @Id
    @Column(name = "account_no")
    @JsonProperty("accountNo")
	private String accountNo;

    @Column(name = "account_name")
    @JsonProperty("accountName")
	private String accountName;

    @Column(name = "loan_name")
    @JsonProperty("loanName")
	private String loanName;

    @Column(name = "currency")
    @JsonProperty("currency")
	private String currency;

    // Held as BigDecimal, so the figure keeps its exact scale through persistence and JSON. No
    // query in this class filters or sums it.
    @Column(name = "amount")
    @JsonProperty("amount")
	private BigDecimal amount;

	public String getCorporateId( ) {
        return corporateId;
    }

    public void setCorporateId( String corporateId ) {
        this.corporateId = corporateId;
    }

    public String getAccountNo( ) {
        return accountNo;
    }

    public void setAccountNo( String accountNo ) {
        this.accountNo = accountNo;
    }

    public String getAccountName( ) {
        return accountName;
    }

    public void setAccountName( String accountName ) {
        this.accountName = accountName;
    }

    public String getLoanName( ) {
        return loanName;
    }

    public void setLoanName( String loanName ) {
        this.loanName = loanName;
    }

    public String getCurrency( ) {
        return currency;
    }

    public void setCurrency( String currency ) {
        this.currency = currency;
    }

    public BigDecimal getAmount( ) {
        return amount;
    }

    public void setAmount( BigDecimal amount ) {
        this.amount = amount;
    }



	// Returns true for the same instance, or for another loan whose corporateId and accountNo both
	// match, with null matching null. A null here against a value there ends in a caught
	// NullPointerException and false.
	@Override
	public boolean equals ( Object pobj ) {
	    // Check for reference equality.
		boolean lequal = false;
	    if( this == pobj ) {
	    	lequal = true;
	    } else if( pobj instanceof tbDbmiCorpLoanMaster) {

		    tbDbmiCorpLoanMaster lobj = (tbDbmiCorpLoanMaster) pobj;

		    try {
		    		    	if( ( corporateId == null && lobj.corporateId == null) ||
        			corporateId.equals( lobj.corporateId )  ) {
	    	 		    		    if( ( accountNo == null && lobj.accountNo == null ) ||
        			accountNo.equals( lobj.accountNo ) ) {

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


	// Folds corporateId and then accountNo into 17 with multiplier 31, a null adding 0, to stay
	// consistent with equals. Both null gives 16337.
	@Override
	public int hashCode( ) {
	    int prime = 31;
	    int hash = 17;

	    if( this.corporateId != null ) {
			hash = hash * prime + this.corporateId.hashCode( );
		} else {
			hash = hash * prime + 0;
		}
	    if( this.accountNo != null ) {
			hash = hash * prime + this.accountNo.hashCode( );
		} else {
			hash = hash * prime + 0;
		}



	    return hash;
	}

}
