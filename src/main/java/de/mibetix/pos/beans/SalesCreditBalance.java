/*
 * Gives typed access to a sales_credit_balance row, with tenant_no and sales_credit_balance_id as
 * Integer and pos_cd as String, through the inherited get and set keyed by column name.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;

/**
 * One row of the sales_credit_balance table.
 */
public class SalesCreditBalance extends TRow {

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

    public Integer getSalesCreditBalanceId() {
        // A value here that is not an Integer makes the cast throw ClassCastException.
        return (Integer) get("sales_credit_balance_id");
    }

    public void setSalesCreditBalanceId(Integer salesCreditBalanceId) {
        set("sales_credit_balance_id", salesCreditBalanceId);
    }

}
