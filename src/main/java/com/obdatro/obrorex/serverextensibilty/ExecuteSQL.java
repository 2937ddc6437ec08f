/*
 * Runs a batch of SQL statements taken from the request JSON's "queries" array and reports whether
 * each one succeeded. serviceRequestDispatcher looks up a JNDI data source, opens one connection
 * and one Statement, and passes each query string to executeQuery in order. The statement and
 * connection are closed in a finally block, and the per-query status list is then written back as
 * the response JSON. A failing query is only logged and marked false, while a failure outside the
 * loop aborts the request with ExternalServicesRouterException.
 */
package com.obdatro.obrorex.serverextensibilty;

import com.obdatro.obrorex.dbutils.DBUtils;
import com.obdatro.obrorex.iface.ExternalServicesRouter;
import com.obdatro.obrorex.json.JSONArray;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;
import com.obdatro.obrorex.message.Message;
import com.obdatro.obrorex.utils.ExternalServicesRouterException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import org.apache.camel.InvalidPayloadException;
import org.apache.camel.spring.SpringCamelContext;
import org.apache.commons.httpclient.URIException;

public class ExecuteSQL extends ExternalServicesRouter {

    private static final Logger
            LOG = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest", ExecuteSQL.class.toString());

    public void serviceRequestDispatcher(Message pMessage, SpringCamelContext context) throws
            ExternalServicesRouterException,InvalidPayloadException, ClassNotFoundException, URIException {

        // Holds one entry per query in array order, so status[i] matches queries[i]; for example,
        // queries ["A","B"] where B fails gives [true,false].
        ArrayList<Boolean> lStatusArray = new ArrayList<>();
        LOG.debug("Header Details : " + pMessage.getHeader());
        LOG.debug("Request Body Details : " + pMessage.getRequestObject().getRequestJson());
        Statement lDBStatement = null;
        Connection lDBConn = null;
        try {
            JSONObject lReqJSONObj = pMessage.getRequestObject().getRequestJson();
            JSONArray lQueriesArray = lReqJSONObj.getJSONArray("queries");
            int lNoOfQueries = lQueriesArray.length();
            lDBConn = DBUtils.getConnectionFromDataSource("java:comp/env/jdbc/ObrorexServerDS");
            // The one Statement is reused for every query, and per JDBC each execute closes any
            // open ResultSet left from the previous one.
            lDBStatement = lDBConn.createStatement();
            for (int i = 0; i < lNoOfQueries; i++) {
                String lQuery = lQueriesArray.getString(i);
                boolean lStatus = false;
                try {
                    // The boolean result is ignored here, so only whether the call throws decides
                    // the status.
                    executeQuery(lQuery, lDBStatement);
                    lStatus = true;
                } catch (Exception pEx) {
                    // The loop goes on to the next query instead of aborting the batch.
                    lStatus = false;
                    LOG.error("Error :::: " + pEx.getMessage());
                }
                lStatusArray.add(lStatus);
            }
        } catch(Exception e) {
            // a request without queries or without a connection fails as a whole; resources are still released below
            LOG.error("Error :::: " + e.getMessage());
            throw new ExternalServicesRouterException();
        }  finally {
            // Close failures are logged, not rethrown, so they never replace an exception raised
            // by the try block.
            try {
                if (lDBStatement != null) {
                    lDBStatement.close();
                }
                if (lDBConn != null) {
                    lDBConn.close();
                }

            } catch (SQLException pEx) {
                LOG.error("Error :::: " + pEx.getMessage());
            }
        }
        // This is reached only when no exception escaped, and an empty queries array yields
        // "status": [].
        pMessage.getResponseObject().setResponseJson(new JSONObject().put("status", lStatusArray));
    }
    /**
     * Per JDBC, the result is true when the first result is a ResultSet and false for an update
     * count or no result.
     */
    public boolean executeQuery(String pQuery, Statement pDBStatement) throws SQLException{
        LOG.debug("Query to execute is -" + pQuery);
        return pDBStatement.execute(pQuery);
    }
}
