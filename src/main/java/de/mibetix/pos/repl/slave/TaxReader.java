/*
 * Passes the Tax row class name to AbstractRowReader and, through setKey, three key values for its
 * filter view.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.Tax;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

/**
 * Reads Tax rows for one tenant, company and tax code.
 */
public class TaxReader extends AbstractRowReader {

    public TaxReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client, url, Tax.class.getName(), key);
    }

    @Override
    public void setKey(TFilterView tv, TRow key) {
        // tax_cd is taken from getTaxCd alongside the two numeric keys. A key that is not a Tax
        // throws ClassCastException.
        tv.addKeyValue("tenant_no", ((Tax) key).getTenantNo());
        tv.addKeyValue("company_no", ((Tax) key).getCompanyNo());
        tv.addKeyValue("tax_cd", ((Tax) key).getTaxCd());
    }

}
