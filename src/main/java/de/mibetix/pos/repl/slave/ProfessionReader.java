/*
 * Reads profession rows through the shared row reader using a Profession key.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.Profession;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class ProfessionReader extends AbstractRowReader {

    public ProfessionReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client, url, Profession.class.getName(), key);
    }

    /**
     * The filter receives three columns, tenant, company and department, so one request can match
     * several professions of a department.
     */
    public void setKey(TFilterView tv, TRow key) {
        tv.addKeyValue("tenant_no", ((Profession) key).getTenantNo());
        tv.addKeyValue("company_no", ((Profession) key).getCompanyNo());
        tv.addKeyValue("department_no", ((Profession) key).getDepartmentNo());
    }

}
