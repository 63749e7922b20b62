/*
 * Copies Tenant rows through AbstractRowCopiier. Unlike the other copiers, both sides use the same
 * TenantReader with an identical key holding only tenant_no, so the planet and satellite reads are
 * symmetric. isEqual compares the two rows through Tenant.isEqual.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.Tenant;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class TenantCopiier extends AbstractRowCopiier {

    public TenantCopiier(HttpObjClient satellite, HttpObjClient planet, LinkedHashMap<String, Object> keyValues) throws TransactException {
        super(satellite, planet, keyValues);
    }

    @Override
    protected AbstractRowReader createPlanetReader(HttpObjClient planet, LinkedHashMap<String, Object> keyValues) throws TransactException {
        Tenant key = new Tenant();
        // tenant_no must be an Integer entry. For tenant_no=3 each side reads tenant 3 only.
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        return new TenantReader(planet, planet.getUrl(), key);
    }

    @Override
    protected AbstractRowReader createSatelliteReader(HttpObjClient satellite, LinkedHashMap<String, Object> keyValues) throws TransactException {
        Tenant key = new Tenant();
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        return new TenantReader(satellite, satellite.getUrl(), key);
    }

    @Override
    protected boolean isEqual(TRow sRow, TRow pRow) {
        // A row that is not a Tenant fails this cast with ClassCastException.
        return ((Tenant) sRow).isEqual((Tenant) pRow);
    }

}
