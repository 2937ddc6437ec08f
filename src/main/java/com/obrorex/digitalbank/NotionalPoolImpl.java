/*
 * Creates or lists notional pools for a corporate, chosen by the request body. With an Insertdata
 * node, execute builds a TbDbmiCorpNotionalPool from its tbDbmiCorpNotionalPool object, begins a
 * transaction, persists the pool and then each account in tbDbmiCorpNotionalPoolAcc, and commits
 * once, so Status true is set only after all rows are in. Without it, execute loads every pool of
 * the given corporateId and reports each with a balance summed over its accounts. Failures on the
 * insert path are logged and rethrown, and QueryImpl rolls back any transaction left open.
 */
package com.obrorex.digitalbank;

import com.obdatro.obrorex.json.JSONArray;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;
import com.obdatro.obrorex.message.Message;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class NotionalPoolImpl implements QueryHandler{
	private static final Logger LOG = LoggerFactory.getLoggerFactory()
			.getFrameWorksLogger("com.obdatro.obrorex.rest", QueryImpl.class.toString());

	@Override
	public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception 
	{
		JSONObject lRequest=pMessage.getRequestObject().getRequestJson();
		JSONObject lResponse=new JSONObject();
		// Both the Query and New actions arrive here, so the payload alone picks the branch: an
		// Insertdata key means insert, anything else means read.
		if(lRequest.has("Insertdata"))
		{
			boolean status=true;
			LOG.debug("inside Add pool master condition");
			TbDbmiCorpNotionalPool lNotionalPool=new  TbDbmiCorpNotionalPool();
			JSONObject lNode=new JSONObject();
			lNode=lRequest.getJSONObject("Insertdata");
			JSONObject lPoolMaster=new JSONObject();
			lPoolMaster=lNode.getJSONObject("tbDbmiCorpNotionalPool");

			String lCorporateId=lPoolMaster.getString("corporateId");
			LOG.debug("corporateId :::"+lCorporateId);
			lNotionalPool.setCorporateId(lCorporateId);

			String lPoolId=lPoolMaster.getString("poolId");
			LOG.debug("PoolId :::"+lPoolId);
			lNotionalPool.setPoolId(lPoolId);

			String lDesc=lPoolMaster.getString("desc");
			LOG.debug("Desc :::"+lDesc);
			lNotionalPool.setPoolDesc(lDesc);

			// Status is optional in the request; a pool created without one is stored as Active.
			if(lPoolMaster.has("status"))
			{
				String lStatus=lPoolMaster.getString("status");
				LOG.debug("status :::"+lStatus);
				lNotionalPool.setStatus(lStatus);
			}
			else
			{
				lNotionalPool.setStatus("Active");
			}

			String lParentAccount=lPoolMaster.getString("parentAccount");
			LOG.debug("parentAccount :::"+lParentAccount);
			lNotionalPool.setParentAccount(lParentAccount);


			try{
				gEntityManager.getTransaction().begin();              				

			}
			catch(Exception pEx){
				status=false;
				gEntityManager.getTransaction().rollback();

				LOG.error("Notional Pool error " + pEx.getMessage());
				LOG.error("Error " + pEx.getStackTrace());
				lResponse.put("Status",false);

				throw pEx;
			}
			// A failed persist is rethrown without a rollback here; the transaction stays active
			// and QueryImpl's finally block rolls it back before closing the entity manager.
			try{
				gEntityManager.persist(lNotionalPool);
			}
			catch(Exception pEx)
			{
				status=false;
				LOG.error("NotionalPool error in persisting " + pEx.getMessage());
				LOG.error("Error " + pEx.getStackTrace());
				lResponse.put("Status",false);

				throw pEx;
			}
			try{
				// the accounts join the pool's transaction, which commits once they are all in
				LOG.debug("inside insert pool accounts");
				JSONArray lPoolAccs= new JSONArray(); 
				lPoolAccs=lNode.getJSONArray("tbDbmiCorpNotionalPoolAcc");
				int lPoolAccsSize =lPoolAccs.length();
				LOG.debug("lPoolAccs  ---->"+lPoolAccsSize);

				// An empty account array skips the loop, so the pool is committed with no
				// accounts.
				if(lPoolAccsSize>0)
				{

					for(int i=0;i<lPoolAccsSize;i++)
					{	
						TbDbmiCorpNotionalPoolAcc lAccountObj=new TbDbmiCorpNotionalPoolAcc();

						JSONObject lobj =new JSONObject();
						lobj=lPoolAccs.getJSONObject(i);
						LOG.debug("account No  ---->"+lobj.getString("accountNo"));

						// Each account row takes corporateId and poolId from its own JSON object,
						// not from the pool master built above.
						lAccountObj.setCorporateId(lobj.getString("corporateId"));

						lAccountObj.setPoolId(lobj.getString("poolId"));

						lAccountObj.setAccountNo(lobj.getString("accountNo"));

						lAccountObj.setAccountType(lobj.getString("accountType"));

						try{
							gEntityManager.persist(lAccountObj);
						}
						catch(Exception pEx)
						{
							status=false;
							LOG.error("Pool AccountObj error in persisting " + pEx.getMessage());
							LOG.error("Error " + pEx.getStackTrace());
							lResponse.put("Status",false);

							throw pEx;
						}

					}

				}
				gEntityManager.getTransaction().commit();
				lResponse.put("Status",true);
			}
			catch(Exception pEx)
			{
				status=false;
				LOG.error("Generic error " + pEx.getMessage());
				LOG.error("Error " + pEx.getStackTrace());
				lResponse.put("Status",false);

				throw pEx;
			}

		}

		else
		{
			String lCorpId="";
			JSONObject lPoolMasterNode=new JSONObject();
			// Read path: only corporateId is bound to the named query.
			lPoolMasterNode=lRequest.getJSONObject("tbDbmiCorpNotionalPool");
			lCorpId= lPoolMasterNode.getString("corporateId");
			LOG.debug("corporate Id::" + lCorpId);

			Query lQuery=gEntityManager.createNamedQuery("TbDbmiCorpNotionalPool.findByCorporateId");
			lQuery.setParameter("corporateId",lCorpId);

			LOG.debug("executing query");
			List lList=lQuery.getResultList();

			int lSize = lList.size();
			LOG.debug("query response length : "+lSize);
			if(lSize>0){
				JSONArray lDbmiCorpNotionalPool=new JSONArray();
				for(int i=0;i<lSize;i++){
					TbDbmiCorpNotionalPool lNotionalPoolMaster=new TbDbmiCorpNotionalPool();
					JSONObject lObj=new    JSONObject();			
					lNotionalPoolMaster=(TbDbmiCorpNotionalPool)lList.get(i);
					lObj.put("corporateId",lNotionalPoolMaster.getCorporateId());
					lObj.put("poolId",lNotionalPoolMaster.getPoolId());
					lObj.put("desc",lNotionalPoolMaster.getPoolDesc());
					lObj.put("status",lNotionalPoolMaster.getStatus());
					lObj.put("parentAccount",lNotionalPoolMaster.getParentAccount());

					// Sum of available balances over the pool's related accounts, converted to
					// double; e.g. accounts holding 100.50 and 49.50 give 150.0, and a pool with
					// no accounts reports 0.0.
					double lPoolBal=0;
					Collection<TbDbmiCorpNotionalPoolAcc> lNotionalPoolAccCollection=lNotionalPoolMaster.getTbDbmiCorpNotionalPoolAccCollection();
					Iterator<TbDbmiCorpNotionalPoolAcc> lNotionalPoolAccItr=lNotionalPoolAccCollection.iterator();
					while(lNotionalPoolAccItr.hasNext())
					{
						TbDbmiCorpNotionalPoolAcc lNotionalPoolAccObj =lNotionalPoolAccItr.next();
						accountDetails lTbDbmiAccountDetails=lNotionalPoolAccObj.getAccountDetails();
						lPoolBal+=lTbDbmiAccountDetails.getAvailableBalance().doubleValue();
					}

					lObj.put("balance",lPoolBal);
					LOG.debug("balance::" +lPoolBal);
					// put(i, ...) fills the array in query order, so response index i matches
					// result row i.
					lDbmiCorpNotionalPool.put(i,lObj);	
				}
				lResponse.put("tbDbmiCorpNotionalPool", lDbmiCorpNotionalPool);
				lResponse.put("Status",true);	
			}
			else
			{
				// No pools for the corporate yields Status false and no tbDbmiCorpNotionalPool
				// array.
				LOG.debug("no records found in TbDbmiCorpNotionalPool");
				lResponse.put("Status",false);
			}

		}
		return lResponse;
	}
}
