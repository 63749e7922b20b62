package de.mibetix.pos.db.replication;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.taldatec.transaction.AsyncTransaction;
import net.taldatec.transaction.IAsyncResultListener;
import net.taldatec.transaction.TRow;

/**
 * Reads the rows of the row class's table that match the key values. Each row goes to the
 * listener as a new instance of the row class with every column set.
 */
public class TFilterView extends AsyncTransaction {

    private static final long serialVersionUID = 1L;

    private final String rowClassName;

    private final LinkedHashMap<String, Object> keyValues = new LinkedHashMap<>();

    public TFilterView(String rowClassName) {
        this.rowClassName = rowClassName;
    }

    /**
     * Adds a key column. A null value matches only rows whose column is NULL.
     */
    public void addKeyValue(String column, Object value) {
        keyValues.put(column, value);
    }

    /**
     * The table of a row class: its simple name in snake case, PointsOfSale as points_of_sale.
     */
    static String getTableName(String rowClassName) {
        String simpleName = rowClassName.substring(rowClassName.lastIndexOf('.') + 1);
        return simpleName.replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase();
    }

    /**
     * The query up to its conditions. The key columns are those of the table named t.
     */
    protected String getSelect() {
        return "SELECT * FROM " + getTableName(rowClassName) + " t";
    }

    /**
     * Adds the conditions beyond the key values, their values as parameters.
     */
    protected void addConditions(List<String> conditions, List<Object> params) {
    }

    @Override
    public void execute(Connection con, IAsyncResultListener listener) throws Exception {
        List<String> conditions = new ArrayList<>();
        List<Object> params = new ArrayList<>();
        addMatches("t.", keyValues, conditions, params);
        addConditions(conditions, params);
        String sql = getSelect() + (conditions.isEmpty() ? "" : " WHERE " + String.join(" AND ", conditions));
        try (PreparedStatement ps = prepare(con, sql, params); ResultSet rs = ps.executeQuery()) {
            ResultSetMetaData md = rs.getMetaData();
            while (rs.next()) {
                TRow row = (TRow) Class.forName(rowClassName).getDeclaredConstructor().newInstance();
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    row.set(md.getColumnLabel(i).toLowerCase(), rs.getObject(i));
                }
                listener.processResult(row);
            }
        }
    }

    /**
     * Adds a condition per column: its value as a parameter, or IS NULL where the value is null.
     */
    static void addMatches(String prefix, Map<String, Object> values, List<String> conditions, List<Object> params) {
        for (Map.Entry<String, Object> value : values.entrySet()) {
            if (value.getValue() == null) {
                conditions.add(prefix + value.getKey() + " IS NULL");
            } else {
                conditions.add(prefix + value.getKey() + " = ?");
                params.add(value.getValue());
            }
        }
    }

    static PreparedStatement prepare(Connection con, String sql, List<Object> params) throws SQLException {
        PreparedStatement ps = con.prepareStatement(sql);
        for (int i = 0; i < params.size(); i++) {
            ps.setObject(i + 1, params.get(i));
        }
        return ps;
    }

}
