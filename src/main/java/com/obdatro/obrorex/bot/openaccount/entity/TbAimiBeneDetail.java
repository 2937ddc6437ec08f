/*
 * Maps one row of TB_AIMI_BENE_DETAILS to an entity identified by the embedded key
 * TbAimiBeneDetailPK; the named query findAll selects every row.
 */
package com.obdatro.obrorex.bot.openaccount.entity;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "TB_AIMI_BENE_DETAILS")
@NamedQuery(name = "TbAimiBeneDetail.findAll", query = "SELECT t FROM TbAimiBeneDetail t")
public class TbAimiBeneDetail implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The entity has no other mapped field, so the key's four columns are all the row data the
     * service reads.
     */
    @EmbeddedId
    private TbAimiBeneDetailPK id;

    public TbAimiBeneDetail() {
    }

    public TbAimiBeneDetailPK getId() {
        return this.id;
    }

    public void setId(TbAimiBeneDetailPK id) {
        this.id = id;
    }

}
