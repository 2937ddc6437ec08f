/*
 * Dispatches each incoming request to a per-table QueryHandler and stores its JSON result as the
 * response. A static map, filled once when the class loads, ties table names to shared handler
 * instances. serviceRequestDispatcher reads action and table from the request body, opens an
 * entity manager, runs the matching handler with it, and in a finally block rolls back any
 * transaction still active and closes the manager. Handler exceptions do not escape: their message
 * is written into the response through handleError.
 */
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

	private static final Logger LOG = LoggerFactory.getLoggerFactory()
			.getFrameWorksLogger("com.obdatro.obrorex.rest", QueryImpl.class.toString());

	/**
	 * Overwritten with a fresh entity manager on each dispatch and closed at the end of it.
	 */
	private EntityManager gEntityManager = null;

	/**
	 * Keys are the values clients send as table; each value is one handler object reused by every
	 * request, so handlers keep per-request data in locals, as NotionalPoolImpl and
	 * NotionalPoolAccsImpl do.
	 */
	public static final HashMap<String, QueryHandler> gQueryMap = new HashMap<String, QueryHandler>();

	static {

		gQueryMap.put("tb_dbmi_account_details", new accountDetailsImpl());
		gQueryMap.put("tb_dbmi_corp_account_transactions", new accountTransactionsImpl());
		gQueryMap.put("tb_dbmi_corp_role_beneficary", new beneficiaryListImpl());
		// Categories Master
		gQueryMap.put("tb_dbmi_category_master", new CategoryMasterImpl());
		// Card Master
		gQueryMap.put("tb_dbmi_card_account_details", new CardAccountDetailsImpl());
		// Card Transactions
		gQueryMap.put("tb_dbmi_card_details", new CardDetailsImpl());
		gQueryMap.put("tb_dbmi_card_txn_details", new CardTxnDetailsImpl());
		// Funds Transfer & Beneficary Management
		gQueryMap.put("tb_dbtp_funds_transfer", new fundsTransferImpl());
		gQueryMap.put("tb_dbmi_corp_role_beneficary_data", new beneficiaryDataImpl());
		//Standing Instruction - Funds Transfer - Corporate
		gQueryMap.put("tb_dbtp_si_funds_transfer", new sifundsTransferImpl());
		// Rule Executor
		gQueryMap.put("tb_dbmi_workflow_rule_detail", new RuleExecutorFunction());
		// Deposit Details
		gQueryMap.put("tb_dbmi_corp_deposits", new DepositDetailsImpl());
		// Trade Finance
		gQueryMap.put("tb_dbmi_corp_guarantee_issuance", new TradeFinanceGuaranteeImpl());
		gQueryMap.put("tb_dbmi_corp_letter_credit", new TradeFinanceLetterofCreditsImpl());
		// Request Modules
		gQueryMap.put("tb_dbmi_card_request", new NewCardRequestImpl());
		// Notional pool reads and inserts go to NotionalPoolImpl; per-pool account listings go to
		// NotionalPoolAccsImpl.
		gQueryMap.put("tb_dbmi_corp_notional_pool", new NotionalPoolImpl());
		gQueryMap.put("tb_dbmi_corp_notional_pool_acc", new NotionalPoolAccsImpl());
		gQueryMap.put("tb_dbmi_corp_collaterals",new CollateralDetailsImpl());
		gQueryMap.put("tb_dbmi_corp_credit_limit",new CreditLimitDetailsImpl());

		gQueryMap.put("tb_dbmi_workflow_master",new TaskFlowDetailsImpl());
		gQueryMap.put("tb_dbmi_my_tasks",new MyTasksImpl());
		// Admin
		gQueryMap.put("tb_dbmi_user_list",new UserMasterDetailsImpl());
		gQueryMap.put("tb_dbmi_corp_role_master",new RoleMasterDetailsImpl());
		gQueryMap.put("tb_dbmi_corp_entity_master",new EntityMasterDetailsImpl());
		gQueryMap.put("tb_dbmi_workflow_rule_master",new WorkFlowRuleMasterImpl());

		gQueryMap.put("tb_dbmi_corp_role_account",new AccountSummaryImpl());
		gQueryMap.put("tb_dbmi_corp_loan_master", new LoanMasterImpl());
		gQueryMap.put("tb_dbmi_corp_loan_details", new LoanDetailsImpl());
		gQueryMap.put("tb_dbmi_corp_file_template", new SupplyChainTemplateImpl());
		gQueryMap.put("tb_dbmi_corp_invoice_details", new InvoiceDetailsImpl());
		gQueryMap.put("tb_dbmi_corp_role_scr",new TbDbmiCorpRoleScrImpl());
		gQueryMap.put("tb_dbmi_corp_credit_line",new CreditLineDetailsImpl());
		gQueryMap.put("tb_dbmi_corp_commitment",new CommitmentDetailsImpl());
		gQueryMap.put("tb_dbmi_corp_interest_rates",new TbDbmiInterestRatesImpl());
		gQueryMap.put("tb_dbmi_corp_bill_collection",new BillCollectionImpl());

		
	}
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

			// Cast to String, so action has to be sent as a JSON string.
			String action = (String) gTransactionReq.get("action");

			Utils lUtils = new Utils();
			// A new entity manager per request; the handler uses it, and this method, not the
			// handler, closes it.
			gEntityManager = lUtils.getEntityManager();

			// Query and New go to the same execute; the handler tells them apart by payload, e.g.
			// NotionalPoolImpl looks for Insertdata. Other actions, or a missing table, produce no
			// response here.
			if ((action.equals("Query") || action.equals("New")) && gTransactionReq.has("table")) {
				String lTable = gTransactionReq.getString("table");
				LOG.debug("Table name : " + lTable);
				QueryHandler lTableRef = gQueryMap.get(lTable);
				try {

					LOG.debug("executing impl");
					JSONObject lResult = lTableRef.execute(pMessage, gEntityManager);

					pMessage.getResponseObject().setResponseJson(lResult);

				} catch (Exception e) {
					// Only the exception message reaches the client, under the key error; the
					// exception is not rethrown, so the caller sees a normal return.
					handleError(pMessage, e.getMessage());
				} finally {
					// a handler that failed part way leaves its transaction open; none of it is kept
					if (gEntityManager.getTransaction().isActive()) {
						// Rollback has to come before close, since a closed entity manager can no
						// longer reach its transaction.
						gEntityManager.getTransaction().rollback();
					}
					gEntityManager.close();
				}
			}
		}

	}

	/**
	 * Replaces the response JSON with a single-key object holding the message under error; being
	 * public and static, it needs no dispatcher instance.
	 */
	public static void handleError(Message pMessage, String pErrorMsg) {
		JSONObject lErrorObject = new JSONObject();
		lErrorObject.put("error", pErrorMsg);
		pMessage.getResponseObject().setResponseJson(lErrorObject);
	}

}
