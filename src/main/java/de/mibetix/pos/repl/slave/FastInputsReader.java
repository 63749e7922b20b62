/*
 * Reads FastInput rows over HTTP, filtered by tenant_no, company_no and department_no. read builds
 * a plain TFilterView, fills it through setKey and executes it with this reader as the listener.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.FastInput;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class FastInputsReader extends AbstractRowReader {

  public FastInputsReader(HttpObjClient client, String url, TRow key)
          throws TransactException
  {

    super(client, url, FastInput.class.getName(), key);
  }

  @Override
  public void setKey(TFilterView tv, TRow key) {

    // key must be a FastInput, otherwise each cast throws ClassCastException.
    tv.addKeyValue("tenant_no", ((FastInput) key).getTenantNo());
    tv.addKeyValue("company_no", ((FastInput) key).getCompanyNo());
    tv.addKeyValue("department_no", ((FastInput) key).getDepartmentNo());
  }

  @Override
  protected void read(HttpObjClient client, String url, String rowClassName,
          TRow key)
          throws TransactException {
    TFilterView tv = new TFilterView(rowClassName);
    this.setKey(tv, key);
    client.execute(url, tv, this);
  }
}
