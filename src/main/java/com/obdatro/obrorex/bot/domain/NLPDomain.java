/*
 * A Spring service that sits between the bot logic and the Spring Data repositories. It serves two
 * kinds of data: bot configuration (model endpoints, file paths, intents, bot and model masters,
 * messages, extension endpoints) and per-conversation runtime state (conversation master and
 * detail, intent switch, intent state). When a configuration row is absent, the lookup logs the
 * key and throws MaintenanceMissingException. A missing conversation master throws
 * InternalServerException instead, while a missing intent switch or intent state is reported as
 * null or empty. Writes are marked @Transactional, and persistConversationState saves a detail and
 * its master together.
 */
package com.obdatro.obrorex.bot.domain;

import com.obdatro.obrorex.bot.domain.entity.TbAimiBotIntent;
import com.obdatro.obrorex.bot.domain.entity.TbAimiBotIntentPK;
import com.obdatro.obrorex.bot.domain.entity.TbAimiBotMaster;
import com.obdatro.obrorex.bot.domain.entity.TbAimiBotMessage;
import com.obdatro.obrorex.bot.domain.entity.TbAimiBotMessagePK;
import com.obdatro.obrorex.bot.domain.entity.TbAimiIntentExtensionEndpoint;
import com.obdatro.obrorex.bot.domain.entity.TbAimiModelEndpoint;
import com.obdatro.obrorex.bot.domain.entity.TbAimiModelEndpointPK;
import com.obdatro.obrorex.bot.domain.entity.TbAimiModelFilePath;
import com.obdatro.obrorex.bot.domain.entity.TbAimiModelMaster;
import com.obdatro.obrorex.bot.domain.entity.TbAitpBotIntentSwitch;
import com.obdatro.obrorex.bot.domain.entity.TbAitpConversationDetail;
import com.obdatro.obrorex.bot.domain.entity.TbAitpConversationIntentState;
import com.obdatro.obrorex.bot.domain.entity.TbAitpConversationMaster;
import com.obdatro.obrorex.bot.domain.entity.TbAitpConversationMasterPK;
import com.obdatro.obrorex.bot.domain.repository.TbAimiBotIntentRepository;
import com.obdatro.obrorex.bot.domain.repository.TbAimiBotMasterRepository;
import com.obdatro.obrorex.bot.domain.repository.TbAimiBotMessageRepository;
import com.obdatro.obrorex.bot.domain.repository.TbAimiIntentExtensionEndpointRepository;
import com.obdatro.obrorex.bot.domain.repository.TbAimiModelEndpointRepository;
import com.obdatro.obrorex.bot.domain.repository.TbAimiModelFilePathRepository;
import com.obdatro.obrorex.bot.domain.repository.TbAimiModelMasterRepository;
import com.obdatro.obrorex.bot.domain.repository.TbAitpBotIntentSwitchRepository;
import com.obdatro.obrorex.bot.domain.repository.TbAitpConversationDetailRepository;
import com.obdatro.obrorex.bot.domain.repository.TbAitpConversationIntentStateRepository;
import com.obdatro.obrorex.bot.domain.repository.TbAitpConversationMasterRepository;
import com.obdatro.obrorex.bot.exception.InternalServerException;
import com.obdatro.obrorex.bot.exception.MaintenanceMissingException;

import java.util.List;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * NLP domain layer.
 *
 */
@Service("nlpDomain")
public class NLPDomain {

    /**
     * Static logger shared by every instance; each failed lookup writes the key it searched for
     * before throwing, so the log shows which row is missing.
     */
    private static Logger logger = LogManager.getLogger(NLPDomain.class);

    /**
     * Repositories are field-injected by Spring; each one handles a single entity type and is used
     * only through the methods below.
     */
    @Autowired
    private TbAitpConversationMasterRepository tbAitpConversationMasterRepository;

    @Autowired
    private TbAitpConversationDetailRepository tbAitpConversationDetailRepository;

    @Autowired
    private TbAimiModelEndpointRepository tbAimiModelEndpointRepository;

    @Autowired
    private TbAimiModelFilePathRepository tbAimiModelFilePathRepository;

    @Autowired
    private TbAimiBotIntentRepository tbAimiBotIntentRepository;

