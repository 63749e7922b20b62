/*
 * Reads point-of-sale rows through the shared row reader, passing the bean class name upward. The
 * filter is narrowed by tenant number and point-of-sale code.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.PointsOfSale;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class PointsOfSaleReader extends AbstractRowReader {

    public PointsOfSaleReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client, url, PointsOfSale.class.getName(), key);
    }

    /**
     * The key must be a PointsOfSale, otherwise the casts throw ClassCastException.
     */
    public void setKey(TFilterView tv, TRow key) {
        tv.addKeyValue("tenant_no", ((PointsOfSale) key).getTenantNo());
        tv.addKeyValue("pos_cd", ((PointsOfSale) key).getPosCd());
    }

}
