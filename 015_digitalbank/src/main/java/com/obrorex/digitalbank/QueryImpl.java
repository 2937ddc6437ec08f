package com.obrorex.digitalbank;

import com.obrorex.db.common.Utils;
import com.obdatro.obrorex.iface.ExternalServicesRouter;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;
import com.obdatro.obrorex.message.Message;
import com.obdatro.obrorex.utils.ExternalServicesRouterException;

import java.util.HashMap;

import javax.persistence.EntityManager;

import org.apache.camel.InvalidPayloadException;
import org.apache.camel.spring.SpringCamelContext;
import org.apache.commons.httpclient.URIException;

public class QueryImpl extends ExternalServicesRouter {
	private final static Logger LOG = LoggerFactory.getLoggerFactory().getFrameWorksLogger(
		"com.obdatro.obrorex.rest", QueryImpl.class.toString());
	private EntityManager gEntityManager = null;
	public static final HashMap<String, QueryHandler> gQueryMap;
	static {
		gQueryMap = new HashMap();
		gQueryMap.put("tb_dbmi_account_details", new accountDetailsImpl());
		gQueryMap.put("tb_dbmi_corp_account_transactions", new accountTransactionsImpl());
		gQueryMap.put("tb_dbmi_corp_role_beneficary", new beneficiaryListImpl());
		gQueryMap.put("tb_dbmi_workflow_rule_detail", new RuleExecutorFunction());
	}
	public QueryImpl() {
	}
	/**
	 * Routes a "Query" request to the handler registered for the requested table.
	 */
	@Override
	public void serviceRequestDispatcher(Message pMessage, SpringCamelContext context)
		throws ExternalServicesRouterException, InvalidPayloadException, ClassNotFoundException, URIException {
		LOG.debug("Header Details : " + pMessage.getHeader());
		LOG.debug("Request Body Details : " + pMessage.getRequestObject().getRequestJson());
		LOG.debug(":::::inside custom service::::::");
		JSONObject gTransactionReq = new JSONObject();
		gTransactionReq = pMessage.getRequestObject().getRequestJson();
		LOG.debug("Request JSON : " + gTransactionReq);
		LOG.debug("action : " + gTransactionReq.get("action"));
		if (gTransactionReq.has("action")) {
			LOG.debug("has action:" + gTransactionReq.has("action"));
			String action = (String)gTransactionReq.get("action");
			Utils lUtils = new Utils();
			gEntityManager = lUtils.getEntityManager();
			if (action.equals("Query")) {
				LOG.debug("Requested  for Query");
				if (gTransactionReq.has("table")) {
					LOG.debug("has table" + gTransactionReq.has("table"));
					String lTable = gTransactionReq.getString("table");
					LOG.debug("Requested table : " + lTable);
					QueryHandler lTableRef = gQueryMap.get(lTable);
					try {
						JSONObject lResult = lTableRef.execute(pMessage, gEntityManager);
						pMessage.getResponseObject().setResponseJson(lResult);
					} catch (Exception e) {
						handleError(pMessage, e.getMessage());
					} finally {
						gEntityManager.close();
					}
				}
			}
		}
	}

	public static void handleError(Message pMessage, String pErrorMsg) {
		JSONObject lErrorObject = new JSONObject();
		lErrorObject.put("error", pErrorMsg);
		pMessage.getResponseObject().setResponseJson(lErrorObject);
	}
}
