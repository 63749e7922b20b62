package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.Employee;
import de.mibetix.pos.beans.EmployeeContract;
import de.mibetix.pos.db.replication.TEmployeeFilterView;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

/**
 * load all data matching the given key
 * 
 */
public class EmployeeReader extends AbstractRowReader {

    /**
     * @param url
     * @param client
     * @param key
     * @throws TransactException
     */
    public EmployeeReader(HttpObjClient client, String url, TRow key) throws TransactException {
        // Rows are loaded as Employee, but the key must be an EmployeeContract, because setKey
        // casts it that way.
        super(client, url, Employee.class.getName(), key);
    }

    /* (non-Javadoc)
     * @see de.mibetix.pos.repl.slave.AbstractRowReader#setKey(de.mibetix.pos.db.replication.TFilterView, net.taldatec.transaction.TRow)
     */
    @Override
    public void setKey(TFilterView tv, TRow key) {
        // All four numbers down to businessunit_no are taken from the EmployeeContract key.
        tv.addKeyValue("tenant_no", ((EmployeeContract) key).getTenantNo());
        tv.addKeyValue("company_no", ((EmployeeContract) key).getCompanyNo());
        tv.addKeyValue("department_no", ((EmployeeContract) key).getDepartmentNo());
        tv.addKeyValue("businessunit_no", ((EmployeeContract) key).getBusinessunitNo());
    }

    /**
     * Uses the employee-specific view instead of the base reader's view.
     */
    @Override
    protected void read(HttpObjClient client, String url, String rowClassName, TRow key)
                    throws TransactException {
        TEmployeeFilterView tv = new TEmployeeFilterView(rowClassName);
        this.setKey(tv, key);
        client.execute(url, tv, this);
    }

    
}
