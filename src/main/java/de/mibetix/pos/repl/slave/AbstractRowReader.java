package de.mibetix.pos.repl.slave;

import de.mibetix.pos.db.replication.TFilterView;

import java.io.IOException;
import java.io.Serializable;
import java.util.Vector;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.IAsyncResultListener;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

/**
 * Reads the rows matching a key from a server. The read runs as soon as the reader is constructed.
 */
public abstract class AbstractRowReader implements IAsyncResultListener {

    /**
     * Initialized before the constructor body runs, so it is ready when read hands over results.
     */
    protected Vector<TRow> rows = new Vector<TRow>();

    /**
     * @param client
     * @param url
     * @param rowClassName
     * @param key
     * @throws TransactException
     */
    public AbstractRowReader(HttpObjClient client, String url, String rowClassName, TRow key) throws TransactException {
        read(client, url, rowClassName, key);
    }

    /**
     * Keys a plain view with setKey and runs it with this reader handed to the client.
     */
    protected void read(HttpObjClient client, String url, String rowClassName, TRow key) throws TransactException {
        TFilterView tv = new TFilterView(rowClassName);
        this.setKey(tv, key);
        client.execute(url, tv, this);
    }

    /**
     * Adds the key's values to the view.
     */
    public abstract void setKey(TFilterView tv, TRow key);

    /**
     * Keeps every row.
     */
    public boolean processResult(Serializable result) throws IOException {
        rows.add((TRow) result);
        return false;
    }

    /**
     * Returns the live vector, not a copy.
     */
    public Vector<TRow> getRows() {
        return rows;
    }

}
