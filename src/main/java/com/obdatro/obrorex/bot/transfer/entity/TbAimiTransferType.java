/*
 * Maps a row of TB_AIMI_TRANSFER_TYPES. TransferDAO loads the rows for one customer, and
 * isTransferType matches user input against the key's transfer type, ignoring case and without the
 * word split used for beneName.
 */
package com.obdatro.obrorex.bot.transfer.entity;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "TB_AIMI_TRANSFER_TYPES")
@NamedQuery(name = "TbAimiTransferType.findAll", query = "SELECT t FROM TbAimiTransferType t")
public class TbAimiTransferType implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * All three mapped columns, the service charge included, live in this key.
     */
    @EmbeddedId
    private TbAimiTransferTypePK id;

    /**
     *
     * @return id
     */
    public TbAimiTransferTypePK getId() {
        return id;
    }

    /**
     *
     * @param id id
     */
    public void setId(TbAimiTransferTypePK id) {
        this.id = id;
    }
}
