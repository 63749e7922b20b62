/*
 * Reads sales credit balance rows for one tenant and point of sale. It swaps the default read for
 * a balance filter view that also carries the balance id from the key row.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.SalesCreditBalance;
import de.mibetix.pos.db.replication.TFilterView;
import de.mibetix.pos.db.replication.TSalesCreditBalanceFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class SalesCreditBalanceReader extends AbstractRowReader {

	public SalesCreditBalanceReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client, url, SalesCreditBalance.class.getName(), key);
	}

	/**
	 * The key must be a SalesCreditBalance and the view a TSalesCreditBalanceFilterView; read
	 * supplies that view, and other types throw ClassCastException.
	 */
	public void setKey(TFilterView tv, TRow key) {
		tv.addKeyValue("tenant_no", ((SalesCreditBalance)key).getTenantNo());
		tv.addKeyValue("pos_cd", ((SalesCreditBalance)key).getPosCd());
		((TSalesCreditBalanceFilterView)tv).setSalesCreditBalanceId( ((SalesCreditBalance)key).getSalesCreditBalanceId() ); 
	}

    protected void read(HttpObjClient client, String url, String rowClassName, TRow key) throws TransactException {
        // The view type has to match the cast in setKey, so both must change together.
        TSalesCreditBalanceFilterView tv = new TSalesCreditBalanceFilterView(rowClassName);
        // The key is set before execute sends the view, and this reader is the listener for the
        // results.
        this.setKey(tv, key);
        client.execute(url, tv, this);
    }

}
