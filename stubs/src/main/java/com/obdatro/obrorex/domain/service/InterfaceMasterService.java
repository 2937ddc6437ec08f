package com.obdatro.obrorex.domain.service;

import java.util.HashMap;
import java.util.Map;

import com.obdatro.obrorex.message.IntfMasterDtls;

/**
 * Stand-in for the platform's interface master: app id to interface id to its details, as the
 * host that runs the platform fills it.
 */
public class InterfaceMasterService {

	private static final Map<String, Map<String, IntfMasterDtls>> INTERFACE_MASTER = new HashMap<>();

	public static Map<String, Map<String, IntfMasterDtls>> getInterfaceMasterMap() {
		return INTERFACE_MASTER;
	}
}
