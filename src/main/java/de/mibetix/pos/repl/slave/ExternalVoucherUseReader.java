/*
 * Reads ExternalVoucherUse rows over HTTP, filtered by tenant, POS code and use id. read builds a
 * TExternalVoucherUsesFilterView, fills it through setKey and executes it with this reader as the
 * result listener.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.ExternalVoucherUse;
import de.mibetix.pos.db.replication.TExternalVoucherUsesFilterView;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class ExternalVoucherUseReader extends AbstractRowReader {

  public ExternalVoucherUseReader(HttpObjClient client, String url, TRow key)
          throws TransactException
  {
    super(client, url, ExternalVoucherUse.class.getName(), key);

  }

  @Override
  public void setKey(TFilterView tv, TRow key) {

    // key must be an ExternalVoucherUse and tv a TExternalVoucherUsesFilterView, because the id
    // goes through the subclass setter rather than addKeyValue; passing a plain TFilterView throws
    // ClassCastException.
    tv.addKeyValue("tenant_no", ((ExternalVoucherUse) key).getTenantNo());
    tv.addKeyValue("pos_cd", ((ExternalVoucherUse) key).getPosCd());
    ((TExternalVoucherUsesFilterView) tv).setExternalVoucherUseId(((ExternalVoucherUse) key)
            .getExternalVoucherUseId());
  }

  @Override
  protected void read(HttpObjClient client, String url, String rowClassName,
          TRow key)
          throws TransactException {

    TExternalVoucherUsesFilterView tv = new TExternalVoucherUsesFilterView(
            rowClassName);
    this.setKey(tv, key);
    client.execute(url, tv, this);
  }
}
