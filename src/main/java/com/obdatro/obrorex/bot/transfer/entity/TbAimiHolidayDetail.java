package com.obdatro.obrorex.bot.transfer.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Holiday row keyed by customer id and date; dates are plain text in HOLIDAYS and compared as
 * yyyy-MM-dd strings.
 */
@Entity
@Table(name = "TB_AIMI_HOLIDAY_DETAILS")
@NamedQuery(name = "TbAimiHolidayDetail.findAll", query = "SELECT t FROM TbAimiHolidayDetail t")
public class TbAimiHolidayDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * One row per customer and holiday; the customer id and the holiday together are the key.
     */
    @Id
    @Column(name = "CUSTOMER_ID")
    private String customerId;

    @Id
    @Column(name = "HOLIDAYS")
    private String holidays;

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
     * @return holidays
     */
    public String getHolidays() {
        return holidays;
    }

    /**
     *
     * @param holidays holidays
     */
    public void setHolidays(String holidays) {
        this.holidays = holidays;
    }

}
