/*
 * Reads sales item price rows through the shared row reader. The filter uses four columns from a
 * SalesItemPrice key: tenant, company, department and market number.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.SalesItemPrice;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class SalesItemPriceReader extends AbstractRowReader {

	public SalesItemPriceReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client, url, SalesItemPrice.class.getName(), key);
	}

	/**
	 * Every column is taken from the same key, which must be a SalesItemPrice or the casts throw
	 * ClassCastException.
	 */
	public void setKey(TFilterView tv, TRow key) {
		tv.addKeyValue("tenant_no", ((SalesItemPrice)key).getTenantNo());
		tv.addKeyValue("company_no", ((SalesItemPrice)key).getCompanyNo());
		tv.addKeyValue("department_no", ((SalesItemPrice)key).getDepartmentNo());
		tv.addKeyValue("market_no", ((SalesItemPrice)key).getMarketNo());
	}

}
