package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.SalesPricelistInstance;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

/**
 * Copies SalesPricelistInstance rows. Only the planet side is narrowed to company and department.
 * The satellite side reads all rows of the tenant.
 */
public class SalesPricelistInstanceCopiier extends AbstractRowCopiier {

    public SalesPricelistInstanceCopiier(HttpObjClient sat, HttpObjClient aColl, LinkedHashMap<String, Object> key) throws TransactException {
        super(sat, aColl, key);
    }

    @Override
    protected AbstractRowReader createPlanetReader(HttpObjClient http, LinkedHashMap<String, Object> keyValues) throws TransactException {
        // keyValues must hold Integer values under these names. Other types throw
        // ClassCastException, and absent names yield null.
        SalesPricelistInstance k = new SalesPricelistInstance();
        k.setTenantNo((Integer) keyValues.get("tenant_no"));
        k.setCompanyNo((Integer) keyValues.get("company_no"));
        k.setDepartmentNo((Integer) keyValues.get("department_no"));
        return new SalesPricelistInstanceReader(http, http.getUrl(), k);
    }

    @Override
    protected AbstractRowReader createSatelliteReader(HttpObjClient http, LinkedHashMap<String, Object> keyValues) throws TransactException {
        SalesPricelistInstance k = new SalesPricelistInstance();
        k.setTenantNo((Integer) keyValues.get("tenant_no"));
        return new AllSalesPricelistInstanceReader(http, http.getUrl(), k);
    }

    @Override
    protected boolean isEqual(TRow sRow, TRow pRow) {
        // Throws ClassCastException unless both rows are SalesPricelistInstance.
        return ((SalesPricelistInstance) sRow).isEqual((SalesPricelistInstance) pRow);
    }

}
