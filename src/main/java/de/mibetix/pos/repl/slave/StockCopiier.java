package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.Stock;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

/**
 * Copies Stock rows. The planet reader is narrowed to one department, while the satellite reader
 * loads all stock of the tenant.
 */
public class StockCopiier extends AbstractRowCopiier {

    public StockCopiier(HttpObjClient sat, HttpObjClient aColl, LinkedHashMap<String, Object> key) throws TransactException {
        super(sat, aColl, key);
    }

    @Override
    protected AbstractRowReader createPlanetReader(HttpObjClient http, LinkedHashMap<String, Object> keyValues) throws TransactException {
        // Values must be Integer, or the casts throw. A missing name yields null.
        Stock k = new Stock();
        k.setTenantNo((Integer) keyValues.get("tenant_no"));
        k.setCompanyNo((Integer) keyValues.get("company_no"));
        k.setDepartmentNo((Integer) keyValues.get("department_no"));
        return new StockReader(http, http.getUrl(), k);
    }

    @Override
    protected AbstractRowReader createSatelliteReader(HttpObjClient http, LinkedHashMap<String, Object> keyValues) throws TransactException {
        Stock k = new Stock();
        k.setTenantNo((Integer) keyValues.get("tenant_no"));
        return new AllStockReader(http, http.getUrl(), k);
    }

    @Override
    protected boolean isEqual(TRow sRow, TRow pRow) {
        // Both rows must be Stock, or the casts throw.
        return ((Stock) sRow).isEqual((Stock) pRow);
    }

}
