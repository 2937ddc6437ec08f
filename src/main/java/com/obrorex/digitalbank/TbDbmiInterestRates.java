/*
 * JPA entity for tb_dbmi_corp_interest_rates, one row per period, holding a rate for each of six
 * currencies and an effective-from value. Jackson annotations set the JSON names and drop unknown
 * properties when reading. Rows are fetched through the named queries; TbDbmiInterestRatesImpl
 * uses TbDbmiInterestRates.PK to find the row for a requested period. Identity and hashing rest on
 * the id column alone.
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
 * The entity name differs from the class name, so JPQL must use the name
 * "com.obrorex.digitalbank.tbDbmiCorpInterestRates", as the named queries do.
 */
@Entity(name = "com.obrorex.digitalbank.tbDbmiCorpInterestRates")
@Table(name = "tb_dbmi_corp_interest_rates")
@NamedQueries({ 
        // ALL and Parent both return every row. PK, despite its name, selects by period rather
        // than by the id key, comparing Param1 as a string, so callers must pass the period in its
        // stored form.
        @NamedQuery(name = "TbDbmiInterestRates.ALL", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpInterestRates t "),
        @NamedQuery(name = "TbDbmiInterestRates.PK", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpInterestRates t  WHERE t.period = :Param1"),
        @NamedQuery(name = "TbDbmiInterestRates.Parent", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpInterestRates t ") })

@JsonIgnoreProperties(ignoreUnknown = true)
public class TbDbmiInterestRates implements Serializable {

    // Rates are kept as strings, one column per currency; callers do no numeric parsing.
    @Id
    @Column(name = "id")
    @JsonProperty("id")
    private String id;

    // This is the column the PK query filters on; nothing here declares it unique, so several rows
    // may share one period.
    @Column(name = "period")
    @JsonProperty("period")
    private String period;
    
    @Column(name = "GBP")
    @JsonProperty("gbp")
    private String gbp;

    @Column(name = "USD")
    @JsonProperty("usd")
    private String usd;

    @Column(name = "EUR")
    @JsonProperty("eur")
    private String eur;

    @Column(name = "JPY")
    @JsonProperty("jpy")
    private String jpy;

    @Column(name = "AUD")
    @JsonProperty("aud")
    private String aud;

    @Column(name = "CAD")
    @JsonProperty("cad")
    private String cad;

    @Column(name = "effective_from")
    @JsonProperty("effectiveFrom")
    private String effectiveFrom;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPeriod() {
        return period;
    }
    
    public void setPeriod(String period) {
        this.period = period;
    }

    public String getGbp() {
        return gbp;
    }

    public void setGbp(String gbp) {
        this.gbp = gbp;
    }

    public String getUsd() {
        return usd;
    }

    public void setUsd(String usd) {
        this.usd = usd;
    }

    public String getEur() {
        return eur;
    }

    public void setEur(String eur) {
        this.eur = eur;
    }

    public String getJpy() {
        return jpy;
    }

    public void setJpy(String jpy) {
        this.jpy = jpy;
    }

    public String getAud() {
        return aud;
    }

    public void setAud(String aud) {
        this.aud = aud;
    }

    public String getCad() {
        return cad;
    }

    public void setCad(String cad) {
        this.cad = cad;
    }

    public String getEffectiveFrom() {
        return effectiveFrom;
    }
    
    public void setEffectiveFrom(String effectiveFrom) {        
        this.effectiveFrom = effectiveFrom;
    }

    // Equal when it is the same instance, when both ids are null, or when the ids are equal
    // strings. A null id compared with a non-null one ends in the catch, and the result is false.
    @Override
    public boolean equals(Object pobj) {
        boolean lequal = false;

        if (this == pobj) {
            lequal = true;
        } else if (pobj instanceof TbDbmiInterestRates) {
            TbDbmiInterestRates lobj = (TbDbmiInterestRates) pobj;
            try {
                if ((id == null && lobj.id == null) || id.equals(lobj.id)) {
                    lequal = true;
                }
            } catch (Exception ifexp) {
                lequal = false;
                ifexp.printStackTrace();
            }
        }

        return lequal;
    }

    // Only the id feeds the hash, starting at 17 and multiplying by 31. A null id gives 17*31 =
    // 527; otherwise the result is 527 plus the id's hash, in int arithmetic that may wrap.
    @Override
    public int hashCode() {
        int prime = 31;
        int hash = 17;

        if (id != null) {
            hash = hash * prime + id.hashCode();
        } else {
            hash = hash * prime + 0;
        }

        return hash;
    }

}
