package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.CustomerMaster;
import de.mibetix.pos.db.replication.TFilterView;
import de.mibetix.pos.db.replication.TUpdateCntUseFilterView;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

/**
 * load all data from mainTenant which have not yet replicated
 * 
 */
public class CustomerMasterReader extends AbstractRowReader {

    /**
     * @param url
     * @param client
     * @param key
     * @throws TransactException
     */
    public CustomerMasterReader(HttpObjClient client, String url, TRow key) throws TransactException {
        // Rows are loaded as CustomerMaster. The key must also be a CustomerMaster, because setKey
        // casts it.
        super(client, url, CustomerMaster.class.getName(), key);
    }

    /* (non-Javadoc)
     * @see de.mibetix.pos.repl.slave.AbstractRowReader#setKey(de.mibetix.pos.db.replication.TFilterView, net.taldatec.transaction.TRow)
     */
    @Override
    public void setKey(TFilterView tv, TRow key) {
        // Only tenant_no is used as a key value. The key's update counter goes onto the view, so
        // tv must be a TUpdateCntUseFilterView or the cast throws.
        tv.addKeyValue("tenant_no", ((CustomerMaster) key).getTenantNo());
        ((TUpdateCntUseFilterView) tv).setUpdateCnt(((CustomerMaster) key).getUpdateCnt());
    }

    /**
     * Builds the update-counter view that setKey requires, keys it, and runs it with this reader
     * handed to the client.
     */
    @Override
    protected void read(HttpObjClient client, String url, String rowClassName, TRow key)
                    throws TransactException {
        TUpdateCntUseFilterView tv = new TUpdateCntUseFilterView(rowClassName);
        this.setKey(tv, key);
        client.execute(url, tv, this);
    }

    
}
