package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.Department;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

/**
 * load all data matching the given key
 * 
 */
public class DepartmentReader extends AbstractRowReader {

    /**
     * @param url
     * @param client
     * @param key
     * @throws TransactException
     */
    public DepartmentReader(HttpObjClient client, String url, TRow key) throws TransactException {
        // There is no read override here, so the base reader's own view is used and no update
        // counter is set.
        super(client, url, Department.class.getName(), key);
    }

    /* (non-Javadoc)
     * @see de.mibetix.pos.repl.slave.AbstractRowReader#setKey(de.mibetix.pos.db.replication.TFilterView, net.taldatec.transaction.TRow)
     */
    @Override
    public void setKey(TFilterView tv, TRow key) {
        // The key must be a Department. Tenant, company and department numbers together select the
        // rows.
        tv.addKeyValue("tenant_no", ((Department) key).getTenantNo());
        tv.addKeyValue("company_no", ((Department) key).getCompanyNo());
        tv.addKeyValue("department_no", ((Department) key).getDepartmentNo());
    }

    
}
