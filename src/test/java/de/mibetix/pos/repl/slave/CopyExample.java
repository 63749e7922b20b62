/*
 * Fills both H2 databases by plain SQL, prints the satellite, runs three copiers from planet to
 * satellite with one shared key map, and prints the satellite again; closing the Servers block
 * stops both servers.
 */
package de.mibetix.pos.repl.slave;

import java.util.LinkedHashMap;

/**
 * Copies a tenant, its department 1 and that department's items from a planet to a satellite, both
 * stand-in servers over H2, and prints the satellite's rows before and after.
 */
public class CopyExample {

    public static void main(String[] args) throws Exception {
        try (Servers servers = new Servers()) {
            Servers.sql(servers.planetDb, "INSERT INTO tenant VALUES (1, 'Tenant one');"
                            + "INSERT INTO department VALUES (1, 1, 1, 'Bakery'), (1, 1, 2, 'Butchery');"
                            + "INSERT INTO item VALUES (1, 1, 1, 'Bread'), (1, 1, 1, 'Rolls'), (1, 1, 2, 'Ham')");
            // Department 3 exists only on the satellite, so the second print shows what the copy
            // does with a row the planet lacks.
            Servers.sql(servers.satelliteDb, "INSERT INTO department VALUES (1, 1, 3, 'Closed long ago')");
            print("before the copy", servers);

            // A LinkedHashMap keeps the keys in insertion order: tenant, company, department.
            LinkedHashMap<String, Object> keyValues = new LinkedHashMap<>();
            keyValues.put("tenant_no", 1);
            keyValues.put("company_no", 1);
            keyValues.put("department_no", 1);
            new TenantCopiier(servers.satellite, servers.planet, keyValues);
            new DepartmentCopiier(servers.satellite, servers.planet, keyValues);
            new ItemCopiier(servers.satellite, servers.planet, keyValues);
            print("after the copy", servers);
        }
    }

    private static void print(String when, Servers servers) throws Exception {
        System.out.println("satellite " + when + ":");
        for (String table : new String[] { "tenant", "department", "item" }) {
            // Reads the satellite database over JDBC rather than through its server, and
            // Servers.query sorts the rows so the printout is stable.
            System.out.println("  " + table + ": " + Servers.query(servers.satelliteDb, "SELECT * FROM " + table));
        }
    }

}
