package de.mibetix.pos.db.replication;

/**
 * Reads by key the one record with the given external_voucher_use_id.
 */
public class TExternalVoucherUsesFilterView extends TFilterView {

    private static final long serialVersionUID = 1L;

    public TExternalVoucherUsesFilterView(String rowClassName) {
        super(rowClassName);
    }

    public void setExternalVoucherUseId(Integer id) {
        addKeyValue("external_voucher_use_id", id);
    }

}
