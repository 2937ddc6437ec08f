/*
 * Answers a request for a corporate's loans. When the request JSON holds a LoanList object, its
 * corporateId selects rows through the PK named query. Each row is copied into a JSON object, and
 * the array is returned under LoanList with Status true. If no rows match, the response holds only
 * Status false. A request without LoanList gets an empty object. The caller supplies both the
 * message and the entity manager that runs the query.
 */
package com.obrorex.digitalbank;

import com.obdatro.obrorex.json.JSONArray;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;
import com.obdatro.obrorex.message.Message;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class CommitmentAllLoanDetailsImpl implements QueryHandler{
	private static final Logger LOG = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest", QueryImpl.class.toString());
	@Override
	public JSONObject execute(Message mssg, EntityManager em) throws Exception{
	
		LOG.debug("inside loanDetailsImpl");
		JSONObject loanReq = new JSONObject();
		JSONObject response = new JSONObject();
		loanReq = mssg.getRequestObject().getRequestJson();
		if(loanReq.has("LoanList")){
			LOG.debug("inside LoanList condition");
			JSONObject node = new JSONObject();
			node=loanReq.getJSONObject("LoanList");
			String corporateId=node.getString("corporateId");
			LOG.debug("Corporate ID :::"+corporateId);
			// The query filters on corporate id alone, so it returns one entity for each account
			// that corporate holds.
			Query query = em.createNamedQuery("CommitmentAllLoanDetails.PK");
			query.setParameter("Param1", corporateId);
			List list = query.getResultList();
			int size = list.size();
			LOG.debug("query response length : " +size );
			if(size > 0){
				JSONArray loanArray = new JSONArray();
				for(int i=0; i<size;i++){
					CommitmentAllLoanDetails loanObj = new CommitmentAllLoanDetails();
					loanObj=(CommitmentAllLoanDetails) list.get(i);
					JSONObject loanBuildObj = new JSONObject();
					loanBuildObj.put("corporateId", loanObj.getCorporateId());
					loanBuildObj.put("accountNo", loanObj.getAccountNo());
					loanBuildObj.put("accountName", loanObj.getAccountName());
					loanBuildObj.put("loanName", loanObj.getLoanName());
					loanBuildObj.put("currency", loanObj.getCurrency());
					loanBuildObj.put("amount", loanObj.getAmount());
					// Writing at index i keeps the array in the same order as the query results.
					loanArray.put(i,loanBuildObj);
				}
				response.put("LoanList", loanArray);
				response.put("Status",true);
			}else{
				LOG.debug("no records found in tb_dbmi_corp_loan_master");
				response.put("Status",false);
			}
		}
		return response;
	}
}
