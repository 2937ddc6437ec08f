/*
 * Maps rows of tb_dbmi_corp_role_master to a JPA entity that also serializes to and from JSON
 * under the same property names. The three named queries all bind corpID, either returning every
 * role of that corporate or narrowing by a LIKE pattern on role id or description. equals and
 * hashCode use only corporateId and roleId, the two fields marked @Id, so two objects with the
 * same key compare equal whatever their other fields hold.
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
 * The entity name is the fully qualified class name, which is why the queries below select FROM
 * com.obrorex.digitalbank.RoleMasterDetails.
 */
@Entity(name = "com.obrorex.digitalbank.RoleMasterDetails")
@Table(name = "tb_dbmi_corp_role_master")
@NamedQueries({
	
	// LIKE is applied to the bound value as given; for a partial match the caller puts % or _
	// wildcards in roleID or desc itself.
	@NamedQuery(name= "RoleMaster.ALL",query=" SELECT t FROM com.obrorex.digitalbank.RoleMasterDetails t where t.corporateId =:corpID "),
	@NamedQuery(name= "RoleMaster.RoleID",query=" SELECT t FROM com.obrorex.digitalbank.RoleMasterDetails t where t.corporateId =:corpID and t.roleId LIKE :roleID "),
	@NamedQuery(name= "RoleMaster.Desc",query=" SELECT t FROM com.obrorex.digitalbank.RoleMasterDetails t where t.corporateId =:corpID and t.roleDescription LIKE :desc ")
	
})
@JsonIgnoreProperties(ignoreUnknown = true)

public class RoleMasterDetails implements Serializable {
	@Id
	@Column(name ="corporate_id")
	@JsonProperty("corporateId")
    private String corporateId;
	@Id
	@Column(name = "role_id")
	@JsonProperty("roleId")
	private String roleId;
	@Column(name = "role_description")
	@JsonProperty("roleDescription")
	private String roleDescription;
	// Plain column: without @Version, JPA does not use it for optimistic locking.
	@Column(name = "version_no")
	@JsonProperty("versionNo")
	private Integer versionNo;
	@Column(name ="maker_id")
	@JsonProperty("makerId")
	private String makerId;
	// Stored as a full timestamp and written to or read from JSON as a string in the pattern
	// yyyy-MM-dd HH:mm:ss.
	@Temporal(TemporalType.TIMESTAMP)
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
	@Column(name = "maker_ts")
	@JsonProperty("makerTs")
	private Date makerTs;
	@Column(name = "checker_id")
	@JsonProperty("checkerId")
	private String checkerId;
	@Temporal(TemporalType.TIMESTAMP)
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
	@Column(name = "checker_ts")
	@JsonProperty("checkerTs")
	private Date checkerTs;

	
	public String getCorporateId() {
		return corporateId;
	}
	public void setCorporateId(String corporateId) {
		this.corporateId = corporateId;
	}
	public String getRoleId() {
		return roleId;
	}
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
	public String getRoleDescription() {
		return roleDescription;
	}
	public void setRoleDescription(String roleDescription) {
		this.roleDescription = roleDescription;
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
	
	@Override
	public boolean equals(Object pobj) {
		boolean lequal = false;
	
		if(this==pobj) {
		
		lequal=true;
		}
		
		else if (pobj instanceof RoleMasterDetails) {
			
			RoleMasterDetails lobj = (RoleMasterDetails)pobj;
			
			try {
				// && binds before ||, so a key matches when both sides are null or this side
				// equals the other; if only this side is null, equals on null throws and the catch
				// below reports false.
				if ((corporateId == null && lobj.corporateId == null || corporateId.equals(lobj.corporateId))
                 && (roleId == null && lobj.roleId == null || roleId.equals(lobj.roleId))) {
					
					lequal=true;
				}
					
					
				}
				catch(Exception ifexp) {
					lequal=false;
					ifexp.printStackTrace();
				}
			}
		return lequal;
	}
	@Override
	public int hashCode() {
		
		// Combines the two key fields as ((17*31)+h(corporateId))*31+h(roleId), with 0 for a null
		// field; two null keys give 527*31 = 16337.
		int prime = 31;
		 int hash = 17;
		
		
		if (corporateId != null) {
			hash = hash * prime + corporateId.hashCode();
		} else {
			hash = hash * prime + 0;
			    }
		
		if (roleId != null) {
			hash = hash * prime + roleId.hashCode();
		} else {
			hash = hash * prime + 0;
			    }
		
		
		return hash;
	}
	}
