/*
 * Supplies AbstractRowCopiier with VoucherDefinition readers and comparison. The planet key adds
 * market_no to tenant, company and department, while the satellite reader is an
 * AllVoucherDefinitionReader keyed by tenant only.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.VoucherDefinition;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class VoucherDefinitionCopiier extends AbstractRowCopiier {

    public VoucherDefinitionCopiier(HttpObjClient satellite, HttpObjClient planet, LinkedHashMap<String, Object> keyValues) throws TransactException {
        super(satellite, planet, keyValues);
    }

    @Override
    protected AbstractRowReader createPlanetReader(HttpObjClient planet, LinkedHashMap<String, Object> keyValues) throws TransactException {
        VoucherDefinition key = new VoucherDefinition();
        // All four entries are cast to Integer. For {tenant_no=1, company_no=2, department_no=3,
        // market_no=4} the planet reader filters on all four, and the satellite reader on tenant 1
        // alone.
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        key.setCompanyNo((Integer) keyValues.get("company_no"));
        key.setDepartmentNo((Integer) keyValues.get("department_no"));
        key.setMarketNo((Integer) keyValues.get("market_no"));
        return new VoucherDefinitionReader(planet, planet.getUrl(), key);
    }

    @Override
    protected AbstractRowReader createSatelliteReader(HttpObjClient satellite, LinkedHashMap<String, Object> keyValues) throws TransactException {
        VoucherDefinition key = new VoucherDefinition();
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        return new AllVoucherDefinitionReader(satellite, satellite.getUrl(), key);
    }

    @Override
    protected boolean isEqual(TRow sRow, TRow pRow) {
        // Comparison is left to VoucherDefinition.isEqual; both rows must be of that type.
        return ((VoucherDefinition) sRow).isEqual((VoucherDefinition) pRow);
    }

}
