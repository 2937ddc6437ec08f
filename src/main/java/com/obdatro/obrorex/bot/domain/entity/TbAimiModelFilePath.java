package com.obdatro.obrorex.bot.domain.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The persistent class for the TB_AIMI_MODEL_FILE_PATH database table.
 * 
 */
@Entity
@Table(name = "TB_AIMI_MODEL_FILE_PATH")
@NamedQuery(name = "TbAimiModelFilePath.findAll", query = "SELECT t FROM TbAimiModelFilePath t")
public class TbAimiModelFilePath implements Serializable {
	/**
	 * Change only when the serialized form becomes incompatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Composite key; the path is a separate non-key column, so two keys may hold the same path.
	 */
	@EmbeddedId
	private TbAimiModelFilePathPK id;

	@Column(name = "FILE_PATH")
	private String filePath;

	/**
	 * @return the id
	 */
	public TbAimiModelFilePathPK getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(TbAimiModelFilePathPK id) {
		this.id = id;
	}

	/**
	 * @return the filePath
	 */
	public String getFilePath() {
		return filePath;
	}

	/**
	 * @param filePath the filePath to set
	 */
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

}
