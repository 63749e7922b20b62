/*
 * Reads Location rows over HTTP; setKey adds the key's tenant and location numbers as the filter
 * values tenant_no and location_no.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.Location;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class LocationReader extends AbstractRowReader {

  public LocationReader(HttpObjClient client, String url, TRow key)
          throws TransactException
  {

    super(client, url, Location.class.getName(), key);
  }

  @Override
  public void setKey(TFilterView tv, TRow key) {

    // key must be a Location, otherwise the cast throws ClassCastException.
    tv.addKeyValue("tenant_no", ((Location) key).getTenantNo());
    tv.addKeyValue("location_no", ((Location) key).getLocationNo());
  }
}
