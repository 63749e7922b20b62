/*
 * Reads Market rows over HTTP; setKey adds the key's tenant, company, department and market
 * numbers as the filter values tenant_no, company_no, department_no and market_no.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.Market;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class MarketReader extends AbstractRowReader {

  public MarketReader(HttpObjClient client, String url, TRow key)
          throws TransactException
  {

    super(client, url, Market.class.getName(), key);
  }

  @Override
  public void setKey(TFilterView tv, TRow key) {

    // key must be a Market, otherwise the cast throws ClassCastException; all four values are
    // always added.
    tv.addKeyValue("tenant_no", ((Market) key).getTenantNo());
    tv.addKeyValue("company_no", ((Market) key).getCompanyNo());
    tv.addKeyValue("department_no", ((Market) key).getDepartmentNo());
    tv.addKeyValue("market_no", ((Market) key).getMarketNo());
  }

}
