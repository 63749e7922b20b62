/*
 * Reads SalesPricelistInstance rows through AbstractRowReader, adding tenant, company and
 * department from the key bean to the filter view.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.SalesPricelistInstance;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class SalesPricelistInstanceReader extends AbstractRowReader {

    public SalesPricelistInstanceReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client, url, SalesPricelistInstance.class.getName(), key);
    }

    @Override
    public void setKey(TFilterView tv, TRow key) {
        // Casting the key to SalesPricelistInstance means a key bean of another class throws
        // ClassCastException.
        tv.addKeyValue("tenant_no", ((SalesPricelistInstance) key).getTenantNo());
        tv.addKeyValue("company_no", ((SalesPricelistInstance) key).getCompanyNo());
        tv.addKeyValue("department_no", ((SalesPricelistInstance) key).getDepartmentNo());
    }

}
