package de.mibetix.pos.db.replication;

/**
 * Reads the PosDayClosure rows of the key that are not yet replicated.
 */
public class TPosDayClosureFilterView extends TUpdateCntUseFilterView {

    private static final long serialVersionUID = 1L;

    public TPosDayClosureFilterView(String rowClassName) {
        super(rowClassName);
    }

}
