/*
 * Compares ItemPurchaseGroup rows between a satellite and a planet client. Both sides read through
 * ItemPurchaseGroupReader with keys built the same way from the tenant_no, company_no and
 * department_no entries of keyValues; isEqual hands the row comparison to
 * ItemPurchaseGroup.isEqual.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.ItemPurchaseGroup;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class ItemPurchaseGroupCopiier extends AbstractRowCopiier {

  public ItemPurchaseGroupCopiier(HttpObjClient satellite,
          HttpObjClient planet, LinkedHashMap<String, Object> keyValues)
          throws TransactException {
    super(satellite, planet, keyValues);
  }

  @Override
  protected AbstractRowReader createPlanetReader(HttpObjClient planet,
          LinkedHashMap<String, Object> keyValues)
          throws TransactException {
    // Each entry is cast to Integer; a value of another type in keyValues throws
    // ClassCastException here.
    ItemPurchaseGroup key = new ItemPurchaseGroup();
    key.setTenantNo((Integer) keyValues.get("tenant_no"));
    key.setCompanyNo((Integer) keyValues.get("company_no"));
    key.setDepartmentNo((Integer) keyValues.get("department_no"));
    return new ItemPurchaseGroupReader(planet, planet.getUrl(), key);
  }

  @Override
  protected AbstractRowReader createSatelliteReader(HttpObjClient satellite,
          LinkedHashMap<String, Object> keyValues)
          throws TransactException {
    // Same key as the planet side, so both readers select the same tenant, company and department.
    ItemPurchaseGroup key = new ItemPurchaseGroup();
    key.setTenantNo((Integer) keyValues.get("tenant_no"));
    key.setCompanyNo((Integer) keyValues.get("company_no"));
    key.setDepartmentNo((Integer) keyValues.get("department_no"));
    return new ItemPurchaseGroupReader(satellite, satellite.getUrl(), key);
  }

  @Override
  protected boolean isEqual(TRow sRow, TRow pRow) {
    // Both rows must be ItemPurchaseGroup instances.
    return ((ItemPurchaseGroup) sRow).isEqual((ItemPurchaseGroup) pRow);
  }

}
