/*
 * Compares Item rows between a satellite and a planet client, keyed by tenant_no, company_no and
 * department_no from keyValues. The planet side reads through ItemReader, while the satellite side
 * uses AllItemReader with the same three key values; isEqual delegates to Item.isEqual.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.Item;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class ItemCopiier extends AbstractRowCopiier {

  public ItemCopiier(HttpObjClient satellite, HttpObjClient planet,
          LinkedHashMap<String, Object> keyValues)
          throws TransactException {

    super(satellite, planet, keyValues);

  }

  @Override
  protected AbstractRowReader createPlanetReader(HttpObjClient planet,
          LinkedHashMap<String, Object> keyValues)
          throws TransactException {
    // Each value is cast to Integer, so keyValues must hold Integer entries under these names; any
    // other type throws ClassCastException.
    Item key = new Item();
    key.setTenantNo((Integer) keyValues.get("tenant_no"));
    key.setCompanyNo((Integer) keyValues.get("company_no"));
    key.setDepartmentNo((Integer) keyValues.get("department_no"));
    return new ItemReader(planet, planet.getUrl(), key);
  }

  @Override
  protected AbstractRowReader createSatelliteReader(HttpObjClient satellite,
          LinkedHashMap<String, Object> keyValues)
          throws TransactException {
    Item key = new Item();
    key.setTenantNo((Integer) keyValues.get("tenant_no"));
    key.setCompanyNo((Integer) keyValues.get("company_no"));
    key.setDepartmentNo((Integer) keyValues.get("department_no"));
    return new AllItemReader(satellite, satellite.getUrl(), key);
  }

  @Override
  protected boolean isEqual(TRow sRow, TRow pRow) {
    // Both rows are cast to Item; a row of another type throws ClassCastException.
    return ((Item) sRow).isEqual((Item) pRow);
  }

}
