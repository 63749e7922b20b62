/*
 * Reads SalesItemProfession rows through AbstractRowReader, restricting the filter view to the
 * key's tenant, company and department.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.SalesItemProfession;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class SalesItemProfessionReader extends AbstractRowReader {

    public SalesItemProfessionReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client, url, SalesItemProfession.class.getName(), key);
    }

    @Override
    public void setKey(TFilterView tv, TRow key) {
        // Each value is read through a cast to SalesItemProfession, so a key of another row type
        // throws ClassCastException before any filter is set.
        tv.addKeyValue("tenant_no", ((SalesItemProfession) key).getTenantNo());
        tv.addKeyValue("company_no", ((SalesItemProfession) key).getCompanyNo());
        tv.addKeyValue("department_no", ((SalesItemProfession) key).getDepartmentNo());
    }

}
