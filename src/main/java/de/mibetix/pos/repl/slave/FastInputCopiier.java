/*
 * Compares FastInput rows between a satellite and a planet client. Both readers filter on the same
 * three key values, tenant_no, company_no and department_no, taken from keyValues, and isEqual
 * hands the row comparison to FastInput.isEqual.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.FastInput;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class FastInputCopiier extends AbstractRowCopiier {

  private FastInput key;

  public FastInputCopiier(HttpObjClient satellite, HttpObjClient planet,
          LinkedHashMap<String, Object> keyValues)
          throws TransactException {

    super(satellite, planet, keyValues);

  }

  @Override
  protected AbstractRowReader createPlanetReader(
          HttpObjClient planet,
          LinkedHashMap<String, Object> keyValues)
          throws TransactException {
    // Each key value is cast to Integer, so a non-Integer entry in keyValues throws
    // ClassCastException here, before any reader is built.
    FastInput key = new FastInput();
    key.setTenantNo((Integer) keyValues.get("tenant_no"));
    key.setCompanyNo((Integer) keyValues.get("company_no"));
    key.setDepartmentNo((Integer) keyValues.get("department_no"));
    return new FastInputsReader(planet, planet.getUrl(), key);
  }

  @Override
  protected AbstractRowReader createSatelliteReader(
          HttpObjClient satellite,
          LinkedHashMap<String, Object> keyValues)
          throws TransactException {
    // Built the same way as the planet key, so both sides read the same tenant, company and
    // department.
    FastInput key = new FastInput();
    key.setTenantNo((Integer) keyValues.get("tenant_no"));
    key.setCompanyNo((Integer) keyValues.get("company_no"));
    key.setDepartmentNo((Integer) keyValues.get("department_no"));
    return new FastInputsReader(satellite, satellite.getUrl(), key);
  }

  @Override
  protected boolean isEqual(TRow sRow, TRow pRow) {
    // Both rows must be FastInput instances.
    return ((FastInput) sRow).isEqual((FastInput) pRow);
  }

}
