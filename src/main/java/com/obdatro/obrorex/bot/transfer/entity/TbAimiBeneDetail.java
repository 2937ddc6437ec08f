/*
 * Maps a row of TB_AIMI_BENE_DETAILS. TransferDAO loads these rows for one customer and matches
 * the key's beneName against user input.
 */
package com.obdatro.obrorex.bot.transfer.entity;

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
     * All four mapped columns live in this key, so two rows are distinct only when one of those
     * values differs.
     */
    @EmbeddedId
    private TbAimiBeneDetailPK id;

    /**
     *
     * @return id
     */
    public TbAimiBeneDetailPK getId() {
        return id;
    }

    /**
     *
     * @param id id
     */
    public void setId(TbAimiBeneDetailPK id) {
        this.id = id;
    }

}
