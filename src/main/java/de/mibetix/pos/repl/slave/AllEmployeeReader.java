package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.Employee;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

/**
 * Reads all Employee rows of the key's tenant, the satellite side of a copy.
 */
public class AllEmployeeReader extends AbstractRowReader {

    public AllEmployeeReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client, url, Employee.class.getName(), key);
    }

    @Override
    public void setKey(TFilterView tv, TRow key) {
        tv.addKeyValue("tenant_no", ((Employee) key).getTenantNo());
    }

}
