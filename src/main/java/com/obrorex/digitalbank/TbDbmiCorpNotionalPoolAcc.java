/*
 * Maps tb_dbmi_corp_notional_pool_acc rows, each linking one account to one pool of a corporate,
 * keyed by corporateId, poolId and accountNo together. Besides the plain key fields it holds two
 * read-only many-to-one links over the same columns. One leads to the account record by account
 * number, and the other to the owning pool by corporate and pool id; that second link is the side
 * the pool's collection is mapped by. findByCorpIdPoolId lists every account of one pool.
 */
package com.obrorex.digitalbank;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * JPA Entity Class for TB_DBMI_CORP_NOTIONAL_POOL_ACC Table
 * 
 */
@Entity
@Table(name = "tb_dbmi_corp_notional_pool_acc")
@XmlRootElement
@NamedQueries({ @NamedQuery(name = "TbDbmiCorpNotionalPoolAcc.findAll", query = "SELECT t FROM TbDbmiCorpNotionalPoolAcc t"),
	@NamedQuery(name = "TbDbmiCorpNotionalPoolAcc.findByCorporateId", query = "SELECT t FROM TbDbmiCorpNotionalPoolAcc t WHERE t.corporateId = :corporateId"),
	@NamedQuery(name = "TbDbmiCorpNotionalPoolAcc.findByPoolId", query = "SELECT t FROM TbDbmiCorpNotionalPoolAcc t WHERE t.poolId = :poolId"),
	@NamedQuery(name = "TbDbmiCorpNotionalPoolAcc.findByAccountNo", query = "SELECT t FROM TbDbmiCorpNotionalPoolAcc t WHERE t.accountNo = :accountNo"),
	@NamedQuery(name = "TbDbmiCorpNotionalPoolAcc.findByAccountType", query = "SELECT t FROM TbDbmiCorpNotionalPoolAcc t WHERE t.accountType = :accountType") ,
	@NamedQuery(name = "TbDbmiCorpNotionalPoolAcc.findByCorpIdPoolId", query = "SELECT t FROM TbDbmiCorpNotionalPoolAcc t WHERE t.corporateId = :corporateId AND t.poolId = :poolId")})   
public class TbDbmiCorpNotionalPoolAcc implements Serializable
{

    private static final long serialVersionUID = 1L;

    // Three @Id fields make up the key, so the same account can appear once in each pool.
    @Id
    @Column(name = "corporate_Id")
    private String corporateId;
    
    @Id
    @Column(name = "pool_Id")
    private String poolId;
    
    @Id
    @Column(name = "account_No")
    private String accountNo;
    
    @Column(name = "account_Type")
    private String accountType;
    
    // insertable and updatable are false because accountNo already writes account_No. Changing
    // this link alone does not change the stored account; setAccountNo does. optional = false
    // declares that every row has a matching account record.
    @JoinColumn(name = "account_No", referencedColumnName = "account_no", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private accountDetails accountDetails;
    
    // Both join columns are also key columns written by corporateId and poolId, so they are
    // read-only here. To move a row to another pool, set those two fields, not this reference.
    @JoinColumns({
        @JoinColumn(name = "corporate_Id", referencedColumnName = "corporate_Id", insertable = false, updatable = false),
        @JoinColumn(name = "pool_Id", referencedColumnName = "pool_Id", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private TbDbmiCorpNotionalPool tbDbmiCorpNotionalPool;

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

    public String getAccountNo()
    {
	return accountNo;
    }

    public void setAccountNo(String accountNo)
    {
	this.accountNo = accountNo;
    }

    public String getAccountType()
    {
	return accountType;
    }

    public void setAccountType(String accountType)
    {
	this.accountType = accountType;
    }

    public accountDetails getAccountDetails()
    {
        return accountDetails;
    }

    public void setAccountDetails(accountDetails accountDetails)
    {
        this.accountDetails = accountDetails;
    }

    public TbDbmiCorpNotionalPool getTbDbmiCorpNotionalPool()
    {
        return tbDbmiCorpNotionalPool;
    }

    public void setTbDbmiCorpNotionalPool(TbDbmiCorpNotionalPool tbDbmiCorpNotionalPool)
    {
        this.tbDbmiCorpNotionalPool = tbDbmiCorpNotionalPool;
    }
    
    
    
    /**
     * hashCode Method for TbDbmiCorpNotionalPoolAcc
     */
    public int hashCode()
    {
	// Combines all three key fields, the same ones equals compares, so equal rows hash alike.
	return Objects.hash(corporateId, poolId, accountNo);
    }

    /**
     * equals Method for TbDbmiCorpNotionalPoolAcc
     */
    public boolean equals(Object object)
    {
	if (!(object instanceof TbDbmiCorpNotionalPoolAcc))
	{
	    return false;
	}
	TbDbmiCorpNotionalPoolAcc other = (TbDbmiCorpNotionalPoolAcc) object;
	// The comparison is null-safe: two rows with the same null field still match on it.
	return Objects.equals(corporateId, other.corporateId) && Objects.equals(poolId, other.poolId) && Objects.equals(accountNo, other.accountNo);
    }

    /**
     * toString Method for TbDbmiCorpNotionalPoolAcc
     */
    public String toString()
    {
	// Shows only accountNo, so one account listed in two pools prints the same.
	return "corporatetest.TbDbmiCorpNotionalPoolAcc[ tbDbmiCorpNotionalPoolAccPK=" + accountNo + " ]";
    }

    
}
