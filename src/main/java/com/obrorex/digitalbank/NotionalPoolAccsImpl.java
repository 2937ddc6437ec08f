/*
 * Looks up the accounts of one notional pool for one corporate and returns them as JSON. execute
 * reads corporateId and poolId from the request's tbDbmiCorpNotionalPoolAcc node, binds them to a
 * named query, and turns each returned row into an object holding its account fields plus the
 * available balance of its linked account details. The rows go under tbDbmiCorpNotionalPoolAcc
 * with Status true; an empty result gives only Status false.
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

public class NotionalPoolAccsImpl  implements QueryHandler {

	 /**
	  * Logs under QueryImpl's class name, so these entries appear alongside the dispatcher's.
	  */
	 private static final Logger LOG = LoggerFactory.getLoggerFactory()
		        .getFrameWorksLogger("com.obdatro.obrorex.rest", QueryImpl.class.toString());
	@Override
	public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception {
		JSONObject lRequest=pMessage.getRequestObject().getRequestJson();
		JSONObject lResponse=new JSONObject();
		String lCorpId="";
		String lPoolId="";
		JSONObject lNode=new JSONObject();
		lNode=lRequest.getJSONObject("tbDbmiCorpNotionalPoolAcc");
		lCorpId= lNode.getString("corporateId");
		lPoolId=lNode.getString("poolId");
		LOG.debug("corporate Id::" + lCorpId+"& Pool Id ::"+lPoolId );

		Query lQuery=gEntityManager.createNamedQuery("TbDbmiCorpNotionalPoolAcc.findByCorpIdPoolId");
		lQuery.setParameter("corporateId",lCorpId);
		lQuery.setParameter("poolId",lPoolId);
		LOG.debug("executing query");
		// Raw list; each element is cast to TbDbmiCorpNotionalPoolAcc below, so the named query
		// has to select whole entities.
		List lList =lQuery.getResultList();
		int lSize = lList.size();
		LOG.debug("query response length : "+lSize);
		if(lSize>0){
			JSONArray lDbmiCorpNotionalPoolAccs=new JSONArray();
			for(int i=0;i<lSize;i++){
				TbDbmiCorpNotionalPoolAcc lNotionalPoolAccObj=new TbDbmiCorpNotionalPoolAcc();
				lNotionalPoolAccObj=(TbDbmiCorpNotionalPoolAcc)lList.get(i);
				JSONObject lObj=new JSONObject();
				lObj.put("corporateId",lNotionalPoolAccObj.getCorporateId());
				lObj.put("poolId",lNotionalPoolAccObj.getPoolId());
				lObj.put("accountNo",lNotionalPoolAccObj.getAccountNo());
				lObj.put("accountType",lNotionalPoolAccObj.getAccountType());
				accountDetails lTbDbmiAccountDetails=lNotionalPoolAccObj.getAccountDetails();

				LOG.debug("account balance::" +lTbDbmiAccountDetails.getAvailableBalance());
				// Balance is the linked account details' available balance, read per row; the pool
				// total is summed in NotionalPoolImpl, not here.
				lObj.put("balance",lTbDbmiAccountDetails.getAvailableBalance());
				lDbmiCorpNotionalPoolAccs.put(i,lObj);	
			}
			lResponse.put("tbDbmiCorpNotionalPoolAcc", lDbmiCorpNotionalPoolAccs);
			lResponse.put("Status",true);

		}else{
			LOG.debug("no records found in tbDbmiCorpNotionalPoolAcc");
			lResponse.put("Status",false);
		}

		return lResponse;
	}


}
