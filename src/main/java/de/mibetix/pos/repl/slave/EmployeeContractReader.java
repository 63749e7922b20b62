package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.EmployeeContract;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

/**
 * load all data matching the given key
 * 
 */
public class EmployeeContractReader extends AbstractRowReader {

    /**
     * @param url
     * @param client
     * @param key
     * @throws TransactException
     */
    public EmployeeContractReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client, url, EmployeeContract.class.getName(), key);
    }

    /* (non-Javadoc)
     * @see de.mibetix.pos.repl.slave.AbstractRowReader#setKey(de.mibetix.pos.db.replication.TFilterView, net.taldatec.transaction.TRow)
     */
    @Override
    public void setKey(TFilterView tv, TRow key) {
        // The key must be an EmployeeContract. All four numbers down to businessunit_no are added
        // as key values.
        tv.addKeyValue("tenant_no", ((EmployeeContract) key).getTenantNo());
        tv.addKeyValue("company_no", ((EmployeeContract) key).getCompanyNo());
        tv.addKeyValue("department_no", ((EmployeeContract) key).getDepartmentNo());
        tv.addKeyValue("businessunit_no", ((EmployeeContract) key).getBusinessunitNo());
    }

    
}
