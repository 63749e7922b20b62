/*
 * Fetches contact master rows for one tenant and point of sale from a remote endpoint, narrowed by
 * the update counter carried in the key row. read builds an update-count filter view, fills it
 * through setKey and passes this object to the client as the result listener. Each result the
 * client delivers then comes back through processResult, which keeps only contact rows that carry
 * a contact number.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.PlanetContactMaster;
import de.mibetix.pos.db.replication.TFilterView;
import de.mibetix.pos.db.replication.TUpdateCntUseFilterView;

import java.io.IOException;
import java.io.Serializable;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class PlanetContactMasterReader extends AbstractRowReader {

    public PlanetContactMasterReader(HttpObjClient client, String url, TRow key) throws TransactException {
        super(client, url, PlanetContactMaster.class.getName(), key);
    }

    /**
     * The key must be a PlanetContactMaster and the view a TUpdateCntUseFilterView, or the casts
     * throw ClassCastException; read always supplies that view type.
     */
    public void setKey(TFilterView tv, TRow key) {
        tv.addKeyValue("tenant_no", ((PlanetContactMaster) key).getTenantNo());
        tv.addKeyValue("pos_cd", ((PlanetContactMaster) key).getPosCd());
        ((TUpdateCntUseFilterView) tv).setUpdateCnt(((PlanetContactMaster) key).getUpdateCnt());
    }

    protected void read(HttpObjClient client, String url, String rowClassName, TRow key) throws TransactException {
        // A plain filter view would not do here, because setKey needs the update-count variant to
        // store the counter.
        TUpdateCntUseFilterView tv = new TUpdateCntUseFilterView(rowClassName);
        // The key has to be filled in before execute, since execute sends the view as it stands at
        // that moment.
        this.setKey(tv, key);
        client.execute(url, tv, this);

    }

    /**
     * Results of any other type, and contact rows whose contact number is null, are dropped
     * without notice.
     */
    public boolean processResult(Serializable result) throws IOException {
        if (result instanceof PlanetContactMaster) {
            PlanetContactMaster pcm = (PlanetContactMaster) result;
            if (pcm.getContactNo() != null) {
                rows.add(pcm);
            }
        }
        return false;
    }

}
