/*
 * JPA entity for a row of tb_dbmi_category_master, keyed by categoryId. Its named queries list all
 * categories, list one corporate's categories, and total the available credit limit of the card
 * accounts in a category. Equality and hashing both use categoryId alone.
 */
package com.obrorex.digitalbank;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity(name="com.obrorex.digitalbank.CategoryMaster")
@Table(name="tb_dbmi_category_master")
@NamedQueries({
		// CategoryMaster.Details joins on both categoryId and corporateId, so only card accounts
		// of the same corporate and category count toward the summed available_balance; each
		// result row pairs a category with that sum.
		@NamedQuery(
				name="CategoryMaster.Select.ALL",
				query=" SELECT t FROM com.obrorex.digitalbank.CategoryMaster t "
				
		), 
		@NamedQuery(
				name="CategoryMaster.Summary",
				query=" SELECT t FROM com.obrorex.digitalbank.CategoryMaster t "
						+ " WHERE t.corporateId= :CorporateId "
						
		), 
		@NamedQuery(
				name="CategoryMaster.Details",
				query="SELECT c,SUM(a.availableCreditLimit) AS available_balance FROM com.obrorex.digitalbank.CategoryMaster c,com.obrorex.digitalbank.CardAccountDetails a "
						+ "WHERE c.categoryId = a.categoryId AND c.categoryId =:categoryID "
						+ "AND c.corporateId = a.corporateId AND c.corporateId =:corporateID "
						+ "GROUP BY c.categoryId, c.categoryDesc, c.corporateId"
							
		), 
})
@JsonIgnoreProperties(ignoreUnknown= true)
public class CategoryMaster implements Serializable {

	// Primary key, and the only field that equals and hashCode look at.
	@Id
	@Column(name="category_id")
	@JsonProperty(value="categoryId")
	private String categoryId;
	
	@Column(name="category_desc")
	@JsonProperty(value="categoryDesc")
	private String categoryDesc;
	
	@Column(name="corporate_id")
	@JsonProperty(value="corporateId")
	private String corporateId;
	
	
	public String getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}
	public String getCategoryDesc() {
		return categoryDesc;
	}
	public void setCategoryDesc(String categoryDesc) {
		this.categoryDesc = categoryDesc;
	}
	public String getCorporateId() {
		return corporateId;
	}
	public void setCorporateId(String corporateId) {
		this.corporateId = corporateId;
	}
	@Override
	public boolean equals(Object pobj) {
		boolean lequal = false;
 
		if (this == pobj) {
			lequal = true; // on successful check
		}
 
		else if (pobj instanceof CategoryMaster) { //checks instance type
			CategoryMaster lobj = (CategoryMaster) pobj; //Explicit Type Cast
 
			// When this categoryId is null and the other is not, the equals call throws inside the
			// try; the catch turns that into false and prints the stack trace.
			try {
 
				// Compares categoryId only
				// In case both are NULL return TRUE, otherwise does ID comparison
				
				if ((this.categoryId == null && lobj.categoryId == null) || this.categoryId.equals(lobj.categoryId)) {
					lequal = true; // on successful check
				}

			} catch (Exception ifexp) {
				lequal = false; // on check failure
				ifexp.printStackTrace();
			}
		}
 
		return lequal;
	}
 
	@Override
	public int hashCode() {
		/*
		 * A non-zero integer is selected as 17
		 */
		int prime = 31;
		int hash = 17;
 
		// A null id hashes to 17 * 31 = 527, otherwise 527 plus the string's hash, which agrees
		// with equals treating two null ids as equal.
		if (categoryId != null) { 
			hash = hash * prime + categoryId.hashCode();
		} 
		else {
			hash = hash * prime + 0;
		}
 
 
		return hash;
	}
}
