/*
 * Supplies sales item price specifics to the shared copier. The planet reader is keyed by tenant,
 * company, department and market numbers from keyValues. The satellite reader,
 * AllSalesItemPriceReader, gets a key holding tenant_no only. Rows from both sides are compared
 * with SalesItemPrice.isEqual.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.SalesItemPrice;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class SalesItemPricesCopiier extends AbstractRowCopiier {

    public SalesItemPricesCopiier(HttpObjClient satellite, HttpObjClient planet, LinkedHashMap<String,Object> keyValues) throws TransactException {
        super(satellite, planet, keyValues);
    }

    protected AbstractRowReader createPlanetReader(HttpObjClient planet, LinkedHashMap<String,Object> keyValues) throws TransactException {
        SalesItemPrice key = new SalesItemPrice();
        // For {tenant_no=1, company_no=2, department_no=3, market_no=4} the planet key is 1/2/3/4.
        // An absent entry leaves its field null, and a non-Integer value throws
        // ClassCastException.
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        key.setCompanyNo((Integer) keyValues.get("company_no"));
        key.setDepartmentNo((Integer) keyValues.get("department_no"));
        key.setMarketNo((Integer) keyValues.get("market_no"));
        return new SalesItemPriceReader(planet, planet.getUrl(), key);
    }

    protected AbstractRowReader createSatelliteReader(HttpObjClient satellite, LinkedHashMap<String,Object> keyValues) throws TransactException {
        SalesItemPrice key = new SalesItemPrice();
        // Only the tenant is set here, so market and department values in the map do not reach the
        // satellite side.
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        return new AllSalesItemPriceReader(satellite, satellite.getUrl(), key);
    }

    protected boolean isEqual(TRow sRow, TRow pRow) {
        return ((SalesItemPrice) sRow).isEqual((SalesItemPrice) pRow);
    }

}
