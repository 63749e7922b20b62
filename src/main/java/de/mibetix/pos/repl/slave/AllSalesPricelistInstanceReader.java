/*
 * The constructor itself reads sales_pricelist_instance, derived from SalesPricelistInstance by
 * splitting at each lower-to-upper case change, and filters by tenant_no only.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.SalesPricelistInstance;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

/**
 * Reads all SalesPricelistInstance rows of the key's tenant, the satellite side of a copy.
 */
public class AllSalesPricelistInstanceReader extends AbstractRowReader {

    public AllSalesPricelistInstanceReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client, url, SalesPricelistInstance.class.getName(), key);
    }

    /**
     * read calls this before executing the view, so the single tenant_no condition is in place
     * when the query is built.
     */
    @Override
    public void setKey(TFilterView tv, TRow key) {
        tv.addKeyValue("tenant_no", ((SalesPricelistInstance) key).getTenantNo());
    }

}
