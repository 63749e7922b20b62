/*
 * Reads SalesItemProfessionMember rows through AbstractRowReader, narrowing its filter view to the
 * tenant, company and department held in the key bean.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.SalesItemProfessionMember;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class SalesItemProfessionMemberReader extends AbstractRowReader {

    public SalesItemProfessionMemberReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client, url, SalesItemProfessionMember.class.getName(), key);
    }

    @Override
    public void setKey(TFilterView tv, TRow key) {
        // The key must be a SalesItemProfessionMember, or each cast throws ClassCastException. The
        // names match those the copier reads from keyValues.
        tv.addKeyValue("tenant_no", ((SalesItemProfessionMember) key).getTenantNo());
        tv.addKeyValue("company_no", ((SalesItemProfessionMember) key).getCompanyNo());
        tv.addKeyValue("department_no", ((SalesItemProfessionMember) key).getDepartmentNo());
    }

}
