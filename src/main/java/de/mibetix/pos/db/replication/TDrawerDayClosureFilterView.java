package de.mibetix.pos.db.replication;

/**
 * Reads the DrawerDayClosure rows of the key that are not yet replicated.
 */
public class TDrawerDayClosureFilterView extends TUpdateCntUseFilterView {

    private static final long serialVersionUID = 1L;

    public TDrawerDayClosureFilterView(String rowClassName) {
        super(rowClassName);
    }

}
