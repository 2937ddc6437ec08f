package com.obrorex.digitalbank;

import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.message.Message;

import javax.persistence.EntityManager;

/**
 * Interface for the table specific query handlers used by QueryImpl.
 * Each Table Specific Impl Class needs to implement this interface.
 *
 */
public interface QueryHandler {

	/**
	 * abstract Method for executing Queries.
	 * 
	 * @param pMessage
	 *            indicates Message
	 * @param gEntityManager
	 *            indicates EntityManager
	 * @return json of type JSONObject
	 * @throws Exception
	 *             the exception
	 */
	public JSONObject execute(Message pMessage, EntityManager gEntityManager) throws Exception;

}
