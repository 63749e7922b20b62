package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.VoucherDefinition;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

/**
 * Reads all VoucherDefinition rows of the key's tenant, the satellite side of a copy.
 */
public class AllVoucherDefinitionReader extends AbstractRowReader {

    public AllVoucherDefinitionReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client, url, VoucherDefinition.class.getName(), key);
    }

    @Override
    public void setKey(TFilterView tv, TRow key) {
        tv.addKeyValue("tenant_no", ((VoucherDefinition) key).getTenantNo());
    }

}
