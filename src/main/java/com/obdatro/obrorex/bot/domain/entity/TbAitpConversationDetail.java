/*
 * Maps one row of TB_AITP_CONVERSATION_DETAIL under an embedded composite key. The row holds the
 * user, the model id and version, the message, intent, state and status, and the request and
 * response payloads with their timestamps. It also holds five groups of ten numbered entity
 * columns: names, plus predicted, searched, looked-up and final values. Every accessor is a plain
 * field read or write except getId, which creates an empty key on first use. No setter validates
 * or converts its argument, so null and empty strings are stored exactly as given.
 */
package com.obdatro.obrorex.bot.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the TB_AITP_CONVERSATION_DETAIL database table.
 * 
 */
@Entity
@Table(name="TB_AITP_CONVERSATION_DETAIL")
@NamedQuery(name="TbAitpConversationDetail.findAll", query="SELECT t FROM TbAitpConversationDetail t")
public class TbAitpConversationDetail implements Serializable {
	
	//default serial version id, required for serializable classes.
	private static final long serialVersionUID = 1L;

	/**
	 * Only embedded here, and exposed through getId so that callers never receive null.
	 */
	@EmbeddedId
	private TbAitpConversationDetailPK id;

	/**
	 * Name slots are declared in the order 1, 10, 2 … 9, the text order of their column names.
	 * Each of the five slot groups follows the same order, so slot 10 sits right after slot 1 in
	 * every group.
	 */
	@Column(name="ENTITY_NAME1")
	private String entityName1;
	
	@Column(name="ENTITY_NAME10")
	private String entityName10;

	@Column(name="ENTITY_NAME2")
	private String entityName2;

	@Column(name="ENTITY_NAME3")
	private String entityName3;

	@Column(name="ENTITY_NAME4")
	private String entityName4;
	
	@Column(name="ENTITY_NAME5")
	private String entityName5;

	@Column(name="ENTITY_NAME6")
	private String entityName6;

	@Column(name="ENTITY_NAME7")
	private String entityName7;
	
	@Column(name="ENTITY_NAME8")
	private String entityName8;

	@Column(name="ENTITY_NAME9")
	private String entityName9;

	/**
	 * Second group of ten slots. Nothing in this class links slot n of one group to slot n of
	 * another, so a name and its values stay aligned only if callers write them to the same index.
	 */
	@Column(name="FINAL_ENTITY_VAL1")
	private String finalEntityVal1;

	@Column(name="FINAL_ENTITY_VAL10")
	private String finalEntityVal10;

	@Column(name="FINAL_ENTITY_VAL2")
	private String finalEntityVal2;

	@Column(name="FINAL_ENTITY_VAL3")
	private String finalEntityVal3;

	@Column(name="FINAL_ENTITY_VAL4")
	private String finalEntityVal4;
	
	@Column(name="FINAL_ENTITY_VAL5")
	private String finalEntityVal5;

	@Column(name="FINAL_ENTITY_VAL6")
	private String finalEntityVal6;

	@Column(name="FINAL_ENTITY_VAL7")
	private String finalEntityVal7;
	
	@Column(name="FINAL_ENTITY_VAL8")
	private String finalEntityVal8;

	@Column(name="FINAL_ENTITY_VAL9")
	private String finalEntityVal9;

	@Column(name="INTENT")
	private String intent;

	/**
	 * Held as a String, not a boolean, so the column keeps whatever text the caller sets. This
	 * class gives no meaning to any particular value.
	 */
	@Column(name="IS_ENTITY_EXTRACTED")
	private String isEntityExtracted;

	@Column(name="LOOKEDUP_ENTITY_VAL1")
	private String lookedupEntityVal1;

	@Column(name="LOOKEDUP_ENTITY_VAL10")
	private String lookedupEntityVal10;

	@Column(name="LOOKEDUP_ENTITY_VAL2")
	private String lookedupEntityVal2;

	@Column(name="LOOKEDUP_ENTITY_VAL3")
	private String lookedupEntityVal3;

	@Column(name="LOOKEDUP_ENTITY_VAL4")
	private String lookedupEntityVal4;
	
	@Column(name="LOOKEDUP_ENTITY_VAL5")
	private String lookedupEntityVal5;

	@Column(name="LOOKEDUP_ENTITY_VAL6")
	private String lookedupEntityVal6;

