/*
 * Gives typed access to a tax row, with tenant_no and company_no as Integer and tax_cd as String,
 * through the inherited get and set keyed by column name.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;

/**
 * One row of the tax table.
 */
public class Tax extends TRow {

    private static final long serialVersionUID = 1L;

    public Integer getTenantNo() {
        return (Integer) get("tenant_no");
    }

    public void setTenantNo(Integer tenantNo) {
        set("tenant_no", tenantNo);
    }

    public Integer getCompanyNo() {
        return (Integer) get("company_no");
    }

    public void setCompanyNo(Integer companyNo) {
        set("company_no", companyNo);
    }

    public String getTaxCd() {
        // The cast throws if tax_cd holds a value that is not a String.
        return (String) get("tax_cd");
    }

    public void setTaxCd(String taxCd) {
        set("tax_cd", taxCd);
    }

}
