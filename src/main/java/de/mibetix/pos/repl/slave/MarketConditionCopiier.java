/*
 * Compares MarketCondition rows between a satellite and a planet client. The planet reader filters
 * on tenant, company, department and market numbers from keyValues, while the satellite key holds
 * only tenant_no and goes to AllMarketConditionReader; isEqual delegates to
 * MarketCondition.isEqual.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.MarketCondition;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class MarketConditionCopiier extends AbstractRowCopiier {

  public MarketConditionCopiier(HttpObjClient satellite,
          HttpObjClient planet, LinkedHashMap<String, Object> keyValues)
          throws TransactException {

    super(satellite, planet, keyValues);

  }

  @Override
  protected AbstractRowReader createPlanetReader(HttpObjClient planet,
          LinkedHashMap<String, Object> keyValues)
          throws TransactException {
    // Four entries are cast to Integer; a value of another type in keyValues throws
    // ClassCastException.
    MarketCondition key = new MarketCondition();
    key.setTenantNo((Integer) keyValues.get("tenant_no"));
    key.setCompanyNo((Integer) keyValues.get("company_no"));
    key.setDepartmentNo((Integer) keyValues.get("department_no"));
    key.setMarketNo((Integer) keyValues.get("market_no"));
    return new MarketConditionReader(planet, planet.getUrl(), key);
  }

  @Override
  protected AbstractRowReader createSatelliteReader(HttpObjClient satellite,
          LinkedHashMap<String, Object> keyValues)
          throws TransactException {
    // Only tenant_no is read for the satellite key; the company, department and market entries are
    // not used here.
    MarketCondition key = new MarketCondition();
    key.setTenantNo((Integer) keyValues.get("tenant_no"));
    return new AllMarketConditionReader(
            satellite, satellite.getUrl(),
            key);
  }

  @Override
  protected boolean isEqual(TRow sRow, TRow pRow) {
    // Both rows must be MarketCondition instances.
    return ((MarketCondition) sRow).isEqual((MarketCondition) pRow);
  }

}
