/*
 * Checks that an openaccount init for customer OA1 lists the beneficiary name under beneName and
 * the account holder under fromAccount, with the account number as the option's object.
 */
package com.obdatro.obrorex.bot.openaccount;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import com.obdatro.obrorex.bot.BotTestSupport;
import com.obdatro.obrorex.json.JSONObject;

public class OpenAccountTest extends BotTestSupport {

	@BeforeClass
	public static void rows() throws Exception {
		// Opening the persistence units first creates the beneficiary and account tables that the
		// insert below needs.
		extensions();
		sql("INSERT INTO TB_AIMI_BENE_DETAILS (CUSTOMER_ID, BENE_NAME, ACCOUNT_NUMBER, INTER_TRANSFER) VALUES ('OA1', 'Cy Po', '555566667777', 'Y')",
				"INSERT INTO TB_AIMI_ACCOUNT_DETAILS (CUSTOMER_ID, ACCOUNT_NUMBER, ACCOUNT_TYPE, HOLDER_NAME) VALUES ('OA1', '888899990000', 'Savings', 'Dee Po')");
	}

	@Test
	public void initListsBeneficiariesAndAccounts() throws Exception {
		// Uses customer OA1 and conversation A1, which no other test in these classes uses.
		JSONObject lResp = chat("OA1", "A1", "'intent': {'name': 'openaccount', 'action': 'INTENT_INIT'}");
		assertEquals("Cy Po", entity(lResp, "beneName"));
		assertEquals("Dee Po", entity(lResp, "fromAccount"));
		// Reads entityData by index, so this expects the fromAccount entity to come second, after
		// beneName.
		assertEquals("888899990000", lResp.getJSONObject("intent").getJSONArray("entityData").getJSONObject(1).getJSONArray("entityValue")
				.getJSONObject(0).getString("object"));
	}
}
