package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.EmployeeContract;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

/**
 * Copies employee contracts between planet and satellite
 * 
 */
public class EmployeeContractCopiier extends AbstractRowCopiier {

    /**
     * @param satellite
     * @param planet
     * @param keyValues
     * @throws TransactException
     */
    public EmployeeContractCopiier(HttpObjClient satellite, HttpObjClient planet, LinkedHashMap<String, Object> keyValues)
                    throws TransactException {
        super(satellite, planet, keyValues);
    }

    /**
     * read from planet
     */
    @Override
    protected AbstractRowReader createPlanetReader(HttpObjClient planet, LinkedHashMap<String, Object> keyValues)
                    throws TransactException {
        // The planet side is narrowed to one business unit. Each map value is cast to Integer, so
        // a non-Integer entry throws, and a missing entry leaves that key field null.
        EmployeeContract key = new EmployeeContract();
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        key.setCompanyNo((Integer) keyValues.get("company_no"));
        key.setDepartmentNo((Integer) keyValues.get("department_no"));
        key.setBusinessunitNo((Integer) keyValues.get("businessunit_no"));
        return new EmployeeContractReader(planet, planet.getUrl(), key);

    }

    /**
     * read from satellite
     */
    @Override
    protected AbstractRowReader createSatelliteReader(HttpObjClient satellite,
                    LinkedHashMap<String, Object> keyValues) throws TransactException {
        // The satellite side is keyed by tenant_no alone, so it covers every contract of the
        // tenant, not only the planet's subset.
        EmployeeContract key = new EmployeeContract();
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        return new AllEmployeeContractReader(satellite, satellite.getUrl(), key);

    }

    /**
     * (non-Javadoc)
     * 
     * @see de.mibetix.pos.repl.slave.AbstractRowCopiier#isEqual(net.taldatec.transaction.TRow, net.taldatec.transaction.TRow)
     */
    @Override
    protected boolean isEqual(TRow sRow, TRow pRow) {
        // Both rows must be EmployeeContracts. Any other row type throws ClassCastException.
        return ((EmployeeContract) sRow).isEqual((EmployeeContract) pRow);
    }

}
