package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.DrawerDayClosure;
import de.mibetix.pos.db.replication.TDrawerDayClosureFilterView;
import de.mibetix.pos.db.replication.TFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

/**
 * load all DrawerDayClosures from mainTenant which have not yet replicated
 * 
 */
public class DrawerDayClosureReader extends AbstractRowReader {

    /**
     * @param url
     * @param client
     * @param key
     * @throws TransactException
     */
    public DrawerDayClosureReader(HttpObjClient client, String url, TRow key) throws TransactException {
        // Rows are loaded as DrawerDayClosure. The key must also be a DrawerDayClosure, because
        // setKey casts it.
        super(client, url, DrawerDayClosure.class.getName(), key);
    }

    /* (non-Javadoc)
     * @see de.mibetix.pos.repl.slave.AbstractRowReader#setKey(de.mibetix.pos.db.replication.TFilterView, net.taldatec.transaction.TRow)
     */
    @Override
    public void setKey(TFilterView tv, TRow key) {
        // Narrows the rows to one tenant and pos_cd. The update counter goes onto the view, so tv
        // must be a TDrawerDayClosureFilterView or the cast throws.
        tv.addKeyValue("tenant_no", ((DrawerDayClosure) key).getTenantNo());
        tv.addKeyValue("pos_cd", ((DrawerDayClosure) key).getPosCd());
        ((TDrawerDayClosureFilterView) tv).setUpdateCnt(((DrawerDayClosure) key).getUpdateCnt());
    }

    /**
     * Creates the view type that setKey requires before keying and running it.
     */
    @Override
    protected void read(HttpObjClient client, String url, String rowClassName, TRow key)
                    throws TransactException {
        TDrawerDayClosureFilterView tv = new TDrawerDayClosureFilterView(rowClassName);
        this.setKey(tv, key);
        client.execute(url, tv, this);
    }

    
}
