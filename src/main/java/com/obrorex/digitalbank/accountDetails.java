/*
 * JPA entity for tb_dbmi_account_details, keyed by account number. It holds the account's
 * currency, BigDecimal balance and limit amounts, its last-transaction and opening dates,
 * descriptive fields, and a one-to-many collection of TbDbmiCorpNotionalPoolAcc rows. Of its three
 * named queries, "Select.ALL" and "Select.Parent" both select every row, and "Select.PK" binds
 * Param1 to the account number. Jackson uses the @JsonProperty names and writes dates as
 * yyyy-MM-dd. equals and hashCode both rest on accountNo alone.
 */
package com.obrorex.digitalbank;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.xml.bind.annotation.XmlTransient;

/**
 * The entity name is the fully qualified class name, so JPQL, including these named queries, must
 * refer to the entity by that exact string rather than by the short class name.
 */
@Entity(name="com.obrorex.digitalbank.accountDetails")
@Table(name = "tb_dbmi_account_details")
@NamedQueries({


//SELECT INQUIRY		

@NamedQuery(name="accountDetails.Select.ALL", query = " SELECT t FROM com.obrorex.digitalbank.accountDetails t "),

/* Primary Key based Select*/
@NamedQuery(name="accountDetails.Select.PK", query = " SELECT t FROM com.obrorex.digitalbank.accountDetails t "
		+ " WHERE t.accountNo= :Param1"),
@NamedQuery(name="accountDetails.Select.Parent", query = " SELECT t FROM com.obrorex.digitalbank.accountDetails t "
														)

})
@JsonIgnoreProperties(ignoreUnknown=true)
public class accountDetails implements Serializable
{  
	// This is the sole key; "accountDetails.Select.PK" matches it against Param1, and equals and
	// hashCode depend on it.
	@Id
	@Column(name = "account_no")
	@JsonProperty(value="accountNo")
	private String accountNo;
	@Column(name = "account_currency")
	@JsonProperty(value="accountCurrency")
	private String accountCurrency;
	// Amounts are BigDecimal, which keeps decimals exact; compare them with compareTo, since
	// BigDecimal.equals also checks scale and treats 2.0 and 2.00 as different.
	@Column(name = "book_balance")
	@JsonProperty(value="bookBalance")
	private BigDecimal bookBalance;
	@Column(name = "over_drafts")
	@JsonProperty(value="overDrafts")
	private BigDecimal overDrafts;
	@Column(name = "uncleared_funds")
	@JsonProperty(value="unclearedFunds")
	private BigDecimal unclearedFunds;
	@Column(name = "lien_amount")
	@JsonProperty(value="lienAmount")
	private BigDecimal lienAmount;
	@Column(name = "limit_amount")
	@JsonProperty(value="limitAmount")
	private BigDecimal limitAmount;
	@Column(name = "last_transaction")
	@JsonProperty(value="lastTransaction")
	private BigDecimal lastTransaction;
	// TemporalType.DATE stores only the date, which matches the yyyy-MM-dd JSON pattern, so no
	// time is lost between database and JSON.
	@Column(name = "last_transaction_date")
	@Temporal(TemporalType.DATE) 
	@JsonFormat (shape = JsonFormat.Shape.STRING,  pattern = "yyyy-MM-dd")
	@JsonProperty(value="lastTransactionDate")
	private Date lastTransactionDate;
	@Column(name = "account_name")
	@JsonProperty(value="accountName")
	private String accountName;
	@Column(name = "account_type")
	@JsonProperty(value="accountType")
	private String accountType;
	@Column(name = "branch")
	@JsonProperty(value="branch")
	private String branch;
	@Column(name = "main_account_holder")
	@JsonProperty(value="mainAccountHolder")
	private String mainAccountHolder;
	@Column(name = "account_opening_date")
	@Temporal(TemporalType.DATE)
	@JsonFormat (shape = JsonFormat.Shape.STRING,  pattern = "yyyy-MM-dd")
	@JsonProperty(value="accountOpeningDate")
	private Date accountOpeningDate;
	@Column(name = "relationship_manager")
	@JsonProperty(value="relationshipManager")
	private String relationshipManager;
	// Stored as its own column; nothing in this class derives it from bookBalance, overDrafts,
	// unclearedFunds or lienAmount.
	@Column(name = "available_balance")
	@JsonProperty(value="availableBalance")
	private BigDecimal availableBalance;
	// mappedBy means the pool-account side owns the link through its accountDetails field and
	// holds the join column. CascadeType.ALL carries persist, merge, remove and refresh from an
	// account to these rows, so removing an account also removes its pool rows.
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "accountDetails")
	private Collection<TbDbmiCorpNotionalPoolAcc> notionalPoolAccountsCollection;
	
	
	
	
	
	
	
	public String getAccountNo()
	{
		return accountNo;
	}
	
	public void setAccountNo(String accountNo)
	{
		this.accountNo = accountNo;
	}
	
	public String getAccountCurrency()
	{
		return accountCurrency;
	}
	
	public void setAccountCurrency(String accountCurrency)
	{
		this.accountCurrency = accountCurrency;
	}
	
	public BigDecimal getBookBalance()
	{
		return bookBalance;
	}
	
	public void setBookBalance(BigDecimal bookBalance)
	{
		this.bookBalance = bookBalance;
	}
	
	public BigDecimal getOverDrafts()
	{
		return overDrafts;
	}
	
	public void setOverDrafts(BigDecimal overDrafts)
	{
		this.overDrafts = overDrafts;
	}
	
	public BigDecimal getUnclearedFunds()
	{
		return unclearedFunds;
	}
	
	public void setUnclearedFunds(BigDecimal unclearedFunds)
	{
		this.unclearedFunds = unclearedFunds;
	}
	
	public BigDecimal getLienAmount()
	{
		return lienAmount;
	}
	
	public void setLienAmount(BigDecimal lienAmount)
	{
		this.lienAmount = lienAmount;
	}
	
	public BigDecimal getLimitAmount()
	{
		return limitAmount;
	}
	
	public void setLimitAmount(BigDecimal limitAmount)
	{
		this.limitAmount = limitAmount;
	}
	
	public BigDecimal getLastTransaction()
	{
		return lastTransaction;
	}
	
	public void setLastTransaction(BigDecimal lastTransaction)
	{
		this.lastTransaction = lastTransaction;
	}
	
	public Date getLastTransactionDate()
	{
		return lastTransactionDate;
	}
	
	public void setLastTransactionDate(Date lastTransactionDate)
	{
		this.lastTransactionDate = lastTransactionDate;
	}
	
	public String getAccountName()
	{
		return accountName;
	}
	
	public void setAccountName(String accountName)
	{
		this.accountName = accountName;
	}
	
	public String getAccountType()
	{
		return accountType;
	}
	
	public void setAccountType(String accountType)
	{
		this.accountType = accountType;
	}
	
	public String getBranch()
	{
		return branch;
	}
	
	public void setBranch(String branch)
	{
		this.branch = branch;
	}
	
	public String getMainAccountHolder()
	{
		return mainAccountHolder;
	}
	
	public void setMainAccountHolder(String mainAccountHolder)
	{
		this.mainAccountHolder = mainAccountHolder;
	}
	
	public Date getAccountOpeningDate()
	{
		return accountOpeningDate;
	}
	
	public void setAccountOpeningDate(Date accountOpeningDate)
	{
		this.accountOpeningDate = accountOpeningDate;
	}
	
	public String getRelationshipManager()
	{
		return relationshipManager;
	}
	
	public void setRelationshipManager(String relationshipManager)
	{
		this.relationshipManager = relationshipManager;
	}
	
	public BigDecimal getAvailableBalance()
	{
		return availableBalance;
	}
	
	public void setAvailableBalance(BigDecimal availableBalance)
	{
		this.availableBalance = availableBalance;
	}

	// @XmlTransient keeps the collection out of JAXB XML binding.
	@XmlTransient
	public Collection<TbDbmiCorpNotionalPoolAcc> getNotionalPoolAccountsCollection() {
		return notionalPoolAccountsCollection;
	}

	public void setNotionalPoolAccounts(
			Collection<TbDbmiCorpNotionalPoolAcc> notionalPoolAccountsCollection) {
		this.notionalPoolAccountsCollection = notionalPoolAccountsCollection;
	}
	
	

	// Two accounts are equal when their account numbers match, and two accounts with null numbers
	// are also equal. A null number here against a non-null one throws inside the try, and the
	// catch returns false.
	@Override
	public boolean equals( Object pobj )
	{
		boolean lequal=false;
		if(this ==     pobj)
		{
			lequal=true;
		}
		else
		{
			if(pobj instanceof accountDetails)
			{
				accountDetails lobj=(accountDetails)pobj;
				try
				{
					if( (accountNo==null && lobj.accountNo==null) 
							|| (accountNo.equals(lobj.accountNo)))
					{		                                                                   lequal=true;
					}

				}
				catch (Exception ifexp)
				{
					lequal = false;
					ifexp.printStackTrace();
				}
			}
		}
		return lequal;
	}

	// equal accounts, by account number, hash alike
	@Override
	public int hashCode()
	{
		// Objects.hashCode gives 0 for a null account number, so every account without a number
		// lands in the same bucket.
		return Objects.hashCode(accountNo);
	}
	
															
}
