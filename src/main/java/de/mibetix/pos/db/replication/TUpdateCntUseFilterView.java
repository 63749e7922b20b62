package de.mibetix.pos.db.replication;

import java.util.List;

/**
 * Reads the rows of the key that are not yet replicated: those with an update_cnt greater than the
 * update counter. With no update counter, all rows of the key.
 */
public class TUpdateCntUseFilterView extends TFilterView {

    private static final long serialVersionUID = 1L;

    private Integer updateCnt;

    public TUpdateCntUseFilterView(String rowClassName) {
        super(rowClassName);
    }

    public void setUpdateCnt(Integer updateCnt) {
        this.updateCnt = updateCnt;
    }

    @Override
    protected void addConditions(List<String> conditions, List<Object> params) {
        if (updateCnt != null) {
            conditions.add("t.update_cnt > ?");
            params.add(updateCnt);
        }
    }

}
