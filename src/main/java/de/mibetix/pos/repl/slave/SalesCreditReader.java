/*
 * Reads sales credit rows through the shared row reader, filtered by tenant, company and
 * department from a SalesCredit key.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.SalesCredit;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class SalesCreditReader extends AbstractRowReader {

	public SalesCreditReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client, url, SalesCredit.class.getName(), key);
	}

	/**
	 * A key that is not a SalesCredit makes the casts throw ClassCastException.
	 */
	public void setKey(TFilterView tv, TRow key) {
		tv.addKeyValue("tenant_no", ((SalesCredit)key).getTenantNo());
		tv.addKeyValue("company_no", ((SalesCredit)key).getCompanyNo());
		tv.addKeyValue("department_no", ((SalesCredit)key).getDepartmentNo());
	}

}
