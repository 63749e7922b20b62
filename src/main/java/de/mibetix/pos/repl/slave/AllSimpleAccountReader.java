package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.SimpleAccount;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

/**
 * Reads all SimpleAccount rows of the key's tenant, the satellite side of a copy.
 */
public class AllSimpleAccountReader extends AbstractRowReader {

    public AllSimpleAccountReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client, url, SimpleAccount.class.getName(), key);
    }

    @Override
    public void setKey(TFilterView tv, TRow key) {
        tv.addKeyValue("tenant_no", ((SimpleAccount) key).getTenantNo());
    }

}
