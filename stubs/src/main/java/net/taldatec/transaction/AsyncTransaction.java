/*
 * Stand-in for the net.taldatec transaction framework, which no registry serves.
 */
package net.taldatec.transaction;

import java.io.Serializable;
import java.sql.Connection;

/**
 * A transaction that is sent to a server and run there on the server's own database. Each result
 * goes to the listener.
 */
public abstract class AsyncTransaction implements Serializable {

    private static final long serialVersionUID = 1L;

    public abstract void execute(Connection con, IAsyncResultListener listener) throws Exception;

}
