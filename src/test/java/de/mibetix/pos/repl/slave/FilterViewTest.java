/*
 * Builds readers from a bean key against the planet server and compares the rows they return with
 * the rows that should pass the key, using Servers.values to turn the rows into sorted
 * comma-joined strings. Each test opens its own Servers, whose database names carry a shared
 * counter, so rows inserted by one test never reach another.
 */
package de.mibetix.pos.repl.slave;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.mibetix.pos.beans.CustomerGroup;
import de.mibetix.pos.beans.Department;
import de.mibetix.pos.beans.EmployeeContract;

import java.util.List;

import org.junit.jupiter.api.Test;

class FilterViewTest {

    @Test
    void nullKeyFieldSelectsOnlyNullRows() throws Exception {
        try (Servers servers = new Servers()) {
            Servers.sql(servers.planetDb,
                            "INSERT INTO department VALUES (1, 1, 1, 'a'), (1, 1, NULL, 'n'), (1, NULL, NULL, 'm'), (2, 1, NULL, 'o')");
            // The department number stays unset, and of the four rows only (1, 1, NULL) is
            // expected: department 1, a NULL company and tenant 2 are all left out, so an unset
            // key field matches NULL rather than any value.
            Department key = new Department();
            key.setTenantNo(1);
            key.setCompanyNo(1);

            DepartmentReader reader = new DepartmentReader(servers.planet, servers.planet.getUrl(), key);
            // Objects.toString prints the NULL column as "null".
            assertEquals(List.of("1,1,null,n"), Servers.values(reader.getRows()));
        }
    }

    @Test
    void updateCounter() throws Exception {
        try (Servers servers = new Servers()) {
            Servers.sql(servers.planetDb, "INSERT INTO customer_group VALUES (1, 4, 'a'), (1, 5, 'b'), (1, 6, 'c'),"
                            + " (1, NULL, 'd'), (2, 7, 'e')");
            CustomerGroup key = new CustomerGroup();
            key.setTenantNo(1);
            // With counter 5 only the row at 6 is expected: 4 and 5 are not above it, the row
            // without a counter is left out, and 7 belongs to tenant 2.
            key.setUpdateCnt(5);
            CustomerGroupsReader reader = new CustomerGroupsReader(servers.planet, servers.planet.getUrl(), key);
            assertEquals(List.of("1,6,c"), Servers.values(reader.getRows()), "rows at or below the counter");

            // The same key with the counter cleared goes to a new reader, and now all four
            // tenant-1 rows are expected, the counterless one included, while tenant 2 stays out.
            key.setUpdateCnt(null);
            reader = new CustomerGroupsReader(servers.planet, servers.planet.getUrl(), key);
            assertEquals(List.of("1,4,a", "1,5,b", "1,6,c", "1,null,d"), Servers.values(reader.getRows()), "no counter");
        }
    }

    /**
     * Employees 1, 2 and 4 hold a contract in business unit 1, employee 2 in business unit 2 too,
     * employee 3 only there; employee 4 is in no group. Groups 1 and 2 come through two employees
     * each.
     */
    @Test
    void employeeViewsStartFromTheContracts() throws Exception {
        try (Servers servers = new Servers()) {
            Servers.sql(servers.planetDb, "INSERT INTO employee_contract VALUES (1, 1, 1, 1, 1), (1, 1, 1, 1, 2),"
                            + " (1, 1, 1, 2, 2), (1, 1, 1, 2, 3), (1, 1, 1, 1, 4);"
                            + "INSERT INTO employee VALUES (1, 1, 'e1'), (1, 2, 'e2'), (1, 3, 'e3'), (1, 4, 'e4'), (2, 1, 'o');"
                            + "INSERT INTO employee_group_member VALUES (1, 1, 1), (1, 2, 1), (1, 1, 2), (1, 2, 2), (1, 3, 3);"
                            + "INSERT INTO employee_group VALUES (1, 1, 'g1'), (1, 2, 'g2'), (1, 3, 'g3');"
                            + "INSERT INTO employee_group_permission VALUES (1, 1, 'p1'), (1, 1, 'p2'), (1, 2, 'p3'), (1, 3, 'p4')");
            EmployeeContract key = new EmployeeContract();
            key.setTenantNo(1);
            key.setCompanyNo(1);
            key.setDepartmentNo(1);
            key.setBusinessunitNo(1);
            String url = servers.planet.getUrl();

            // Only contracts in business unit 1 count: employees 1, 2 and 4 pass, employee 3 does
            // not, and neither does tenant 2's employee 1.
            assertEquals(List.of("1,1,e1", "1,2,e2", "1,4,e4"),
                            Servers.values(new EmployeeReader(servers.planet, url, key).getRows()));
            assertEquals(List.of("1,1,1", "1,1,2", "1,2,1", "1,2,2"),
                            Servers.values(new EmployeeGroupMemberReader(servers.planet, url, key).getRows()));
            // Groups 1 and 2 appear once each even though two employees lead to them; group 3
            // belongs only to employee 3, so its permission p4 is left out below.
            assertEquals(List.of("1,1,g1", "1,2,g2"),
                            Servers.values(new EmployeeGroupReader(servers.planet, url, key).getRows()));
            assertEquals(List.of("1,1,p1", "1,1,p2", "1,2,p3"),
                            Servers.values(new EmployeeGroupPermissionReader(servers.planet, url, key).getRows()));
        }
    }

}
