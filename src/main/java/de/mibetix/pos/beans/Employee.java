/*
 * Gives typed Integer access to an employee row's tenant_no column through the inherited get and
 * set.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;

/**
 * One row of the employee table.
 */
public class Employee extends TRow {

    private static final long serialVersionUID = 1L;

    public Integer getTenantNo() {
        return (Integer) get("tenant_no");
    }

    public void setTenantNo(Integer tenantNo) {
        set("tenant_no", tenantNo);
    }

}
