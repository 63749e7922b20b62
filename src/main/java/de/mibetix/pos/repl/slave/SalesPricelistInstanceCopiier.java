/*
 * Provides the SalesPricelistInstance parts of a row copy. Here createPlanetReader filters by
 * tenant, company and department, createSatelliteReader reads all instances of the tenant, and
 * isEqual compares a satellite row with a planet row.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.SalesPricelistInstance;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class SalesPricelistInstanceCopiier extends AbstractRowCopiier {

    public SalesPricelistInstanceCopiier(HttpObjClient satellite, HttpObjClient planet, LinkedHashMap<String, Object> keyValues) throws TransactException {
        super(satellite, planet, keyValues);
    }

    @Override
    protected AbstractRowReader createPlanetReader(HttpObjClient planet, LinkedHashMap<String, Object> keyValues) throws TransactException {
        SalesPricelistInstance key = new SalesPricelistInstance();
        // The map values are cast to Integer. With tenant_no=2, company_no=3 and department_no=5,
        // the planet reader asks only for that department, while the satellite key carries tenant
        // 2 only.
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        key.setCompanyNo((Integer) keyValues.get("company_no"));
        key.setDepartmentNo((Integer) keyValues.get("department_no"));
        return new SalesPricelistInstanceReader(planet, planet.getUrl(), key);
    }

    @Override
    protected AbstractRowReader createSatelliteReader(HttpObjClient satellite, LinkedHashMap<String, Object> keyValues) throws TransactException {
        SalesPricelistInstance key = new SalesPricelistInstance();
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        return new AllSalesPricelistInstanceReader(satellite, satellite.getUrl(), key);
    }

    @Override
    protected boolean isEqual(TRow sRow, TRow pRow) {
        // Delegates to the bean's isEqual, and throws ClassCastException if either row is not a
        // SalesPricelistInstance.
        return ((SalesPricelistInstance) sRow).isEqual((SalesPricelistInstance) pRow);
    }

}
