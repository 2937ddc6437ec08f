/*
 * JPA entity for rows of tb_dbmi_corp_entity_master, identified by the pair corporateId and
 * entityId, with Jackson annotations that set its JSON property names and ignore unknown ones. The
 * named queries select a corporate's rows either all together or filtered by a LIKE pattern on
 * entity id or entity name, and EntityMasterDetailsImpl binds those patterns. equals and hashCode
 * use only the two identity fields, so two instances with the same pair count as equal.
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
 * The persistent class for the tb_dbmi_corp_entity_master database table.
 * 
 */
@Entity(name="com.obrorex.digitalbank.EntityMasterDetails")
@Table(name = "tb_dbmi_corp_entity_master")
@NamedQueries(value = { 
        @NamedQuery(name = "EntityMaster.ALL", query = " SELECT t FROM com.obrorex.digitalbank.EntityMasterDetails t where t.corporateId =:corpID"),
        @NamedQuery(name = "EntityMaster.ID", query = "SELECT t FROM com.obrorex.digitalbank.EntityMasterDetails t where t.corporateId =:corpID and t.entityId LIKE :entityID"),
        @NamedQuery(name = "EntityMaster.Name", query = "SELECT t FROM com.obrorex.digitalbank.EntityMasterDetails t where t.corporateId =:corpID and t.entityName LIKE :entityName"),
})
@JsonIgnoreProperties(ignoreUnknown=true)
public class EntityMasterDetails implements Serializable{

	
	  // This field and entityId are both marked @Id and together form the row's identity; equals
	  // and hashCode compare these two fields and no others.
	  @Id
      @Column(name = "corporate_id")
      @JsonProperty("corporateId")
      private String corporateId;

      @Id
      @Column(name = "entity_id")
      @JsonProperty("entityId")
      private String entityId;

      @Column(name = "entity_name")
      @JsonProperty("entityName")
      private String entityName;

      @Column(name = "customer_id")
      @JsonProperty("customerId")
      private String customerId;

      @Column(name = "description")
      @JsonProperty("description")
      private String description;

      @Column(name = "entity_type")
      @JsonProperty("entityType")
      private String entityType;

      @Column(name = "parent_entity")
      @JsonProperty("parentEntity")
      private String parentEntity;

      @Column(name = "legal_name")
      @JsonProperty("legalName")
      private String legalName;

      @Column(name = "registration_number")
      @JsonProperty("registrationNumber")
      private String registrationNumber;

      @Column(name = "tax_id")
      @JsonProperty("taxId")
      private String taxId;

      @Column(name = "country_of_registration")
      @JsonProperty("countryOfRegistration")
      private String countryOfRegistration;

      // A plain column: it has no @Version mapping, so JPA neither increments nor checks it.
      @Column(name = "version_no")
      @JsonProperty("versionNo")
      private Integer versionNo;

      @Column(name = "maker_id")
      @JsonProperty("makerId")
      private String makerId;

      // Stored as a full timestamp, but the JSON form keeps only the date part, so the time of day
      // is lost in JSON, and a date read from JSON becomes midnight in Jackson's time zone, which
      // is UTC by default.
      @Temporal(TemporalType.TIMESTAMP)
      @JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd")
      @Column(name = "maker_ts")
      @JsonProperty("makerTs")
      private Date makerTs;

      @Column(name = "checker_id")
      @JsonProperty("checkerId")
      private String checkerId;

      // Follows the same rules as makerTs: a database timestamp that is shown as a date only in
      // JSON.
      @Temporal(TemporalType.TIMESTAMP)
      @JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd")
      @Column(name = "checker_ts")
      @JsonProperty("checkerTs")
      private Date checkerTs;


      public String getCorporateId() {
          return corporateId;
      }

      public void setCorporateId(String corporateId) {
          this.corporateId = corporateId;
      }

      public String getEntityId() {
          return entityId;
      }

      public void setEntityId(String entityId) {
          this.entityId = entityId;
      }

      public String getEntityName() {
          return entityName;
      }

      public void setEntityName(String entityName) {
          this.entityName = entityName;
      }

      public String getCustomerId() {
          return customerId;
      }

      public void setCustomerId(String customerId) {
          this.customerId = customerId;
      }

      public String getDescription() {
          return description;
      }

      public void setDescription(String description) {
          this.description = description;
      }

      public String getEntityType() {
          return entityType;
      }

      public void setEntityType(String entityType) {
          this.entityType = entityType;
      }

      public String getParentEntity() {
          return parentEntity;
      }

      public void setParentEntity(String parentEntity) {
          this.parentEntity = parentEntity;
      }

      public String getLegalName() {
          return legalName;
      }

      public void setLegalName(String legalName) {
          this.legalName = legalName;
      }

      public String getRegistrationNumber() {
          return registrationNumber;
      }

      public void setRegistrationNumber(String registrationNumber) {
          this.registrationNumber = registrationNumber;
      }

      public String getTaxId() {
          return taxId;
      }

      public void setTaxId(String taxId) {
          this.taxId = taxId;
      }

      public String getCountryOfRegistration() {
          return countryOfRegistration;
      }

      public void setCountryOfRegistration(String countryOfRegistration) {
          this.countryOfRegistration = countryOfRegistration;
      }

      public Integer getVersionNo() {
          return versionNo;
      }

      public void setVersionNo(Integer versionNo) {
          this.versionNo = versionNo;
      }

      public String getMakerId() {
          return makerId;
      }

      public void setMakerId(String makerId) {
          this.makerId = makerId;
      }

      public Date getMakerTs() {
          return makerTs;
      }

      public void setMakerTs(Date makerTs) {
          this.makerTs = makerTs;
      }

      public String getCheckerId() {
          return checkerId;
      }

      public void setCheckerId(String checkerId) {
          this.checkerId = checkerId;
      }

      public Date getCheckerTs() {
          return checkerTs;
      }

      public void setCheckerTs(Date checkerTs) {
          this.checkerTs = checkerTs;
      }

	
		// Two fields match when both are null or when this side's value equals the other's. If
		// this side is null and the other is not, equals on the null field throws
		// NullPointerException, and the catch turns that into false after printing the stack
		// trace; for example (null,"E1") against ("C1","E1") gives false that way, while
		// ("C1","E1") against (null,"E1") gives false with no exception.
		@Override
		public boolean equals(Object pobj) {
			boolean lequal = false;  
		        if (this == pobj) {  
		            lequal = true;}  
		        else if (pobj instanceof EntityMasterDetails) {  
		        	EntityMasterDetails lobj = (EntityMasterDetails) pobj;  
		            try {
		            	if (((corporateId == null && lobj.corporateId == null)|| corporateId.equals(lobj.corporateId))&&((entityId == null&& lobj.entityId == null)|| entityId.equals(lobj.entityId))) {  
		                lequal = true;  
		            }        
		        }
		            catch(Exception ifexp) {
		            	lequal=false;
		            	ifexp.printStackTrace();
		            }
		        }
		        return lequal;
		        }
		
		// Folds the two identity fields into 17 with multiplier 31, and a null field adds 0; for
		// example, both fields null gives (17*31+0)*31+0 = 16337. Instances that equals treats as
		// equal have the same two fields, so they get the same hash.
		@Override
		public int hashCode() {
			int prime= 31;
			int hash=17;
			if(corporateId != null)
			hash=hash*prime+corporateId.hashCode();
			else
				hash=hash*prime+0;
			if(entityId != null)
				hash=hash*prime+entityId.hashCode();
			else
				hash=hash*prime+0;
			return hash;
			
		}
	
    
}
