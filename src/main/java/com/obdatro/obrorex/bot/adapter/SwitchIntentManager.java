/*
 * Keeps a per-conversation stack of at most three intents in a switch record, so a conversation
 * can leave one intent for another and later return to it. manageSwitchIntent pushes: it saves the
 * intent being left with the whole current response as JSON, records the new intent at the next
 * level, and moves the level from empty to LEVEL2 or from LEVEL2 to LEVEL3. reloadIntent pops one
 * level and rebuilds the saved response with its intent name restored. isSwitchIntentRequired
 * reports whether any level is set. All three read the record by bot id and conversation id
 * through NLPDomain.
 */
package com.obdatro.obrorex.bot.adapter;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obdatro.obrorex.bot.SWITCH_INTENT_LEVEL;
import com.obdatro.obrorex.bot.domain.NLPDomain;
import com.obdatro.obrorex.bot.domain.entity.TbAitpBotIntentSwitch;
import com.obdatro.obrorex.bot.domain.entity.TbAitpBotIntentSwitchPK;
import com.obdatro.obrorex.bot.dto.response.ObrorexBody;
import com.obdatro.obrorex.bot.dto.response.ChatResponse;
import com.obdatro.obrorex.bot.dto.response.SwitchIntent;
import com.obdatro.obrorex.bot.exception.InternalServerException;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;

