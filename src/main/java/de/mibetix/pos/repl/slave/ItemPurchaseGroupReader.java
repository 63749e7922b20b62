/*
 * Reads ItemPurchaseGroup rows over HTTP; setKey maps the key's tenant, company and department
 * numbers to the filter values tenant_no, company_no and department_no.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.ItemPurchaseGroup;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class ItemPurchaseGroupReader extends AbstractRowReader {

  public ItemPurchaseGroupReader(HttpObjClient client, String url, TRow key)
          throws TransactException {
    super(client, url, ItemPurchaseGroup.class.getName(), key);
  }

  @Override
  public void setKey(TFilterView tv, TRow key) {
    // key must be an ItemPurchaseGroup; any other row type fails the cast with ClassCastException.
    tv.addKeyValue("tenant_no", ((ItemPurchaseGroup) key).getTenantNo());
    tv.addKeyValue("company_no", ((ItemPurchaseGroup) key).getCompanyNo());
    tv.addKeyValue("department_no", ((ItemPurchaseGroup) key).getDepartmentNo());
  }

}
