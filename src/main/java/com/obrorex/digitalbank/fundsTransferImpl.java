/*
 * Turns a funds transfer request into stored transfer records and answers with a transaction id.
 * execute reads the message's request JSON. A fundsTransferDetails object becomes one record with
 * its own begin, persist and commit. A bulkfundsTransferDetails array becomes one record per
 * element inside a single transaction, and both blocks run when both keys are present. Each
 * record's id comes from generateTxnId, whose timestamps come from a static counter shared by
 * every caller in the process, and any failure is logged and rethrown.
 */
package com.obrorex.digitalbank;

import com.obdatro.obrorex.json.JSONArray;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;
import com.obdatro.obrorex.message.Message;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

import javax.persistence.EntityManager;

public class fundsTransferImpl implements QueryHandler {

    /**
     * Logs under QueryImpl's class name, so this handler's messages appear with that class's
     * entries.
     */
    private static final Logger LOG = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest",
            QueryImpl.class.toString());

    @Override
    public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception {
        LOG.debug("inside fundsTransferImpl");

        JSONObject gTransactionReq = new JSONObject();
        JSONObject lResponse = new JSONObject();
        boolean status = true;

        // Ends as the last id generated. If neither request key is present it stays empty, and the
        // response still reports Status true with an empty txnId.
        String lTxnId="";

        

        gTransactionReq = pMessage.getRequestObject().getRequestJson();
        if(gTransactionReq.has("fundsTransferDetails")){
        try {
            LOG.debug("inside FundsTransferDetails condition");
            fundsTransfer lFT = new fundsTransfer();

            JSONObject lNode = new JSONObject();
            lNode = gTransactionReq.getJSONObject("fundsTransferDetails");

            String lFromAccount = lNode.getString("fromAccount");
            LOG.debug("From Account Number :::" + lFromAccount);
            lFT.setFromAccount(lFromAccount);

            String lToAccount = lNode.getString("toAccount");
            LOG.debug("To Account Number :::" + lToAccount);
            lFT.setToAccount(lToAccount);

            String lTransferType = lNode.getString("transferType");
            LOG.debug("Transfer Type :::" + lTransferType);
            lFT.setTransferType(lTransferType);

            String lTxnDesc = lNode.getString("txnDesc");
            LOG.debug("Description :::" + lTxnDesc);
            lFT.setTxnDesc(lTxnDesc);

            // The amount must arrive as a numeric string, since new BigDecimal throws
            // NumberFormatException otherwise; "100.50" becomes 100.50 with scale 2.
            BigDecimal lAmount = new BigDecimal(lNode.getString("amount"));
            LOG.debug("Amount :::" + lAmount);
            lFT.setAmount(lAmount);

            String lCurrency = lNode.getString("currency");
            LOG.debug("Currency :::" + lCurrency);
            lFT.setCurrency(lCurrency);

            // The transaction date is the server's current time, not a request field.
            Date lTxnDate = new Date();
            LOG.debug("Txn date :::" + lTxnDate);
            lFT.setTxnDate(lTxnDate);

            String lBeneficiaryId = lNode.getString("beneficiaryId");
            LOG.debug("Beneficiary Id :::" + lBeneficiaryId);
            lFT.setBeneficiaryId(lBeneficiaryId);

            // Generated after the fields are read, with the transfer type as the id's prefix.
            lTxnId=generateTxnId(lTransferType);
            LOG.debug("Txn Id :::" +lTxnId);
            lFT.setTxnId(lTxnId);

            

            // Begin, persist and commit each have their own catch that logs and rethrows. The
            // outer catch then logs the same exception again before passing it to the caller.
            try {
                gEntityManager.getTransaction().begin();
            } catch (Exception pEx) {
                status = false;
                gEntityManager.getTransaction().rollback();
                LOG.error("Transaction error " + pEx.getMessage());
                LOG.error("Error " + pEx.getStackTrace());
                lResponse.put("Status", false);
                throw pEx;
            }

            try {
                gEntityManager.persist(lFT);
            } catch (Exception pEx) {
                status = false;
                LOG.error("Transaction error in persisting " + pEx.getMessage());
                LOG.error("Error " + pEx.getStackTrace());
                lResponse.put("Status", false);
                throw pEx;
            }

            try {
                gEntityManager.getTransaction().commit();
            } catch (Exception pEx) {
                status = false;
                LOG.error("Transaction error in commiting " + pEx.getMessage());
                LOG.error("Error " + pEx.getStackTrace());
                lResponse.put("Status", false);
                throw pEx;
            }

        } catch (Exception pEx) {
            status = false;
            LOG.error("Generic error " + pEx.getMessage());
            LOG.error("Error " + pEx.getStackTrace());
            lResponse.put("Status", false);

            throw pEx;
        }

        }

        if(gTransactionReq.has("bulkfundsTransferDetails")){

            try {
                // every transfer of the bulk request commits together, or none does
                gEntityManager.getTransaction().begin();
                // An empty array persists nothing but still begins and commits the transaction.
                JSONArray lDocNode = new JSONArray();
                lDocNode = gTransactionReq.getJSONArray("bulkfundsTransferDetails");
                int lDocSize = lDocNode.length();
                LOG.debug("bulkfundsTransferDetails size  ---->" + lDocSize);
                if (lDocSize > 0) {
                    for (int i = 0; i < lDocSize; i++) {
                        fundsTransfer lFT = new fundsTransfer();
                        JSONObject lobj = new JSONObject();
                        lobj = lDocNode.getJSONObject(i);

                        lFT.setFromAccount(lobj.getString("fromAccount"));

                        lFT.setToAccount(lobj.getString("toAccount"));

                        BigDecimal lAmount = new BigDecimal(lobj.getString("amount"));
                        lFT.setAmount(lAmount);

                        lFT.setTransferType(lobj.getString("transferType"));

                        lFT.setCurrency(lobj.getString("currency"));

                        Date lTxnDate = new Date();
                        LOG.debug("Txn date :::" + lTxnDate);
                        lFT.setTxnDate(lTxnDate);

                        // Bulk items read no beneficiaryId or txnDesc; the beneficiary is copied
                        // from toAccount.
                        lFT.setBeneficiaryId(lobj.getString("toAccount"));

                         // Each item gets its own id, and lTxnId keeps only the latest, which is
                         // the one returned.
                         lTxnId=generateTxnId(lobj.getString("transferType"));

                        LOG.debug("Txn Id :::" +lTxnId);
                        lFT.setTxnId(lTxnId);

                        try {
                            gEntityManager.persist(lFT);
                        } catch (Exception pEx) {
                            status = false;
                            LOG.error("Transaction error in persisting " + pEx.getMessage());
                            LOG.error("Error " + pEx.getStackTrace());
                            lResponse.put("Status", false);
                            throw pEx;
                        }

                    }

                }
                gEntityManager.getTransaction().commit();

            } catch (Exception pEx) {
                status = false;
                LOG.error("Generic error " + pEx.getMessage());
                LOG.error("Error " + pEx.getStackTrace());
                lResponse.put("Status", false);
                throw pEx;
            }

        }
        

        if (!status) {
            lResponse.put("Status", false);
        } else {
            // On success the reply is {"fundsTransferResp":{"txnId":...},"Status":true}. When both
            // blocks ran, the id is the bulk's last one.
            JSONObject lRespObj = new JSONObject();
            lRespObj.put("txnId", lTxnId);

            lResponse.put("fundsTransferResp", lRespObj);
           lResponse.put("Status", true);
        }


        return lResponse;
    }

    /**
     * Last millisecond handed out, shared by every thread and instance. It starts at 0, so the
     * first call takes the current clock time.
     */
    private static final AtomicLong gLastTxnTime = new AtomicLong();

    /** The time for a new id: now, or a millisecond after the last id's time, so no two ids share one. */
    static Date nextTxnDate(){
        // updateAndGet applies the max atomically, so concurrent callers each get a distinct
        // value. With last 1000 and clock 1000 the result is 1001; with clock 1005 it is 1005.
        // More than one id per millisecond pushes the ids ahead of the clock.
        return new Date(gLastTxnTime.updateAndGet(pLast -> Math.max(pLast + 1, System.currentTimeMillis())));
    }

    // each id takes a later millisecond than the id before, on the 24-hour clock
    static String generateTxnId(String pType){
        Date lDate = nextTxnDate();

        // A new formatter per call, because SimpleDateFormat is not safe to share between threads.
        // It formats in the default time zone.
        SimpleDateFormat lFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");

        String lFormattedDate = lFormat.format(lDate);

        // The type is a plain prefix to 17 digits, so type "X" gives "X" followed by
        // yyyyMMddHHmmssSSS; a null type gives the prefix "null".
        String lKey = pType + lFormattedDate;
        return lKey;
    }
}
