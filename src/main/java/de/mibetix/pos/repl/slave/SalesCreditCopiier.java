/*
 * Supplies sales credit specifics to the shared copier. The planet reader gets a key of tenant,
 * company and department numbers from keyValues. The satellite reader, AllSalesCreditReader, gets
 * tenant_no only. Rows are compared with SalesCredit.isEqual.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.SalesCredit;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class SalesCreditCopiier extends AbstractRowCopiier {

    public SalesCreditCopiier(HttpObjClient satellite, HttpObjClient planet, LinkedHashMap<String,Object> keyValues) throws TransactException {
        super(satellite, planet, keyValues);
    }

    protected AbstractRowReader createPlanetReader(HttpObjClient planet, LinkedHashMap<String,Object> keyValues) throws TransactException {
        SalesCredit key = new SalesCredit();
        // For {tenant_no=1, company_no=2, department_no=7} the planet filter becomes 1/2/7.
        // Missing entries become null and non-Integer values throw ClassCastException.
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        key.setCompanyNo((Integer) keyValues.get("company_no"));
        key.setDepartmentNo((Integer) keyValues.get("department_no"));
        return new SalesCreditReader(planet, planet.getUrl(), key);
    }

    protected AbstractRowReader createSatelliteReader(HttpObjClient satellite, LinkedHashMap<String,Object> keyValues) throws TransactException {
        SalesCredit key = new SalesCredit();
        // Company and department are left unset on the satellite key.
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        return new AllSalesCreditReader(satellite, satellite.getUrl(), key);
    }

    protected boolean isEqual(TRow sRow, TRow pRow) {
        return ((SalesCredit) sRow).isEqual((SalesCredit) pRow);
    }

}
