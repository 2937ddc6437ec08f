/*
 * JPA entity for tb_dbmi_workflow_rule_master, keyed by corporateId together with functionId, with
 * a version number and maker/checker audit fields. Jackson writes the two timestamps as yyyy-MM-dd
 * strings. Its three named queries, run by WorkFlowRuleMasterImpl, join rule rows to WorkFlow
 * where functionId equals workflowId. They return distinct (corporate id, function id, workflow
 * description) rows for one corporate, with two of them also filtering by LIKE on function id or
 * on description. equals and hashCode use only the two key fields.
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

@Entity(name="com.obrorex.digitalbank.WorkflowRuleMaster")
@Table(name = "tb_dbmi_workflow_rule_master")
@NamedQueries({
	// A workflow id can appear on several WorkFlow rows, since that key also includes appId and
	// stageId. Without distinct, one rule would come back once per joined stage row; distinct
	// merges identical triples into one. The scalar select makes each result an Object[] that the
	// handler reads by position.
	@NamedQuery(name="WorkflowRuleMaster.ALL", query = " SELECT distinct t.corporateId as corpID,t.functionId AS functionId,"
															+ "w.workflowDesc AS workflowDesc"
															+ " FROM com.obrorex.digitalbank.WorkflowRuleMaster t, "
															+ "com.obrorex.digitalbank.WorkFlow w "
															+ "where t.corporateId = :corporateId and t.functionId = w.workflowId"),
	@NamedQuery(name="WorkflowRuleMaster.FunctionID", query = " SELECT distinct t.corporateId as corpID,t.functionId AS functionId,"
			+ "w.workflowDesc AS workflowDesc"
			+ " FROM com.obrorex.digitalbank.WorkflowRuleMaster t, "
			+ "com.obrorex.digitalbank.WorkFlow w "
			+ "where t.corporateId = :corporateId and t.functionId = w.workflowId and t.functionId LIKE :functionID"),
	@NamedQuery(name="WorkflowRuleMaster.Desc", query = " SELECT distinct t.corporateId as corpID,t.functionId AS functionId,"
			+ "w.workflowDesc AS workflowDesc"
			+ " FROM com.obrorex.digitalbank.WorkflowRuleMaster t, "
			+ "com.obrorex.digitalbank.WorkFlow w "
			+ "where t.corporateId = :corporateId and t.functionId = w.workflowId and w.workflowDesc LIKE :Desc")
})
@JsonIgnoreProperties(ignoreUnknown=true)
public class WorkflowRuleMaster  implements Serializable
{  
    @Id
    @Column(name = "corporate_id")
    @JsonProperty(value="corporateId")
    private String corporateId;
    @Id
    @Column(name = "function_id")
    @JsonProperty(value="functionId")
    private String functionId;
    // Both the column and the JSON key keep the spelling "verision", so renaming the field's
    // annotations changes which column is mapped and which key clients see.
    @Column(name = "verision_no")
    @JsonProperty(value="verisionNo")
    private Integer verisionNo;
    @Column(name = "maker_id")
    @JsonProperty(value="makerId")
    private String makerId;
    // The timestamp keeps the time in the database, but the JSON pattern writes only the date, so
    // the time of day is dropped from JSON output; checkerTs behaves the same way.
    @Column(name = "maker_ts")
    @JsonFormat (shape = JsonFormat.Shape.STRING,  pattern = "yyyy-MM-dd")
    @Temporal(TemporalType.TIMESTAMP)
    @JsonProperty(value="makerTs")
    private Date makerTs;
    @Column(name = "checker_id")
    @JsonProperty(value="checkerId")
    private String checkerId;
    @Column(name = "checker_ts")
    @JsonFormat (shape = JsonFormat.Shape.STRING,  pattern = "yyyy-MM-dd")
    @Temporal(TemporalType.TIMESTAMP)
    @JsonProperty(value="checkerTs")
    private Date checkerTs;
    
    public String getCorporateId(){
         return corporateId;
     }
    
    public void setCorporateId(String corporateId){
         this.corporateId = corporateId;
     }
    
    public String getFunctionId(){
         return functionId;
     }
    
    public void setFunctionId(String functionId){
         this.functionId = functionId;
     }
    
    public Integer getVerisionNo(){
         return verisionNo;
     }
    
    public void setVerisionNo(Integer verisionNo){
         this.verisionNo = verisionNo;
     }
    
    public String getMakerId(){
         return makerId;
     }
    
    public void setMakerId(String makerId){
         this.makerId = makerId;
     }
    
    public Date getMakerTs(){
         return makerTs;
     }
    
    public void setMakerTs(Date makerTs){
         this.makerTs = makerTs;
     }
    
    public String getCheckerId(){
         return checkerId;
     }
    public void setCheckerId(String checkerId){
         this.checkerId = checkerId;
     }
    
    public Date getCheckerTs(){
         return checkerTs;
     }
    
    public void setCheckerTs(Date checkerTs){
         this.checkerTs = checkerTs;
     }
   
     
     // Equality uses corporateId and functionId only, with null matching null. A null key on this
     // side facing a non-null key on the other side throws inside the try, so the catch returns
     // false after printing the stack trace.
     @Override
     public boolean equals( Object pobj )
     {
         boolean lequal=false;
         if(this ==     pobj)
         {
             lequal=true;
         }
         else
         {
             if(pobj instanceof WorkflowRuleMaster)
             {
                 WorkflowRuleMaster lobj=(WorkflowRuleMaster)pobj;
                 try
                 {
                       if( (
					( corporateId==null && lobj.corporateId==null) 
						|| (corporateId.equals(lobj.corporateId))) &&  
						( ( functionId==null && lobj.functionId==null) 
							|| (functionId.equals(lobj.functionId)))
											 )
							{		                                                                   lequal=true;
                      }
                 }
                 catch (Exception ifexp)
                 {
                      lequal = false;
                      ifexp.printStackTrace();
               }
            }
        }
         return lequal;
     }
	// Built from the same two keys with seed 17 and multiplier 31, and null adds 0. With both keys
	// null the result is 17*31*31 = 16337.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 17;
		if(corporateId != null){
			result = result*prime  + corporateId.hashCode();
		}else{
			result = result*prime  + 0;
		}
		if(functionId != null){
			result = result*prime  + functionId.hashCode();
		}else{
			result = result*prime  + 0;
		}
		return result;
	}
     
     
    
}
