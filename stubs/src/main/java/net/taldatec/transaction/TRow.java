/*
 * Stand-in for the net.taldatec transaction framework, which no registry serves.
 */
package net.taldatec.transaction;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * One row of a table: its column values under their lower-case column names.
 */
public abstract class TRow implements Serializable {

    private static final long serialVersionUID = 1L;

    private final LinkedHashMap<String, Object> columns = new LinkedHashMap<>();

    public Object get(String name) {
        return columns.get(name);
    }

    public void set(String name, Object value) {
        columns.put(name, value);
    }

    public LinkedHashMap<String, Object> getColumns() {
        return columns;
    }

    /**
     * true when both rows hold the same columns with equal values
     */
    public boolean isEqual(TRow other) {
        return columns.equals(other.columns);
    }

}