	@Column(name="LOOKEDUP_ENTITY_VAL7")
	private String lookedupEntityVal7;
	
	@Column(name="LOOKEDUP_ENTITY_VAL8")
	private String lookedupEntityVal8;

	@Column(name="LOOKEDUP_ENTITY_VAL9")
	private String lookedupEntityVal9;

	@Column(name="MESSAGE")
	private String message;

	@Column(name="MODEL_ID")
	private String modelId;

	@Column(name="MODEL_VERSION")
	private String modelVersion;

	/**
	 * Fourth group of ten. Like every other group, each slot is an independent nullable column.
	 */
	@Column(name="PREDICTED_ENTITY_VAL1")
	private String predictedEntityVal1;

	@Column(name="PREDICTED_ENTITY_VAL10")
	private String predictedEntityVal10;
	
	@Column(name="PREDICTED_ENTITY_VAL2")
	private String predictedEntityVal2;

	@Column(name="PREDICTED_ENTITY_VAL3")
	private String predictedEntityVal3;

	@Column(name="PREDICTED_ENTITY_VAL4")
	private String predictedEntityVal4;
	
	@Column(name="PREDICTED_ENTITY_VAL5")
	private String predictedEntityVal5;

	@Column(name="PREDICTED_ENTITY_VAL6")
	private String predictedEntityVal6;
	
	@Column(name="PREDICTED_ENTITY_VAL7")
	private String predictedEntityVal7;

	@Column(name="PREDICTED_ENTITY_VAL8")
	private String predictedEntityVal8;

	@Column(name="PREDICTED_ENTITY_VAL9")
	private String predictedEntityVal9;

	@Column(name="REQUEST_PAYLOAD")
	private String requestPayload;

	/**
	 * TIMESTAMP keeps the time of day as well as the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="REQUEST_TS")
	private Date requestTs;

	@Lob
	@Column(name="RESPONSE_PAYLOAD")
	private String responsePayload;

	/**
	 * Nothing in this class relates this value to requestTs, so a response time earlier than the
	 * request time is accepted as is.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="RESPONSE_TS")
	private Date responseTs;

	@Column(name="SEARCHED_ENTITY_VAL1")
	private String searchedEntityVal1;

	@Column(name="SEARCHED_ENTITY_VAL10")
	private String searchedEntityVal10;
	
	@Column(name="SEARCHED_ENTITY_VAL2")
	private String searchedEntityVal2;

	@Column(name="SEARCHED_ENTITY_VAL3")
	private String searchedEntityVal3;

	@Column(name="SEARCHED_ENTITY_VAL4")
	private String searchedEntityVal4;
	
	@Column(name="SEARCHED_ENTITY_VAL5")
	private String searchedEntityVal5;

	@Column(name="SEARCHED_ENTITY_VAL6")
	private String searchedEntityVal6;

	@Column(name="SEARCHED_ENTITY_VAL7")
	private String searchedEntityVal7;
	
	@Column(name="SEARCHED_ENTITY_VAL8")
	private String searchedEntityVal8;

	@Column(name="SEARCHED_ENTITY_VAL9")
	private String searchedEntityVal9;

	/**
	 * State and status are separate free-text columns, and neither setter restricts the values it
	 * accepts.
	 */
	@Column(name="STATE")
	private String state;

	@Column(name="STATUS")
	private String status;

	@Column(name="USER_ID")
	private String userId;
	
	/**
	 * JPA needs this no-argument constructor. It leaves every field null, including id until getId
	 * runs.
	 */
	public TbAitpConversationDetail() {
		super();
	}

	/**
	 * Creates and keeps an empty key when id is null, so the first read of a fresh entity changes
	 * its state and later reads return that same object.
	 */
	public TbAitpConversationDetailPK getId() {
		if(null == id) {
			id = new TbAitpConversationDetailPK();
		}
		return this.id;
	}

	/**
	 * Accepts null, after which the next getId call replaces it with a fresh empty key.
	 */
	public void setId(TbAitpConversationDetailPK id) {
		this.id = id;
	}

	/**
	 * Entity-name accessors pass values through unchanged, and a slot that was never set reads as
	 * null.
	 */
	public String getEntityName1() {
		return this.entityName1;
	}

	public void setEntityName1(String entityName1) {
		this.entityName1 = entityName1;
	}
	
	public String getEntityName10() {
		return this.entityName10;
	}

	public void setEntityName10(String entityName10) {
		this.entityName10 = entityName10;
	}

