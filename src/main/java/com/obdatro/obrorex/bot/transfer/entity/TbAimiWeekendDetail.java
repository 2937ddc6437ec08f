package com.obdatro.obrorex.bot.transfer.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Weekend row keyed by customer id and day; WEEKEND holds a day name compared ignoring case against
 * the formatted day.
 */
@Entity
@Table(name = "TB_AIMI_WEEKEND_DETAILS")
@NamedQuery(name = "TbAimiWeekendDetail.findAll", query = "SELECT t FROM TbAimiWeekendDetail t")
public class TbAimiWeekendDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * One row per customer and weekend day; the customer id and the day together are the key.
     */
    @Id
    @Column(name = "CUSTOMER_ID")
    private String customerId;

    @Id
    @Column(name = "WEEKEND")
    private String weekend;

    /**
     * Get customerId
     * 
     * @return customerId
     */
    public String getCustomerId() {
        return customerId;
    }

    /**
     * Set customerId
     * 
     * @param customerId customerId
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     *
     * @return weekend
     */
    public String getWeekend() {
        return weekend;
    }

    /**
     *
     * @param weekend weekend
     */
    public void setWeekend(String weekend) {
        this.weekend = weekend;
    }

}
