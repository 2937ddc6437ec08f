/*
 * Maps one row of TB_AITP_BOT_INTENT_SWITCH under an embedded composite id. Each row holds a
 * current level marker and three pairs of intent name and large-text data, one pair for each
 * level. The getters for the id and the current level fill in a default on first read and keep it
 * in the field. toString reads the raw fields instead.
 */
package com.obdatro.obrorex.bot.domain.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.apache.commons.lang.StringUtils;

/**
 * The persistent class for the TB_AITP_BOT_INTENT_SWITCH database table.
 */
@Entity
@Table(name="TB_AITP_BOT_INTENT_SWITCH")
@NamedQuery(name="TbAitpBotIntentSwitch.findAll", query="SELECT t FROM TbAitpBotIntentSwitch t")
public class TbAitpBotIntentSwitch implements Serializable {
	
	//default serial version id, required for serializable classes.
	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private TbAitpBotIntentSwitchPK id;

	@Column(name="CURRENT_LEVEL")
	private String currentLevel;

	@Lob
	@Column(name="LEVEL1_DATA")
	private String level1Data;

	@Column(name="LEVEL1_INTENT")
	private String level1Intent;

	@Lob
	@Column(name="LEVEL2_DATA")
	private String level2Data;

	@Column(name="LEVEL2_INTENT")
	private String level2Intent;

	@Lob
	@Column(name="LEVEL3_DATA")
	private String level3Data;

	@Column(name="LEVEL3_INTENT")
	private String level3Intent;
	
	public TbAitpBotIntentSwitch() {
		super();
	}

	/**
	 * Assigns a new empty key when none is set, so the result is never null. Reading the id of a
	 * fresh entity therefore changes its state.
	 */
	public TbAitpBotIntentSwitchPK getId() {
		if(null == id) {
			id = new TbAitpBotIntentSwitchPK();
		}
		return this.id;
	}

	public void setId(TbAitpBotIntentSwitchPK id) {
		this.id = id;
	}

	/**
	 * StringUtils.isEmpty is true for both null and "", so either becomes "" and that value is
	 * written back to the field. A blank value such as " " is not empty and comes back unchanged.
	 */
	public String getCurrentLevel() {
		if(StringUtils.isEmpty(currentLevel)) {
			currentLevel = "";
		}
		return this.currentLevel;
	}

	/**
	 * Stores null as given; only the getter turns it into "".
	 */
	public void setCurrentLevel(String currentLevel) {
		this.currentLevel = currentLevel;
	}

	public String getLevel1Data() {
		return this.level1Data;
	}

	public void setLevel1Data(String level1Data) {
		this.level1Data = level1Data;
	}

	public String getLevel1Intent() {
		return this.level1Intent;
	}

	public void setLevel1Intent(String level1Intent) {
		this.level1Intent = level1Intent;
	}

	public String getLevel2Data() {
		return this.level2Data;
	}

	public void setLevel2Data(String level2Data) {
		this.level2Data = level2Data;
	}

	public String getLevel2Intent() {
		return this.level2Intent;
	}

	public void setLevel2Intent(String level2Intent) {
		this.level2Intent = level2Intent;
	}

	public String getLevel3Data() {
		return this.level3Data;
	}

	public void setLevel3Data(String level3Data) {
		this.level3Data = level3Data;
	}

	public String getLevel3Intent() {
		return this.level3Intent;
	}

	public void setLevel3Intent(String level3Intent) {
		this.level3Intent = level3Intent;
	}
	
	/**
	 * Reads the fields directly rather than through the getters, so an unset id or level prints as
	 * null and this call creates no key.
	 */
	@Override
	public String toString() {
		return "TbAitpBotIntentSwitch [id=" + id + ", currentLevel=" + currentLevel + ", level1Data=" + level1Data
				+ ", level1Intent=" + level1Intent + ", level2Data=" + level2Data + ", level2Intent=" + level2Intent
				+ ", level3Data=" + level3Data + ", level3Intent=" + level3Intent + "]";
	}
}
