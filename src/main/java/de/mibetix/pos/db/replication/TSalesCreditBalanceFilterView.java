package de.mibetix.pos.db.replication;

/**
 * Reads by key the one record with the given sales_credit_balance_id.
 */
public class TSalesCreditBalanceFilterView extends TFilterView {

    private static final long serialVersionUID = 1L;

    public TSalesCreditBalanceFilterView(String rowClassName) {
        super(rowClassName);
    }

    public void setSalesCreditBalanceId(Integer id) {
        addKeyValue("sales_credit_balance_id", id);
    }

}