import java.io.IOException;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SwitchIntentManager {

    private static final Logger logger = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest", SwitchIntentManager.class.toString());

    @Autowired
    private NLPDomain nlpDomain;

    private static ObjectMapper mapper = new ObjectMapper();

    /**
     * Needs a switch intent carrying both the new name and the original intent name; on return the
     * response's intent name is the new intent.
     */
    public void manageSwitchIntent(ChatResponse chatResponse) throws JsonProcessingException {

        ObrorexBody obrorexBody = chatResponse.getObrorexBody();
        SwitchIntent switchIntent = obrorexBody.getSwitchIntent();
        String newIntentName = switchIntent.getName();
        String originalIntent = switchIntent.getOriginalIntent();
        String botId = obrorexBody.getBotId();
        String conversationId = obrorexBody.getConversationId();

        // If either name is missing, the call fails as an internal error before anything is read
        // or saved.
        if (StringUtils.isEmpty(newIntentName) || StringUtils.isEmpty(originalIntent)) {
            logger.error("Intent switch details missing when the conversation state is INTENT_SWITCH " + switchIntent);
            throw new InternalServerException("Intent switch details missing when the conversation state is INTENT_SWITCH " + switchIntent);
        }

        TbAitpBotIntentSwitch tbAitpBotIntentSwitch = nlpDomain.findBotIntentSwitch(botId, conversationId);

        // A missing record, or one whose level a reload has cleared to an empty string, starts a
        // new stack. The original intent becomes level 1 with this response as its data, and the
        // new intent becomes level 2 with no data yet.
        if ((tbAitpBotIntentSwitch == null) || tbAitpBotIntentSwitch.getCurrentLevel().equals("")) {
            tbAitpBotIntentSwitch = new TbAitpBotIntentSwitch();
            // The key object comes from the new entity, and the bot id and conversation id are
            // written onto it in place.
            TbAitpBotIntentSwitchPK id = tbAitpBotIntentSwitch.getId();
            id.setBotId(botId);
            id.setConversationId(conversationId);
            tbAitpBotIntentSwitch.setCurrentLevel(SWITCH_INTENT_LEVEL.LEVEL2.name());
            tbAitpBotIntentSwitch.setLevel1Intent(originalIntent);
            tbAitpBotIntentSwitch.setLevel1Data(mapper.writeValueAsString(chatResponse));
            tbAitpBotIntentSwitch.setLevel2Intent(newIntentName);
            tbAitpBotIntentSwitch.setLevel2Data("");
        } else {
            String currentLevel = tbAitpBotIntentSwitch.getCurrentLevel();
            // Only LEVEL2 can be pushed further; a record already at LEVEL3 is rejected, which
            // caps the stack at three intents.
            if (!currentLevel.equalsIgnoreCase(SWITCH_INTENT_LEVEL.LEVEL2.name())) {
                logger.error("Invalid Intent Level has been set: " + currentLevel);
                throw new InternalServerException("Invalid Intent Level has been set: " + currentLevel);
            }

            // Level 2 is the current level, so the intent being left becomes the level 2 intent and
            // this response its data.
            tbAitpBotIntentSwitch.setCurrentLevel(SWITCH_INTENT_LEVEL.LEVEL3.name());
            tbAitpBotIntentSwitch.setLevel2Intent(originalIntent);
            tbAitpBotIntentSwitch.setLevel2Data(mapper.writeValueAsString(chatResponse));

            tbAitpBotIntentSwitch.setLevel3Intent(newIntentName);
            tbAitpBotIntentSwitch.setLevel3Data("");


        }

        // The response names the original intent while the record is saved and the new intent
        // afterwards; the level data was already serialised above, so the stored JSON is
        // unaffected.
        obrorexBody.getIntent().setName(originalIntent);
        TbAitpBotIntentSwitch savedBotIntentSwitch = nlpDomain.saveBotIntentSwitch(tbAitpBotIntentSwitch);
        obrorexBody.getIntent().setName(newIntentName);
        logger.debug("savedBotIntentSwitch: " + savedBotIntentSwitch);
    }

    /**
     * Returns null when no level is set; otherwise it returns the response stored for the level
     * being returned to.
     */
    public ChatResponse reloadIntent(String botId, String conversationId) throws IOException {

        String intentName = "";
        ChatResponse chatResponse = null;
        logger.debug("Current intent is complete changing the intent to original intent");
        TbAitpBotIntentSwitch tbAitpBotIntentSwitch = nlpDomain.findBotIntentSwitch(botId, conversationId);
        if (tbAitpBotIntentSwitch == null || StringUtils.isEmpty(tbAitpBotIntentSwitch.getCurrentLevel())) {
            logger.debug("No intent to reload for: "+conversationId);
            return null;
        }
        String currentLevel = tbAitpBotIntentSwitch.getCurrentLevel();
        String data = "";
        // Example: at LEVEL3 with intents A, B and C, a reload returns B's saved response named B,
        // clears level 3 and sets LEVEL2. A second reload returns A's response named A and clears
        // the level to an empty string.
        if (currentLevel.equals(SWITCH_INTENT_LEVEL.LEVEL2.name())) {
            intentName = tbAitpBotIntentSwitch.getLevel1Intent();
            data = tbAitpBotIntentSwitch.getLevel1Data();
            tbAitpBotIntentSwitch.setLevel2Intent("");
            tbAitpBotIntentSwitch.setLevel2Data("");
            tbAitpBotIntentSwitch.setCurrentLevel("");
        } else if (currentLevel.equals(SWITCH_INTENT_LEVEL.LEVEL3.name())) {
            intentName = tbAitpBotIntentSwitch.getLevel2Intent();
            data = tbAitpBotIntentSwitch.getLevel2Data();
            tbAitpBotIntentSwitch.setLevel3Intent("");
            tbAitpBotIntentSwitch.setLevel3Data("");
            tbAitpBotIntentSwitch.setCurrentLevel(SWITCH_INTENT_LEVEL.LEVEL2.name());
        }
        // The stored JSON is the whole ChatResponse captured when that intent was left; its intent
        // name is then overwritten with the stored level intent.
        chatResponse = mapper.readValue(data, ChatResponse.class);
        chatResponse.getObrorexBody().getIntent().setName(intentName);
        // The save comes after the parse, so a parse exception leaves the method before
        // saveBotIntentSwitch is called.
        TbAitpBotIntentSwitch savedBotIntentSwitch = nlpDomain.saveBotIntentSwitch(tbAitpBotIntentSwitch);
        logger.debug("savedBotIntentSwitch: " + savedBotIntentSwitch);
        logger.debug("response after loading the original intent: " + chatResponse);
        return chatResponse;
    }

    /**
     * True when a switch row holds a current level; a row whose level a reload has cleared needs no switch.
     */
    public boolean isSwitchIntentRequired(String botId, String conversationId) {


        logger.debug("checking if switch intent is required for botid: " + botId + " and conversation id: " + conversationId);
        TbAitpBotIntentSwitch tbAitpBotIntentSwitch = nlpDomain.findBotIntentSwitch(botId, conversationId);
        // Uses the same null-or-empty level test as reloadIntent.
        if (tbAitpBotIntentSwitch == null || StringUtils.isEmpty(tbAitpBotIntentSwitch.getCurrentLevel())) {
            logger.debug("switch intent is not required");
            return false;
        }
        logger.debug("switch intent is required");
        return true;
    }

}
