package de.mibetix.pos.db.replication;

/**
 * Reads by key the one record with the given sales_voucher_id.
 */
public class TSalesVoucherFilterView extends TFilterView {

    private static final long serialVersionUID = 1L;

    public TSalesVoucherFilterView(String rowClassName) {
        super(rowClassName);
    }

    public void setSalesVoucherId(Integer id) {
        addKeyValue("sales_voucher_id", id);
    }

}
