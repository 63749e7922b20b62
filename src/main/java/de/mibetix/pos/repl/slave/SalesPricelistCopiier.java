package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.SalesPricelist;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

/**
 * Copies SalesPricelist rows. The planet reader filters to one department, while the satellite
 * reader loads every pricelist of the tenant.
 */
public class SalesPricelistCopiier extends AbstractRowCopiier {

    public SalesPricelistCopiier(HttpObjClient sat, HttpObjClient aColl, LinkedHashMap<String, Object> key) throws TransactException {
        super(sat, aColl, key);
    }

    @Override
    protected AbstractRowReader createPlanetReader(HttpObjClient http, LinkedHashMap<String, Object> keyValues) throws TransactException {
        // Each value must be an Integer, or the cast throws. A name missing from keyValues yields
        // null.
        SalesPricelist k = new SalesPricelist();
        k.setTenantNo((Integer) keyValues.get("tenant_no"));
        k.setCompanyNo((Integer) keyValues.get("company_no"));
        k.setDepartmentNo((Integer) keyValues.get("department_no"));
        return new SalesPricelistReader(http, http.getUrl(), k);
    }

    @Override
    protected AbstractRowReader createSatelliteReader(HttpObjClient http, LinkedHashMap<String, Object> keyValues) throws TransactException {
        SalesPricelist k = new SalesPricelist();
        k.setTenantNo((Integer) keyValues.get("tenant_no"));
        return new AllSalesPricelistReader(http, http.getUrl(), k);
    }

    @Override
    protected boolean isEqual(TRow sRow, TRow pRow) {
        // Both rows must be SalesPricelist instances, or the casts throw.
        return ((SalesPricelist) sRow).isEqual((SalesPricelist) pRow);
    }

}
