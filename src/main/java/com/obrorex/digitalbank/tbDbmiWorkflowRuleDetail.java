/*
 * Maps one row of tb_dbmi_workflow_rule_detail to a JPA entity that also reads from and writes to
 * JSON, skipping unknown JSON properties. Four fields marked as ids (corporate, function, stage
 * and next stage) form the row's identity. equals and hashCode use exactly those four, so two
 * instances that differ only in rule sequence or equation count as equal. The named query loads
 * every row for one corporate, function and stage, which is every rule leaving that stage.
 */
package com.obrorex.digitalbank;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The entity name is the fully qualified class name, which is why the named query's FROM clause
 * uses that name and not the simple class name.
 */
@Entity(name="com.obrorex.digitalbank.tbDbmiWorkflowRuleDetail")
@Table(name="tb_dbmi_workflow_rule_detail")
@NamedQueries(value={@NamedQuery(name="tbDbmiWorkflowRuleDetail.Select.Parent", query=" SELECT t FROM com.obrorex.digitalbank.tbDbmiWorkflowRuleDetail t "+
		" WHERE t.corporateId = :Param1 AND t.functionId = :Param2 AND t.stageId = :Param3")})
@JsonIgnoreProperties(ignoreUnknown = true)
public class tbDbmiWorkflowRuleDetail implements Serializable {

	@Id
	@Column(name="corporate_id")
	@JsonProperty("corporateId")
	private String corporateId;
	
	@Id
	@Column(name="function_id")
	@JsonProperty("functionId")
	private String functionId;
	
	// ruleSequence and ruleEquation only carry data and are not ids, so changing them leaves both
	// equals and hashCode unchanged.
	@Column(name="rule_sequence")
	@JsonProperty("ruleSequence")
	private Integer ruleSequence;
	
	@Id
	@Column(name="stage_id")
	@JsonProperty("stageId")
	private String stageId;
	
	@Column(name="rule_equation")
	@JsonProperty("ruleEquation")
	private String ruleEquation;
	
	// Because the target stage is part of the id, one stage can hold several rows for the same
	// corporate and function, one per next stage.
	@Id
	@Column(name="next_stage")
	@JsonProperty("nextStage")
	private String nextStage;



	
	public String getCorporateId() {
		return corporateId;
	}


	public void setCorporateId(String corporateId) {
		this.corporateId = corporateId;
	}


	public String getFunctionId() {
		return functionId;
	}


	public void setFunctionId(String functionId) {
		this.functionId = functionId;
	}


	public Integer getRuleSequence() {
		return ruleSequence;
	}


	public void setRuleSequence(Integer ruleSequence) {
		this.ruleSequence = ruleSequence;
	}


	public String getStageId() {
		return stageId;
	}


	public void setStageId(String stageId) {
		this.stageId = stageId;
	}


	public String getRuleEquation() {
		return ruleEquation;
	}


	public void setRuleEquation(String ruleEquation) {
		this.ruleEquation = ruleEquation;
	}


	public String getNextStage() {
		return nextStage;
	}


	public void setNextStage(String nextStage) {
		this.nextStage = nextStage;
	}

	
	@Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (this == obj) {
            result = true;
        } else if (obj instanceof tbDbmiWorkflowRuleDetail) {
        	tbDbmiWorkflowRuleDetail other = (tbDbmiWorkflowRuleDetail) obj;
            try {
            	// A field matches when both sides are null or when this side's equals returns
            	// true. If this side is null and the other is not, the call throws a
            	// NullPointerException, which the catch turns into false.
            	if ((((((((this.corporateId == null) && (other.corporateId == null)) || this.corporateId.equals(other.corporateId)))
                        && (((this.functionId == null) && (other.functionId == null)) || this.functionId.equals(other.functionId))))
                        && (((this.stageId == null) && (other.stageId == null)) || this.stageId.equals(other.stageId)))
                        && (((this.nextStage == null) && (other.nextStage == null)) || this.nextStage.equals(other.nextStage)))
                    result = true;
            } catch (Exception ex) {
                result = false;
                ex.printStackTrace();
            }
        }
        return result;
    }
	
	@Override
    public int hashCode() {
        // Mixes the same four id fields as equals using the 17/31 scheme, with a null field adding
        // 0. With all four fields null the result is 17*31^4 = 15699857.
        int prime = 31;
        int hash = 17;
        if (this.corporateId != null) {
            hash = (hash * prime) + this.corporateId.hashCode();
        } else {
            hash = (hash * prime) + 0;
        }
        if (this.functionId != null) {
            hash = (hash * prime) + this.functionId.hashCode();
        } else {
            hash = (hash * prime) + 0;
        }
        if (this.stageId != null) {
            hash = (hash * prime) + this.stageId.hashCode();
        } else {
            hash = (hash * prime) + 0;
        }
        if (this.nextStage != null) {
            hash = (hash * prime) + this.nextStage.hashCode();
        } else {
            hash = (hash * prime) + 0;
        }
        return hash;
    }

	
	
}
