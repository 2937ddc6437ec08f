/*
 * Serves three collateral operations, chosen by the key the request JSON carries: CollateralsList
 * lists a corporate's collaterals, CollateralsDetails returns one collateral by reference number,
 * and addCollateralsDetails builds and saves a new one. The keys are tested in that order with
 * else-if, so a request holding several runs only the first match, and one holding none returns an
 * empty object. The read paths run named queries and shape the rows into JSON with a Status flag.
 * The add path fills a CollateralDetails entity from the request and persists it in its own
 * transaction on the passed EntityManager.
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
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class CollateralDetailsImpl implements QueryHandler {

	private static final Logger LOG = 
            LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest", QueryImpl.class.toString());
	
	@Override
	public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception {
		
		LOG.debug("inside CollateralDetailsImpl");
		
		JSONObject gCollateralReq= new JSONObject();
		JSONObject lResponse= new JSONObject();
		
		gCollateralReq=pMessage.getRequestObject().getRequestJson();
		
		// Assigned by whichever type branch matches below, then run once for the list.
		Query lCollaterals = null;
		
		if(gCollateralReq.has("CollateralsList")) 
		{
			LOG.debug("inside CollateralsList condition");
		
			JSONObject lNode = new JSONObject();
			
			lNode=gCollateralReq.getJSONObject("CollateralsList");
			
			String lCorporateId = lNode.getString("corporateId");
			
			LOG.debug("Corporate ID :::"+lCorporateId);
			
			String lType = lNode.getString("type");
			
			// All lists every collateral of the corporate; CollateralCode narrows that to codes
			// matched against the value field.
			if(lType.equals("All"))
			{
				lCollaterals = gEntityManager.createNamedQuery("CollateralDetails.List");
				
				lCollaterals.setParameter("Param1", lCorporateId);
				
				
			}
			else if(lType.equals("CollateralCode"))
			{
				String lColCode = lNode.getString("value");
				
				lCollaterals = gEntityManager.createNamedQuery("CollateralDetails.ColCode");
				
				lCollaterals.setParameter("corporateID", lCorporateId);
				// The value is wrapped in % wildcards, e.g. AB is sent as %AB%.
				lCollaterals.setParameter("collateralCode", "%"+lColCode+"%");
			}
			
			// The result size decides Status: any rows give true with the array, none give false
			// with no list key.
			List lList = lCollaterals.getResultList();
			
			int lSize = lList.size();
			
			LOG.debug("query response length : "+lSize);
			
			if(lSize > 0)
			{
				JSONArray lCollateralsArray = new JSONArray();
				
				for(int i=0 ; i<lSize ; i++)
				{
					CollateralDetails lCollateralsObj = new CollateralDetails();
					lCollateralsObj = (CollateralDetails) lList.get(i);

					JSONObject lCollateralsBuildObj = new JSONObject();
					
					// The list view carries only four summary fields; the full record comes from
					// the CollateralsDetails branch.
					lCollateralsBuildObj.put("referenceNumber",lCollateralsObj.getReferenceNumber());
					lCollateralsBuildObj.put("collateralCode",lCollateralsObj.getCollateralCode());
					lCollateralsBuildObj.put("collateralCurrency",lCollateralsObj.getCollateralCurrency());
					lCollateralsBuildObj.put("collateralValue",lCollateralsObj.getCollateralValue());
				
					lCollateralsArray.put(i , lCollateralsBuildObj);
				}
				lResponse.put("CollateralsList", lCollateralsArray);
				lResponse.put("Status", true);
			}
			else
			{
				LOG.debug("no records found in tb_dbmi_corp_collaterals");
				lResponse.put("Status", false);
			}
		}
		else if(gCollateralReq.has("CollateralsDetails")) 
		{
			LOG.debug("inside CollateralsDetails condition");
			
			JSONObject lNode = new JSONObject();
			
			lNode=gCollateralReq.getJSONObject("CollateralsDetails");
			
			String lReferenceNumber = lNode.getString("referenceNumber");
			
			LOG.debug("Reference Number :::"+lReferenceNumber);
			
			// Looks up by reference number alone, without the corporate id that the list branch
			// uses.
			Query lCollateral = gEntityManager.createNamedQuery("CollateralDetails.Details");
			lCollateral.setParameter("Param1", lReferenceNumber);
			
			List lList = lCollateral.getResultList();

			int lSize = lList.size();
						
			LOG.debug("query response length : "+lSize);
			
			// Only the first row is used, even if several share the reference number.
			if(lSize > 0)
			{
				CollateralDetails lCollateralsObj = new CollateralDetails();
				lCollateralsObj = (CollateralDetails) lList.get(0);

				JSONObject lCollateralsBuildObj = new JSONObject();
				
				lCollateralsBuildObj.put("referenceNumber",lCollateralsObj.getReferenceNumber());
				lCollateralsBuildObj.put("corporateId",lCollateralsObj.getCorporateId());
				lCollateralsBuildObj.put("userId",lCollateralsObj.getUserId());
				lCollateralsBuildObj.put("status",lCollateralsObj.getStatus());
				lCollateralsBuildObj.put("collateralCode",lCollateralsObj.getCollateralCode());
				lCollateralsBuildObj.put("collateralName",lCollateralsObj.getCollateralName());
				lCollateralsBuildObj.put("collateralType",lCollateralsObj.getCollateralType());
				lCollateralsBuildObj.put("collateralCurrency",lCollateralsObj.getCollateralCurrency());
				lCollateralsBuildObj.put("collateralValue",lCollateralsObj.getCollateralValue());
				lCollateralsBuildObj.put("limitContribution",lCollateralsObj.getLimitContribution());
				lCollateralsBuildObj.put("startDate",lCollateralsObj.getStartDate());
				lCollateralsBuildObj.put("endDate",lCollateralsObj.getEndDate());
				lCollateralsBuildObj.put("margin",lCollateralsObj.getMargin());
				lCollateralsBuildObj.put("remarks",lCollateralsObj.getRemarks());
					
				lResponse.put("CollateralsDetails", lCollateralsBuildObj);
				lResponse.put("Status", true);
			}
			else
			{
				LOG.debug("no records found in tb_dbmi_corp_collaterals");
				lResponse.put("Status", false);
			}
		}
		else if(gCollateralReq.has("addCollateralsDetails"))
		{
			boolean status = true;
			try 
			{
				LOG.debug("inside addCollateralsDetails condition");
				
				CollateralDetails lCollateralsObj = new CollateralDetails();
				
				JSONObject lNode = new JSONObject();
				
				lNode=gCollateralReq.getJSONObject("addCollateralsDetails");
				
				// The reference number is the current epoch time in milliseconds as a decimal
				// string, and it goes back to the caller as referenceNumber after a successful
				// commit.
				String lReferenceNumber = String.valueOf(System.currentTimeMillis());
				
				LOG.debug("Reference Number :::"+lReferenceNumber);
				
				lCollateralsObj.setReferenceNumber(lReferenceNumber);
				
				String lCorporateId = lNode.getString("corporateId");
				
				lCollateralsObj.setCorporateId(lCorporateId);
				
				String lUserId = lNode.getString("userId");
				
				lCollateralsObj.setUserId(lUserId);
				
				// A new collateral always starts as Active at version 1, with the submitting user
				// recorded as both userId and maker.
				String lStatus = "Active";
				
				lCollateralsObj.setStatus(lStatus);
				
				String lcollateralCode = lNode.getString("collateralCode");
				
				lCollateralsObj.setCollateralCode(lcollateralCode);
				
				String lcollateralName = lNode.getString("collateralName");
				
				lCollateralsObj.setCollateralName(lcollateralName);
				
				String lcollateralType = lNode.getString("collateralType");
				
				lCollateralsObj.setCollateralType(lcollateralType);
				
				String lcollateralCurrency = lNode.getString("collateralCurrency");
				
				lCollateralsObj.setCollateralCurrency(lcollateralCurrency);
				
				// Amounts arrive as strings and are parsed to BigDecimal, so a non-numeric value
				// throws NumberFormatException, which the outer catch logs and rethrows before
				// anything is persisted.
				BigDecimal lcollateralValue = new BigDecimal(lNode.getString("collateralValue"));
				
				lCollateralsObj.setCollateralValue(lcollateralValue);
				
				BigDecimal llimitContribution = new BigDecimal(lNode.getString("limitContribution"));
				
				lCollateralsObj.setLimitContribution(llimitContribution);
				
				String lmargin = lNode.getString("margin");

				lCollateralsObj.setMargin(lmargin);
				
				String lremarks = lNode.getString("remarks");

				lCollateralsObj.setRemarks(lremarks);
				
				lCollateralsObj.setMakerId(lUserId);
				// The maker timestamp is the server's current time at the moment the entity is
				// built.
				lCollateralsObj.setMakerTs(new Date());
				
				String lstartDate = lNode.getString("startDate");
				
				// Both dates must follow the yyyy-MM-dd pattern; a string that fails to parse
				// throws ParseException and likewise aborts the add.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				
				lCollateralsObj.setStartDate(sdf.parse(lstartDate));
				
				String lendDate = lNode.getString("endDate");
				
				lCollateralsObj.setEndDate(sdf.parse(lendDate));
				
				
				lCollateralsObj.setVersionNo(1);
				
			
				// Begin, persist and commit each get their own try so the log line names the
				// failing step; each failure sets Status false and rethrows, and the outer catch
				// logs it again before rethrowing to the caller.
				try {
					gEntityManager.getTransaction().begin();
				} 
				catch(Exception pEx) {
					status = false;
					gEntityManager.getTransaction().rollback();
					LOG.error("Guarantee error "+pEx.getMessage());
					LOG.error("Error "+pEx.getStackTrace());
					lResponse.put("Status", false);
					throw pEx;
				}
			
				try {
					gEntityManager.persist(lCollateralsObj);
				}
				catch(Exception pEx) {
					status = false;
					LOG.error("Collateral error in persisting "+pEx.getMessage());
					LOG.error("Error "+pEx.getStackTrace());
					lResponse.put("Status", false);
					throw pEx;
				}
			
				try {
					gEntityManager.getTransaction().commit();
					// Written only after commit succeeds, so a failed commit never reports a
					// reference number.
					lResponse.put("referenceNumber", lReferenceNumber);
				}
				catch(Exception pEx) {
					status = false;
					LOG.error("Collateral error in commiting "+pEx.getMessage());
					LOG.error("Error "+pEx.getStackTrace());
					lResponse.put("Status", false);
					throw pEx;
				}
			}
			catch(Exception pEx) {
				status = false;
				LOG.error("Generic error "+pEx.getMessage());
				LOG.error("Error "+pEx.getStackTrace());
				lResponse.put("Status", false);
				throw pEx;
			}
			
			// Reached only when begin, persist and commit all succeeded, since every catch above
			// rethrows.
			lResponse.put("Status", true);
		}
		
		return lResponse;
	}

}
