/*
 * JPA entity for one row of tb_dbmi_corp_file_template, holding a corporate's file template: its
 * type, extension, name and a large text body, keyed by a database-generated template_id. Callers
 * pick rows through the named queries, by corporate id alone or together with type, name or
 * template id. Equality and hashing rest only on templateId, so an entity's identity is settled
 * once the database has assigned that id.
 */
package com.obrorex.digitalbank.fileupload;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "tb_dbmi_corp_file_template")
@XmlRootElement
@NamedQueries({
    // findAll and ALL return the same rows, and PK, Summary and SelectAll run the same filter on
    // corporateId; those three bind it as Param1, not corporateId, so the parameter name must
    // match the query chosen.
    @NamedQuery(name = "TbDbmiCorpFileTemplate.findAll", query = "SELECT t FROM TbDbmiCorpFileTemplate t"),
    @NamedQuery(name = "TbDbmiCorpFileTemplate.findByCorporateId", query = "SELECT t FROM TbDbmiCorpFileTemplate t WHERE t.corporateId = :corporateId"),
    @NamedQuery(name = "TbDbmiCorpFileTemplate.findByTemplateType", query = "SELECT t FROM TbDbmiCorpFileTemplate t WHERE t.templateType = :templateType"),
    @NamedQuery(name = "TbDbmiCorpFileTemplate.findByExtension", query = "SELECT t FROM TbDbmiCorpFileTemplate t WHERE t.extension = :extension"),
    @NamedQuery(name = "TbDbmiCorpFileTemplate.findByTemplateName", query = "SELECT t FROM TbDbmiCorpFileTemplate t WHERE t.templateName = :templateName"),
    @NamedQuery(name = "TbDbmiCorpFileTemplate.ALL", query = " SELECT t FROM TbDbmiCorpFileTemplate t "),
    @NamedQuery(name = "TbDbmiCorpFileTemplate.PK", query = " SELECT t FROM TbDbmiCorpFileTemplate t  WHERE t.corporateId= :Param1"),
    @NamedQuery(name = "TbDbmiCorpFileTemplate.Summary", query = " SELECT t FROM TbDbmiCorpFileTemplate t WHERE t.corporateId= :Param1"),
    @NamedQuery(name = "TbDbmiCorpFileTemplate.SelectAll", query = " SELECT t FROM TbDbmiCorpFileTemplate t WHERE t.corporateId= :Param1"),
    @NamedQuery(name = "TbDbmiCorpFileTemplate.TemplateType", query = " SELECT t FROM TbDbmiCorpFileTemplate t WHERE t.corporateId= :Param1 AND  t.templateType LIKE :templateType"),
    @NamedQuery(name = "TbDbmiCorpFileTemplate.TemplateName", query = " SELECT t FROM TbDbmiCorpFileTemplate t WHERE t.corporateId= :Param1 AND t.templateName LIKE :templateName"),
    @NamedQuery(name = "TbDbmiCorpFileTemplate.findByTemplateId", query = "SELECT t FROM TbDbmiCorpFileTemplate t WHERE t.corporateId = :corporateId and t.templateId = :templateId")})
public class TbDbmiCorpFileTemplate implements Serializable {
  private static final long serialVersionUID = 1L;
    @Column(name = "corporate_id")
  private String corporateId;
    @Column(name = "template_type")
  private String templateType;
    // The body is mapped as a large object column, so it is not limited to an ordinary string
    // column length.
    @Lob
    @Column(name = "template")
  private String template;
    @Column(name = "extension")
  private String extension;
    @Column(name = "template_name")
  private String templateName;
    // IDENTITY generation leaves this null on a new instance until the provider inserts the row
    // and reads back the database value.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "template_id")
  private Integer templateId;

  public TbDbmiCorpFileTemplate() {
  }

  // Sets only the id, which is enough for equals and hashCode to match a persisted row with that
  // id.
  public TbDbmiCorpFileTemplate(Integer templateId) {
    this.templateId = templateId;
  }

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

  @Override
  public int hashCode() {
    // The hash comes from templateId alone: id 7 gives 7, and any instance without an id gives 0,
    // so all unsaved instances share one hash bucket.
    int hash = 0;
    hash += (templateId != null ? templateId.hashCode() : 0);
    return hash;
  }

  @Override
  public boolean equals(Object object) {
    // TODO: Warning - this method won't work in the case the id fields are not set
    if (!(object instanceof TbDbmiCorpFileTemplate)) {
      return false;
    }
    TbDbmiCorpFileTemplate other = (TbDbmiCorpFileTemplate) object;
    // Returns false only when exactly one id is null or the ids differ; two instances that both
    // lack an id reach the final return and compare equal.
    if ((this.templateId == null && other.templateId != null) || (this.templateId != null && !this.templateId.equals(other.templateId))) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Only the id is printed, so the template body never appears in logs written through toString.
    return "com.obrorex.digitalbank.fileupload.TbDbmiCorpFileTemplate[ templateId=" + templateId + " ]";
  }
  
}
