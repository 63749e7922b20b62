/*
 * Gives typed Integer access to an item row's tenant_no, company_no and department_no columns
 * through the inherited get and set, each keyed by its column name.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;

/**
 * One row of the item table.
 */
public class Item extends TRow {

    private static final long serialVersionUID = 1L;

    public Integer getTenantNo() {
        return (Integer) get("tenant_no");
    }

    public void setTenantNo(Integer tenantNo) {
        set("tenant_no", tenantNo);
    }

    public Integer getCompanyNo() {
        // A null company_no casts to null, and any other non-Integer value makes the cast throw.
        return (Integer) get("company_no");
    }

    public void setCompanyNo(Integer companyNo) {
        set("company_no", companyNo);
    }

    public Integer getDepartmentNo() {
        return (Integer) get("department_no");
    }

    public void setDepartmentNo(Integer departmentNo) {
        set("department_no", departmentNo);
    }

}
