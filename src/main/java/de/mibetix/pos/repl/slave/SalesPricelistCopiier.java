/*
 * Gives AbstractRowCopiier the SalesPricelist readers and comparison. The planet reader is keyed
 * by tenant, company and department, while the satellite reader is an AllSalesPricelistReader
 * keyed by tenant only. Both keys are new beans filled from the same keyValues map.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.SalesPricelist;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class SalesPricelistCopiier extends AbstractRowCopiier {

    public SalesPricelistCopiier(HttpObjClient satellite, HttpObjClient planet, LinkedHashMap<String, Object> keyValues) throws TransactException {
        super(satellite, planet, keyValues);
    }

    @Override
    protected AbstractRowReader createPlanetReader(HttpObjClient planet, LinkedHashMap<String, Object> keyValues) throws TransactException {
        SalesPricelist key = new SalesPricelist();
        // Requires Integer entries under these names. For {tenant_no=4, company_no=1,
        // department_no=7} the planet filter holds all three, whereas the satellite key below
        // keeps only tenant 4.
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        key.setCompanyNo((Integer) keyValues.get("company_no"));
        key.setDepartmentNo((Integer) keyValues.get("department_no"));
        return new SalesPricelistReader(planet, planet.getUrl(), key);
    }

    @Override
    protected AbstractRowReader createSatelliteReader(HttpObjClient satellite, LinkedHashMap<String, Object> keyValues) throws TransactException {
        SalesPricelist key = new SalesPricelist();
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        return new AllSalesPricelistReader(satellite, satellite.getUrl(), key);
    }

    @Override
    protected boolean isEqual(TRow sRow, TRow pRow) {
        // Row equality is left to SalesPricelist.isEqual. Both rows must be SalesPricelist
        // instances or the cast throws ClassCastException.
        return ((SalesPricelist) sRow).isEqual((SalesPricelist) pRow);
    }

}
