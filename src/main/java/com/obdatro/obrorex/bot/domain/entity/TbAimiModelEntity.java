package com.obdatro.obrorex.bot.domain.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The persistent class for the TB_AIMI_MODEL_ENTITY database table.
 * 
 */
@Entity
@Table(name = "TB_AIMI_MODEL_ENTITY")
@NamedQuery(name = "TbAimiModelEntity.findAll", query = "SELECT t FROM TbAimiModelEntity t")
public class TbAimiModelEntity implements Serializable {
	/**
	 * Change only when the serialized form becomes incompatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Composite key with parts defined in TbAimiModelEntityPK.
	 */
	@EmbeddedId
	private TbAimiModelEntityPK id;

	@Column(name = "ENTITY_DESCRIPTION")
	private String entityDescription;

	@Column(name = "ENTITY_NAME")
	private String entityName;

	/**
	 * Stored as a string, so its accepted flag values are not enforced by this class.
	 */
	@Column(name = "MANDATORY")
	private String mandatory;

	/**
	 * @return the id
	 */
	public TbAimiModelEntityPK getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(TbAimiModelEntityPK id) {
		this.id = id;
	}

	/**
	 * @return the entityDescription
	 */
	public String getEntityDescription() {
		return entityDescription;
	}

	/**
	 * @param entityDescription the entityDescription to set
	 */
	public void setEntityDescription(String entityDescription) {
		this.entityDescription = entityDescription;
	}

	/**
	 * @return the entityName
	 */
	public String getEntityName() {
		return entityName;
	}

	/**
	 * @param entityName the entityName to set
	 */
	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}

	/**
	 * @return the mandatory
	 */
	public String getMandatory() {
		return mandatory;
	}

	/**
	 * @param mandatory the mandatory to set
	 */
	public void setMandatory(String mandatory) {
		this.mandatory = mandatory;
	}

}
