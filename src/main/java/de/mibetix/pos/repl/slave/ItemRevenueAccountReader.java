/*
 * Reads ItemRevenueAccount rows over HTTP; setKey adds the key's tenant, company and department
 * numbers as the filter values tenant_no, company_no and department_no.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.ItemRevenueAccount;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class ItemRevenueAccountReader extends AbstractRowReader {

  public ItemRevenueAccountReader(HttpObjClient client, String url, TRow key)
          throws TransactException
  {

    super(client, url, ItemRevenueAccount.class.getName(), key);
  }

  @Override
  public void setKey(TFilterView tv, TRow key) {

    // key must be an ItemRevenueAccount, or the cast throws ClassCastException; all three entries
    // are added whatever the key holds.
    tv.addKeyValue("tenant_no", ((ItemRevenueAccount) key).getTenantNo());
    tv.addKeyValue("company_no", ((ItemRevenueAccount) key).getCompanyNo());
    tv
            .addKeyValue("department_no", ((ItemRevenueAccount) key)
                    .getDepartmentNo());
  }

}
