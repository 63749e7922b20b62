package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.Employee;
import de.mibetix.pos.beans.EmployeeContract;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

/**
 * Copies employees between planet and satellite
 * 
 */
public class EmployeeCopiier extends AbstractRowCopiier {

    /**
     * @param satellite
     * @param planet
     * @param keyValues
     * @throws TransactException
     */
    public EmployeeCopiier(HttpObjClient satellite, HttpObjClient planet, LinkedHashMap<String, Object> keyValues)
                    throws TransactException {
        super(satellite, planet, keyValues);
    }

    /**
     * read from planet
     */
    @Override
    protected AbstractRowReader createPlanetReader(HttpObjClient planet, LinkedHashMap<String, Object> keyValues)
                    throws TransactException {
        // The key is an EmployeeContract, not an Employee, because EmployeeReader.setKey casts its
        // key to EmployeeContract. An Employee key would throw there.
        EmployeeContract key = new EmployeeContract();
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        key.setCompanyNo((Integer) keyValues.get("company_no"));
        key.setDepartmentNo((Integer) keyValues.get("department_no"));
        key.setBusinessunitNo((Integer) keyValues.get("businessunit_no"));
        return new EmployeeReader(planet, planet.getUrl(), key);

    }

    /**
     * read from satellite
     */
    @Override
    protected AbstractRowReader createSatelliteReader(HttpObjClient satellite,
                    LinkedHashMap<String, Object> keyValues) throws TransactException {
        // The satellite key is an Employee carrying only tenant_no, so the satellite read spans
        // the whole tenant.
        Employee key = new Employee();
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        return new AllEmployeeReader(satellite, satellite.getUrl(), key);

    }

    /**
     * (non-Javadoc)
     * 
     * @see de.mibetix.pos.repl.slave.AbstractRowCopiier#isEqual(net.taldatec.transaction.TRow, net.taldatec.transaction.TRow)
     */
    @Override
    protected boolean isEqual(TRow sRow, TRow pRow) {
        // Both rows must be Employees. Any other row type throws ClassCastException.
        return ((Employee) sRow).isEqual((Employee) pRow);
    }

}
