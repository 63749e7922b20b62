package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.Location;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

/**
 * Reads all Location rows of the key's tenant, the satellite side of a copy.
 */
public class AllLocationReader extends AbstractRowReader {

    public AllLocationReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client, url, Location.class.getName(), key);
    }

    @Override
    public void setKey(TFilterView tv, TRow key) {
        tv.addKeyValue("tenant_no", ((Location) key).getTenantNo());
    }

}
