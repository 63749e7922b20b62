/*
 * Stand-in for the net.taldatec transaction framework, which no registry serves.
 */
package net.taldatec.client;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;

import net.taldatec.transaction.AsyncTransaction;
import net.taldatec.transaction.IAsyncResultListener;
import net.taldatec.transaction.TransactException;

/**
 * Sends transactions to a transaction server over HTTP and hands their results to a listener.
 */
public class HttpObjClient {

    private final String url;

    public HttpObjClient(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * POSTs the serialized transaction to url and hands each result to the listener in order. The
     * answer is the results, then the failure if there was one, then a null end mark.
     */
    public void execute(String url, AsyncTransaction t, IAsyncResultListener l) throws TransactException {
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            try (ObjectOutputStream out = new ObjectOutputStream(con.getOutputStream())) {
                out.writeObject(t);
            }
            try (ObjectInputStream in = new ObjectInputStream(con.getInputStream())) {
                for (Object result = in.readObject(); result != null; result = in.readObject()) {
                    if (result instanceof TransactException) {
                        throw (TransactException) result;
                    }
                    l.processResult((Serializable) result);
                }
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new TransactException("transaction at " + url + " failed: " + e, e);
        }
    }

}
