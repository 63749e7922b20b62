/*
 * Compares ItemRevenueAccount rows between a satellite and a planet client. The planet reader
 * filters on tenant, company and department from keyValues, while the satellite key carries only
 * tenant_no and goes to AllItemRevenueAccountReader; isEqual delegates to
 * ItemRevenueAccount.isEqual.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.ItemRevenueAccount;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class ItemRevenueAccountCopiier extends AbstractRowCopiier {

  public ItemRevenueAccountCopiier(HttpObjClient satellite,
          HttpObjClient planet, LinkedHashMap<String, Object> keyValues)
          throws TransactException {

    super(satellite, planet, keyValues);

  }

  @Override
  protected AbstractRowReader createPlanetReader(HttpObjClient planet,
          LinkedHashMap<String, Object> keyValues)
          throws TransactException {
    // All three entries are cast to Integer, so a non-Integer value in keyValues throws
    // ClassCastException.
    ItemRevenueAccount key = new ItemRevenueAccount();
    key.setTenantNo((Integer) keyValues.get("tenant_no"));
    key.setCompanyNo((Integer) keyValues.get("company_no"));
    key.setDepartmentNo((Integer) keyValues.get("department_no"));
    return new ItemRevenueAccountReader(planet, planet.getUrl(), key);
  }

  @Override
  protected AbstractRowReader createSatelliteReader(HttpObjClient satellite,
          LinkedHashMap<String, Object> keyValues)
          throws TransactException {
    // Only tenant_no is read here; the company_no and department_no entries of keyValues are not
    // used for the satellite key.
    ItemRevenueAccount key = new ItemRevenueAccount();
    key.setTenantNo((Integer) keyValues.get("tenant_no"));
    return new AllItemRevenueAccountReader(
            satellite, satellite.getUrl(),
            key);
  }

  @Override
  protected boolean isEqual(TRow sRow, TRow pRow) {
    // Both rows must be ItemRevenueAccount instances.
    return ((ItemRevenueAccount) sRow).isEqual((ItemRevenueAccount) pRow);
  }

}
