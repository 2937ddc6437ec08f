/*
 * JPA entity for tb_dbmi_workflow with one row per stage of a workflow within an app, identified
 * by the three @Id fields workflowId, appId and stageId together. Jackson maps it with the JSON
 * names in @JsonProperty and ignores unknown keys. equals and hashCode both use only those three
 * key fields, so two rows that differ only in stageDesc, screenId, stageSeqNo or stageType count
 * as equal. WorkflowRuleMaster's named queries join to this entity on workflowId to read
 * workflowDesc.
 */
package com.obrorex.digitalbank;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.Table;

@Entity(name="com.obrorex.digitalbank.WorkFlow")
@Table(name = "tb_dbmi_workflow")
@NamedQueries({
})
@JsonIgnoreProperties(ignoreUnknown=true)
public class WorkFlow  implements Serializable
{  
    // This is one of three key columns; a workflow id alone does not identify a row, because the
    // same id repeats for each app and stage.
    @Id
    @Column(name = "WORKFLOW_ID")
    @JsonProperty(value="workflowId")
    private String workflowId;
    @Column(name = "WORKFLOW_DESC")
    @JsonProperty(value="workflowDesc")
    private String workflowDesc;
    @Id
    @Column(name = "APP_ID")
    @JsonProperty(value="appId")
    private String appId;
    @Id
    @Column(name = "STAGE_ID")
    @JsonProperty(value="stageId")
    private String stageId;
    @Column(name = "STAGE_DESC")
    @JsonProperty(value="stageDesc")
    private String stageDesc;
    @Column(name = "SCREEN_ID")
    @JsonProperty(value="screenId")
    private String screenId;
    // The sequence number is held as a String, so it compares as text: "10" sorts before "2".
    @Column(name = "STAGE_SEQ_NO")
    @JsonProperty(value="stageSeqNo")
    private String stageSeqNo;
    @Column(name = "STAGE_TYPE")
    @JsonProperty(value="stageType")
    private String stageType;
    
    public String getWorkflowId(){
         return workflowId;
     }
    
    public void setWorkflowId(String workflowId){
         this.workflowId = workflowId;
     }
    
    public String getWorkflowDesc(){
         return workflowDesc;
     }
    
    public void setWorkflowDesc(String workflowDesc){
         this.workflowDesc = workflowDesc;
     }
    
    public String getAppId(){
         return appId;
     }
    
    public void setAppId(String appId){
         this.appId = appId;
     }
    
    public String getStageId(){
         return stageId;
     }
    
    public void setStageId(String stageId){
         this.stageId = stageId;
     }
    
    public String getStageDesc(){
         return stageDesc;
     }
    
    public void setStageDesc(String stageDesc){
         this.stageDesc = stageDesc;
     }
    
    public String getScreenId(){
         return screenId;
     }
    
    public void setScreenId(String screenId){
         this.screenId = screenId;
     }
    
    public String getStageSeqNo(){
         return stageSeqNo;
     }
    
    public void setStageSeqNo(String stageSeqNo){
         this.stageSeqNo = stageSeqNo;
     }
    
    public String getStageType(){
         return stageType;
     }
    
    public void setStageType(String stageType){
         this.stageType = stageType;
     }
    
     
     // Equal means the same reference, or another WorkFlow whose workflowId, appId and stageId are
     // each equal, with null matching null. When this side's field is null and the other's is not,
     // the equals call on null throws. For example, (W1, null, S1) against (W1, A1, S1) throws at
     // appId, and the catch returns false.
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
             if(pobj instanceof WorkFlow)
             {
                 WorkFlow lobj=(WorkFlow)pobj;
                 try
                 {
                       if( ( (workflowId==null && lobj.workflowId==null) 
										|| (workflowId.equals(lobj.workflowId))) 
											&&   
													( (appId==null && lobj.appId==null) 
														|| (appId.equals(lobj.appId))) 
														&&   
															( (stageId==null && lobj.stageId==null) 
																|| (stageId.equals(lobj.stageId))))
					
					{		                                                                   lequal=true;
                      }
                 }
                 catch (Exception ifexp)
                 {
                      // Reached when the null check fails on one side only, so a half-null key
                      // compares unequal instead of propagating the exception.
                      lequal = false;
                      ifexp.printStackTrace();
               }
            }
        }
         return lequal;
     }
    

	// The hash folds the same three key fields with 17 and 31, and null adds 0, so objects that
	// are equal hash alike. With all three keys null it is ((17*31)*31)*31 = 506447.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 17;
		if(workflowId != null){
			result = result*prime  + workflowId.hashCode();
		}else{
			result = result*prime  + 0;
		}
		if(appId != null){
			result = result*prime  + appId.hashCode();
		}else{
			result = result*prime  + 0;
		}
		if(stageId != null){
			result = result*prime  + stageId.hashCode();
		}else{
			result = result*prime  + 0;
		}
		return result;
	}
     
     
    
}
