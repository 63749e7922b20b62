/*
 * Runs one parameterized DELETE per row in deleteRows and then one INSERT per row in insertRows on
 * the connection passed to execute. Each statement is built from the row's column map, and its
 * values are bound through TFilterView.prepare.
 */
package de.mibetix.pos.db.replication;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import net.taldatec.transaction.AsyncTransaction;
import net.taldatec.transaction.IAsyncResultListener;
import net.taldatec.transaction.TRow;

/**
 * The satellite's side of a copy: deletes the stale rows, each matched on all its columns, then
 * inserts the missing rows, in one database transaction.
 */
public class TCopyRows extends AsyncTransaction {

    private static final long serialVersionUID = 1L;

    /**
     * Holds the caller's vector as passed in, not a copy.
     */
    private final Vector<TRow> deleteRows;

    private final Vector<TRow> insertRows;

    public TCopyRows(Vector<TRow> deleteRows, Vector<TRow> insertRows) {
        this.deleteRows = deleteRows;
        this.insertRows = insertRows;
    }

    @Override
    public void execute(Connection con, IAsyncResultListener listener) throws Exception {
        // Deletes run before inserts, so a row found in both vectors is deleted and then inserted
        // again, and so ends up present.
        for (TRow row : deleteRows) {
            List<String> conditions = new ArrayList<>();
            List<Object> params = new ArrayList<>();
            TFilterView.addMatches("", row.getColumns(), conditions, params);
            // The table comes from the row's runtime class name, so each row may target a
            // different table.
            String sql = "DELETE FROM " + TFilterView.getTableName(row.getClass().getName()) + " WHERE "
                            + String.join(" AND ", conditions);
            // Each statement is closed before the next row is processed, and an exception leaves
            // execute at once, skipping the remaining rows.
            try (PreparedStatement ps = TFilterView.prepare(con, sql, params)) {
                ps.executeUpdate();
            }
        }
        for (TRow row : insertRows) {
            // One placeholder is made per column, so a row with three columns gives VALUES (?, ?,
            // ?).
            String sql = "INSERT INTO " + TFilterView.getTableName(row.getClass().getName()) + " ("
                            + String.join(", ", row.getColumns().keySet()) + ") VALUES ("
                            + String.join(", ", Collections.nCopies(row.getColumns().size(), "?")) + ")";
            // keySet and values of the same unchanged map iterate in the same order, so the n-th
            // value binds to the n-th listed column.
            try (PreparedStatement ps = TFilterView.prepare(con, sql, new ArrayList<>(row.getColumns().values()))) {
                ps.executeUpdate();
            }
        }
    }

}
