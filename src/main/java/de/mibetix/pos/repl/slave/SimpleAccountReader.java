/*
 * Reads SimpleAccount rows through AbstractRowReader, filtered to the tenant, company and
 * department of the key.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.SimpleAccount;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class SimpleAccountReader extends AbstractRowReader {

    public SimpleAccountReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client, url, SimpleAccount.class.getName(), key);
    }

    @Override
    public void setKey(TFilterView tv, TRow key) {
        // The key must be a SimpleAccount. The three names match those SimpleAccountsCopiier reads
        // from keyValues.
        tv.addKeyValue("tenant_no", ((SimpleAccount) key).getTenantNo());
        tv.addKeyValue("company_no", ((SimpleAccount) key).getCompanyNo());
        tv.addKeyValue("department_no", ((SimpleAccount) key).getDepartmentNo());
    }

}
