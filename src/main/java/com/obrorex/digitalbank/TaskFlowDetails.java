/*
 * Maps each row of tb_dbmi_workflow_master to a JPA entity that Jackson can also read and write as
 * JSON under the same camel-case names. Rows are identified by appId, workflowId and instanceId
 * together, and the PK query, hashCode and equals all key on those three fields. The other named
 * queries list rows newest first by startTs, keep only tasks whose actor is a user of a given
 * corporate, or group rows by the calendar date of startTs. Unknown JSON properties are ignored on
 * input rather than failing deserialization.
 */
package com.obrorex.digitalbank;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The JPQL entity name is this full string, not the class name, so every query below must use
 * com.obrorex.digitalbank.tbDbmiWorkflowMaster; the Corporate query also refers to the corporate
 * user entity by its own such name.
 */
@Entity(name = "com.obrorex.digitalbank.tbDbmiWorkflowMaster")
@Table(name = "tb_dbmi_workflow_master")
@NamedQueries({
	    // ALL and Parent are the same newest-first listing. Corporate keeps rows whose actorId is
	    // the userId of a corporate user with corporateId = :corpID, and PK binds the three key
	    // fields to Param1, Param2 and Param3. MyTasks.Today returns the rows on the latest start
	    // date found in the table, which need not be the current date, and MyTasks.Max returns
	    // just that date. Yesterday takes rows whose start date equals :yesterday and Previous
	    // takes those strictly before it, so the two never overlap.
	    @NamedQuery(name = "TaskFlowDetails.ALL", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiWorkflowMaster t  ORDER BY startTs DESC"),
	    @NamedQuery(name = "TaskFlowDetails.Corporate", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiWorkflowMaster t WHERE t.actorId IN"
	    		+ " (SELECT u.userId FROM com.obrorex.digitalbank.tbDbmiCorpUserMaster u WHERE u.corporateId = :corpID) ORDER BY t.startTs DESC"),
	    @NamedQuery(name = "TaskFlowDetails.PK", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiWorkflowMaster t  WHERE t.appId= :Param1 AND  t.workflowId= :Param2 AND  t.instanceId= :Param3"),
	    @NamedQuery(name = "TaskFlowDetails.Parent", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiWorkflowMaster t  ORDER BY startTs DESC"),
	    @NamedQuery(name = "MyTasks.Today", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiWorkflowMaster t WHERE Date(t.startTs) = (SELECT MAX(Date(s.startTs)) FROM com.obrorex.digitalbank.tbDbmiWorkflowMaster s) "),
	    @NamedQuery(name = "MyTasks.Max", query = "SELECT cast(MAX(t.startTs) as date) as startTs FROM com.obrorex.digitalbank.tbDbmiWorkflowMaster t"),
	    @NamedQuery(name = "MyTasks.Yesterday", query = "SELECT t FROM com.obrorex.digitalbank.tbDbmiWorkflowMaster t where cast(t.startTs as date)=:yesterday"),
	    @NamedQuery(name = "MyTasks.Previous", query = "SELECT t FROM com.obrorex.digitalbank.tbDbmiWorkflowMaster t where cast(t.startTs as date)<:yesterday") })
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskFlowDetails implements Serializable
{
    // First of three @Id fields; appId, workflowId and instanceId together identify a row,
    // matching the PK query and the fields that hashCode and equals use.
    @Id
    @Column(name = "app_id")
    @JsonProperty("appId")
    private String appId;

    @Id
    @Column(name = "workflow_id")
    @JsonProperty("workflowId")
    private String workflowId;

    @Id
    @Column(name = "instance_id")
    @JsonProperty("instanceId")
    private String instanceId;

    @Column(name = "workflow_name")
    @JsonProperty("workflowName")
    private String workflowName;

    @Column(name = "workflow_type")
    @JsonProperty("workflowType")
    private String workflowType;

    @Column(name = "reference_id")
    @JsonProperty("referenceId")
    private String referenceId;

    @Column(name = "stage_id")
    @JsonProperty("stageId")
    private String stageId;

    @Column(name = "parent_instance_id")
    @JsonProperty("parentInstanceId")
    private String parentInstanceId;

    // Boxed, so a null column stays null instead of becoming 0.
    @Column(name = "stage_seq_no")
    @JsonProperty("stageSeqNo")
    private Integer stageSeqNo;

    // The listing queries sort on this, and the MyTasks queries reduce it to its date. In JSON it
    // is written and read as a yyyy-MM-dd HH:mm:ss string, so milliseconds are dropped on output.
    @Temporal(TemporalType.TIMESTAMP)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    @Column(name = "start_ts")
    @JsonProperty("startTs")
    private Date startTs;

    @Column(name = "actor_id")
    @JsonProperty("actorId")
    private String actorId;

    @Column(name = "status")
    @JsonProperty("status")
    private String status;

    // Uses the same JSON string format as startTs; none of the named queries refer to it.
    @Temporal(TemporalType.TIMESTAMP)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    @Column(name = "end_ts")
    @JsonProperty("endTs")
    private Date endTs;

    @Column(name = "record_key")
    @JsonProperty("recordKey")
    private String recordKey;

    // The five custom columns are free-form strings. Like endTs, recordKey and parentInstanceId,
    // they are left out of the TaskSummary JSON that TaskFlowDetailsImpl builds.
    @Column(name = "custom_field_1")
    @JsonProperty("customField1")
    private String customField1;

    @Column(name = "custom_field_2")
    @JsonProperty("customField2")
    private String customField2;

    @Column(name = "custom_field_3")
    @JsonProperty("customField3")
    private String customField3;

    @Column(name = "custom_field_4")
    @JsonProperty("customField4")
    private String customField4;

    @Column(name = "custom_field_5")
    @JsonProperty("customField5")
    private String customField5;

    @Column(name = "stage_type")
    @JsonProperty("stageType")
    private String stageType;

    public String getAppId()
    {
	return appId;
    }

    public void setAppId(String appId)
    {
	this.appId = appId;
    }

    public String getWorkflowId()
    {
	return workflowId;
    }

    public void setWorkflowId(String workflowId)
    {
	this.workflowId = workflowId;
    }

    public String getInstanceId()
    {
	return instanceId;
    }

    public void setInstanceId(String instanceId)
    {
	this.instanceId = instanceId;
    }

    public String getWorkflowName()
    {
	return workflowName;
    }

    public void setWorkflowName(String workflowName)
    {
	this.workflowName = workflowName;
    }

    public String getWorkflowType()
    {
	return workflowType;
    }

    public void setWorkflowType(String workflowType)
    {
	this.workflowType = workflowType;
    }

    public String getReferenceId()
    {
	return referenceId;
    }

    public void setReferenceId(String referenceId)
    {
	this.referenceId = referenceId;
    }

    public String getStageId()
    {
	return stageId;
    }

    public void setStageId(String stageId)
    {
	this.stageId = stageId;
    }

    public String getParentInstanceId()
    {
	return parentInstanceId;
    }

    public void setParentInstanceId(String parentInstanceId)
    {
	this.parentInstanceId = parentInstanceId;
    }

    public Integer getStageSeqNo()
    {
	return stageSeqNo;
    }

    public void setStageSeqNo(Integer stageSeqNo)
    {
	this.stageSeqNo = stageSeqNo;
    }

    public Date getStartTs()
    {
	return startTs;
    }

    public void setStartTs(Date startTs)
    {
	this.startTs = startTs;
    }

    public String getActorId()
    {
	return actorId;
    }

    public void setActorId(String actorId)
    {
	this.actorId = actorId;
    }

    public String getStatus()
    {
	return status;
    }

    public void setStatus(String status)
    {
	this.status = status;
    }

    public Date getEndTs()
    {
	return endTs;
    }

    public void setEndTs(Date endTs)
    {
	this.endTs = endTs;
    }

    public String getRecordKey()
    {
	return recordKey;
    }

    public void setRecordKey(String recordKey)
    {
	this.recordKey = recordKey;
    }

    public String getCustomField1()
    {
	return customField1;
    }

    public void setCustomField1(String customField1)
    {
	this.customField1 = customField1;
    }

    public String getCustomField2()
    {
	return customField2;
    }

    public void setCustomField2(String customField2)
    {
	this.customField2 = customField2;
    }

    public String getCustomField3()
    {
	return customField3;
    }

    public void setCustomField3(String customField3)
    {
	this.customField3 = customField3;
    }

    public String getCustomField4()
    {
	return customField4;
    }

    public void setCustomField4(String customField4)
    {
	this.customField4 = customField4;
    }

    public String getCustomField5()
    {
	return customField5;
    }

    public void setCustomField5(String customField5)
    {
	this.customField5 = customField5;
    }

    public String getStageType()
    {
	return stageType;
    }

    public void setStageType(String stageType)
    {
	this.stageType = stageType;
    }

    /**
     * To Provide Hash Code for Enitity.
     */
    public int hashCode()
    {
	// Folds the three key fields in order: start at 17, then for each field multiply by 31 and add
	// the field's hash, or 0 when it is null. With all three null this gives ((17*31)*31)*31 =
	// 506447. Int overflow wraps silently, which only changes the hash value.
	int prime = 31;
	int hash = 17;
	if (appId != null)
	{
	    hash = (hash * prime) + appId.hashCode();
	} else
	{
	    hash = (hash * prime) + 0;
	}
	if (workflowId != null)
	{
	    hash = (hash * prime) + workflowId.hashCode();
	} else
	{
	    hash = (hash * prime) + 0;
	}
	if (instanceId != null)
	{
	    hash = (hash * prime) + instanceId.hashCode();
	} else
	{
	    hash = (hash * prime) + 0;
	}
	return hash;
    }

    /**
     * To Provide Equals Implementation for Entity
     */
    public boolean equals(Object pobj)
    {
	// Starts false, so a null argument or one of another type returns false without reaching the
	// comparison.
	boolean lequal = false;
	if (this == pobj)
	{
	    lequal = true;
	} else if (pobj instanceof TaskFlowDetails)
	{
	    TaskFlowDetails lobj = (TaskFlowDetails) pobj;
	    try
	    {
		// Each key field matches when both sides are null or when this side's value equals the
		// other's. If this side is null but the other is not, calling equals on it throws, and the
		// catch below turns that into false.
		if (((this.appId == null && lobj.appId == null) || this.appId.equals(lobj.appId)) && ((this.workflowId == null && lobj.workflowId == null) || this.workflowId.equals(lobj.workflowId))
			&& ((this.instanceId == null && lobj.instanceId == null) || this.instanceId.equals(lobj.instanceId)))
		{
		    lequal = true;
		}
	    } catch (Exception ifexp)
	    {
		lequal = false;
		ifexp.printStackTrace();
	    }
	}
	return lequal;
    }

}
