package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.SimpleAccount;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

/**
 * Copies SimpleAccount rows. The planet reader is narrowed to one department, while the satellite
 * reader takes all accounts of the tenant.
 */
public class SimpleAccountsCopiier extends AbstractRowCopiier {

    public SimpleAccountsCopiier(HttpObjClient sat, HttpObjClient aColl, LinkedHashMap<String, Object> key) throws TransactException {
        super(sat, aColl, key);
    }

    @Override
    protected AbstractRowReader createPlanetReader(HttpObjClient http, LinkedHashMap<String, Object> keyValues) throws TransactException {
        // Values must be Integer, or the casts throw ClassCastException. Names missing from
        // keyValues yield null.
        SimpleAccount k = new SimpleAccount();
        k.setTenantNo((Integer) keyValues.get("tenant_no"));
        k.setCompanyNo((Integer) keyValues.get("company_no"));
        k.setDepartmentNo((Integer) keyValues.get("department_no"));
        return new SimpleAccountReader(http, http.getUrl(), k);
    }

    @Override
    protected AbstractRowReader createSatelliteReader(HttpObjClient http, LinkedHashMap<String, Object> keyValues) throws TransactException {
        SimpleAccount k = new SimpleAccount();
        k.setTenantNo((Integer) keyValues.get("tenant_no"));
        return new AllSimpleAccountReader(http, http.getUrl(), k);
    }

    @Override
    protected boolean isEqual(TRow sRow, TRow pRow) {
        // Both rows must be SimpleAccount, or the casts throw.
        return ((SimpleAccount) sRow).isEqual((SimpleAccount) pRow);
    }

}
