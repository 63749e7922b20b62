/*
 * Stand-in for the net.taldatec transaction framework, which no registry serves.
 */
package net.taldatec.transaction;

/**
 * A transaction that failed on the server, or a server that could not be reached.
 */
public class TransactException extends Exception {

    private static final long serialVersionUID = 1L;

    public TransactException(String message) {
        super(message);
    }

    public TransactException(String message, Throwable cause) {
        super(message, cause);
    }

}
