/*
 * Compares Market rows between a satellite and a planet client. The planet reader filters on
 * tenant, company, department and market numbers from keyValues, while the satellite key holds
 * only tenant_no and goes to AllMarketReader; isEqual delegates to Market.isEqual.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.Market;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class MarketCopiier extends AbstractRowCopiier {

  public MarketCopiier(HttpObjClient satellite, HttpObjClient planet,
          LinkedHashMap<String, Object> keyValues)
          throws TransactException {

    super(satellite, planet, keyValues);

  }

  @Override
  protected AbstractRowReader createPlanetReader(HttpObjClient planet,
          LinkedHashMap<String, Object> keyValues)
          throws TransactException {
    // Four entries are cast to Integer; a value of another type in keyValues throws
    // ClassCastException.
    Market key = new Market();
    key.setTenantNo((Integer) keyValues.get("tenant_no"));
    key.setCompanyNo((Integer) keyValues.get("company_no"));
    key.setDepartmentNo((Integer) keyValues.get("department_no"));
    key.setMarketNo((Integer) keyValues.get("market_no"));
    return new MarketReader(planet, planet.getUrl(), key);
  }

  @Override
  protected AbstractRowReader createSatelliteReader(HttpObjClient satellite,
          LinkedHashMap<String, Object> keyValues)
          throws TransactException {
    Market key = new Market();
    // Only tenant_no is read for the satellite key; the other three entries are not used here.
    key.setTenantNo((Integer) keyValues.get("tenant_no"));
    return new AllMarketReader(
            satellite, satellite.getUrl(),
            key);
  }

  @Override
  protected boolean isEqual(TRow sRow, TRow pRow) {
    // Both rows must be Market instances.
    return ((Market) sRow).isEqual((Market) pRow);
  }

}
