/*
 * Checks the billpayment intent of the bot EXT. The class-level setup gives customer BP1 two
 * accounts. On init, the fromAccount entity offers one option per account: the holder name as text
 * and the account number as object, in the order of the rows. A customer with no account rows gets
 * a failed reply whose error message names the maintenance code exactly once.
 */
package com.obdatro.obrorex.bot.billpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.apache.commons.lang.StringUtils;
import org.junit.BeforeClass;
import org.junit.Test;

import com.obdatro.obrorex.bot.BotTestSupport;
import com.obdatro.obrorex.json.JSONArray;
import com.obdatro.obrorex.json.JSONObject;

public class BillPaymentTest extends BotTestSupport {

	@BeforeClass
	public static void rows() throws Exception {
		// extensions opens the persistence units, which creates TB_AIMI_ACCOUNT_DETAILS, so it
		// must run before the insert.
		extensions();
		sql("INSERT INTO TB_AIMI_ACCOUNT_DETAILS (CUSTOMER_ID, ACCOUNT_NUMBER, ACCOUNT_TYPE, HOLDER_NAME)"
				+ " VALUES ('BP1', '111122223333', 'Current', 'Ann Lee'), ('BP1', '444455556666', 'Savings', 'Ann and Bob Lee')");
	}

	@Test
	public void initListsTheAccountHolders() throws Exception {
		JSONObject lResp = chat("BP1", "B1", "'intent': {'name': 'billpayment', 'action': 'INTENT_INIT'}");
		// entity joins the option texts with commas, so the two holder names come back as "Ann
		// Lee,Ann and Bob Lee".
		assertEquals("Ann Lee,Ann and Bob Lee", entity(lResp, "fromAccount"));
		// each option names its account
		JSONArray lOptions = lResp.getJSONObject("intent").getJSONArray("entityData").getJSONObject(0).getJSONArray("entityValue");
		// The option's object holds the account number, while its text holds the holder name.
		assertEquals("111122223333", lOptions.getJSONObject(0).getString("object"));
		assertEquals("444455556666", lOptions.getJSONObject(1).getString("object"));
	}

	@Test
	public void eachCustomerWithoutAccountsGetsOnlyItsOwnMaintenanceError() throws Exception {
		// Both customers use conversation B2 in turn, so the second reply shows whether the first
		// customer's error is carried over.
		for (String lCustomer : new String[] {"BP-NONE", "BP-NONE2"}) {
			JSONObject lResp = chat(lCustomer, "B2", "'intent': {'name': 'billpayment', 'action': 'INTENT_INIT'}");
			assertFalse(lResp.getBoolean("status"));
			// Exactly one occurrence of the code means that the message is not repeated or built
			// up across requests.
			assertEquals(1, StringUtils.countMatches(lResp.getJSONArray("errors").getJSONObject(0).getString("errorMessage"),
					"APZ_BOT_MAINTAINANCE_MISSING_5001"));
		}
	}
}
