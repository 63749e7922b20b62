package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.Market;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

/**
 * Reads all Market rows of the key's tenant, the satellite side of a copy.
 */
public class AllMarketReader extends AbstractRowReader {

    public AllMarketReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client, url, Market.class.getName(), key);
    }

    @Override
    public void setKey(TFilterView tv, TRow key) {
        tv.addKeyValue("tenant_no", ((Market) key).getTenantNo());
    }

}
