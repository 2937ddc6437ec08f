/*
 * Loads account-detail rows for one customer through a native SQL query mapped onto
 * TbAimiAccDetail. Callers reach it through a lazily created shared instance, and each query opens
 * and closes its own EntityManager.
 */
package com.obdatro.obrorex.bot.billpayment.dao;

import com.obdatro.obrorex.bot.billpayment.config.EntityManagerUtil;
import com.obdatro.obrorex.bot.billpayment.entity.TbAimiAccDetail;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class BillPaymentDAO {
	private static final Logger LOG = LoggerFactory.getLoggerFactory()
			.getFrameWorksLogger("com.obdatro.obrorex.rest", BillPaymentDAO.class.toString());
	private static BillPaymentDAO instance;

	/**
	 * Created on first use and reused afterwards; the check-then-assign is not synchronized.
	 */
	public static BillPaymentDAO getInstance() {
		if (instance == null) {
			instance = new BillPaymentDAO();
		}
		return instance;
	}

	/**
	 * Returns every row whose CUSTOMER_ID equals the argument, which may be an empty list when
	 * none match.
	 */
	public List<TbAimiAccDetail> getAccDetails(String customerId) {
		EntityManager entityManager = null;
		List<TbAimiAccDetail> tbAccDetails = null;
		try {
			entityManager = EntityManagerUtil.getEntityManager();
			String sqlQuery = "SELECT * FROM TB_AIMI_ACCOUNT_DETAILS WHERE CUSTOMER_ID=?1";
			Query q = entityManager.createNativeQuery(sqlQuery, TbAimiAccDetail.class);
			// Binds the customer id to positional parameter ?1 rather than concatenating it into
			// the SQL.
			q.setParameter(1, customerId);
			tbAccDetails = q.getResultList();
		} catch (Exception e) {
			LOG.error("Error in getting branch details: ", e);
			// Rethrown after logging, so the caller sees the failure and this method returns
			// nothing.
			throw e;

		} finally {
			// The manager is null when opening it failed, so there is nothing to close; otherwise
			// it is closed on both success and failure.
			if (entityManager != null) {
				entityManager.close();
			}
		}
		return tbAccDetails;
	}

}
