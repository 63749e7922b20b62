/*
 * Reads Tenant rows through AbstractRowReader, filtered by tenant number alone. TenantCopiier uses
 * it for both the planet and the satellite side.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.Tenant;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class TenantReader extends AbstractRowReader {

    public TenantReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client, url, Tenant.class.getName(), key);
    }

    @Override
    public void setKey(TFilterView tv, TRow key) {
        // The key must be a Tenant, and it is the only filter applied.
        tv.addKeyValue("tenant_no", ((Tenant) key).getTenantNo());
    }

}
