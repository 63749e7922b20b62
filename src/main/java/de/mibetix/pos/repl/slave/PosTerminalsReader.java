/*
 * Reads terminal rows through the shared row reader, narrowing the filter by tenant number and
 * point-of-sale code from a PosTerminal key.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.PosTerminal;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class PosTerminalsReader extends AbstractRowReader {

    public PosTerminalsReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client, url, PosTerminal.class.getName(), key);
    }

    /**
     * A key of any other type makes the casts throw ClassCastException.
     */
    public void setKey(TFilterView tv, TRow key) {
        tv.addKeyValue("tenant_no", ((PosTerminal) key).getTenantNo());
        tv.addKeyValue("pos_cd", ((PosTerminal) key).getPosCd());
    }

}
