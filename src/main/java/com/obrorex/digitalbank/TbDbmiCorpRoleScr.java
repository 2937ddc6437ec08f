/*
 * Maps one row of tb_dbmi_corp_role_scr, which links a screen to a corporate and a role. The row
 * is keyed by the three-part TbDbmiCorpRoleScrPK and carries the menu data for that screen: app
 * id, description, display order, icon and group name. Rows are read through the named queries;
 * TbDbmiCorpRoleScrImpl runs TbDbmiCorpRoleScr.findAll to build a role's menu. Identity rests only
 * on the embedded key, so equals and hashCode ignore every other column.
 */
package com.obrorex.digitalbank;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "tb_dbmi_corp_role_scr")
@XmlRootElement
@NamedQueries({
		// Despite its name, findAll filters on both corporateId and roleId and sorts by
		// displayOrder. The menu builder relies on that sort to order its groups and the items
		// inside each group. Each of the other queries matches one column exactly.
		@NamedQuery(name = "TbDbmiCorpRoleScr.findAll", query = "SELECT t FROM TbDbmiCorpRoleScr t WHERE t.tbDbmiCorpRoleScrPK.corporateId= :corporateId AND t.tbDbmiCorpRoleScrPK.roleId = :roleId ORDER BY t.displayOrder"),
		@NamedQuery(name = "TbDbmiCorpRoleScr.findByCorporateId", query = "SELECT t FROM TbDbmiCorpRoleScr t WHERE t.tbDbmiCorpRoleScrPK.corporateId = :corporateId"),
		@NamedQuery(name = "TbDbmiCorpRoleScr.findByRoleId", query = "SELECT t FROM TbDbmiCorpRoleScr t WHERE t.tbDbmiCorpRoleScrPK.roleId = :roleId"),
		@NamedQuery(name = "TbDbmiCorpRoleScr.findByScreenId", query = "SELECT t FROM TbDbmiCorpRoleScr t WHERE t.tbDbmiCorpRoleScrPK.screenId = :screenId"),
		@NamedQuery(name = "TbDbmiCorpRoleScr.findByAppId", query = "SELECT t FROM TbDbmiCorpRoleScr t WHERE t.appId = :appId"),
		@NamedQuery(name = "TbDbmiCorpRoleScr.findByDescription", query = "SELECT t FROM TbDbmiCorpRoleScr t WHERE t.description = :description"),
		@NamedQuery(name = "TbDbmiCorpRoleScr.findByDisplayOrder", query = "SELECT t FROM TbDbmiCorpRoleScr t WHERE t.displayOrder = :displayOrder"),
		@NamedQuery(name = "TbDbmiCorpRoleScr.findByIcon", query = "SELECT t FROM TbDbmiCorpRoleScr t WHERE t.icon = :icon"),
		@NamedQuery(name = "TbDbmiCorpRoleScr.findByGroupName", query = "SELECT t FROM TbDbmiCorpRoleScr t WHERE t.groupName = :groupName") })
public class TbDbmiCorpRoleScr implements Serializable {

	private static final long serialVersionUID = 1L;
	// The key fields live in the embedded object, so JPQL reaches them through paths such as
	// tbDbmiCorpRoleScrPK.corporateId, as the queries above do.
	@EmbeddedId
	protected TbDbmiCorpRoleScrPK tbDbmiCorpRoleScrPK;
	@Column(name = "app_id")
	private String appId;
	@Column(name = "description")
	private String description;
	// Integer rather than int, so a row with no order can hold null; where such rows land in the
	// findAll sort is left to the database.
	@Column(name = "display_order")
	private Integer displayOrder;
	@Column(name = "icon")
	private String icon;
	@Column(name = "group_name")
	private String groupName;

	public TbDbmiCorpRoleScr() {
	}

	public TbDbmiCorpRoleScr(TbDbmiCorpRoleScrPK tbDbmiCorpRoleScrPK) {
		this.tbDbmiCorpRoleScrPK = tbDbmiCorpRoleScrPK;
	}

	// Builds the key from its three parts; all other columns stay null until they are set.
	public TbDbmiCorpRoleScr(String corporateId, String roleId, String screenId) {
		this.tbDbmiCorpRoleScrPK = new TbDbmiCorpRoleScrPK(corporateId, roleId, screenId);
	}

	public TbDbmiCorpRoleScrPK getTbDbmiCorpRoleScrPK() {
		return tbDbmiCorpRoleScrPK;
	}

	public void setTbDbmiCorpRoleScrPK(TbDbmiCorpRoleScrPK tbDbmiCorpRoleScrPK) {
		this.tbDbmiCorpRoleScrPK = tbDbmiCorpRoleScrPK;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	// Hashes only the key, and gives 0 when the key is null, which keeps it consistent with
	// equals.
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (tbDbmiCorpRoleScrPK != null ? tbDbmiCorpRoleScrPK.hashCode() : 0);
		return hash;
	}

	// Two entities are equal when their keys are equal or both keys are null; the other columns
	// play no part.
	@Override
	public boolean equals(Object object) {
		if (!(object instanceof TbDbmiCorpRoleScr)) {
			return false;
		}
		TbDbmiCorpRoleScr other = (TbDbmiCorpRoleScr) object;
		if ((this.tbDbmiCorpRoleScrPK == null && other.tbDbmiCorpRoleScrPK != null)
				|| (this.tbDbmiCorpRoleScrPK != null && !this.tbDbmiCorpRoleScrPK.equals(other.tbDbmiCorpRoleScrPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "corporate3.pkg4.TbDbmiCorpRoleScr[ tbDbmiCorpRoleScrPK=" + tbDbmiCorpRoleScrPK + " ]";
	}
}
