/*
 * Supplies AbstractRowCopiier with Stock readers and comparison. The planet side is narrowed to
 * one tenant, company and department, while the satellite side reads all Stock rows of the tenant
 * through AllStockReader.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.Stock;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class StockCopiier extends AbstractRowCopiier {

    public StockCopiier(HttpObjClient satellite, HttpObjClient planet, LinkedHashMap<String, Object> keyValues) throws TransactException {
        super(satellite, planet, keyValues);
    }

    @Override
    protected AbstractRowReader createPlanetReader(HttpObjClient planet, LinkedHashMap<String, Object> keyValues) throws TransactException {
        Stock key = new Stock();
        // keyValues needs Integer entries under these names. With tenant 6, company 1 and
        // department 2, the planet filter holds all three, and the satellite key holds tenant 6
        // only.
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        key.setCompanyNo((Integer) keyValues.get("company_no"));
        key.setDepartmentNo((Integer) keyValues.get("department_no"));
        return new StockReader(planet, planet.getUrl(), key);
    }

    @Override
    protected AbstractRowReader createSatelliteReader(HttpObjClient satellite, LinkedHashMap<String, Object> keyValues) throws TransactException {
        Stock key = new Stock();
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        return new AllStockReader(satellite, satellite.getUrl(), key);
    }

    @Override
    protected boolean isEqual(TRow sRow, TRow pRow) {
        // Equality is delegated to Stock.isEqual; a row of any other type fails the cast.
        return ((Stock) sRow).isEqual((Stock) pRow);
    }

}
