/*
 * Stand-in for the net.taldatec transaction server, which no registry serves. It runs the
 * transactions that an HttpObjClient posts on a JDBC database.
 */
package net.taldatec.server;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.sql.Connection;
import java.sql.DriverManager;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import net.taldatec.transaction.AsyncTransaction;
import net.taldatec.transaction.TransactException;

/**
 * A transaction server on 127.0.0.1. Per POST it reads the transaction, runs it in one database
 * transaction (commit on success, rollback on failure) and streams back every result, then the
 * failure if there was one, then a null end mark.
 */
public class HttpObjServer {

    private final HttpServer server;

    private final String jdbcUrl;

    /**
     * @param port the port, 0 for a free one
     */
    public HttpObjServer(int port, String jdbcUrl) throws IOException {
        this.jdbcUrl = jdbcUrl;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        exchange.sendResponseHeaders(200, 0);
        try (ObjectOutputStream out = new ObjectOutputStream(exchange.getResponseBody())) {
            try (Connection con = DriverManager.getConnection(jdbcUrl)) {
                con.setAutoCommit(false);
                try {
                    AsyncTransaction t = (AsyncTransaction) new ObjectInputStream(exchange.getRequestBody()).readObject();
                    t.execute(con, result -> {
                        out.writeObject(result);
                        return false;
                    });
                    con.commit();
                } catch (Exception e) {
                    con.rollback();
                    throw e;
                }
            } catch (Exception e) {
                out.writeObject(new TransactException("transaction failed: " + e));
            }
            out.writeObject(null);
        }
    }

}
