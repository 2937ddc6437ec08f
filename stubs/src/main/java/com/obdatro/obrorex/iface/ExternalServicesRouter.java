package com.obdatro.obrorex.iface;

import com.obdatro.obrorex.message.Message;
import com.obdatro.obrorex.utils.ExternalServicesRouterException;

import org.apache.camel.InvalidPayloadException;
import org.apache.camel.spring.SpringCamelContext;
import org.apache.commons.httpclient.URIException;

/**
 * Stand-in for the platform's router type: the platform calls serviceRequestDispatcher once
 * for each request message sent to a router's interface.
 */
public abstract class ExternalServicesRouter {

	public abstract void serviceRequestDispatcher(Message pMessage, SpringCamelContext pContext)
			throws ExternalServicesRouterException, InvalidPayloadException, ClassNotFoundException, URIException;
}
