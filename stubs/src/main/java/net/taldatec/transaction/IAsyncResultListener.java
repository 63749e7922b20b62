/*
 * Stand-in for the net.taldatec transaction framework, which no registry serves.
 */
package net.taldatec.transaction;

import java.io.IOException;
import java.io.Serializable;

/**
 * Takes the results of a transaction, one at a time, in the order they are produced.
 */
public interface IAsyncResultListener {

    boolean processResult(Serializable result) throws IOException;

}
