/*
 * Supplies profession specifics to the shared copier. The planet reader gets a key built from
 * tenant, company, department and profession numbers in keyValues. The satellite reader,
 * AllProfessionReader, gets a key with tenant_no only. Matching rows are compared with
 * Profession.isEqual.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.Profession;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class ProfessionCopiier extends AbstractRowCopiier {

    public ProfessionCopiier(HttpObjClient satellite, HttpObjClient planet, LinkedHashMap<String,Object> keyValues) throws TransactException {
        super(satellite, planet, keyValues);
    }

    protected AbstractRowReader createPlanetReader(HttpObjClient planet, LinkedHashMap<String,Object> keyValues) throws TransactException {
        Profession key = new Profession();
        // Each number is cast to Integer from the map; a missing entry leaves that key field null.
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        key.setCompanyNo((Integer) keyValues.get("company_no"));
        key.setDepartmentNo((Integer) keyValues.get("department_no"));
        key.setProfessionNo((Integer) keyValues.get("profession_no"));
        return new ProfessionReader(planet, planet.getUrl(), key);
    }

    protected AbstractRowReader createSatelliteReader(HttpObjClient satellite, LinkedHashMap<String,Object> keyValues) throws TransactException {
        Profession key = new Profession();
        // The satellite key carries only the tenant number.
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        return new AllProfessionReader(satellite, satellite.getUrl(), key);
    }

    protected boolean isEqual(TRow sRow, TRow pRow) {
        return ((Profession) sRow).isEqual((Profession) pRow);
    }

}
