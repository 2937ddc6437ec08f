/*
 * Holds every column of a TB_AIMI_BENE_DETAILS row as its composite key: customer id, beneName,
 * account number and INTER_TRANSFER. Plain getters and setters carry the values. equals, hashCode
 * and toString all use the same four fields, so keys are told apart by all of them together.
 */
package com.obdatro.obrorex.bot.transfer.entity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class TbAimiBeneDetailPK implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is the column TransferDAO filters on with CUSTOMER_ID=?1.
     */
    @Column(name = "CUSTOMER_ID")
    private String customerId;

    /**
     * isBeneNameValid compares this value ignoring case, both whole and word by word through
     * searchBySplit; for example, a stored "Alpha Beta" matches the input "beta".
     */
    @Column(name = "BENE_NAME")
    private String beneName;

    @Column(name = "ACCOUNT_NUMBER")
    private String accountNumber;

    @Column(name = "INTER_TRANSFER")
    private String interTransfer;

    /**
     *
     * @return customerId
     */
    public String getCustomerId() {
        return customerId;
    }

    /**
     *
     * @param customerId customerId
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     *
     * @return beneName
     */
    public String getBeneName() {
        return beneName;
    }

    /**
     *
     * @param beneName beneName
     */
    public void setBeneName(String beneName) {
        this.beneName = beneName;
    }

    /**
     *
     * @return accountNumber
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     *
     * @param accountNumber accountNumber
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     *
     * @return interTransfer
     */
    public String getInterTransfer() {
        return interTransfer;
    }

    /**
     *
     * @param interTransfer interTransfer
     */
    public void setInterTransfer(String interTransfer) {
        this.interTransfer = interTransfer;
    }

    /**
     * The instanceof check lets a subclass instance with the same four values count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TbAimiBeneDetailPK)) {
            return false;
        }
        TbAimiBeneDetailPK that = (TbAimiBeneDetailPK) o;
        // Compares each getter's value; two nulls are equal, a null and a value are not.
        return Objects.equals(getCustomerId(), that.getCustomerId()) && Objects.equals(getBeneName(), that.getBeneName())
                && Objects.equals(getAccountNumber(), that.getAccountNumber()) && Objects.equals(getInterTransfer(), that.getInterTransfer());
    }

    /**
     * Hashes the same four values that equals compares, so equal keys hash alike. Objects.hash
     * accepts null fields.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getCustomerId(), getBeneName(), getAccountNumber(), getInterTransfer());
    }

    /**
     * Null fields print as the text null inside the quotes, e.g. customerId='null'.
     */
    @Override
    public String toString() {
        return "TbAimiBeneDetailPK{" + "customerId='" + customerId + '\'' + ", beneName='" + beneName + '\'' + ", accountNumber='"
                + accountNumber + '\'' + ", interTransfer='" + interTransfer + '\'' + '}';
    }
}
