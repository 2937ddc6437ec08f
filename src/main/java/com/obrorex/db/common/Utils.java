package com.obrorex.db.common;

import com.obdatro.obrorex.dbutils.DBUtils;

import javax.persistence.EntityManager;

/**
 * Database access of the digital-bank query service.
 */
public class Utils {

	/**
	 * A new entity manager of the obrorex-domain unit; the caller closes it.
	 */
	public EntityManager getEntityManager() {
		return DBUtils.getEntityManager("obrorex-domain");
	}
}
