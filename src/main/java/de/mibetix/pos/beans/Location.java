/*
 * Gives typed Integer access to a location row's tenant_no and location_no columns through the
 * inherited get and set, each keyed by its column name.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;

/**
 * One row of the location table.
 */
public class Location extends TRow {

    private static final long serialVersionUID = 1L;

    public Integer getTenantNo() {
        return (Integer) get("tenant_no");
    }

    public void setTenantNo(Integer tenantNo) {
        set("tenant_no", tenantNo);
    }

    public Integer getLocationNo() {
        return (Integer) get("location_no");
    }

    public void setLocationNo(Integer locationNo) {
        set("location_no", locationNo);
    }

}
