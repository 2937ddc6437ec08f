package com.obrorex.digitalbank;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.BeforeClass;

import com.obdatro.obrorex.dbutils.DBUtils;
import com.obdatro.obrorex.host.ExampleHost;
import com.obdatro.obrorex.json.JSONObject;
import com.obrorex.db.common.Utils;

/**
 * Runs request bodies through QueryImpl as the example host does. Bodies and SQL are written
 * with single quotes for the JSON ones; each test class uses its own corporate ids.
 */
public abstract class QueryTestSupport {

	@BeforeClass
	public static void createSchema() {
		new Utils().getEntityManager().close();
	}

	protected static JSONObject query(String pBody) throws Exception {
		return ExampleHost.run(QueryImpl.class.getName(), "{\"obrorexHeader\": {\"appId\": \"test\"}, \"obrorexBody\": "
				+ pBody.replace('\'', '"') + "}").getResponseObject().getResponseJson();
	}

	protected static void sql(String... pStatements) throws Exception {
		try (Connection lConn = DBUtils.getConnectionFromDataSource("test"); Statement lStmt = lConn.createStatement()) {
			for (String lSql : pStatements) {
				lStmt.execute(lSql);
			}
		}
	}
}