    @Autowired
    private TbAimiModelMasterRepository tbAimiModelMasterRepository;

    @Autowired
    private TbAimiBotMasterRepository tbAimiBotMasterRepository;

    @Autowired
    private TbAimiBotMessageRepository tbAimiBotMessageRepository;

    @Autowired
    private TbAimiIntentExtensionEndpointRepository tbAimiIntentExtensionEndpointRepository;

    @Autowired
    private TbAitpBotIntentSwitchRepository tbAitpBotIntentSwitchRepository;

    @Autowired
    private TbAitpConversationIntentStateRepository tbAitpConversationIntentStateRepository;

    /**
     * Returns every file path row for the model id and version pair; as a Spring Data list query
     * it gives an empty list, not null, when nothing matches.
     */
    public List<TbAimiModelFilePath> fetchByModelIdAndModelVersion(String modelId, String modelVersion){
        return tbAimiModelFilePathRepository.findByModelIdAndModelVersion(modelId, modelVersion);
    }

    /**
     * Optional form of the conversation master lookup, so the caller decides what absence means;
     * findConversationmaster below treats absence as an error.
     */
    public Optional<TbAitpConversationMaster> getConversationmaster(String conversationId, String botId) {
        // The composite key needs both the bot id and the conversation id; note this method takes
        // conversationId first and botId second.
        TbAitpConversationMasterPK cMasterPK = new TbAitpConversationMasterPK();
        cMasterPK.setBotId(botId);
        cMasterPK.setConversationId(conversationId);
        return tbAitpConversationMasterRepository.findById(cMasterPK);
    }

    public TbAitpConversationMaster findConversationmaster(String conversationId, String botId) {
        TbAitpConversationMasterPK cMasterPK = new TbAitpConversationMasterPK();
        cMasterPK.setBotId(botId);
        cMasterPK.setConversationId(conversationId);
        Optional<TbAitpConversationMaster> tbAitpConversationMasterRecord = tbAitpConversationMasterRepository.findById(cMasterPK);
        // A conversation master is runtime state that should already exist for this conversation,
        // so its absence is raised as an internal error rather than a missing-maintenance error.
        if (!tbAitpConversationMasterRecord.isPresent()) {
            logger.error("Conversation master record mising: " + cMasterPK);
            throw new InternalServerException("Conversation master record mising: " + cMasterPK);
        }
        return tbAitpConversationMasterRecord.get();
    }

    /**
     * Loads the newest detail row for the conversation, overwrites only its state and saves it. A
     * detail row must already exist for the pair, because the returned record is dereferenced
     * without a check.
     */
    @Transactional
    public TbAitpConversationDetail persistConversationDetail(String conversationId, String botId, String state) {
        //Save the updated latest conversation detail record
        TbAitpConversationDetail tbAitpConversationDetail = latestConversationDetail(conversationId, botId);
        tbAitpConversationDetail.setState(state);
        logger.debug("Saving the conversation detail");
        // The save result is returned instead of the loaded object because Spring Data's save may
        // hand back a different, merged instance.
        tbAitpConversationDetail = tbAitpConversationDetailRepository.save(tbAitpConversationDetail);
        return tbAitpConversationDetail;
    }

    /**
     * Which row counts as latest is decided by the repository query, not here.
     */
    public TbAitpConversationDetail latestConversationDetail(String conversationId, String botId) {
        return tbAitpConversationDetailRepository.getLatestConversationDetail(conversationId, botId);
    }

    /**
     * Saves the detail exactly as the caller built it; the caller is responsible for every field,
     * including keys.
     */
    @Transactional
    public TbAitpConversationDetail persistConversationDetail(TbAitpConversationDetail
                                                                          conversationDetail) {
        return tbAitpConversationDetailRepository.save(conversationDetail);
    }

    @Transactional
    public TbAitpConversationMaster persistConversationMaster(TbAitpConversationMaster conversationMaster) {
        return tbAitpConversationMasterRepository.save(conversationMaster);
    }

    /**
     * Takes botId before conversationId, the reverse of the lookups above. Both the current and
     * the new intent are passed to the repository's update query, which decides how the current
     * intent is used.
     */
    @Transactional
    public void updateIntentInConversationMaster(String botId, String conversationId, String currentIntent,
                                                 String newIntent) {
        tbAitpConversationMasterRepository.updateIntent(botId, conversationId, currentIntent, newIntent);
    }

