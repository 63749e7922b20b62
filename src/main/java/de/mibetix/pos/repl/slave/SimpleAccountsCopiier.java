/*
 * Plugs SimpleAccount into AbstractRowCopiier. The planet reader is keyed by tenant, company and
 * department, the satellite reader is an AllSimpleAccountReader keyed by tenant alone, and rows
 * are compared through SimpleAccount.isEqual.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.SimpleAccount;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class SimpleAccountsCopiier extends AbstractRowCopiier {

    public SimpleAccountsCopiier(HttpObjClient satellite, HttpObjClient planet, LinkedHashMap<String, Object> keyValues) throws TransactException {
        super(satellite, planet, keyValues);
    }

    @Override
    protected AbstractRowReader createPlanetReader(HttpObjClient planet, LinkedHashMap<String, Object> keyValues) throws TransactException {
        SimpleAccount key = new SimpleAccount();
        // Values are cast to Integer. For {tenant_no=1, company_no=2, department_no=3} the planet
        // side is filtered on all three, while the satellite side sees every account of tenant 1.
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        key.setCompanyNo((Integer) keyValues.get("company_no"));
        key.setDepartmentNo((Integer) keyValues.get("department_no"));
        return new SimpleAccountReader(planet, planet.getUrl(), key);
    }

    @Override
    protected AbstractRowReader createSatelliteReader(HttpObjClient satellite, LinkedHashMap<String, Object> keyValues) throws TransactException {
        SimpleAccount key = new SimpleAccount();
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        return new AllSimpleAccountReader(satellite, satellite.getUrl(), key);
    }

    @Override
    protected boolean isEqual(TRow sRow, TRow pRow) {
        // Rows that are not SimpleAccount instances throw ClassCastException here.
        return ((SimpleAccount) sRow).isEqual((SimpleAccount) pRow);
    }

}
