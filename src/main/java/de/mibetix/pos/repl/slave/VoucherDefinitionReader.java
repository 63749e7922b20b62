/*
 * Reads VoucherDefinition rows through AbstractRowReader, filtered on four key values.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.VoucherDefinition;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class VoucherDefinitionReader extends AbstractRowReader {

    public VoucherDefinitionReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client, url, VoucherDefinition.class.getName(), key);
    }

    @Override
    public void setKey(TFilterView tv, TRow key) {
        // The key must be a VoucherDefinition. market_no joins the tenant, company and department
        // filter, matching the four keys that VoucherDefinitionCopiier sets on its planet key.
        tv.addKeyValue("tenant_no", ((VoucherDefinition) key).getTenantNo());
        tv.addKeyValue("company_no", ((VoucherDefinition) key).getCompanyNo());
        tv.addKeyValue("department_no", ((VoucherDefinition) key).getDepartmentNo());
        tv.addKeyValue("market_no", ((VoucherDefinition) key).getMarketNo());
    }

}