    /**
     * Saves a detail and its master as one unit. With Spring's default proxy-based transactions,
     * the two inner calls are self-invocations, so they join this method's transaction instead of
     * starting their own.
     */
    @Transactional
    public void persistConversationState(TbAitpConversationMaster conversationMaster,
                                         TbAitpConversationDetail conversationDetail) {
        // The detail is saved before the master; if the master save fails, the transaction rolls
        // back and the detail write is undone with it.
        persistConversationDetail(conversationDetail);
        persistConversationMaster(conversationMaster);
    }

    /**
     * The endpoint key has three parts: model id, model version and API name. A missing row is
     * treated as missing maintenance, not as an internal error.
     */
    public TbAimiModelEndpoint findEndPoint(String modelId, String modelVersion, String apiName) {
        TbAimiModelEndpointPK id = new TbAimiModelEndpointPK();
        id.setModelId(modelId);
        id.setApiName(apiName);
        id.setModelVersion(modelVersion);
        Optional<TbAimiModelEndpoint> tbAimiModelEndpointRecord = tbAimiModelEndpointRepository.findById(id);
        if (!tbAimiModelEndpointRecord.isPresent()) {
            // Only the model id appears in the message, so the version and API name must be taken
            // from the calling context when diagnosing.
            throw new MaintenanceMissingException("Endpoint maintainence missing for model id: " + modelId);
        }
        return tbAimiModelEndpointRecord.get();
    }

    /**
     * The intent argument fills the intentId part of the key; a bot has one row per intent id.
     */
    public TbAimiBotIntent findBotIntentById(String botId, String intent) {
        TbAimiBotIntentPK id = new TbAimiBotIntentPK();
        id.setBotId(botId);
        id.setIntentId(intent);
        Optional<TbAimiBotIntent> tbAimiBotIntentRecord = tbAimiBotIntentRepository.findById(id);
        if (!tbAimiBotIntentRecord.isPresent()) {
            logger.error("Maintenance missing for Intent in TbAimiBotIntent: " + id);
            throw new MaintenanceMissingException("Maintenance missing for Intent in TbAimiBotIntent: " + intent);
        }
        return tbAimiBotIntentRecord.get();
    }

    /**
     * A model master is keyed by model id alone, so every version of a model shares this one row.
     */
    public TbAimiModelMaster findModelMasterById(String modelId) {
        Optional<TbAimiModelMaster> tbAimiModelMasterRecord = tbAimiModelMasterRepository.findById(modelId);
        if (!tbAimiModelMasterRecord.isPresent()) {
            logger.error("Maintainence missing for model id in model master table: " + modelId);
            throw new MaintenanceMissingException("Maintainence missing for model id in model master table: " + modelId);
        }
        return tbAimiModelMasterRecord.get();
    }

    public TbAimiBotMaster findBotMasterRecord(String botId) {
        // This custom repository method returns null rather than an Optional, which is why absence
        // is tested with a null check.
        TbAimiBotMaster tbAimiBotMaster = tbAimiBotMasterRepository.findByPrimaryKey(botId);
        if (tbAimiBotMaster == null) {
            logger.error("Maintaintace missing for bot id: " + botId);
            throw new MaintenanceMissingException("Maintaintace missing for bot id: " + botId);
        }
        return tbAimiBotMaster;
    }

    /**
     * Looks up a message by its four-part key with no locale; findMessage below adds a locale
     * filter.
     */
    public TbAimiBotMessage findBotMessage(String botId, String modelId, String modelVersion, String messageId) {
        TbAimiBotMessagePK id = new TbAimiBotMessagePK(botId, modelId, modelVersion, messageId);
        Optional<TbAimiBotMessage> tbAimiBotMessageRecord = tbAimiBotMessageRepository.findById(id);
        if (!tbAimiBotMessageRecord.isPresent()) {
            logger.error("Messages are not configured for bot_id: " + botId + " and model id: " + modelId);
            throw new MaintenanceMissingException("Messages are not configured for bot id - " + botId +
                    " and model id: " + modelId);
        }
        return tbAimiBotMessageRecord.get();
    }

