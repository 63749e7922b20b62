package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.Tax;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

/**
 * Copies Tax rows. Here the satellite side is narrowed to tenant and company, not to the tenant
 * alone.
 */
public class TaxCopiier extends AbstractRowCopiier {

    public TaxCopiier(HttpObjClient sat, HttpObjClient aColl, LinkedHashMap<String, Object> key) throws TransactException {
        super(sat, aColl, key);
    }

    @Override
    protected AbstractRowReader createPlanetReader(HttpObjClient http, LinkedHashMap<String, Object> keyValues) throws TransactException {
        // tax_cd must be a String and the other values Integer, or the casts throw
        // ClassCastException.
        Tax k = new Tax();
        k.setTenantNo((Integer) keyValues.get("tenant_no"));
        k.setCompanyNo((Integer) keyValues.get("company_no"));
        k.setTaxCd((String) keyValues.get("tax_cd"));
        return new TaxReader(http, http.getUrl(), k);
    }

    @Override
    protected AbstractRowReader createSatelliteReader(HttpObjClient http, LinkedHashMap<String, Object> keyValues) throws TransactException {
        Tax k = new Tax();
        k.setTenantNo((Integer) keyValues.get("tenant_no"));
        k.setCompanyNo((Integer) keyValues.get("company_no"));
        return new AllTaxReader(http, http.getUrl(), k);
    }

    @Override
    protected boolean isEqual(TRow sRow, TRow pRow) {
        // Both rows must be Tax, or the casts throw.
        return ((Tax) sRow).isEqual((Tax) pRow);
    }

}
