package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.SalesItemProfessionMember;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

/**
 * Copies SalesItemProfessionMember rows. The planet reader is narrowed to one tenant, company and
 * department. The satellite reader loads every row of the tenant.
 */
public class SalesItemProfessionMemberCopiier extends AbstractRowCopiier {

    public SalesItemProfessionMemberCopiier(HttpObjClient sat, HttpObjClient aColl, LinkedHashMap<String, Object> key) throws TransactException {
        super(sat, aColl, key);
    }

    @Override
    protected AbstractRowReader createPlanetReader(HttpObjClient http, LinkedHashMap<String, Object> keyValues) throws TransactException {
        // The values in keyValues must be Integer, or the casts throw ClassCastException. A name
        // missing from the map yields null.
        SalesItemProfessionMember k = new SalesItemProfessionMember();
        k.setTenantNo((Integer) keyValues.get("tenant_no"));
        k.setCompanyNo((Integer) keyValues.get("company_no"));
        k.setDepartmentNo((Integer) keyValues.get("department_no"));
        return new SalesItemProfessionMemberReader(http, http.getUrl(), k);
    }

    @Override
    protected AbstractRowReader createSatelliteReader(HttpObjClient http, LinkedHashMap<String, Object> keyValues) throws TransactException {
        SalesItemProfessionMember k = new SalesItemProfessionMember();
        k.setTenantNo((Integer) keyValues.get("tenant_no"));
        return new AllSalesItemProfessionMemberReader(http, http.getUrl(), k);
    }

    @Override
    protected boolean isEqual(TRow sRow, TRow pRow) {
        // Both rows must be SalesItemProfessionMember, or the casts throw.
        return ((SalesItemProfessionMember) sRow).isEqual((SalesItemProfessionMember) pRow);
    }

}
