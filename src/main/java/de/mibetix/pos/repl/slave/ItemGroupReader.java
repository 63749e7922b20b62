/*
 * Reads ItemGroup rows over HTTP; setKey turns the key's tenant, company and department numbers
 * into the filter values tenant_no, company_no and department_no.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.ItemGroup;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class ItemGroupReader extends AbstractRowReader {

  public ItemGroupReader(HttpObjClient client, String url, TRow key)
          throws TransactException
  {

    super(client, url, ItemGroup.class.getName(), key);
  }

  @Override
  public void setKey(TFilterView tv, TRow key) {

    // key must be an ItemGroup, otherwise the cast throws ClassCastException.
    tv.addKeyValue("tenant_no", ((ItemGroup) key).getTenantNo());
    tv.addKeyValue("company_no", ((ItemGroup) key).getCompanyNo());
    tv.addKeyValue("department_no", ((ItemGroup) key).getDepartmentNo());
  }

}
