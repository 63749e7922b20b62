/*
 * Reads Item rows over HTTP; setKey adds the key's tenant, company and department numbers as the
 * filter values tenant_no, company_no and department_no.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.Item;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class ItemReader extends AbstractRowReader {

  public ItemReader(HttpObjClient client, String url, TRow key)
          throws TransactException
  {

    super(client, url, Item.class.getName(), key);
  }

  @Override
  public void setKey(TFilterView tv, TRow key) {

    // key must be an Item, otherwise the cast throws ClassCastException.
    tv.addKeyValue("tenant_no", ((Item) key).getTenantNo());
    tv.addKeyValue("company_no", ((Item) key).getCompanyNo());
    tv.addKeyValue("department_no", ((Item) key).getDepartmentNo());
  }

}
