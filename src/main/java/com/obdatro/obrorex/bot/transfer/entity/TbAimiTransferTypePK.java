/*
 * Composite key of a TB_AIMI_TRANSFER_TYPES row, made of customer id, transfer type and service
 * charge. Accessors expose the three values, and equals, hashCode and toString are built from all
 * of them, so the charge is part of a row's identity.
 */
package com.obdatro.obrorex.bot.transfer.entity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class TbAimiTransferTypePK implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "CUSTOMER_ID")
    private String customerId;

    @Column(name = "TRANSFER_TYPES")
    private String transferTypes;

    /**
     * Because the charge is part of the key, the same type with charges 1.0 and 2.0 gives two
     * different keys.
     */
    @Column(name = "SERVICE_CHARGE")
    private float transferServiceCharge;

    /**
     *
     * @return customerId
     */
    public String getCustomerId() {
        return customerId;
    }

    /**
     *
     * @param customerId
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     *
     * @return transferTypes
     */
    public String getTransferTypes() {
        return transferTypes;
    }

    /**
     *
     * @param transferTypes
     */
    public void setTransferTypes(String transferTypes) {
        this.transferTypes = transferTypes;
    }

    /**
     *
     * @return transferServiceCharge
     */
    public float getTransferServiceCharge() {
        return transferServiceCharge;
    }

    /**
     *
     * @param transferServiceCharge
     */
    public void setTransferServiceCharge(float transferServiceCharge) {
        this.transferServiceCharge = transferServiceCharge;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TbAimiTransferTypePK)) {
            return false;
        }
        TbAimiTransferTypePK that = (TbAimiTransferTypePK) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. The strings are
        // compared by calling equals on this object's values, so they must be non-null on this
        // side.
        return Float.compare(that.getTransferServiceCharge(), getTransferServiceCharge()) == 0 && getCustomerId().equals(that.getCustomerId())
                && getTransferTypes().equals(that.getTransferTypes());
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the charge to Float, whose hash agrees with Float.compare equality,
        // so equal keys hash alike.
        return Objects.hash(getCustomerId(), getTransferTypes(), getTransferServiceCharge());
    }

    @Override
    public String toString() {
        // The charge prints unquoted, e.g. transferServiceCharge=2.5.
        return "TbAimiTransferTypePK{" + "customerId='" + customerId + '\'' + ", transferTypes='" + transferTypes + '\''
                + ", transferServiceCharge=" + transferServiceCharge + '}';
    }
}
