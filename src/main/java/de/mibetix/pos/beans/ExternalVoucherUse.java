/*
 * Gives typed access to an external_voucher_use row, with tenant_no and external_voucher_use_id as
 * Integer and pos_cd as String, each read and written through the inherited get and set by column
 * name.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;

/**
 * One row of the external_voucher_use table.
 */
public class ExternalVoucherUse extends TRow {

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

    public Integer getExternalVoucherUseId() {
        // A value in this column that is not an Integer makes the cast throw ClassCastException.
        return (Integer) get("external_voucher_use_id");
    }

    public void setExternalVoucherUseId(Integer externalVoucherUseId) {
        set("external_voucher_use_id", externalVoucherUseId);
    }

}