    /**
     * Locale-aware message lookup. The repository query decides how locale narrows the match, and
     * any null result is reported with all five inputs.
     */
    public TbAimiBotMessage findMessage(String botId, String modelId, String modelVersion, String messageId, String locale) {
        logger.debug("finding message for bot id: " + botId + " modelId: " + modelId + " modelVersion: " + modelVersion + " messageId: " + messageId + " locale: " + locale);
        TbAimiBotMessage tbAimiBotMessage = tbAimiBotMessageRepository.findMessage(botId, modelId, modelVersion, messageId, locale);

        if (tbAimiBotMessage == null) {
            logger.error("Messages are not configured for bot id: " + botId +
                    ", model id: " + modelId + ", modelVersion: " + modelVersion + ", messageId: " + messageId + ", locale: " + locale);

            throw new MaintenanceMissingException("Messages are not configured for bot id: " + botId + ", model id: " + modelId + ", modelVersion: " + modelVersion + ", messageId: " + messageId + ", locale: " + locale);
        }

        return tbAimiBotMessage;
    }

    /**
     * The extension endpoint is keyed by intent alone, so bots sharing an intent id share one
     * endpoint. Absence is logged at debug level but still throws.
     */
    public TbAimiIntentExtensionEndpoint findExtensionEndpoint(String intent) {
        TbAimiIntentExtensionEndpoint tbAimiIntentExtensionEndpoint = tbAimiIntentExtensionEndpointRepository.findByPrimaryKey(intent);
        if (tbAimiIntentExtensionEndpoint == null) {
            logger.debug("Intent Extension endpoint not maintained for intent: " + intent);
            throw new MaintenanceMissingException("Intent Extension endpoint not maintained for intent: " + intent);
        }
        return tbAimiIntentExtensionEndpoint;
    }

    /**
     * Unlike the configuration lookups, a missing intent switch is a normal case: it returns null,
     * so callers must check for null before using the result.
     */
    public TbAitpBotIntentSwitch findBotIntentSwitch(String botId, String conversationId) {
        TbAitpBotIntentSwitch tbAitpBotIntentSwitch = tbAitpBotIntentSwitchRepository.findByPrimaryKey(botId, conversationId);
        if (tbAitpBotIntentSwitch == null) {
            logger.debug("tbAitpBotIntentSwitchRecord is not present for botid: " + botId + " conversation id: " + conversationId);
            return null;
        }
        return tbAitpBotIntentSwitch;
    }

    /**
     * Inserts or updates the intent switch for the bot and conversation carried in the entity.
     */
    @Transactional
    public TbAitpBotIntentSwitch saveBotIntentSwitch(TbAitpBotIntentSwitch tbAitpBotIntentSwitch) {
        return tbAitpBotIntentSwitchRepository.save(tbAitpBotIntentSwitch);
    }

    /**
     * Looks up the state of one intent in one conversation; the repository's nullable result is
     * wrapped so that absence comes back as an empty Optional.
     */
    public Optional<TbAitpConversationIntentState> findConversationIntentState(String botId, String conversationId, String intent) {
        TbAitpConversationIntentState tbAitpConversationIntentState = tbAitpConversationIntentStateRepository.findByPrimaryKey(botId, conversationId, intent);
        return Optional.ofNullable(tbAitpConversationIntentState);
    }

    @Transactional
    public TbAitpConversationIntentState persistConversationIntentState(TbAitpConversationIntentState tbAitpConversationIntentState) {
        return tbAitpConversationIntentStateRepository.save(tbAitpConversationIntentState);
    }

    /**
     * Returns every intent configured for the bot, of any intent type.
     */
    public List<TbAimiBotIntent> findIntentsByBotId(String botId) {
        return tbAimiBotIntentRepository.findByBotId(botId);
    }

    /**
     * Same as findIntentsByBotId but narrowed to a single intent type; an unmatched type yields an
     * empty list.
     */
    public List<TbAimiBotIntent> findByBotIdAndIntentType(String botId, String intentType) {
        return tbAimiBotIntentRepository.findByBotIdAndIntentType(botId, intentType);
    }
}
