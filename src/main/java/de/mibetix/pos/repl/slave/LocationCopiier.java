/*
 * Compares Location rows between a satellite and a planet client. The planet side reads with
 * LocationReader filtered by tenant_no and location_no from keyValues, the satellite side passes
 * only tenant_no to AllLocationReader, and isEqual delegates to Location.isEqual.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.Location;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class LocationCopiier extends AbstractRowCopiier {

  @SuppressWarnings("unused")
  private Location key;

  public LocationCopiier(HttpObjClient satellite, HttpObjClient planet,
          LinkedHashMap<String, Object> keyValues)
          throws TransactException {

    super(satellite, planet, keyValues);

  }

  @Override
  protected AbstractRowReader createPlanetReader(HttpObjClient planet,
          LinkedHashMap<String, Object> keyValues)
          throws TransactException {
    // Both entries are cast to Integer; another value type in keyValues throws ClassCastException.
    Location key = new Location();
    key.setTenantNo((Integer) keyValues.get("tenant_no"));
    key.setLocationNo((Integer) keyValues.get("location_no"));
    return new LocationReader(planet, planet.getUrl(), key);
  }

  @Override
  protected AbstractRowReader createSatelliteReader(HttpObjClient satellite,
          LinkedHashMap<String, Object> keyValues)
          throws TransactException {
    // Only tenant_no is taken for the satellite key; location_no is not used here.
    Location key = new Location();
    key.setTenantNo((Integer) keyValues.get("tenant_no"));

    return new AllLocationReader(satellite, satellite.getUrl(), key);
  }

  @Override
  protected boolean isEqual(TRow sRow, TRow pRow) {
    // Both rows must be Location instances.
    return ((Location) sRow).isEqual((Location) pRow);
  }

}
