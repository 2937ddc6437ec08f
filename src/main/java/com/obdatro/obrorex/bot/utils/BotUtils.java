/*
 * Maps an incoming Message onto the bot's chat types: getBody parses the request JSON into a chat
 * request body, and getHeader copies the message header's fields onto a ChatRequest's header.
 */
package com.obdatro.obrorex.bot.utils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.obdatro.obrorex.bot.dto.ObrorexHeader;
import com.obdatro.obrorex.bot.dto.request.ObrorexChatReqestBody;
import com.obdatro.obrorex.bot.dto.request.ChatRequest;
import com.obdatro.obrorex.json.JSONObject;
import com.obdatro.obrorex.message.Header;
import com.obdatro.obrorex.message.Message;
import com.obdatro.obrorex.message.Request;

import java.io.IOException;

public class BotUtils {

    private BotUtils() {
    }

    /**
     * One Jackson mapper, shared by every getBody call.
     */
    private static ObjectMapper mapper = new ObjectMapper();

    public static ObrorexChatReqestBody getBody(Message pmessage) throws IOException {
        Request requestObject = pmessage.getRequestObject();
        JSONObject requestJson = requestObject.getRequestJson();
        // Malformed JSON, or fields that don't bind to the body type, surface as an IOException.
        return mapper.readValue(requestJson.toString(), ObrorexChatReqestBody.class);
    }

    public static ObrorexHeader getHeader(Message pmessage,ChatRequest chatRequest) {
        Header header = pmessage.getHeader();
        ObrorexHeader obrorexHeader = chatRequest.getObrorexHeader();
        // Writes into the header object chatRequest already holds and returns that same reference.
        obrorexHeader.setAppId(header.getAppId());
        obrorexHeader.setAsync(header.getAsynch());
        obrorexHeader.setDeviceId(header.getDeviceId());
        obrorexHeader.setInterfaceId(header.getInterfaceId());
        // Locale is fixed, not copied from the incoming header.
        obrorexHeader.setLocale("en_US");
        obrorexHeader.setOrigination(header.getOrigination());
        obrorexHeader.setOs(header.getOs());
        obrorexHeader.setRequestId(header.getRequestId());
        obrorexHeader.setRequestKey(header.getRequestKey());
        obrorexHeader.setReqRefId(header.getReqRefId());
        obrorexHeader.setSessionId(header.getSessionId());
        obrorexHeader.setSource(header.getSource());
        obrorexHeader.setStatus(header.getStatus());
        obrorexHeader.setUserId(header.getUserId());
        return obrorexHeader;
    }

}
