/*
 * Supplies AbstractRowCopiier with the SalesItemProfessionMember-specific parts: a planet reader,
 * a satellite reader and a row comparison. Both readers build a fresh key bean from the same
 * keyValues map. The planet key carries tenant, company and department, while the satellite key
 * carries only the tenant, so the satellite side spans every row of that tenant.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.SalesItemProfessionMember;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class SalesItemProfessionMemberCopiier extends AbstractRowCopiier {

    public SalesItemProfessionMemberCopiier(HttpObjClient satellite, HttpObjClient planet, LinkedHashMap<String, Object> keyValues) throws TransactException {
        super(satellite, planet, keyValues);
    }

    @Override
    protected AbstractRowReader createPlanetReader(HttpObjClient planet, LinkedHashMap<String, Object> keyValues) throws TransactException {
        SalesItemProfessionMember key = new SalesItemProfessionMember();
        // Entries are cast straight to Integer, so keyValues must hold Integer values under these
        // names. For {tenant_no=1, company_no=2, department_no=3} the planet reader filters on all
        // three, and the satellite reader on tenant 1 alone.
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        key.setCompanyNo((Integer) keyValues.get("company_no"));
        key.setDepartmentNo((Integer) keyValues.get("department_no"));
        return new SalesItemProfessionMemberReader(planet, planet.getUrl(), key);
    }

    @Override
    protected AbstractRowReader createSatelliteReader(HttpObjClient satellite, LinkedHashMap<String, Object> keyValues) throws TransactException {
        SalesItemProfessionMember key = new SalesItemProfessionMember();
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        return new AllSalesItemProfessionMemberReader(satellite, satellite.getUrl(), key);
    }

    @Override
    protected boolean isEqual(TRow sRow, TRow pRow) {
        // Delegates to the bean's own isEqual. A row of any other type fails the cast with
        // ClassCastException.
        return ((SalesItemProfessionMember) sRow).isEqual((SalesItemProfessionMember) pRow);
    }

}
