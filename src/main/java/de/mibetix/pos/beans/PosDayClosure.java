/*
 * Gives typed access to a pos_day_closure row, with tenant_no and update_cnt as Integer and pos_cd
 * as String, through the inherited get and set keyed by column name.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;

/**
 * One row of the pos_day_closure table.
 */
public class PosDayClosure extends TRow {

    private static final long serialVersionUID = 1L;

    public Integer getTenantNo() {
        return (Integer) get("tenant_no");
    }

    public void setTenantNo(Integer tenantNo) {
        set("tenant_no", tenantNo);
    }

    public String getPosCd() {
        return (String) get("pos_cd");
    }

    public void setPosCd(String posCd) {
        set("pos_cd", posCd);
    }

    public Integer getUpdateCnt() {
        // A non-Integer value under update_cnt makes the cast throw.
        return (Integer) get("update_cnt");
    }

    public void setUpdateCnt(Integer updateCnt) {
        set("update_cnt", updateCnt);
    }

}
