/*
 * Maps rows of tb_dbmi_corp_file_template as a JPA entity, each row holding a file template with
 * its type, name and extension for a corporate. Jackson annotations give the same fields JSON
 * names and ignore unknown properties. The named queries select either all rows or rows for one
 * corporate, optionally narrowed by a LIKE pattern on type or name. equals and hashCode both
 * depend on templateId only.
 */
package com.obrorex.digitalbank;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity (name = "com.obrorex.digitalbank.tbDbmiCorpFileTemplate")
@Table (name = "tb_dbmi_corp_file_template")
@NamedQueries (value = {
@NamedQuery (name = "SupplyChainTemplate.ALL", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpFileTemplate t "),
@NamedQuery (name = "SupplyChainTemplate.PK", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpFileTemplate t  WHERE t.corporateId= :Param1"),
@NamedQuery(name = "SupplyChainTemplate.Summary", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpFileTemplate t WHERE t.corporateId= :Param1" ),
@NamedQuery(name = "SupplyChainTemplate.SelectAll", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpFileTemplate t WHERE t.corporateId= :Param1" ),
@NamedQuery(name = "SupplyChainTemplate.TemplateType", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpFileTemplate t WHERE t.corporateId= :Param1 AND  t.templateType LIKE :templateType" ),
@NamedQuery(name = "SupplyChainTemplate.TemplateName", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpFileTemplate t WHERE t.corporateId= :Param1 AND t.templateName LIKE :templateName" ),
@NamedQuery (name = "SupplyChainTemplate.Parent", query = " SELECT t FROM com.obrorex.digitalbank.tbDbmiCorpFileTemplate t " )
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyChainTemplate implements Serializable{
	
	// Marked @Id together with templateId below.
	@Id 
	@Column (name = "corporate_id")
	@JsonProperty("corporateId")
	private String corporateId;
	
	@Column (name = "template_type")
	@JsonProperty("templateType")
	private String templateType;
	
	// Mapped as a large object, so the template body is stored as a LOB column.
	@Lob
	@Column (name = "template")
	@JsonProperty("template")
	private String template;
	
	@Column (name = "extension")
	@JsonProperty("extension")
	private String extension;
	
	@Column (name = "template_name")
	@JsonProperty("templateName")
	private String templateName;
	
	@Id 
	@Column (name = "template_id")
	@JsonProperty("templateId")
	private Integer templateId;
	
	public String getCorporateId() {
		return corporateId;
	}

	public void setCorporateId(String corporateId) {
		this.corporateId = corporateId;
	}

	public String getTemplateType() {
		return templateType;
	}

	public void setTemplateType(String templateType) {
		this.templateType = templateType;
	}

	public String getTemplate() {
		return template;
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public Integer getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}

	// Two templates are equal when their templateIds are equal, whatever their corporate. A null
	// id on this side compared with a non-null id throws inside the try, which prints the stack
	// trace and gives false.
	@Override
	public boolean equals(Object pobj)
	{
		boolean lequal= false;
		if(this == pobj)
		{
			lequal = true;
		}
		else if(pobj instanceof SupplyChainTemplate)
		{
			SupplyChainTemplate lobj = (SupplyChainTemplate)pobj;
			try{
				if((this.templateId == null && lobj.templateId == null) || (this.templateId.equals(lobj.templateId)))
				{
					lequal = true;
				}
			}catch(Exception ifexp){
				lequal = false;
				ifexp.printStackTrace();
			}
		}
		return lequal;
	}
	
	@Override
	public int hashCode()
	{
		// With templateId 5 the hash is 17 * 31 + 5 = 532; with a null id it is 527. Because only
		// templateId feeds the hash, objects that equals treats as equal get the same hash.
		int hash = 17;
		if(this.templateId != null)
		{
			hash = hash * 31 + this.templateId;
		}
		else
		{
			hash = hash * 31 + 0;
		}
		return hash;
	}
}
