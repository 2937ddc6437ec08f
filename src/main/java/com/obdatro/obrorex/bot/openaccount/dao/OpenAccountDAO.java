/*
 * Reads beneficiary and account rows for one customer from two tables with native SQL, mapping
 * each row onto its entity class. Each query method opens its own EntityManager from
 * EntityManagerUtil, binds the customer id as positional parameter 1, and closes the manager in a
 * finally block whether the query succeeds or throws. Errors are logged and rethrown to the
 * caller. One shared instance is handed out by getInstance.
 */
package com.obdatro.obrorex.bot.openaccount.dao;

import com.obdatro.obrorex.bot.openaccount.config.EntityManagerUtil;
import com.obdatro.obrorex.bot.openaccount.entity.TbAimiAccDetail;
import com.obdatro.obrorex.bot.openaccount.entity.TbAimiBeneDetail;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class OpenAccountDAO {
    private static final Logger LOG = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest", OpenAccountDAO.class.toString());
    private static OpenAccountDAO instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards; the instance
     * keeps no query state, since each method works on its own EntityManager.
     */
    public static OpenAccountDAO getInstance() {
        if(instance == null) {
            instance = new OpenAccountDAO();
        }
        return instance;
    }

    /**
     * Returns every row whose CUSTOMER_ID equals customerId; an id with no rows gives an empty
     * list, as getResultList returns.
     */
    public List<TbAimiBeneDetail> getBeneDetails(String customerId){
        EntityManager entityManager = null;
        List<TbAimiBeneDetail> tbBeneDetails = null;
        try{
            entityManager = EntityManagerUtil.getEntityManager();
            String sqlQuery = "SELECT * FROM TB_AIMI_BENE_DETAILS WHERE CUSTOMER_ID=?1";
            Query q = entityManager.createNativeQuery(sqlQuery, TbAimiBeneDetail.class);
            q.setParameter(1, customerId);
            tbBeneDetails = q.getResultList();
        } catch (Exception e) {
            LOG.error("Error in getting branch details: ", e);
            throw e;
        } finally {
            // The null check covers a failure inside getEntityManager itself, when no manager
            // exists yet to close.
            if (entityManager != null)
                entityManager.close();
        }
        return tbBeneDetails;
    }

    public List<TbAimiAccDetail> getAccDetails(String customerId) {
        EntityManager entityManager = null;
        List<TbAimiAccDetail> tbAccDetails = null;
        try{
            entityManager = EntityManagerUtil.getEntityManager();
            String sqlQuery = "SELECT * FROM TB_AIMI_ACCOUNT_DETAILS WHERE CUSTOMER_ID=?1";
            Query q = entityManager.createNativeQuery(sqlQuery, TbAimiAccDetail.class);
            q.setParameter(1, customerId);
            tbAccDetails = q.getResultList();
        } catch (Exception e) {
            LOG.error("Error in getting branch details: ", e);
            throw e;
        } finally {
            if (entityManager != null)
                entityManager.close();
        }
        return tbAccDetails;
    }

}
