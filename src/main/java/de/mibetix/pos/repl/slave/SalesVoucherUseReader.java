/*
 * Reads SalesVoucherUse rows for one tenant and pos_cd, with the key's update count set on a
 * TSalesVoucherUseFilterView. Because setKey casts to that subclass, read builds the view itself
 * instead of leaving it to the base reader.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.SalesVoucherUse;
import de.mibetix.pos.db.replication.TFilterView;
import de.mibetix.pos.db.replication.TSalesVoucherUseFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class SalesVoucherUseReader extends AbstractRowReader {

    public SalesVoucherUseReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client, url, SalesVoucherUse.class.getName(), key);
    }

    @Override
    public void setKey(TFilterView tv, TRow key) {
        // tenant_no and pos_cd are ordinary key values, while the update count goes through the
        // subclass setter. Any other TFilterView, or a key that is not a SalesVoucherUse, throws
        // ClassCastException.
        tv.addKeyValue("tenant_no", ((SalesVoucherUse) key).getTenantNo());
        tv.addKeyValue("pos_cd", ((SalesVoucherUse) key).getPosCd());
        ((TSalesVoucherUseFilterView) tv).setUpdateCnt(((SalesVoucherUse) key).getUpdateCnt());
    }
    
    // Uses the voucher-use-specific filter view that setKey relies on.
    @Override
    protected void read(HttpObjClient client, String url, String rowClassName, TRow key) throws TransactException {
        TSalesVoucherUseFilterView tv = new TSalesVoucherUseFilterView(rowClassName);
        // The key is applied before execute, so the request leaves with tenant, pos_cd and update
        // count in place.
        setKey(tv, key);
        client.execute(url, tv, this);
    }

}
