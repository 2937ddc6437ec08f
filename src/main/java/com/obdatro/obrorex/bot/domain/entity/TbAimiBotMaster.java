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
 * The persistent class for the TB_AIMI_BOT_MASTER database table.
 * 
 */
@Entity
@Table(name = "TB_AIMI_BOT_MASTER")
@NamedQuery(name = "TbAimiBotMaster.findAll", query = "SELECT t FROM TbAimiBotMaster t")
public class TbAimiBotMaster implements Serializable {
	/**
	 * Serialization version; change it when the field layout changes in a way that breaks stored
	 * instances.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Single-column primary key; persisting a second row with the same botId conflicts rather than
	 * adding a new bot.
	 */
	@Id
	@Column(name = "BOT_ID")
	private String botId;

	/**
	 * Kept as a free string, so this class enforces no set of allowed status values.
	 */
	@Column(name = "AUTH_STATUS")
	private String authStatus;

	@Column(name = "BOT_CATEGORY")
	private String botCategory;

	@Column(name = "BOT_DESCRIPTION")
	private String botDescription;

	/**
	 * Large object column, so icon text of any length fits; loading it may cost more than a normal
	 * column.
	 */
	@Lob
	@Column(name = "BOT_DISPLAY_ICON")
	private String botDisplayIcon;

	@Column(name = "BOT_NAME")
	private String botName;

	/**
	 * The chat, start, close and history endpoints are separate plain strings with no format check
	 * here.
	 */
	@Column(name = "CHAT_END_POINT")
	private String chatEndPoint;

	@Column(name = "CHECKER_ID")
	private String checkerId;

	/**
	 * Timestamp precision records both date and time of the checker action.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CHECKER_TS")
	private Date checkerTs;

	@Column(name = "CLOSE_END_POINT")
	private String closeEndPoint;

	@Column(name = "HISTORY_END_POINT")
	private String historyEndPoint;

	@Column(name = "LOCALE")
	private String locale;

	/**
	 * Maker and checker ids and times are separate columns; this class does not check that they
	 * differ.
	 */
	@Column(name = "MAKER_ID")
	private String makerId;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "MAKER_TS")
	private Date makerTs;

	@Column(name = "MODEL_ID")
	private String modelId;

	/**
	 * DATE precision keeps only the calendar day, so any time part is dropped when the row is
	 * stored.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name = "ORIG_CREATION_DT")
	private Date origCreationDt;

	@Column(name = "RECORD_STATUS")
	private String recordStatus;

	/**
	 * Primitive int, so a null in the column cannot be held and an unset value defaults to 0.
	 */
	@Column(name = "RETRY_LIMIT")
	private int retryLimit;

	@Column(name = "START_END_POINT")
	private String startEndPoint;

	/**
	 * @return the botId
	 */
	public String getBotId() {
		return botId;
	}

	/**
	 * @param botId
	 *            the botId to set
	 */
	public void setBotId(String botId) {
		this.botId = botId;
	}

	/**
	 * @return the authStatus
	 */
	public String getAuthStatus() {
		return authStatus;
	}

	/**
	 * @param authStatus
	 *            the authStatus to set
	 */
	public void setAuthStatus(String authStatus) {
		this.authStatus = authStatus;
	}

	/**
	 * @return the botCategory
	 */
	public String getBotCategory() {
		return botCategory;
	}

	/**
	 * @param botCategory
	 *            the botCategory to set
	 */
	public void setBotCategory(String botCategory) {
		this.botCategory = botCategory;
	}

	/**
	 * @return the botDescription
	 */
	public String getBotDescription() {
		return botDescription;
	}

	/**
	 * @param botDescription
	 *            the botDescription to set
	 */
	public void setBotDescription(String botDescription) {
		this.botDescription = botDescription;
	}

	/**
	 * @return the botDisplayIcon
	 */
	public String getBotDisplayIcon() {
		return botDisplayIcon;
	}

	/**
	 * @param botDisplayIcon
	 *            the botDisplayIcon to set
	 */
	public void setBotDisplayIcon(String botDisplayIcon) {
		this.botDisplayIcon = botDisplayIcon;
	}

	/**
	 * @return the botName
	 */
	public String getBotName() {
		return botName;
	}

	/**
	 * @param botName
	 *            the botName to set
	 */
	public void setBotName(String botName) {
		this.botName = botName;
	}

	/**
	 * @return the chatEndPoint
	 */
	public String getChatEndPoint() {
		return chatEndPoint;
	}

	/**
	 * @param chatEndPoint
	 *            the chatEndPoint to set
	 */
	public void setChatEndPoint(String chatEndPoint) {
		this.chatEndPoint = chatEndPoint;
	}

	/**
	 * @return the checkerId
	 */
	public String getCheckerId() {
		return checkerId;
	}

	/**
	 * @param checkerId
	 *            the checkerId to set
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
	 * @param checkerTs
	 *            the checkerTs to set
	 */
	public void setCheckerTs(Date checkerTs) {
		this.checkerTs = checkerTs;
	}

	/**
	 * @return the closeEndPoint
	 */
	public String getCloseEndPoint() {
		return closeEndPoint;
	}

	/**
	 * @param closeEndPoint
	 *            the closeEndPoint to set
	 */
	public void setCloseEndPoint(String closeEndPoint) {
		this.closeEndPoint = closeEndPoint;
	}

	/**
	 * @return the historyEndPoint
	 */
	public String getHistoryEndPoint() {
		return historyEndPoint;
	}

	/**
	 * @param historyEndPoint
	 *            the historyEndPoint to set
	 */
	public void setHistoryEndPoint(String historyEndPoint) {
		this.historyEndPoint = historyEndPoint;
	}

	/**
	 * @return the locale
	 */
	public String getLocale() {
		return locale;
	}

	/**
	 * @param locale
	 *            the locale to set
	 */
	public void setLocale(String locale) {
		this.locale = locale;
	}

	/**
	 * @return the makerId
	 */
	public String getMakerId() {
		return makerId;
	}

	/**
	 * @param makerId
	 *            the makerId to set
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
	 * @param makerTs
	 *            the makerTs to set
	 */
	public void setMakerTs(Date makerTs) {
		this.makerTs = makerTs;
	}

	/**
	 * @return the modelId
	 */
	public String getModelId() {
		return modelId;
	}

	/**
	 * @param modelId
	 *            the modelId to set
	 */
	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	/**
	 * @return the origCreationDt
	 */
	public Date getOrigCreationDt() {
		return origCreationDt;
	}

	/**
	 * @param origCreationDt
	 *            the origCreationDt to set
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
	 * @param recordStatus
	 *            the recordStatus to set
	 */
	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
	}

	/**
	 * @return the retryLimit
	 */
	public int getRetryLimit() {
		return retryLimit;
	}

	/**
	 * @param retryLimit
	 *            the retryLimit to set
	 */
	public void setRetryLimit(int retryLimit) {
		this.retryLimit = retryLimit;
	}

	/**
	 * @return the startEndPoint
	 */
	public String getStartEndPoint() {
		return startEndPoint;
	}

	/**
	 * @param startEndPoint
	 *            the startEndPoint to set
	 */
	public void setStartEndPoint(String startEndPoint) {
		this.startEndPoint = startEndPoint;
	}

}
