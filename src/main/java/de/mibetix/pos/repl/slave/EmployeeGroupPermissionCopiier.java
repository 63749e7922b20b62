package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.EmployeeContract;
import de.mibetix.pos.beans.EmployeeGroupPermission;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

/**
 * Copies employee group permissions between planet and satellite
 * 
 */
public class EmployeeGroupPermissionCopiier extends AbstractRowCopiier {

    /**
     * @param satellite
     * @param planet
     * @param keyValues
     * @throws TransactException
     */
    public EmployeeGroupPermissionCopiier(HttpObjClient satellite, HttpObjClient planet, LinkedHashMap<String, Object> keyValues)
                    throws TransactException {
        super(satellite, planet, keyValues);
    }

    /**
     * read from planet
     */
    @Override
    protected AbstractRowReader createPlanetReader(HttpObjClient planet, LinkedHashMap<String, Object> keyValues)
                    throws TransactException {
        // The key is an EmployeeContract, not an EmployeeGroupPermission, because
        // EmployeeGroupPermissionReader.setKey casts its key to EmployeeContract. Integer casts
        // throw on other value types.
        EmployeeContract key = new EmployeeContract();
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        key.setCompanyNo((Integer) keyValues.get("company_no"));
        key.setDepartmentNo((Integer) keyValues.get("department_no"));
        key.setBusinessunitNo((Integer) keyValues.get("businessunit_no"));
        return new EmployeeGroupPermissionReader(planet, planet.getUrl(), key);

    }

    /**
     * read from satellite
     */
    @Override
    protected AbstractRowReader createSatelliteReader(HttpObjClient satellite,
                    LinkedHashMap<String, Object> keyValues) throws TransactException {
        // The satellite key is an EmployeeGroupPermission carrying only tenant_no, so the
        // satellite read spans the whole tenant.
        EmployeeGroupPermission key = new EmployeeGroupPermission();
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        return new AllEmployeeGroupPermissionReader(satellite, satellite.getUrl(), key);

    }

    /**
     * (non-Javadoc)
     * 
     * @see de.mibetix.pos.repl.slave.AbstractRowCopiier#isEqual(net.taldatec.transaction.TRow, net.taldatec.transaction.TRow)
     */
    @Override
    protected boolean isEqual(TRow sRow, TRow pRow) {
        // Both rows must be EmployeeGroupPermissions. Any other row type throws
        // ClassCastException.
        return ((EmployeeGroupPermission) sRow).isEqual((EmployeeGroupPermission) pRow);
    }

}
