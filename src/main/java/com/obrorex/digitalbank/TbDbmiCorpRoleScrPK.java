/*
 * Composite primary key embedded in TbDbmiCorpRoleScr, giving one row per corporate, role and
 * screen triple. All three columns are declared non-optional. Equality and hashing use all three
 * fields, and the entity's own equals and hashCode reduce to these.
 */
package com.obrorex.digitalbank;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class TbDbmiCorpRoleScrPK implements Serializable {

    @Basic(optional = false)
    @Column(name = "corporate_id")
    private String corporateId;
    @Basic(optional = false)
    @Column(name = "role_id")
    private String roleId;
    @Basic(optional = false)
    @Column(name = "screen_id")
    private String screenId;

    /**
     * No-argument constructor, which JPA requires in order to build the key before filling its
     * fields from the mapped columns.
     */
    public TbDbmiCorpRoleScrPK() {
    }

    public TbDbmiCorpRoleScrPK(String corporateId, String roleId, String screenId) {
        this.corporateId = corporateId;
        this.roleId = roleId;
        this.screenId = screenId;
    }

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

    public String getScreenId() {
        return screenId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    /**
     * Adds the three string hashes, counting a null field as 0. Because addition ignores order,
     * keys that hold the same values in different fields share a hash, though equals still tells
     * them apart.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (corporateId != null ? corporateId.hashCode() : 0);
        hash += (roleId != null ? roleId.hashCode() : 0);
        hash += (screenId != null ? screenId.hashCode() : 0);

        return hash;
    }

    /**
     * Compares field by field; a field matches when both sides are null or the strings are equal,
     * so two keys with all fields null are equal.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof TbDbmiCorpRoleScrPK)) {
            return false;
        }
        TbDbmiCorpRoleScrPK other = (TbDbmiCorpRoleScrPK) object;
        if ((this.corporateId == null && other.corporateId != null) || (this.corporateId != null && !this.corporateId.equals(other.corporateId))) {
            return false;
        }
        if ((this.roleId == null && other.roleId != null) || (this.roleId != null && !this.roleId.equals(other.roleId))) {
            return false;
        }
        if ((this.screenId == null && other.screenId != null) || (this.screenId != null && !this.screenId.equals(other.screenId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "corporate3.pkg4.TbDbmiCorpRoleScrPK[ corporateId=" + corporateId + ", roleId=" + roleId + ", screenId=" + screenId + " ]";
    }

}
