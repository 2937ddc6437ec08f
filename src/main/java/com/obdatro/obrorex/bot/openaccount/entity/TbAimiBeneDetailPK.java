/*
 * Composite key for a beneficiary row, built from the customer id, beneficiary name, account
 * number and inter-transfer columns. Since the entity holds nothing else, these four values are
 * the whole row as seen by the service. equals and hashCode work on the same four values so JPA
 * can tell row identities apart, and toString prints them for logging.
 */
package com.obdatro.obrorex.bot.openaccount.entity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class TbAimiBeneDetailPK implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "CUSTOMER_ID")
    private String customerId;

    @Column(name = "BENE_NAME")
    private String beneName;

    @Column(name = "ACCOUNT_NUMBER")
    private String accountNumber;

    @Column(name = "INTER_TRANSFER")
    private String interTransfer;

    public TbAimiBeneDetailPK() {
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getBeneName() {
        return this.beneName;
    }

    public void setBeneName(String beneName) {
        this.beneName = beneName;
    }
    public String getAccountNumber() {
        return this.accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getInterTransfer() {
        return this.interTransfer;
    }

    public void setInterTransfer(String interTransfer) {
        this.interTransfer = interTransfer;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TbAimiBeneDetailPK)) {
            return false;
        }
        TbAimiBeneDetailPK that = (TbAimiBeneDetailPK)other;
        // Each of this object's four fields is dereferenced, so they must be non-null; the other
        // key's fields may be null and then simply compare unequal.
        return this.getCustomerId().equals(that.getCustomerId()) &&
                this.getBeneName().equals(that.getBeneName()) &&
                this.getAccountNumber().equals(that.getAccountNumber()) &&
                this.getInterTransfer().equals(that.getInterTransfer());
    }

    /**
     * Objects.hash accepts null fields and covers exactly the four values equals compares, so keys
     * that are equal always get the same hash code.
     */
    public int hashCode() {
        return Objects.hash(getCustomerId(), getBeneName(), getAccountNumber(), getInterTransfer());
    }

    @Override
    public String toString() {
        return "TbAimiBeneDetailPK{" +
                "customerId='" + customerId + '\'' +
                ", beneName='" + beneName + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", interTransfer='" + interTransfer + '\'' +
                '}';
    }
}
