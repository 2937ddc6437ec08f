/*
 * Maps tb_dbmi_corp_notional_pool rows, each pool identified by corporateId and poolId together,
 * with its description, parent account and status. A pool owns its account rows through a
 * one-to-many collection whose join columns live on TbDbmiCorpNotionalPoolAcc, and JPA operations
 * on the pool cascade to those rows. The named queries each filter on a single column, while
 * equals and hashCode compare only the two key fields.
 */
package com.obrorex.digitalbank;

import java.io.Serializable;
import java.util.Collection;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * JPA Entity Class for TB_DBMI_CORP_NOTIONAL_POOL Table
 * 
 */
@Entity
@Table(name = "tb_dbmi_corp_notional_pool")
@XmlRootElement
@NamedQueries({ @NamedQuery(name = "TbDbmiCorpNotionalPool.findAll", query = "SELECT t FROM TbDbmiCorpNotionalPool t"),
	@NamedQuery(name = "TbDbmiCorpNotionalPool.findByCorporateId", query = "SELECT t FROM TbDbmiCorpNotionalPool t WHERE t.corporateId = :corporateId"),
	@NamedQuery(name = "TbDbmiCorpNotionalPool.findByPoolId", query = "SELECT t FROM TbDbmiCorpNotionalPool t WHERE t.poolId = :poolId"),
	@NamedQuery(name = "TbDbmiCorpNotionalPool.findByPoolDesc", query = "SELECT t FROM TbDbmiCorpNotionalPool t WHERE t.poolDesc = :poolDesc"),
	@NamedQuery(name = "TbDbmiCorpNotionalPool.findByStatus", query = "SELECT t FROM TbDbmiCorpNotionalPool t WHERE t.status = :status") })
public class TbDbmiCorpNotionalPool implements Serializable
{

    private static final long serialVersionUID = 1L;

    // Two @Id fields form the key, so queries filtering only on corporateId or only on poolId can
    // return several pools.
    @Id
    @Column(name = "corporate_Id")
    private String corporateId;

    @Id
    @Column(name = "pool_Id")
    private String poolId;

    @Column(name = "pool_desc")
    private String poolDesc;

    @Column(name = "parent_account")
    private String parentAccount;

    @Column(name = "status")
    private String status;

    // mappedBy names the field on the account side, which holds the join columns. CascadeType.ALL
    // makes persist, merge, remove and refresh of a pool apply to its accounts, so removing a pool
    // removes its account rows too.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "tbDbmiCorpNotionalPool")
    private Collection<TbDbmiCorpNotionalPoolAcc> tbDbmiCorpNotionalPoolAccCollection;

    public String getCorporateId()
    {
	return corporateId;
    }

    public void setCorporateId(String corporateId)
    {
	this.corporateId = corporateId;
    }

    public String getPoolId()
    {
	return poolId;
    }

    public void setPoolId(String poolId)
    {
	this.poolId = poolId;
    }

    public String getPoolDesc()
    {
	return poolDesc;
    }

    public void setPoolDesc(String poolDesc)
    {
	this.poolDesc = poolDesc;
    }

    public String getParentAccount()
    {
	return parentAccount;
    }

    public void setParentAccount(String parentAccount)
    {
	this.parentAccount = parentAccount;
    }

    public String getStatus()
    {
	return status;
    }

    public void setStatus(String status)
    {
	this.status = status;
    }

    // Hidden from XML binding, which keeps JAXB from walking from the pool to its accounts and
    // back, since each account exposes its pool.
    @XmlTransient
    public Collection<TbDbmiCorpNotionalPoolAcc> getTbDbmiCorpNotionalPoolAccCollection()
    {
	return tbDbmiCorpNotionalPoolAccCollection;
    }

    public void setTbDbmiCorpNotionalPoolAccCollection(Collection<TbDbmiCorpNotionalPoolAcc> tbDbmiCorpNotionalPoolAccCollection)
    {
	this.tbDbmiCorpNotionalPoolAccCollection = tbDbmiCorpNotionalPoolAccCollection;
    }

    /**
     * hashCode Method for TbDbmiCorpNotionalPool
     */
    public int hashCode()
    {
	// Hashes the same two fields that equals compares, so equal pools share a hash; Objects.hash
	// accepts nulls.
	return Objects.hash(corporateId, poolId);
    }

    /**
     * equals Method for TbDbmiCorpNotionalPool
     */
    public boolean equals(Object object)
    {
	// A null argument fails instanceof and returns false.
	if (!(object instanceof TbDbmiCorpNotionalPool))
	{
	    return false;
	}
	TbDbmiCorpNotionalPool other = (TbDbmiCorpNotionalPool) object;
	return Objects.equals(corporateId, other.corporateId) && Objects.equals(poolId, other.poolId);
    }

    /**
     * toString Method for TbDbmiCorpNotionalPool
     */
    public String toString()
    {
	// Shows only poolId, so pools of different corporates with the same poolId print alike.
	return "corporatetest.TbDbmiCorpNotionalPool[ tbDbmiCorpNotionalPool=" + poolId + " ]";
    }
}
