/*
 * Maps a row of TB_AIMI_ACCOUNT_DETAILS. TransferDAO loads these rows for one customer with a
 * native query and reads the account type through the key.
 */
package com.obdatro.obrorex.bot.transfer.entity;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "TB_AIMI_ACCOUNT_DETAILS")
@NamedQuery(name = "TbAimiAccDetail.findAll", query = "SELECT t FROM TbAimiAccDetail t")
public class TbAimiAccDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Every mapped column sits in this embedded key; the entity declares no other field.
     */
    @EmbeddedId
    private TbAimiAccDetailPK id;

    /**
     * Get id
     * 
     * @return id
     */
    public TbAimiAccDetailPK getId() {
        return id;
    }

    /**
     *
     * @param id id
     */
    public void setId(TbAimiAccDetailPK id) {
        this.id = id;
    }

}