	public String getEntityName2() {
		return this.entityName2;
	}

	public void setEntityName2(String entityName2) {
		this.entityName2 = entityName2;
	}

	public String getEntityName3() {
		return this.entityName3;
	}

	public void setEntityName3(String entityName3) {
		this.entityName3 = entityName3;
	}

	public String getEntityName4() {
		return this.entityName4;
	}

	public void setEntityName4(String entityName4) {
		this.entityName4 = entityName4;
	}
	
	public String getEntityName5() {
		return this.entityName5;
	}

	public void setEntityName5(String entityName5) {
		this.entityName5 = entityName5;
	}

	public String getEntityName6() {
		return this.entityName6;
	}

	public void setEntityName6(String entityName6) {
		this.entityName6 = entityName6;
	}
	
	public String getEntityName7() {
		return this.entityName7;
	}

	public void setEntityName7(String entityName7) {
		this.entityName7 = entityName7;
	}
	
	public String getEntityName8() {
		return this.entityName8;
	}

	public void setEntityName8(String entityName8) {
		this.entityName8 = entityName8;
	}

	public String getEntityName9() {
		return this.entityName9;
	}

	public void setEntityName9(String entityName9) {
		this.entityName9 = entityName9;
	}

	/**
	 * Each final-value accessor reads or writes only its own slot, so setting slot 1 leaves slot
	 * 10 and the other groups untouched.
	 */
	public String getFinalEntityVal1() {
		return this.finalEntityVal1;
	}

	public void setFinalEntityVal1(String finalEntityVal1) {
		this.finalEntityVal1 = finalEntityVal1;
	}

	public String getFinalEntityVal10() {
		return this.finalEntityVal10;
	}

	public void setFinalEntityVal10(String finalEntityVal10) {
		this.finalEntityVal10 = finalEntityVal10;
	}

	public String getFinalEntityVal2() {
		return this.finalEntityVal2;
	}

	public void setFinalEntityVal2(String finalEntityVal2) {
		this.finalEntityVal2 = finalEntityVal2;
	}

	public String getFinalEntityVal3() {
		return this.finalEntityVal3;
	}

	public void setFinalEntityVal3(String finalEntityVal3) {
		this.finalEntityVal3 = finalEntityVal3;
	}

	public String getFinalEntityVal4() {
		return this.finalEntityVal4;
	}

	public void setFinalEntityVal4(String finalEntityVal4) {
		this.finalEntityVal4 = finalEntityVal4;
	}
	
	public String getFinalEntityVal5() {
		return this.finalEntityVal5;
	}

	public void setFinalEntityVal5(String finalEntityVal5) {
		this.finalEntityVal5 = finalEntityVal5;
	}

	public String getFinalEntityVal6() {
		return this.finalEntityVal6;
	}

	public void setFinalEntityVal6(String finalEntityVal6) {
		this.finalEntityVal6 = finalEntityVal6;
	}

	public String getFinalEntityVal7() {
		return this.finalEntityVal7;
	}

	public void setFinalEntityVal7(String finalEntityVal7) {
		this.finalEntityVal7 = finalEntityVal7;
	}
	
	public String getFinalEntityVal8() {
		return this.finalEntityVal8;
	}

	public void setFinalEntityVal8(String finalEntityVal8) {
		this.finalEntityVal8 = finalEntityVal8;
	}

	public String getFinalEntityVal9() {
		return this.finalEntityVal9;
	}

	public void setFinalEntityVal9(String finalEntityVal9) {
		this.finalEntityVal9 = finalEntityVal9;
	}

	public String getIntent() {
		return this.intent;
	}

	public void setIntent(String intent) {
		this.intent = intent;
	}

	/**
	 * Returns the stored text unchanged, null included, so any comparison with a flag value has to
	 * allow for null and letter case.
	 */
	public String getIsEntityExtracted() {
		return this.isEntityExtracted;
	}

	public void setIsEntityExtracted(String isEntityExtracted) {
		this.isEntityExtracted = isEntityExtracted;
	}

	/**
	 * Looked-up value accessors are plain pass-throughs like the other groups, ordered 1, 10, 2 …
	 * 9 to match the fields.
	 */
	public String getLookedupEntityVal1() {
		return this.lookedupEntityVal1;
	}

	public void setLookedupEntityVal1(String lookedupEntityVal1) {
		this.lookedupEntityVal1 = lookedupEntityVal1;
	}

