/*
 * Posts a chat request to a per-bot endpoint and returns the reply only when its body reports
 * success. The headers carry the request locale and, when present, the request reference id. The
 * RestTemplate is injected by Spring, so the class must be used as a managed bean. A reply whose
 * body status is false becomes an InternalServerException carrying the reply's error list.
 */
package com.obdatro.obrorex.bot;

import com.obdatro.obrorex.bot.dto.request.ChatRequest;
import com.obdatro.obrorex.bot.dto.response.ObrorexBody;
import com.obdatro.obrorex.bot.dto.response.ChatResponse;
import com.obdatro.obrorex.bot.exception.InternalServerException;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class RouteService {

	public static final String ACCEPT_LANGUAGE = "Accept-Language";

	public static final String X_TXN_ID = "X-TXN-ID";

	private static final Logger logger = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest",
			RouteService.class.toString());

	@Autowired
	private RestTemplate restTemplate;
	
	public ChatResponse callMicroService(ChatRequest botRequest, String endpointUrl) {
		logger.info("Calling micro service for request: " + botRequest);
		logger.info("endpoint url of micro serice: " + endpointUrl);
		HttpHeaders headers = new HttpHeaders();
		headers.set(ACCEPT_LANGUAGE, botRequest.getObrorexHeader().getLocale());
		String reqRefId = botRequest.getObrorexHeader().getReqRefId();
		// An empty reference id is just left out of the headers, and the call still goes ahead.
		if (StringUtils.isEmpty(reqRefId)) {
			logger.debug("obrorex transaction is is empty: " + reqRefId);
		} else {
			headers.set(X_TXN_ID, reqRefId);
		}
		HttpEntity<ChatRequest> request = new HttpEntity<>(botRequest, headers);
		logger.debug("http request entity: " + request);
		// RestTemplate serializes the request entity, POSTs it to the given URL and maps the
		// response body onto ChatResponse.
		ChatResponse response = restTemplate.postForObject(endpointUrl, request, ChatResponse.class);
		logger.info("responce recived : "+response);
		ObrorexBody obrorexBody = response.getObrorexBody();
		Boolean status = obrorexBody.getStatus();
		logger.debug("Status from controller: "+status);
		// Status is a Boolean unboxed here, so the reply must always set it.
		if (!status) {
			List<com.obdatro.obrorex.bot.dto.response.Error> errors = obrorexBody.getErrors();
			logger.error("Controller response has error: "+errors);
			throw new InternalServerException("Controller response has error: "+errors);
		}
		return response;
	}
}
