/*
 * Handles the init step of an intent: it loads the user's beneficiaries and accounts through
 * OpenAccountDAO and appends them as two selectable entities to the intent's entity data list. The
 * user id from the chat header is used as the customer id for both lookups. Beneficiaries are read
 * first; if there are none, a maintenance error is set and the response is returned without
 * reading accounts. Any exception is caught and turned into an internal error on the response
 * instead of propagating. The retrieve, validation and fulfilment hooks return null.
 */
package com.obdatro.obrorex.bot.openaccount.service;

import com.obdatro.obrorex.bot.IntentExtensionService;
import com.obdatro.obrorex.bot.dialog.OBJECT_FORMAT;
import com.obdatro.obrorex.bot.dialog.OBJECT_TYPE;
import com.obdatro.obrorex.bot.dto.EntityData;
import com.obdatro.obrorex.bot.dto.EntityValue;
import com.obdatro.obrorex.bot.dto.Intent;
import com.obdatro.obrorex.bot.dto.response.ChatResponse;
import com.obdatro.obrorex.bot.openaccount.dao.OpenAccountDAO;
import com.obdatro.obrorex.bot.openaccount.entity.TbAimiAccDetail;
import com.obdatro.obrorex.bot.openaccount.entity.TbAimiBeneDetail;
import com.obdatro.obrorex.bot.openaccount.util.Constants;
import com.obdatro.obrorex.bot.openaccount.util.Utils;
import com.obdatro.obrorex.logging.Logger;
import com.obdatro.obrorex.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

public class OpenAccountInterface implements IntentExtensionService {
    private static final Logger logger = LoggerFactory.getLoggerFactory().getFrameWorksLogger("com.obdatro.obrorex.rest", OpenAccountInterface.class.toString());
    @Override
    public ChatResponse intentInit(ChatResponse chatResponse) {
        try {
            String userId = chatResponse.getObrorexHeader().getUserId();
            Intent intent = chatResponse.getObrorexBody().getIntent();
            List<EntityData> entityDatalist = intent.getEntityData();
            // These empty objects are filled by the builder methods below, which set the name and
            // values and return the same object.
            EntityData entityDataBene = new EntityData();
            EntityData entityDataAcc = new EntityData();
            List<TbAimiBeneDetail> tbBeneDetaillist = OpenAccountDAO.getInstance().getBeneDetails(userId);
            if( tbBeneDetaillist == null || tbBeneDetaillist.isEmpty()) {
                logger.error("Maintainance missing for beneficiary name");
                Utils.maintainanceError(chatResponse, "Maintainance missing for beneficiary name");
                return chatResponse;
            }
            // The beneficiary entity is appended before accounts are read, so when accounts are
            // missing the list still holds it while the response carries the maintenance error.
            entityDatalist.add(getBeneDtlsEntityData(entityDataBene,tbBeneDetaillist));

            List<TbAimiAccDetail> tbAccDetaillist = OpenAccountDAO.getInstance().getAccDetails(userId);
            if( tbAccDetaillist == null || tbAccDetaillist.isEmpty()) {
                logger.error("Maintainance missing for AccountDetails");
                Utils.maintainanceError(chatResponse, "Maintainance missing for AccountDetails");
                return chatResponse;
            }
            entityDatalist.add(getAccDtlsEntityData(entityDataAcc,tbAccDetaillist));
        }catch (Exception e){
            logger.error("Error in search transfer init: ", e);
            Utils.exceptionError(chatResponse,e);
        }

        return chatResponse;
    }

    /**
     * Builds one entity named fromAccount holding one value per account row, in query order; two
     * account rows give two values.
     */
    private EntityData getAccDtlsEntityData(EntityData entityData, List<TbAimiAccDetail> tbAccDetaillist) {
        List<EntityValue> entityValueList = new ArrayList<>();
        for (TbAimiAccDetail tbAimiAccDetail:tbAccDetaillist) {
            EntityValue entityValue=new EntityValue();
            // The display text is the account holder name; the object payload is the account number.
            entityValue.setText(tbAimiAccDetail.getId().getHolderName());
            entityValue.setObjectType(OBJECT_TYPE.TEXT.type());
            entityValue.setObjectFormat(OBJECT_FORMAT.STRING.format());
            entityValue.setObject(tbAimiAccDetail.getId().getAccountNumber());
            entityValueList.add(entityValue);
        }
        entityData.setEntityName(Constants.FROM_ACC_NAME);
        entityData.setEntityValue(entityValueList);
        return entityData;
    }

    /**
     * Same shape as the account builder, but under the name beneName and with an empty object
     * payload, so only the beneficiary name reaches the chat as text.
     */
    private EntityData getBeneDtlsEntityData(EntityData entityData,List<TbAimiBeneDetail> tbBeneDetaillist){
        List<EntityValue> entityValueList = new ArrayList<>();
        for (TbAimiBeneDetail tbAimiBeneDetail:tbBeneDetaillist) {
            EntityValue entityValue=new EntityValue();
            entityValue.setText(tbAimiBeneDetail.getId().getBeneName());
            entityValue.setObjectType(OBJECT_TYPE.TEXT.type());
            entityValue.setObjectFormat(OBJECT_FORMAT.STRING.format());
            entityValue.setObject("");
            entityValueList.add(entityValue);
        }
        entityData.setEntityName(Constants.BENE_NAME);
        entityData.setEntityValue(entityValueList);
        return entityData;
    }

    @Override
    public ChatResponse intentRetrieve(ChatResponse chatResponse) {
        return null;
    }

    @Override
    public ChatResponse intentValidation(ChatResponse chatResponse) {
        return null;
    }

    @Override
    public ChatResponse intentFulFilment(List<ChatResponse> chatResponses) {
        return null;
    }
}
