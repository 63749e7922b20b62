package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.Tenant;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

/**
 * Copies the Tenant row. Both sides use TenantReader keyed by tenant_no alone, so no All reader is
 * involved.
 */
public class TenantCopiier extends AbstractRowCopiier {

    public TenantCopiier(HttpObjClient sat, HttpObjClient aColl, LinkedHashMap<String, Object> key) throws TransactException {
        super(sat, aColl, key);
    }

    @Override
    protected AbstractRowReader createPlanetReader(HttpObjClient http, LinkedHashMap<String, Object> keyValues) throws TransactException {
        // tenant_no must be an Integer. Any other names in keyValues are ignored.
        Tenant k = new Tenant();
        k.setTenantNo((Integer) keyValues.get("tenant_no"));
        return new TenantReader(http, http.getUrl(), k);
    }

    @Override
    protected AbstractRowReader createSatelliteReader(HttpObjClient http, LinkedHashMap<String, Object> keyValues) throws TransactException {
        Tenant k = new Tenant();
        k.setTenantNo((Integer) keyValues.get("tenant_no"));
        return new TenantReader(http, http.getUrl(), k);
    }

    @Override
    protected boolean isEqual(TRow sRow, TRow pRow) {
        // Both rows must be Tenant, or the casts throw.
        return ((Tenant) sRow).isEqual((Tenant) pRow);
    }

}
