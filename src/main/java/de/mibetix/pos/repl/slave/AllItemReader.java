package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.Item;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

/**
 * Reads all Item rows of the key's tenant, company and department, the satellite side of a copy.
 */
public class AllItemReader extends AbstractRowReader {

    public AllItemReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client, url, Item.class.getName(), key);
    }

    @Override
    public void setKey(TFilterView tv, TRow key) {
        tv.addKeyValue("tenant_no", ((Item) key).getTenantNo());
        tv.addKeyValue("company_no", ((Item) key).getCompanyNo());
        tv.addKeyValue("department_no", ((Item) key).getDepartmentNo());
    }

}
