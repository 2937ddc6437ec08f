package com.obrorex.digitalbank;

import java.sql.Connection;
import java.sql.ResultSet;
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
		// Building an entity manager once creates the schema before any test runs. It is closed at
		// once.
		new Utils().getEntityManager().close();
	}

	protected static JSONObject query(String pBody) throws Exception {
		// Every single quote becomes a double quote, so no value in a test body can hold an
		// apostrophe.
		return ExampleHost.run(QueryImpl.class.getName(), "{\"obrorexHeader\": {\"appId\": \"test\"}, \"obrorexBody\": "
				+ pBody.replace('\'', '"') + "}").getResponseObject().getResponseJson();
	}

	/** An object whose fields hold their own names, or the value after "=": "status amount=5". */
	protected static JSONObject fields(String pFields) {
		JSONObject lObj = new JSONObject();
		// Splitting at most once on "=" keeps any later "=" in the value. For example, "status
		// amount=5 x=" gives status:"status", amount:"5", x:"".
		for (String lField : pFields.trim().split("\\s+")) {
			String[] lPair = lField.split("=", 2);
			lObj.put(lPair[0], lPair.length > 1 ? lPair[1] : lPair[0]);
		}
		return lObj;
	}

	protected static int count(String pSql) throws Exception {
		// Reads the first column of the first row. A COUNT(*) query always returns exactly one
		// row.
		try (Connection lConn = DBUtils.getConnectionFromDataSource("test"); ResultSet lRows = lConn.createStatement().executeQuery(pSql)) {
			lRows.next();
			return lRows.getInt(1);
		}
	}

	protected static void sql(String... pStatements) throws Exception {
		try (Connection lConn = DBUtils.getConnectionFromDataSource("test"); Statement lStmt = lConn.createStatement()) {
			for (String lSql : pStatements) {
				lStmt.execute(lSql);
			}
		}
	}
}
