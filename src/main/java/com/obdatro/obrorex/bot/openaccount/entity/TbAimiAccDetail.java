/*
 * Maps one row of TB_AIMI_ACCOUNT_DETAILS to an entity identified by the embedded key
 * TbAimiAccDetailPK; the named query findAll selects every row.
 */
package com.obdatro.obrorex.bot.openaccount.entity;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name="TB_AIMI_ACCOUNT_DETAILS")
@NamedQuery(name="TbAimiAccDetail.findAll", query="SELECT t FROM TbAimiAccDetail t")
public class TbAimiAccDetail implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The only field besides the serial id, so callers read row values through getId, as
     * OpenAccountInterface does for holder name and account number.
     */
    @EmbeddedId
    private TbAimiAccDetailPK id;

    public TbAimiAccDetail() {
    }

    public TbAimiAccDetailPK getId() {
        return this.id;
    }

    public void setId(TbAimiAccDetailPK id) {
        this.id = id;
    }

}
