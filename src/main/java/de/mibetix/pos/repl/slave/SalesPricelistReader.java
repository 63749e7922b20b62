/*
 * Reads SalesPricelist rows through AbstractRowReader, limited to the key's tenant, company and
 * department.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.SalesPricelist;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class SalesPricelistReader extends AbstractRowReader {

    public SalesPricelistReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client, url, SalesPricelist.class.getName(), key);
    }

    @Override
    public void setKey(TFilterView tv, TRow key) {
        // The key must be a SalesPricelist; the names match those SalesPricelistCopiier takes from
        // keyValues.
        tv.addKeyValue("tenant_no", ((SalesPricelist) key).getTenantNo());
        tv.addKeyValue("company_no", ((SalesPricelist) key).getCompanyNo());
        tv.addKeyValue("department_no", ((SalesPricelist) key).getDepartmentNo());
    }

}
