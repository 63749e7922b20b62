package de.mibetix.pos.db.replication.bean;

import net.taldatec.transaction.TRow;

/**
 * One row of the rep_cards table: a change on the planet that is not yet replicated.
 */
public class RepCards extends TRow {

    private static final long serialVersionUID = 1L;

}