	public String getLookedupEntityVal10() {
		return this.lookedupEntityVal10;
	}

	public void setLookedupEntityVal10(String lookedupEntityVal10) {
		this.lookedupEntityVal10 = lookedupEntityVal10;
	}

	public String getLookedupEntityVal2() {
		return this.lookedupEntityVal2;
	}

	public void setLookedupEntityVal2(String lookedupEntityVal2) {
		this.lookedupEntityVal2 = lookedupEntityVal2;
	}

	public String getLookedupEntityVal3() {
		return this.lookedupEntityVal3;
	}

	public void setLookedupEntityVal3(String lookedupEntityVal3) {
		this.lookedupEntityVal3 = lookedupEntityVal3;
	}

	public String getLookedupEntityVal4() {
		return this.lookedupEntityVal4;
	}

	public void setLookedupEntityVal4(String lookedupEntityVal4) {
		this.lookedupEntityVal4 = lookedupEntityVal4;
	}
	
	public String getLookedupEntityVal5() {
		return this.lookedupEntityVal5;
	}

	public void setLookedupEntityVal5(String lookedupEntityVal5) {
		this.lookedupEntityVal5 = lookedupEntityVal5;
	}

	public String getLookedupEntityVal6() {
		return this.lookedupEntityVal6;
	}

	public void setLookedupEntityVal6(String lookedupEntityVal6) {
		this.lookedupEntityVal6 = lookedupEntityVal6;
	}
	
	public String getLookedupEntityVal7() {
		return this.lookedupEntityVal7;
	}

	public void setLookedupEntityVal7(String lookedupEntityVal7) {
		this.lookedupEntityVal7 = lookedupEntityVal7;
	}

	public String getLookedupEntityVal8() {
		return this.lookedupEntityVal8;
	}

	public void setLookedupEntityVal8(String lookedupEntityVal8) {
		this.lookedupEntityVal8 = lookedupEntityVal8;
	}

	public String getLookedupEntityVal9() {
		return this.lookedupEntityVal9;
	}

	public void setLookedupEntityVal9(String lookedupEntityVal9) {
		this.lookedupEntityVal9 = lookedupEntityVal9;
	}

