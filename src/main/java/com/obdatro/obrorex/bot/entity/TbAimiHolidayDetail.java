package com.obdatro.obrorex.bot.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The persistent class for the TB_AIMI_HOLIDAY_DETAILS database table.
 *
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

	public TbAimiHolidayDetail() {
	}

	public String getCustomerId() {
		return this.customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getHolidays() {
		return this.holidays;
	}

	public void setHolidays(String holidays) {
		this.holidays = holidays;
	}

}
