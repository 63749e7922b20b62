/*
 * Reads SalesVoucher rows for one tenant, pos_cd and voucher id. It overrides read to build a
 * TSalesVoucherFilterView, because setKey needs that subclass to carry the voucher id, which plain
 * key values do not hold.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.SalesVoucher;
import de.mibetix.pos.db.replication.TFilterView;
import de.mibetix.pos.db.replication.TSalesVoucherFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class SalesVoucherReader extends AbstractRowReader {

    public SalesVoucherReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client, url, SalesVoucher.class.getName(), key);
    }

    @Override
    public void setKey(TFilterView tv, TRow key) {
        // tenant_no and pos_cd go in as plain key values, while the voucher id goes through the
        // subclass setter. Passing a plain TFilterView therefore throws ClassCastException.
        tv.addKeyValue("tenant_no", ((SalesVoucher) key).getTenantNo());
        tv.addKeyValue("pos_cd", ((SalesVoucher) key).getPosCd());
        ((TSalesVoucherFilterView) tv).setSalesVoucherId(((SalesVoucher) key).getSalesVoucherId());
    }
    
    // Uses the voucher-specific filter view that setKey relies on.
    @Override
    protected void read(HttpObjClient client, String url, String rowClassName, TRow key) throws TransactException {
        TSalesVoucherFilterView tv = new TSalesVoucherFilterView(rowClassName);
        // setKey must run before execute so that the request carries the tenant, pos_cd and
        // voucher id filter. The reader passes itself as the third argument.
        setKey(tv, key);
        client.execute(url, tv, this);
    }

}
