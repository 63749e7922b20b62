package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.VoucherDefinition;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

/**
 * Copies VoucherDefinition rows. The planet side is keyed down to market_no, while the satellite
 * side reads every definition of the tenant.
 */
public class VoucherDefinitionCopiier extends AbstractRowCopiier {

    public VoucherDefinitionCopiier(HttpObjClient sat, HttpObjClient aColl, LinkedHashMap<String, Object> key) throws TransactException {
        super(sat, aColl, key);
    }

    @Override
    protected AbstractRowReader createPlanetReader(HttpObjClient http, LinkedHashMap<String, Object> keyValues) throws TransactException {
        // All four values must be Integer, or the casts throw ClassCastException. A missing name
        // yields null.
        VoucherDefinition k = new VoucherDefinition();
        k.setTenantNo((Integer) keyValues.get("tenant_no"));
        k.setCompanyNo((Integer) keyValues.get("company_no"));
        k.setDepartmentNo((Integer) keyValues.get("department_no"));
        k.setMarketNo((Integer) keyValues.get("market_no"));
        return new VoucherDefinitionReader(http, http.getUrl(), k);
    }

    @Override
    protected AbstractRowReader createSatelliteReader(HttpObjClient http, LinkedHashMap<String, Object> keyValues) throws TransactException {
        VoucherDefinition k = new VoucherDefinition();
        k.setTenantNo((Integer) keyValues.get("tenant_no"));
        return new AllVoucherDefinitionReader(http, http.getUrl(), k);
    }

    @Override
    protected boolean isEqual(TRow sRow, TRow pRow) {
        // Both rows must be VoucherDefinition, or the casts throw.
        return ((VoucherDefinition) sRow).isEqual((VoucherDefinition) pRow);
    }

}
