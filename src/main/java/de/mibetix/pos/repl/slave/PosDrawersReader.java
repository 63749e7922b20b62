/*
 * Reads cash-drawer rows through the shared row reader, filtering by tenant number and
 * point-of-sale code taken from a PosDrawer key.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.PosDrawer;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class PosDrawersReader extends AbstractRowReader {

    public PosDrawersReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client, url, PosDrawer.class.getName(), key);
    }

    /**
     * The key must be a PosDrawer, or the casts throw ClassCastException.
     */
    public void setKey(TFilterView tv, TRow key) {
        tv.addKeyValue("tenant_no", ((PosDrawer) key).getTenantNo());
        tv.addKeyValue("pos_cd", ((PosDrawer) key).getPosCd());
    }

}
