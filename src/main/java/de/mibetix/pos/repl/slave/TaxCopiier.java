/*
 * Gives AbstractRowCopiier the Tax readers and comparison. Unlike the department-keyed copiers,
 * the planet key is tenant, company and tax_cd, and the satellite key keeps tenant and company.
 * The satellite side therefore spans every tax code of that company.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.Tax;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class TaxCopiier extends AbstractRowCopiier {

    public TaxCopiier(HttpObjClient satellite, HttpObjClient planet, LinkedHashMap<String, Object> keyValues) throws TransactException {
        super(satellite, planet, keyValues);
    }

    @Override
    protected AbstractRowReader createPlanetReader(HttpObjClient planet, LinkedHashMap<String, Object> keyValues) throws TransactException {
        Tax key = new Tax();
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        key.setCompanyNo((Integer) keyValues.get("company_no"));
        // tax_cd is cast to String while the other entries are cast to Integer. For tenant 1,
        // company 2 and a given tax_cd, the planet reader filters on all three, and the satellite
        // reader on tenant 1 and company 2.
        key.setTaxCd((String) keyValues.get("tax_cd"));
        return new TaxReader(planet, planet.getUrl(), key);
    }

    @Override
    protected AbstractRowReader createSatelliteReader(HttpObjClient satellite, LinkedHashMap<String, Object> keyValues) throws TransactException {
        Tax key = new Tax();
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        key.setCompanyNo((Integer) keyValues.get("company_no"));
        return new AllTaxReader(satellite, satellite.getUrl(), key);
    }

    @Override
    protected boolean isEqual(TRow sRow, TRow pRow) {
        // Delegates to Tax.isEqual, so both rows must be Tax instances.
        return ((Tax) sRow).isEqual((Tax) pRow);
    }

}
