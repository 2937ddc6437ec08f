/*
 * Answers a menu request for one corporate and role. It reads corporateId and roleId from the
 * request JSON, runs the findAll named query, and groups the returned screens by group name into a
 * two-level menu under the key menuheader. A LinkedHashMap from group name to an array of screen
 * objects does the grouping, and each entry then becomes a {description, submenu} object. Failures
 * are logged rather than thrown, so callers get a JSONObject back, possibly an empty one.
 */
package com.obrorex.digitalbank;

import com.obdatro.obrorex.json.JSONArray;
import com.obdatro.obrorex.json.JSONException;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;
import com.obdatro.obrorex.message.Message;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class TbDbmiCorpRoleScrImpl implements QueryHandler {
	private static final Logger LOG = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest", QueryImpl.class.toString());

	public TbDbmiCorpRoleScrImpl() {
	}

	@Override
	public JSONObject execute(Message pMessage, EntityManager gEntityManager) {
		LOG.debug("Inside TbDbmiCorpRoleScrImpl");
		JSONObject lRespObj = new JSONObject();
		EntityManager lEm = gEntityManager;
		Query lQuery;
		Iterator lIter;

		TbDbmiCorpRoleScr lTbDbmiCorpRoleScr;
		String lCorpId, lRoleId, lGroupName, lScreenID;
		String lAppID, lIcon, lDesc;
		TbDbmiCorpRoleScrPK lTbDbmiCorpRoleScrPK;

		try {
			lQuery = lEm.createNamedQuery("TbDbmiCorpRoleScr.findAll");
			JSONObject lReqJson = pMessage.getRequestObject().getRequestJson();
			lCorpId = lReqJson.getString("corporateId");
			lRoleId = lReqJson.getString("roleId");
			lQuery.setParameter("corporateId", lCorpId);
			lQuery.setParameter("roleId", lRoleId);
			List<TbDbmiCorpRoleScr> lResultList = lQuery.getResultList();
			lIter = lResultList.iterator();
			// Insertion order is kept, so groups come out in the order their first screen appears.
			// With results sorted by displayOrder, rows (Payments,1), (Accounts,2), (Payments,3)
			// give Payments with screens 1 and 3, then Accounts with screen 2.
			Map<String, JSONArray> lParentMap = new LinkedHashMap<String, JSONArray>();
			LOG.debug("Total menu items :::: " + lResultList.size());
			while (lIter.hasNext()) {
				lTbDbmiCorpRoleScr = (TbDbmiCorpRoleScr) lIter.next();
				lGroupName = lTbDbmiCorpRoleScr.getGroupName();
				lDesc = lTbDbmiCorpRoleScr.getDescription();
				lIcon = lTbDbmiCorpRoleScr.getIcon();
				lAppID = lTbDbmiCorpRoleScr.getAppId();
				lTbDbmiCorpRoleScrPK = lTbDbmiCorpRoleScr.getTbDbmiCorpRoleScrPK();
				lScreenID = lTbDbmiCorpRoleScrPK.getScreenId();
				// The first screen seen for a group starts a new array. Later screens for the same
				// group are appended to the array already stored, which is the very object held in
				// the map, so it needs no second put.
				if (lParentMap.get(lGroupName) == null) {
					JSONArray lChildArray = new JSONArray();
					JSONObject lChildObj = new JSONObject();
					try {
						lChildObj.put("description", lDesc);
						lChildObj.put("icon", lIcon);
						lChildObj.put("appId", lAppID);
						lChildObj.put("screenId", lScreenID);
					} catch (JSONException ex) {
						LOG.error("Exception :::: " + ex.getLocalizedMessage());
					}
					lChildArray.put(lChildObj);
					lParentMap.put(lGroupName, lChildArray);
				} else {
					JSONArray lChildArray = lParentMap.get(lGroupName);
					JSONObject lChildObj = new JSONObject();
					try {
						lChildObj.put("description", lDesc);
						lChildObj.put("icon", lIcon);
						lChildObj.put("appId", lAppID);
						lChildObj.put("screenId", lScreenID);
					} catch (JSONException ex) {
						LOG.error("Exception :::: " + ex.getLocalizedMessage());
					}
					lChildArray.put(lChildObj);
				}
			}
			// This second pass turns each map entry into a parent node whose description is the
			// group name and whose submenu is the screen array built above.
			JSONArray lParentJsonArray = new JSONArray();
			Iterator<String> lPrentMapKeyIter = lParentMap.keySet().iterator();
			while (lPrentMapKeyIter.hasNext()) {
				String lParentName = lPrentMapKeyIter.next();
				JSONObject lParentObj = new JSONObject();
				JSONArray lChildArray = lParentMap.get(lParentName);
				try {
					lParentObj.put("description", lParentName);
					lParentObj.put("submenu", lChildArray);
				} catch (JSONException ex) {
					LOG.error("Exception :::: " + ex.getLocalizedMessage());
				}
				lParentJsonArray.put(lParentObj);
			}
			try {
				lRespObj.put("menuheader", lParentJsonArray);
			} catch (JSONException ex) {
				LOG.error("Exception :::: " + ex.getLocalizedMessage());
			}
			LOG.debug("Response :::: " + lRespObj);
		} catch (Exception ex) {
			LOG.error("Exception :::: " + ex.getLocalizedMessage());
		}
		return lRespObj;
	}
}
