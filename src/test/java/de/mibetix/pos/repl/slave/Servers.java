package de.mibetix.pos.repl.slave;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import net.taldatec.client.HttpObjClient;
import net.taldatec.server.HttpObjServer;
import net.taldatec.transaction.TRow;

/**
 * A planet and a satellite stand-in server, each over a new H2 in-memory database made from the
 * shipped schema, with plain SQL on both databases.
 */
class Servers implements AutoCloseable {

    private static final AtomicInteger COUNT = new AtomicInteger();

    final String planetDb;

    final String satelliteDb;

    final HttpObjClient planet;

    final HttpObjClient satellite;

    private final HttpObjServer planetServer;

    private final HttpObjServer satelliteServer;

    Servers() throws IOException {
        int n = COUNT.incrementAndGet();
        planetDb = "jdbc:h2:mem:planet" + n + ";DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'";
        satelliteDb = "jdbc:h2:mem:satellite" + n + ";DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'";
        planetServer = new HttpObjServer(0, planetDb);
        satelliteServer = new HttpObjServer(0, satelliteDb);
        planet = new HttpObjClient(planetServer.getUrl());
        satellite = new HttpObjClient(satelliteServer.getUrl());
    }

    /**
     * Runs the statements of the script, separated by ';'.
     */
    static void sql(String db, String script) throws SQLException {
        try (Connection con = DriverManager.getConnection(db); Statement st = con.createStatement()) {
            for (String statement : script.split(";")) {
                st.execute(statement);
            }
        }
    }

    /**
     * The rows of the query, each as its values joined by ',', in sorted order.
     */
    static List<String> query(String db, String query) throws SQLException {
        List<String> rows = new ArrayList<>();
        try (Connection con = DriverManager.getConnection(db);
                        ResultSet rs = con.createStatement().executeQuery(query)) {
            while (rs.next()) {
                List<String> values = new ArrayList<>();
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                    values.add(String.valueOf(rs.getObject(i)));
                }
                rows.add(String.join(",", values));
            }
        }
        rows.sort(null);
        return rows;
    }

    /**
     * The rows that a reader kept, each as its values joined by ',', in sorted order.
     */
    static List<String> values(List<? extends TRow> rows) {
        return rows.stream()
                        .map(row -> row.getColumns().values().stream().map(Objects::toString).collect(Collectors.joining(",")))
                        .sorted().collect(Collectors.toList());
    }

    @Override
    public void close() {
        planetServer.stop();
        satelliteServer.stop();
    }

}
