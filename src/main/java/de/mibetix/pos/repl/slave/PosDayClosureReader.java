/*
 * Reads day-closure rows for one tenant and point of sale. It replaces the default read with a
 * day-closure filter view that also carries the key's update counter.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.PosDayClosure;
import de.mibetix.pos.db.replication.TFilterView;
import de.mibetix.pos.db.replication.TPosDayClosureFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class PosDayClosureReader extends AbstractRowReader {

    public PosDayClosureReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client, url, PosDayClosure.class.getName(), key);
    }

    /**
     * The cast needs a TPosDayClosureFilterView, which read always creates; any other view throws
     * ClassCastException.
     */
    public void setKey(TFilterView tv, TRow key) {
        tv.addKeyValue("tenant_no", ((PosDayClosure) key).getTenantNo());
        tv.addKeyValue("pos_cd", ((PosDayClosure) key).getPosCd());
        ((TPosDayClosureFilterView) tv).setUpdateCnt(((PosDayClosure) key).getUpdateCnt());
    }

    protected void read(HttpObjClient client, String url, String rowClassName, TRow key) throws TransactException {
        TPosDayClosureFilterView tv = new TPosDayClosureFilterView(rowClassName);
        // The key is filled in before execute so the request carries tenant, pos code and counter.
        // The reader itself is passed as the listener.
        this.setKey(tv, key);
        client.execute(url, tv, this);
    }

}
