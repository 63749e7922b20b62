/*
 * Runs a given asynchronous transaction as soon as the object is built and collects each
 * RepCustomerGroup result into a Vector. The client calls processResult on this object, so rows
 * fills as results arrive. getRows hands out that same Vector, so callers see later additions.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.db.replication.bean.RepCustomerGroup;

import java.io.IOException;
import java.io.Serializable;
import java.util.Vector;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.AsyncTransaction;
import net.taldatec.transaction.IAsyncResultListener;
import net.taldatec.transaction.TransactException;

public class PlanetCustomerGroupChangesReader implements IAsyncResultListener {

    protected Vector<RepCustomerGroup> rows = new Vector<RepCustomerGroup>();

    public PlanetCustomerGroupChangesReader(HttpObjClient client, String url, AsyncTransaction t) throws TransactException {
        client.execute(url, t, this);
    }

    /**
     * Results of other types are ignored; each accepted row is also logged to standard error.
     */
    public boolean processResult(Serializable result) throws IOException {
        if (result instanceof RepCustomerGroup) {
            System.err.println("PlanetCustomerGroupChangesReader add result");
            rows.add((RepCustomerGroup) result);
        }
        return false;
    }

    public Vector<RepCustomerGroup> getRows() {
        return rows;
    }

}
