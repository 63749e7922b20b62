package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.EmployeeContract;
import de.mibetix.pos.beans.EmployeeGroupMember;
import de.mibetix.pos.db.replication.TEmployeeGroupMemberFilterView;
import de.mibetix.pos.db.replication.TFilterView;

import java.io.IOException;
import java.io.Serializable;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

/**
 * load all data matching the given key
 * 
 */
public class EmployeeGroupMemberReader extends AbstractRowReader {

    /**
     * @param url
     * @param client
     * @param key
     * @throws TransactException
     */
    public EmployeeGroupMemberReader(HttpObjClient client, String url, TRow key) throws TransactException {
        // Rows are loaded as EmployeeGroupMember, but the key must be an EmployeeContract, because
        // setKey casts it that way.
        super(client, url, EmployeeGroupMember.class.getName(), key);
    }

    /*
     * (non-Javadoc)
     * 
     * @see de.mibetix.pos.repl.slave.AbstractRowReader#setKey(de.mibetix.pos.db.replication.TFilterView,
     * net.taldatec.transaction.TRow)
     */
    @Override
    public void setKey(TFilterView tv, TRow key) {
        // Keys down to businessunit_no come from the EmployeeContract key, not from a member row.
        tv.addKeyValue("tenant_no", ((EmployeeContract) key).getTenantNo());
        tv.addKeyValue("company_no", ((EmployeeContract) key).getCompanyNo());
        tv.addKeyValue("department_no", ((EmployeeContract) key).getDepartmentNo());
        tv.addKeyValue("businessunit_no", ((EmployeeContract) key).getBusinessunitNo());
    }

    @Override
    protected void read(HttpObjClient client, String url, String rowClassName, TRow key) throws TransactException {
        // Uses the member-specific view instead of the base reader's view.
        TEmployeeGroupMemberFilterView tv = new TEmployeeGroupMemberFilterView(rowClassName);
        this.setKey(tv, key);
        client.execute(url, tv, this);
    }

    /**
     * passes on only rows that carry a tenant number
     */
    @Override
    public boolean processResult(Serializable result) throws IOException {
        // Results of any other type are dropped without notice.
        if (result instanceof EmployeeGroupMember) {
            EmployeeGroupMember eg = (EmployeeGroupMember) result;
            // Rows with a null tenant number are skipped and never reach the base reader.
            if ((eg.getTenantNo() != null)) {
                super.processResult(result);
            }
        }
        // Always returns false, whatever the base call returned.
        return false;
    }

}
