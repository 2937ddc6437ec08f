/*
 * Runs ExecuteSQL through ExampleHost with a JSON request listing SQL statements, then checks the
 * per-statement status array and reads the database to confirm a statement's effect. A request
 * whose body has no queries must end in ExternalServicesRouterException.
 */
package com.obdatro.obrorex.serverextensibilty;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.Test;

import com.obdatro.obrorex.dbutils.DBUtils;
import com.obdatro.obrorex.host.ExampleHost;
import com.obdatro.obrorex.message.Message;
import com.obdatro.obrorex.utils.ExternalServicesRouterException;

public class ExecuteSQLTest {

	@Test
	public void runsEachStatementAndReportsWhichRan() throws Exception {
		// The third statement targets a table never created, so its status is false while the
		// first two still report true; one failing statement does not stop the others.
		Message lMessage = ExampleHost.run(ExecuteSQL.class.getName(), "{\"obrorexHeader\": {\"appId\": \"t\"},"
				+ " \"obrorexBody\": {\"queries\": [\"CREATE TABLE sql_note (id INT, note VARCHAR(20))\","
				+ " \"INSERT INTO sql_note VALUES (7, 'kept')\", \"INSERT INTO missing_table VALUES (1)\"]}}");
		assertEquals("[true,true,false]",
				lMessage.getResponseObject().getResponseJson().getJSONArray("status").toString());
		// Reading the row back through the same data source proves the insert took effect and was
		// not just reported as run.
		try (Connection lConn = DBUtils.getConnectionFromDataSource("java:comp/env/jdbc/ObrorexServerDS");
				ResultSet lRows = lConn.createStatement().executeQuery("SELECT note FROM sql_note WHERE id = 7")) {
			lRows.next();
			assertEquals("kept", lRows.getString(1));
		}
	}

	@Test(expected = ExternalServicesRouterException.class)
	public void aRequestWithoutQueriesFails() throws Exception {
		// The body is an empty object, so there is no queries array to run.
		ExampleHost.run(ExecuteSQL.class.getName(), "{\"obrorexHeader\": {\"appId\": \"t\"}, \"obrorexBody\": {}}");
	}
}
