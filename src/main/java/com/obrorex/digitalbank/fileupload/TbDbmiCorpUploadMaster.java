/*
 * Maps one staged row of an uploaded file to a JPA entity with a database-generated id. Besides
 * the corporate, template, uploader, upload time and status, it holds twenty generic text columns,
 * c1 to c20, whose meaning depends on the template the row came under. The single named query
 * returns the rows of one corporate, template and status, so a batch can be read back by those
 * three values. Every value column is a String, so any typing of dates or amounts has to happen
 * when rows are read out.
 */
package com.obrorex.digitalbank.fileupload;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * One row of an uploaded file, before it is approved and moved on. The template maps the file's
 * columns to the value columns c1..c20 ("dbcolumn"), which ImportExcel and ImportSummary reach by name.
 */
@Entity
@Table(name = "tb_dbmi_corp_upload_master")
@NamedQueries({
	// All three parameters must be bound. A null bound to any of them matches no rows, because =
	// against NULL is never true in SQL.
	@NamedQuery(name = "TbDbmiCorpUploadMaster.summary", query = "SELECT t FROM TbDbmiCorpUploadMaster t WHERE t.corporateId = :corporateId AND t.templateId = :templateId AND t.status = :status")
})
public class TbDbmiCorpUploadMaster implements Serializable {

	// With IDENTITY the id is null until the insert, when the database supplies it.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Integer id;

	@Column(name = "corporate_id")
	private String corporateId;

	@Column(name = "template_id")
	private String templateId;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "upload_date")
	private Date uploadDate;

	@Column(name = "uploaded_by")
	private String uploadedBy;

	// Part of the summary filter, so rows in one status never appear in a query bound to another
	// status.
	@Column(name = "status")
	private String status;

	// Each slot holds text only; for example, an amount of 150.5 is stored as the string '150.5'
	// and must be parsed by whoever reads it.
	@Column(name = "c1")
	private String c1;

	@Column(name = "c2")
	private String c2;

	@Column(name = "c3")
	private String c3;

	@Column(name = "c4")
	private String c4;

	@Column(name = "c5")
	private String c5;

	@Column(name = "c6")
	private String c6;

	@Column(name = "c7")
	private String c7;

	@Column(name = "c8")
	private String c8;

	@Column(name = "c9")
	private String c9;

	@Column(name = "c10")
	private String c10;

	@Column(name = "c11")
	private String c11;

	@Column(name = "c12")
	private String c12;

	@Column(name = "c13")
	private String c13;

	@Column(name = "c14")
	private String c14;

	@Column(name = "c15")
	private String c15;

	@Column(name = "c16")
	private String c16;

	@Column(name = "c17")
	private String c17;

	@Column(name = "c18")
	private String c18;

	@Column(name = "c19")
	private String c19;

	// The last slot; this entity has columns for at most twenty values per row.
	@Column(name = "c20")
	private String c20;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getCorporateId() {
		return corporateId;
	}

	public void setCorporateId(String corporateId) {
		this.corporateId = corporateId;
	}

	public String getTemplateId() {
		return templateId;
	}

	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}

	public Date getUploadDate() {
		return uploadDate;
	}

	public void setUploadDate(Date uploadDate) {
		this.uploadDate = uploadDate;
	}

	public String getUploadedBy() {
		return uploadedBy;
	}

	public void setUploadedBy(String uploadedBy) {
		this.uploadedBy = uploadedBy;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getC1() {
		return c1;
	}

	public void setC1(String c1) {
		this.c1 = c1;
	}

	public String getC2() {
		return c2;
	}

	public void setC2(String c2) {
		this.c2 = c2;
	}

	public String getC3() {
		return c3;
	}

	public void setC3(String c3) {
		this.c3 = c3;
	}

	public String getC4() {
		return c4;
	}

	public void setC4(String c4) {
		this.c4 = c4;
	}

	public String getC5() {
		return c5;
	}

	public void setC5(String c5) {
		this.c5 = c5;
	}

	public String getC6() {
		return c6;
	}

	public void setC6(String c6) {
		this.c6 = c6;
	}

	public String getC7() {
		return c7;
	}

	public void setC7(String c7) {
		this.c7 = c7;
	}

	public String getC8() {
		return c8;
	}

	public void setC8(String c8) {
		this.c8 = c8;
	}

	public String getC9() {
		return c9;
	}

	public void setC9(String c9) {
		this.c9 = c9;
	}

	public String getC10() {
		return c10;
	}

	public void setC10(String c10) {
		this.c10 = c10;
	}

	public String getC11() {
		return c11;
	}

	public void setC11(String c11) {
		this.c11 = c11;
	}

	public String getC12() {
		return c12;
	}

	public void setC12(String c12) {
		this.c12 = c12;
	}

	public String getC13() {
		return c13;
	}

	public void setC13(String c13) {
		this.c13 = c13;
	}

	public String getC14() {
		return c14;
	}

	public void setC14(String c14) {
		this.c14 = c14;
	}

	public String getC15() {
		return c15;
	}

	public void setC15(String c15) {
		this.c15 = c15;
	}

	public String getC16() {
		return c16;
	}

	public void setC16(String c16) {
		this.c16 = c16;
	}

	public String getC17() {
		return c17;
	}

	public void setC17(String c17) {
		this.c17 = c17;
	}

	public String getC18() {
		return c18;
	}

	public void setC18(String c18) {
		this.c18 = c18;
	}

	public String getC19() {
		return c19;
	}

	public void setC19(String c19) {
		this.c19 = c19;
	}

	public String getC20() {
		return c20;
	}

	public void setC20(String c20) {
		this.c20 = c20;
	}
}
