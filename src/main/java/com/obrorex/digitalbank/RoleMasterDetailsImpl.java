/*
 * Answers a role lookup request by reading the "roleDetails" node from the request JSON and
 * choosing one of three named queries by its "type" field, each scoped to the given corporate ID.
 * Each returned RoleMasterDetails row is copied field by field into a JSON object, and the objects
 * are collected under "tbDbmiCorpRoleMaster". "roleStatus" is true when at least one row came back
 * and false otherwise.
 */
package com.obrorex.digitalbank;

import com.obdatro.obrorex.json.JSONArray;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;
import com.obdatro.obrorex.message.Message;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class RoleMasterDetailsImpl implements QueryHandler{
	

	private static final Logger LOG = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest", QueryImpl.class.toString());

	@Override
	public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception {

		LOG.debug("inside UserMasterDetailsImpl");

		JSONObject gRequest = new JSONObject();
		JSONObject lResponse = new JSONObject();

		gRequest = pMessage.getRequestObject().getRequestJson();

		Query lQuery = null;

			// Without this key nothing is queried, and the returned object has neither roles nor
			// "roleStatus".
			if(gRequest.has("roleDetails")){
				
				JSONObject lNode = new JSONObject();
				lNode = gRequest.getJSONObject("roleDetails");

				String lType = lNode.getString("type");
				String lCorpID = lNode.getString("corpID");
				
				// The type match is case-sensitive; any type other than the three listed leaves
				// lQuery null, which gives no roles.
				if(lType.equals("All"))
				{

					lQuery = (Query) gEntityManager.createNamedQuery("RoleMaster.ALL");
					lQuery.setParameter("corpID", lCorpID);
				}
				else if(lType.equals("RoleID"))
				{
					String lRoleID = lNode.getString("value");
					
					lQuery = (Query) gEntityManager.createNamedQuery("RoleMaster.RoleID");
					lQuery.setParameter("corpID", lCorpID);
					// The search value gets % on both sides, so "ADM" is passed as "%ADM%".
					lQuery.setParameter("roleID", "%"+lRoleID+"%");
				}
				else if(lType.equals("Desc"))
				{
					String lDesc = lNode.getString("value");
					
					lQuery = (Query) gEntityManager.createNamedQuery("RoleMaster.Desc");
					lQuery.setParameter("corpID", lCorpID);
					// The description is wrapped the same way, so "pay" becomes "%pay%".
					lQuery.setParameter("desc", "%"+lDesc+"%");
				}
				
				// Treating a null query as an empty list lets an unknown type fall through to the
				// no-records branch, which sets roleStatus to false instead of failing on a null
				// query.
				List lList = lQuery == null ? new ArrayList() : lQuery.getResultList();
				int lSize = lList.size();

				LOG.debug("query response length : " + lSize);
				if(lSize > 0){

					JSONArray lRoleArray = new JSONArray();
					for(int i=0; i<lSize;i++)
					{
						RoleMasterDetails lRoleObj = (RoleMasterDetails) lList.get(i);

						JSONObject lRoleBuildObj = new JSONObject();
						lRoleBuildObj.put("corporateId", lRoleObj.getCorporateId());
						lRoleBuildObj.put("roleId", lRoleObj.getRoleId());
						lRoleBuildObj.put("roleDescription", lRoleObj.getRoleDescription());
						lRoleBuildObj.put("versionNo", lRoleObj.getVersionNo());
						lRoleBuildObj.put("makerId", lRoleObj.getMakerId());
						lRoleBuildObj.put("makerTs", lRoleObj.getMakerTs());
						lRoleBuildObj.put("checkerId", lRoleObj.getCheckerId());
						lRoleBuildObj.put("checkerTs", lRoleObj.getCheckerTs());

						// Putting at index i keeps the array in the same order as the query
						// result.
						lRoleArray.put(i,lRoleBuildObj);
					}

					lResponse.put("tbDbmiCorpRoleMaster", lRoleArray);
					lResponse.put("roleStatus", true);
				}
				else{

					lResponse.put("roleStatus", false);
					LOG.debug("no records found in tb_dbmi_corp_role_master");
				}
			}

		return lResponse;
	}

	
}
