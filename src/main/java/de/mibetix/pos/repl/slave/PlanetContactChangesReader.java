/*
 * Runs an AsyncTransaction against a URL as soon as it is constructed and collects each RepContact
 * result passed to processResult in a Vector that getRows exposes.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.db.replication.bean.RepContact;

import java.io.IOException;
import java.io.Serializable;
import java.util.Vector;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.AsyncTransaction;
import net.taldatec.transaction.IAsyncResultListener;
import net.taldatec.transaction.TransactException;

public class PlanetContactChangesReader implements IAsyncResultListener {

  /**
   * Initialized before the constructor body runs, so the list already exists when execute delivers
   * results to this listener.
   */
  protected Vector<RepContact> rows = new Vector<>();

  public PlanetContactChangesReader(HttpObjClient client, String url,
          AsyncTransaction t)
          throws TransactException
  {
    client.execute(url, t, this);
  }

  public boolean processResult(Serializable result)
          throws IOException
  {

    // Results of any other type are ignored and not stored.
    if (result instanceof RepContact) {
      System.err.println("PlanetContactChangesReader add result");
      rows.add((RepContact) result);
    }
    return false;

  }

  /**
   * Returns the field itself, so later additions show up in the returned Vector.
   */
  public Vector<RepContact> getRows() {
    return rows;
  }

}
