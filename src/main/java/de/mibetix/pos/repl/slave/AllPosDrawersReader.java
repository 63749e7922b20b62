package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.PosDrawer;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

/**
 * Reads all PosDrawer rows of the key's tenant, the satellite side of a copy.
 */
public class AllPosDrawersReader extends AbstractRowReader {

    public AllPosDrawersReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client, url, PosDrawer.class.getName(), key);
    }

    @Override
    public void setKey(TFilterView tv, TRow key) {
        tv.addKeyValue("tenant_no", ((PosDrawer) key).getTenantNo());
    }

}
