package de.mibetix.pos.db.replication;

/**
 * Reads the SalesVoucherUse rows of the key that are not yet replicated.
 */
public class TSalesVoucherUseFilterView extends TUpdateCntUseFilterView {

    private static final long serialVersionUID = 1L;

    public TSalesVoucherUseFilterView(String rowClassName) {
        super(rowClassName);
    }

}
