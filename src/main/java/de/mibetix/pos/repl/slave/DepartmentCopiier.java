package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.Department;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

/**
 * Copies departments between planet and satellite
 * 
 */
public class DepartmentCopiier extends AbstractRowCopiier {

    /**
     * @param satellite
     * @param planet
     * @param keyValues
     * @throws TransactException
     */
    public DepartmentCopiier(HttpObjClient satellite, HttpObjClient planet, LinkedHashMap<String, Object> keyValues)
                    throws TransactException {
        super(satellite, planet, keyValues);
    }

    /**
     * read from planet
     */
    @Override
    protected AbstractRowReader createPlanetReader(HttpObjClient planet, LinkedHashMap<String, Object> keyValues)
                    throws TransactException {
        // The planet side is narrowed to one department. Each map value is cast to Integer, so a
        // non-Integer entry throws, and a missing entry leaves that key field null.
        Department key = new Department();
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        key.setCompanyNo((Integer) keyValues.get("company_no"));
        key.setDepartmentNo((Integer) keyValues.get("department_no"));
        return new DepartmentReader(planet, planet.getUrl(), key);

    }

    /**
     * read from satellite
     */
    @Override
    protected AbstractRowReader createSatelliteReader(HttpObjClient satellite,
                    LinkedHashMap<String, Object> keyValues) throws TransactException {
        // The satellite side is keyed by tenant_no alone, so it spans all departments of the
        // tenant, not only the one read from the planet.
        Department key = new Department();
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        return new AllDepartmentReader(satellite, satellite.getUrl(), key);

    }

    /**
     * (non-Javadoc)
     * 
     * @see de.mibetix.pos.repl.slave.AbstractRowCopiier#isEqual(net.taldatec.transaction.TRow, net.taldatec.transaction.TRow)
     */
    @Override
    protected boolean isEqual(TRow sRow, TRow pRow) {
        // Both rows must be Departments. Any other row type throws ClassCastException.
        return ((Department) sRow).isEqual((Department) pRow);
    }

}
