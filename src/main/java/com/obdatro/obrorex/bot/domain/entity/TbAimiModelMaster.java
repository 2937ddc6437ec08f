package com.obdatro.obrorex.bot.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the TB_AIMI_MODEL_MASTER database table.
 * 
 */
@Entity
@Table(name = "TB_AIMI_MODEL_MASTER")
@NamedQuery(name = "TbAimiModelMaster.findAll", query = "SELECT t FROM TbAimiModelMaster t")
public class TbAimiModelMaster implements Serializable {
	/**
	 * Change only when serialized instances stop being compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Single-column key; persisting a duplicate modelId conflicts instead of creating a new model.
	 */
	@Id
	@Column(name = "MODEL_ID")
	private String modelId;

	@Column(name = "AUTH_STATUS")
	private String authStatus;

	@Column(name = "CHECKER_ID")
	private String checkerId;

	/**
	 * Timestamp precision keeps both date and time of the checker action.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CHECKER_TS")
	private Date checkerTs;

	/**
	 * The latest and stable versions are separate strings, and nothing here keeps them consistent.
	 */
	@Column(name = "LATEST_VERSION")
	private String latestVersion;

	@Column(name = "MAKER_ID")
	private String makerId;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "MAKER_TS")
	private Date makerTs;

	@Column(name = "MODEL_CATEGORY")
	private String modelCategory;

	@Column(name = "MODEL_DESCRIPTION")
	private String modelDescription;

	/**
	 * Large object column, so icon text of any size fits.
	 */
	@Lob
	@Column(name = "MODEL_DISPLAY_ICON")
	private String modelDisplayIcon;

	@Column(name = "MODEL_NAME")
	private String modelName;

	/**
	 * DATE precision keeps only the calendar day of creation.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name = "ORIG_CREATION_DT")
	private Date origCreationDt;

	@Column(name = "RECORD_STATUS")
	private String recordStatus;

	@Column(name = "STABLE_MODEL_VERSION")
	private String stableModelVersion;

	/**
	 * @return the modelId
	 */
	public String getModelId() {
		return modelId;
	}

	/**
	 * @param modelId the modelId to set
	 */
	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	/**
	 * @return the authStatus
	 */
	public String getAuthStatus() {
		return authStatus;
	}

	/**
	 * @param authStatus the authStatus to set
	 */
	public void setAuthStatus(String authStatus) {
		this.authStatus = authStatus;
	}

	/**
	 * @return the checkerId
	 */
	public String getCheckerId() {
		return checkerId;
	}

	/**
	 * @param checkerId the checkerId to set
	 */
	public void setCheckerId(String checkerId) {
		this.checkerId = checkerId;
	}

	/**
	 * @return the checkerTs
	 */
	public Date getCheckerTs() {
		return checkerTs;
	}

	/**
	 * @param checkerTs the checkerTs to set
	 */
	public void setCheckerTs(Date checkerTs) {
		this.checkerTs = checkerTs;
	}

	/**
	 * @return the latestVersion
	 */
	public String getLatestVersion() {
		return latestVersion;
	}

	/**
	 * @param latestVersion the latestVersion to set
	 */
	public void setLatestVersion(String latestVersion) {
		this.latestVersion = latestVersion;
	}

	/**
	 * @return the makerId
	 */
	public String getMakerId() {
		return makerId;
	}

	/**
	 * @param makerId the makerId to set
	 */
	public void setMakerId(String makerId) {
		this.makerId = makerId;
	}

	/**
	 * @return the makerTs
	 */
	public Date getMakerTs() {
		return makerTs;
	}

	/**
	 * @param makerTs the makerTs to set
	 */
	public void setMakerTs(Date makerTs) {
		this.makerTs = makerTs;
	}

	/**
	 * @return the modelCategory
	 */
	public String getModelCategory() {
		return modelCategory;
	}

	/**
	 * @param modelCategory the modelCategory to set
	 */
	public void setModelCategory(String modelCategory) {
		this.modelCategory = modelCategory;
	}

	/**
	 * @return the modelDescription
	 */
	public String getModelDescription() {
		return modelDescription;
	}

	/**
	 * @param modelDescription the modelDescription to set
	 */
	public void setModelDescription(String modelDescription) {
		this.modelDescription = modelDescription;
	}

	/**
	 * @return the modelDisplayIcon
	 */
	public String getModelDisplayIcon() {
		return modelDisplayIcon;
	}

	/**
	 * @param modelDisplayIcon the modelDisplayIcon to set
	 */
	public void setModelDisplayIcon(String modelDisplayIcon) {
		this.modelDisplayIcon = modelDisplayIcon;
	}

	/**
	 * @return the modelName
	 */
	public String getModelName() {
		return modelName;
	}

	/**
	 * @param modelName the modelName to set
	 */
	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	/**
	 * @return the origCreationDt
	 */
	public Date getOrigCreationDt() {
		return origCreationDt;
	}

	/**
	 * @param origCreationDt the origCreationDt to set
	 */
	public void setOrigCreationDt(Date origCreationDt) {
		this.origCreationDt = origCreationDt;
	}

	/**
	 * @return the recordStatus
	 */
	public String getRecordStatus() {
		return recordStatus;
	}

	/**
	 * @param recordStatus the recordStatus to set
	 */
	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
	}

	/**
	 * @return the stableModelVersion
	 */
	public String getStableModelVersion() {
		return stableModelVersion;
	}

	/**
	 * @param stableModelVersion the stableModelVersion to set
	 */
	public void setStableModelVersion(String stableModelVersion) {
		this.stableModelVersion = stableModelVersion;
	}

	@Override
	public String toString() {
		// Includes the whole display icon, so the output may be very long when the icon is large.
		return "TbAimiModelMaster [modelId=" + modelId + ", authStatus=" + authStatus + ", checkerId=" + checkerId
				+ ", checkerTs=" + checkerTs + ", latestVersion=" + latestVersion + ", makerId=" + makerId + ", makerTs="
				+ makerTs + ", modelCategory=" + modelCategory + ", modelDescription=" + modelDescription
				+ ", modelDisplayIcon=" + modelDisplayIcon + ", modelName=" + modelName + ", origCreationDt="
				+ origCreationDt + ", recordStatus=" + recordStatus + ", stableModelVersion=" + stableModelVersion
				+ "]";
	}

}
