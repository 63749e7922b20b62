/*
 * Gives typed Integer access to the tenant_no and update_cnt columns of a customer_role row by
 * passing those column names to the inherited get and set.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;

/**
 * One row of the customer_role table.
 */
public class CustomerRole extends TRow {

    private static final long serialVersionUID = 1L;

    public Integer getTenantNo() {
        return (Integer) get("tenant_no");
    }

    public void setTenantNo(Integer tenantNo) {
        set("tenant_no", tenantNo);
    }

    public Integer getUpdateCnt() {
        // A non-Integer value stored under update_cnt makes this cast throw ClassCastException.
        return (Integer) get("update_cnt");
    }

    public void setUpdateCnt(Integer updateCnt) {
        set("update_cnt", updateCnt);
    }

}
