package com.obdatro.obrorex.bot.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The persistent class for the TB_AIMI_WEEKEND_DETAILS database table.
 *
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

	public TbAimiWeekendDetail() {
	}

	public String getCustomerId() {
		return this.customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getWeekend() {
		return this.weekend;
	}

	public void setWeekend(String weekend) {
		this.weekend = weekend;
	}

}