	public String getMessage() {
		return this.message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Model id and version are independent strings, and nothing here checks that a version belongs
	 * to the given model.
	 */
	public String getModelId() {
		return this.modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public String getModelVersion() {
		return this.modelVersion;
	}

	public void setModelVersion(String modelVersion) {
		this.modelVersion = modelVersion;
	}

	/**
	 * Predicted-value accessors store and return each slot as given, with no check that a matching
	 * name slot is set.
	 */
	public String getPredictedEntityVal1() {
		return this.predictedEntityVal1;
	}

	public void setPredictedEntityVal1(String predictedEntityVal1) {
		this.predictedEntityVal1 = predictedEntityVal1;
	}

	public String getPredictedEntityVal10() {
		return this.predictedEntityVal10;
	}

	public void setPredictedEntityVal10(String predictedEntityVal10) {
		this.predictedEntityVal10 = predictedEntityVal10;
	}

	public String getPredictedEntityVal2() {
		return this.predictedEntityVal2;
	}

	public void setPredictedEntityVal2(String predictedEntityVal2) {
		this.predictedEntityVal2 = predictedEntityVal2;
	}

	public String getPredictedEntityVal3() {
		return this.predictedEntityVal3;
	}

	public void setPredictedEntityVal3(String predictedEntityVal3) {
		this.predictedEntityVal3 = predictedEntityVal3;
	}

	public String getPredictedEntityVal4() {
		return this.predictedEntityVal4;
	}

	public void setPredictedEntityVal4(String predictedEntityVal4) {
		this.predictedEntityVal4 = predictedEntityVal4;
	}
	
	public String getPredictedEntityVal5() {
		return this.predictedEntityVal5;
	}

	public void setPredictedEntityVal5(String predictedEntityVal5) {
		this.predictedEntityVal5 = predictedEntityVal5;
	}

	public String getPredictedEntityVal6() {
		return this.predictedEntityVal6;
	}

	public void setPredictedEntityVal6(String predictedEntityVal6) {
		this.predictedEntityVal6 = predictedEntityVal6;
	}
	
	public String getPredictedEntityVal7() {
		return this.predictedEntityVal7;
	}

	public void setPredictedEntityVal7(String predictedEntityVal7) {
		this.predictedEntityVal7 = predictedEntityVal7;
	}

	public String getPredictedEntityVal8() {
		return this.predictedEntityVal8;
	}

	public void setPredictedEntityVal8(String predictedEntityVal8) {
		this.predictedEntityVal8 = predictedEntityVal8;
	}

	public String getPredictedEntityVal9() {
		return this.predictedEntityVal9;
	}

	public void setPredictedEntityVal9(String predictedEntityVal9) {
		this.predictedEntityVal9 = predictedEntityVal9;
	}

	/**
	 * Returns the payload text as stored; no parsing or format check happens here.
	 */
	public String getRequestPayload() {
		return this.requestPayload;
	}

	public void setRequestPayload(String requestPayload) {
		this.requestPayload = requestPayload;
	}

	/**
	 * Returns the same Date object that was set, not a copy, so a change made through that
	 * reference also changes this entity's value.
	 */
	public Date getRequestTs() {
		return this.requestTs;
	}

	/**
	 * Stores the caller's Date reference itself, so a later change to that Date by the caller
	 * shows up here too.
	 */
	public void setRequestTs(Date requestTs) {
		this.requestTs = requestTs;
	}

	public String getResponsePayload() {
		return this.responsePayload;
	}

	public void setResponsePayload(String responsePayload) {
		this.responsePayload = responsePayload;
	}

	/**
	 * Shares its Date object with the caller in the same way as requestTs, in both directions.
	 */
	public Date getResponseTs() {
		return this.responseTs;
	}

	public void setResponseTs(Date responseTs) {
		this.responseTs = responseTs;
	}

	/**
	 * Searched-value accessors write straight into their own slot with no cross-check against the
	 * predicted or looked-up value at the same index.
	 */
	public String getSearchedEntityVal1() {
		return this.searchedEntityVal1;
	}

	public void setSearchedEntityVal1(String searchedEntityVal1) {
		this.searchedEntityVal1 = searchedEntityVal1;
	}

	public String getSearchedEntityVal10() {
		return this.searchedEntityVal10;
	}

	public void setSearchedEntityVal10(String searchedEntityVal10) {
		this.searchedEntityVal10 = searchedEntityVal10;
	}

	public String getSearchedEntityVal2() {
		return this.searchedEntityVal2;
	}

	public void setSearchedEntityVal2(String searchedEntityVal2) {
		this.searchedEntityVal2 = searchedEntityVal2;
	}

	public String getSearchedEntityVal3() {
		return this.searchedEntityVal3;
	}

	public void setSearchedEntityVal3(String searchedEntityVal3) {
		this.searchedEntityVal3 = searchedEntityVal3;
	}

	public String getSearchedEntityVal4() {
		return this.searchedEntityVal4;
	}

	public void setSearchedEntityVal4(String searchedEntityVal4) {
		this.searchedEntityVal4 = searchedEntityVal4;
	}
	
	public String getSearchedEntityVal5() {
		return this.searchedEntityVal5;
	}

	public void setSearchedEntityVal5(String searchedEntityVal5) {
		this.searchedEntityVal5 = searchedEntityVal5;
	}

	public String getSearchedEntityVal6() {
		return this.searchedEntityVal6;
	}

	public void setSearchedEntityVal6(String searchedEntityVal6) {
		this.searchedEntityVal6 = searchedEntityVal6;
	}

	public String getSearchedEntityVal7() {
		return this.searchedEntityVal7;
	}

	public void setSearchedEntityVal7(String searchedEntityVal7) {
		this.searchedEntityVal7 = searchedEntityVal7;
	}
	
	public String getSearchedEntityVal8() {
		return this.searchedEntityVal8;
	}

	public void setSearchedEntityVal8(String searchedEntityVal8) {
		this.searchedEntityVal8 = searchedEntityVal8;
	}

	public String getSearchedEntityVal9() {
		return this.searchedEntityVal9;
	}

	public void setSearchedEntityVal9(String searchedEntityVal9) {
		this.searchedEntityVal9 = searchedEntityVal9;
	}

	/**
	 * Returns whatever text was last set, or null for a new entity.
	 */
	public String getState() {
		return this.state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
	
	/**
	 * A plain column outside the embedded key object, so setting it leaves the id untouched.
	 */
	public String getUserId() {
		return this.userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
