/*
 * Maps one row of the tb_dbmi_corp_account_transactions table to a JPA entity that Jackson can
 * also read from and write to JSON. Four named queries look rows up: all rows, one row by its
 * transaction reference number, or all rows for an account number. Equality and hashing depend
 * only on txnRefNo, so two instances with the same key count as the same transaction in sets and
 * maps.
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
         * JPQL must use this full entity name, not the simple class name, which is why every named
         * query below spells out com.obrorex.digitalbank.tbDbmiCorpAccountTransactions.
         */
        @Entity(name = "com.obrorex.digitalbank.tbDbmiCorpAccountTransactions")
        @Table(name="tb_dbmi_corp_account_transactions")
        @NamedQueries({
          // Callers run these by name and bind the single positional-style parameter as "Param1";
          // the PK query returns at most one row because txnRefNo is the identifier, while the
          // AccountNo query can return many.
          @NamedQuery(name="customService.tbDbmiCorpAccountTransactions.Select.ALL", query=" SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpAccountTransactions t ")
         ,@NamedQuery(name="customService.tbDbmiCorpAccountTransactions.Select.PK", query=" SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpAccountTransactions t  WHERE t.txnRefNo= :Param1")
         ,@NamedQuery(name="customService.tbDbmiCorpAccountTransactions.Select.Parent", query=" SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpAccountTransactions t ")
         ,@NamedQuery(name="customService.tbDbmiCorpAccountTransactions.Select.AccountNo", query=" SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpAccountTransactions t WHERE t.accountNo= :Param1")
        })
        @JsonIgnoreProperties(ignoreUnknown = true)
        public class tbDbmiCorpAccountTransactions implements Serializable
        {

          @Column(name="account_no")
          @JsonProperty("accountNo")
          private String accountNo;

          @Column(name="txn_currency")
          @JsonProperty("txnCurrency")
          private String txnCurrency;

          // The column holds a full timestamp, but JSON uses only yyyy-MM-dd, so any time of day
          // is lost when an object goes to JSON and back.
          @Column(name="txn_date")
          @JsonProperty("txnDate")
          @Temporal(TemporalType.TIMESTAMP)
          @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
          private Date txnDate;

          // Same split as txnDate: stored with time in the database, exchanged as a date-only
          // string in JSON.
          @Column(name="val_date")
          @JsonProperty("valDate")
          @Temporal(TemporalType.TIMESTAMP)
          @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
          private Date valDate;

          @Column(name="description")
          @JsonProperty("description")
          private String description;

          // txnRefNo is the primary key, and it is also the only field that equals and hashCode
          // use.
          @Id
          @Column(name="txn_ref_no")
          @JsonProperty("txnRefNo")
          private Integer txnRefNo;

          // BigDecimal keeps the exact decimal value of the money amount, which a float or double
          // could round.
          @Column(name="amount")
          @JsonProperty("amount")
          private BigDecimal amount;

          // Holds the stored balance value as read; no method here computes it from amount.
          @Column(name="balance")
          @JsonProperty("balance")
          private BigDecimal balance;

          @Column(name="dr_cr_indicator")
          @JsonProperty("drCrIndicator")
          private String drCrIndicator;

          public String getAccountNo() {
            return accountNo;
          }

          public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
          }

          public String getTxnCurrency() {
            return txnCurrency;
          }

          public void setTxnCurrency(String txnCurrency) {
            this.txnCurrency = txnCurrency;
          }

          public Date getTxnDate() {
            return txnDate;
          }

          public void setTxnDate(Date txnDate) {
            this.txnDate = txnDate;
          }

          public Date getValDate() {
            return valDate;
          }

          public void setValDate(Date valDate) {
            this.valDate = valDate;
          }

          public String getDescription() {
            return description;
          }

          public void setDescription(String description) {
            this.description = description;
          }

          public Integer getTxnRefNo() {
            return txnRefNo;
          }

          public void setTxnRefNo(Integer txnRefNo) {
            this.txnRefNo = txnRefNo;
          }

          public BigDecimal getAmount() {
            return amount;
          }

          public void setAmount(BigDecimal amount) {
            this.amount = amount;
          }

          public BigDecimal getBalance() {
            return balance;
          }

          public void setBalance(BigDecimal balance) {
            this.balance = balance;

          }
          public String getDrCrIndicator() {
            return drCrIndicator;
          }

          public void setDrCrIndicator(String drCrIndicator) {
            this.drCrIndicator = drCrIndicator;
          }

          /**
         * Indicate whether some other object is "equal to" this one.
         * @param pobj obj
         * @return true or false
         */
         @Override
        public boolean equals(Object pobj) {
        // Stays false unless one of the checks below proves equality; any object that is not this
        // entity type is never equal.
        boolean lequal = false;
        if (this == pobj)
            lequal = true;
        else if (pobj instanceof tbDbmiCorpAccountTransactions) {
          tbDbmiCorpAccountTransactions lobj = (tbDbmiCorpAccountTransactions) pobj;
          try {
            // Two instances with null keys count as equal, so several unsaved rows would collapse
            // into one entry in a HashSet.
            if ((this.txnRefNo == null && lobj.txnRefNo == null) || this.txnRefNo.equals(lobj.txnRefNo)) {
              lequal = true;
            }
          } catch (Exception ifexp) {
            lequal = false;
            ifexp.printStackTrace();
          }
        }
        return lequal;
        }

        /**
         * Returns a hash code value for the object. This method is supported for the benefit of hash tables such as those provided by HashMap.
         * @return int
         */
         @Override
        public int hashCode() {
        // With txnRefNo 5 the result is 17*31+5 = 532; a null key gives 17*31 = 527, which keeps
        // equal objects with null keys on the same hash.
        int prime = 31;
        int hash = 17;
        if (this.txnRefNo != null)
          hash = (hash * prime) + this.txnRefNo.intValue();
        else
          hash = (hash * prime) + 0;
        return hash;
        }

    }
