/*
 * Reads Stock rows through AbstractRowReader, filtering on the key's tenant, company and
 * department.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.Stock;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class StockReader extends AbstractRowReader {

    public StockReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client, url, Stock.class.getName(), key);
    }

    @Override
    public void setKey(TFilterView tv, TRow key) {
        // The key must be a Stock, or the casts throw ClassCastException.
        tv.addKeyValue("tenant_no", ((Stock) key).getTenantNo());
        tv.addKeyValue("company_no", ((Stock) key).getCompanyNo());
        tv.addKeyValue("department_no", ((Stock) key).getDepartmentNo());
    }

}
