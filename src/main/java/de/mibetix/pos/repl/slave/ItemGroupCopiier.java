/*
 * Compares ItemGroup rows between a satellite and a planet client. Both sides use ItemGroupReader
 * with a key built the same way from tenant_no, company_no and department_no in keyValues, and
 * isEqual delegates to ItemGroup.isEqual.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.ItemGroup;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class ItemGroupCopiier extends AbstractRowCopiier {

  public ItemGroupCopiier(HttpObjClient satellite, HttpObjClient planet,
          LinkedHashMap<String, Object> keyValues)
          throws TransactException {

    super(satellite, planet, keyValues);

  }

  @Override
  protected AbstractRowReader createPlanetReader(HttpObjClient planet,
          LinkedHashMap<String, Object> keyValues)
          throws TransactException {
    // keyValues must map these three names to Integer values; another type throws
    // ClassCastException during the cast.
    ItemGroup key = new ItemGroup();
    key.setTenantNo((Integer) keyValues.get("tenant_no"));
    key.setCompanyNo((Integer) keyValues.get("company_no"));
    key.setDepartmentNo((Integer) keyValues.get("department_no"));
    return new ItemGroupReader(planet, planet.getUrl(), key);
  }

  @Override
  protected AbstractRowReader createSatelliteReader(HttpObjClient satellite,
          LinkedHashMap<String, Object> keyValues)
          throws TransactException {
    // Mirrors the planet key, so both readers cover the same tenant, company and department.
    ItemGroup key = new ItemGroup();
    key.setTenantNo((Integer) keyValues.get("tenant_no"));
    key.setCompanyNo((Integer) keyValues.get("company_no"));
    key.setDepartmentNo((Integer) keyValues.get("department_no"));
    return new ItemGroupReader(satellite, satellite.getUrl(), key);
  }

  @Override
  protected boolean isEqual(TRow sRow, TRow pRow) {
    // Both rows must be ItemGroup instances.
    return ((ItemGroup) sRow).isEqual((ItemGroup) pRow);
  }

}
