package de.mibetix.pos.db.replication.bean;

import net.taldatec.transaction.TRow;

/**
 * One row of the rep_customer_role table: a change on the planet that is not yet replicated.
 */
public class RepCustomerRole extends TRow {

    private static final long serialVersionUID = 1L;

}
