/*
 * Checks each row copiier against two live servers, a planet and a satellite, each over its own
 * database, opened per test and closed by try-with-resources. For every case it seeds both tables,
 * constructs the copiier with one shared key map and compares the satellite table with the
 * expected rows. It then runs the copiier again to show a second copy changes nothing. Two more
 * tests break the copy, once with a stopped planet and once with a check constraint on the
 * satellite, and expect a TransactException with the satellite table left as it was.
 */
package de.mibetix.pos.repl.slave;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import net.taldatec.client.HttpObjClient;
import net.taldatec.server.HttpObjServer;
import net.taldatec.transaction.TransactException;

class CopiierTest {

    /**
     * Shaped like the copiier constructors, so TenantCopiier::new and the others can be passed as
     * a Copy; each call constructs a copiier and so copies.
     */
    interface Copy {
        void run(HttpObjClient satellite, HttpObjClient planet, LinkedHashMap<String, Object> keyValues)
                        throws TransactException;
    }

    /**
     * The rows of a case: on the planet two in the planet reader's scope (a, b) and one out of it
     * (x); on the satellite a stale row (in TENANT one with a NULL column) and a changed b in the
     * satellite reader's scope and a row out of it (keep); then the satellite's rows expected after
     * the copy.
     */
    static final String[] TENANT = { "(1, 'a'), (1, 'b'), (2, 'x')", "(1, NULL), (1, 'b-old'), (2, 'keep')",
                    "1,a 1,b 2,keep" };

    /**
     * Planet scope here is department (1,1,1) and satellite scope is the tenant: (1,1,2,'stale')
     * is deleted even though planet x of department 2 is not copied, b-old gives way to b, and
     * tenant 2's keep stays.
     */
    static final String[] DEPARTMENT_OF_TENANT = { "(1, 1, 1, 'a'), (1, 1, 1, 'b'), (1, 1, 2, 'x')",
                    "(1, 1, 2, 'stale'), (1, 1, 1, 'b-old'), (2, 1, 1, 'keep')", "1,1,1,a 1,1,1,b 2,1,1,keep" };

    /**
     * Both sides are narrowed to department 1, so satellite (1,1,2,'keep') survives next to the
     * deleted stale and b-old rows.
     */
    static final String[] DEPARTMENT_OF_DEPARTMENT = { "(1, 1, 1, 'a'), (1, 1, 1, 'b'), (1, 1, 2, 'x')",
                    "(1, 1, 1, 'stale'), (1, 1, 1, 'b-old'), (1, 1, 2, 'keep')", "1,1,1,a 1,1,1,b 1,1,2,keep" };

    /**
     * Planet scope takes the fourth column as 1 and satellite scope only the tenant, so
     * (1,1,1,2,'stale') is removed and (1,1,1,2,'x') never arrives.
     */
    static final String[] MARKET_OF_TENANT = { "(1, 1, 1, 1, 'a'), (1, 1, 1, 1, 'b'), (1, 1, 1, 2, 'x')",
                    "(1, 1, 1, 2, 'stale'), (1, 1, 1, 1, 'b-old'), (2, 1, 1, 1, 'keep')",
                    "1,1,1,1,a 1,1,1,1,b 2,1,1,1,keep" };

    /**
     * The second column is a code; only P1 rows come from the planet, while the P2 stale row goes
     * because the satellite side reads the whole tenant.
     */
    static final String[] POS_OF_TENANT = { "(1, 'P1', 'a'), (1, 'P1', 'b'), (1, 'P2', 'x')",
                    "(1, 'P2', 'stale'), (1, 'P1', 'b-old'), (2, 'P1', 'keep')", "1,P1,a 1,P1,b 2,P1,keep" };

    /**
     * Employees 1 and 2 hold a contract in business unit 1, employee 3 only in business unit 2.
     */
    static final String CONTRACTS = "INSERT INTO employee_contract VALUES (1, 1, 1, 1, 1), (1, 1, 1, 1, 2), (1, 1, 1, 2, 3);";

    /**
     * Employee n is a member of group n, tying the member rows to the contracts above.
     */
    static final String MEMBERS = "INSERT INTO employee_group_member VALUES (1, 1, 1), (1, 2, 2), (1, 3, 3);";

    /**
     * Three groups, one per member, set up on the planet for the permission case.
     */
    static final String GROUPS = "INSERT INTO employee_group VALUES (1, 1, 'g1'), (1, 2, 'g2'), (1, 3, 'g3');";

    /**
     * With the contracts in place, employees 1 and 2 are in scope and 3 is not, so planet x stays
     * behind, satellite stale (1,4) is deleted and b-old is replaced; the group and permission
     * cases reuse these rows with their second column read as a group number.
     */
    static final String[] EMPLOYEE_ROWS = { "(1, 1, 'a'), (1, 2, 'b'), (1, 3, 'x')",
                    "(1, 4, 'stale'), (1, 2, 'b-old'), (2, 1, 'keep')", "1,1,a 1,2,b 2,1,keep" };

    /**
     * Each case holds a display name, a copiier constructor, a table, SQL run on the planet only
     * before its rows go in, and the rows triple described at TENANT.
     */
    static Stream<Arguments> copiiers() {
        return Stream.of(
                        copy("TenantCopiier", TenantCopiier::new, "tenant", "", TENANT),
                        copy("DepartmentCopiier", DepartmentCopiier::new, "department", "", DEPARTMENT_OF_TENANT),
                        copy("EmployeeContractCopiier", EmployeeContractCopiier::new, "employee_contract", "",
                                        new String[] { "(1, 1, 1, 1, 1), (1, 1, 1, 1, 2), (1, 1, 1, 2, 3)",
                                                "(1, 1, 1, 1, 9), (1, 1, 1, 3, 2), (2, 1, 1, 1, 1)",
                                                "1,1,1,1,1 1,1,1,1,2 2,1,1,1,1" }),
                        copy("EmployeeCopiier", EmployeeCopiier::new, "employee", CONTRACTS, EMPLOYEE_ROWS),
                        copy("EmployeeGroupCopiier", EmployeeGroupCopiier::new, "employee_group", CONTRACTS + MEMBERS,
                                        EMPLOYEE_ROWS),
                        copy("EmployeeGroupMemberCopiier", EmployeeGroupMemberCopiier::new, "employee_group_member",
                                        CONTRACTS, new String[] { "(1, 1, 1), (1, 2, 2), (1, 3, 3)",
                                                "(1, 9, 1), (1, 5, 2), (2, 1, 1)", "1,1,1 1,2,2 2,1,1" }),
                        copy("EmployeeGroupPermissionCopiier", EmployeeGroupPermissionCopiier::new,
                                        "employee_group_permission", CONTRACTS + MEMBERS + GROUPS, EMPLOYEE_ROWS),
                        copy("FastInputCopiier", FastInputCopiier::new, "fast_input", "", DEPARTMENT_OF_DEPARTMENT),
                        copy("ItemCopiier", ItemCopiier::new, "item", "", DEPARTMENT_OF_DEPARTMENT),
                        copy("ItemGroupCopiier", ItemGroupCopiier::new, "item_group", "", DEPARTMENT_OF_DEPARTMENT),
                        copy("ItemPurchaseGroupCopiier", ItemPurchaseGroupCopiier::new, "item_purchase_group", "",
                                        DEPARTMENT_OF_DEPARTMENT),
                        copy("ItemRevenueAccountCopiier", ItemRevenueAccountCopiier::new, "item_revenue_account", "",
                                        DEPARTMENT_OF_TENANT),
                        copy("LocationCopiier", LocationCopiier::new, "location", "",
                                        new String[] { "(1, 1, 'a'), (1, 1, 'b'), (1, 2, 'x')",
                                                "(1, 2, 'stale'), (1, 1, 'b-old'), (2, 1, 'keep')", "1,1,a 1,1,b 2,1,keep" }),
                        copy("MarketConditionCopiier", MarketConditionCopiier::new, "market_condition", "", MARKET_OF_TENANT),
                        copy("MarketCopiier", MarketCopiier::new, "market", "", MARKET_OF_TENANT),
                        copy("PointsOfSaleCopiier", PointsOfSaleCopiier::new, "points_of_sale", "", POS_OF_TENANT),
                        copy("PosDrawersCopiier", PosDrawersCopiier::new, "pos_drawer", "", POS_OF_TENANT),
                        copy("PosTerminalsCopiier", PosTerminalsCopiier::new, "pos_terminal", "", POS_OF_TENANT),
                        // ProfessionReader narrows to the department, not to profession_no
                        copy("ProfessionCopiier", ProfessionCopiier::new, "profession", "",
                                        new String[] { "(1, 1, 1, 1, 'a'), (1, 1, 1, 2, 'b'), (1, 1, 2, 1, 'x')",
                                                "(1, 1, 2, 1, 'stale'), (1, 1, 1, 2, 'b-old'), (2, 1, 1, 1, 'keep')",
                                                "1,1,1,1,a 1,1,1,2,b 2,1,1,1,keep" }),
                        copy("SalesCreditCopiier", SalesCreditCopiier::new, "sales_credit", "", DEPARTMENT_OF_TENANT),
                        copy("SalesItemPricesCopiier", SalesItemPricesCopiier::new, "sales_item_price", "", MARKET_OF_TENANT),
                        copy("SalesItemProfessionCopiier", SalesItemProfessionCopiier::new, "sales_item_profession", "",
                                        DEPARTMENT_OF_TENANT),
                        copy("SalesItemProfessionMemberCopiier", SalesItemProfessionMemberCopiier::new,
                                        "sales_item_profession_member", "", DEPARTMENT_OF_TENANT),
                        copy("SalesPricelistCopiier", SalesPricelistCopiier::new, "sales_pricelist", "", DEPARTMENT_OF_TENANT),
                        copy("SalesPricelistInstanceCopiier", SalesPricelistInstanceCopiier::new, "sales_pricelist_instance",
                                        "", DEPARTMENT_OF_TENANT),
                        copy("SimpleAccountsCopiier", SimpleAccountsCopiier::new, "simple_account", "", DEPARTMENT_OF_TENANT),
                        copy("StockCopiier", StockCopiier::new, "stock", "", DEPARTMENT_OF_TENANT),
                        // the planet side is narrowed to tax_cd, the satellite side to the company
                        copy("TaxCopiier", TaxCopiier::new, "tax", "",
                                        new String[] { "(1, 1, 'T1', 'a'), (1, 1, 'T2', 'b'), (1, 2, 'T1', 'x')",
                                                "(1, 1, 'T3', 'stale'), (1, 1, 'T2', 'b-old'), (1, 2, 'T1', 'keep')",
                                                "1,1,T1,a 1,2,T1,keep" }),
                        copy("VoucherDefinitionCopiier", VoucherDefinitionCopiier::new, "voucher_definition", "",
                                        MARKET_OF_TENANT));
    }

    /**
     * The arguments are in the same order as the test method's parameters.
     */
    static Arguments copy(String name, Copy copy, String table, String planetSetup, String[] rows) {
        return Arguments.of(name, copy, table, planetSetup, rows);
    }

    /**
     * One map serves every case, so it holds each key column any case's rows are laid out for, all
     * at the in-scope value.
     */
    static LinkedHashMap<String, Object> keyValues() {
        LinkedHashMap<String, Object> keyValues = new LinkedHashMap<>();
        keyValues.put("tenant_no", 1);
        keyValues.put("company_no", 1);
        keyValues.put("department_no", 1);
        keyValues.put("businessunit_no", 1);
        keyValues.put("location_no", 1);
        keyValues.put("market_no", 1);
        keyValues.put("pos_cd", "P1");
        // In the TaxCopiier case, planet T1 of company 1 is copied and T2 is not; satellite T3 and
        // T2 of company 1 go, while company 2's T1 stays.
        keyValues.put("tax_cd", "T1");
        // Set even though the profession case's expected rows include profession 2.
        keyValues.put("profession_no", 1);
        return keyValues;
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("copiiers")
    void copiesThePlanetsRowsOfTheKey(String name, Copy copy, String table, String planetSetup, String[] rows)
                    throws Exception {
        try (Servers servers = new Servers()) {
            // Setup strings end in a semicolon, so they can sit directly in front of the INSERT;
            // most cases pass an empty setup.
            Servers.sql(servers.planetDb, planetSetup + "INSERT INTO " + table + " VALUES " + rows[0]);
            Servers.sql(servers.satelliteDb, "INSERT INTO " + table + " VALUES " + rows[1]);
            // Row values hold no spaces, so splitting on one space gives one entry per expected
            // row.
            List<String> expected = Arrays.asList(rows[2].split(" "));

            copy.run(servers.satellite, servers.planet, keyValues());
            // assertEquals on two lists also compares their order.
            assertEquals(expected, Servers.query(servers.satelliteDb, "SELECT * FROM " + table));

            // A second run over the already copied satellite must delete and insert nothing,
            // leaving the same rows.
            copy.run(servers.satellite, servers.planet, keyValues());
            assertEquals(expected, Servers.query(servers.satelliteDb, "SELECT * FROM " + table), "second run");
        }
    }

    @Test
    void unreachablePlanetLeavesTheSatellite() throws Exception {
        try (Servers servers = new Servers()) {
            // Started and stopped at once, this server leaves a URL with nothing listening behind
            // it.
            HttpObjServer gone = new HttpObjServer(0, servers.planetDb);
            gone.stop();
            // The row exists in the planet database but cannot be read through the stopped
            // server's URL.
            Servers.sql(servers.planetDb, "INSERT INTO department VALUES (1, 1, 1, 'a')");
            Servers.sql(servers.satelliteDb, "INSERT INTO department VALUES (1, 1, 1, 'stale')");

            // The copiier reads the planet before the satellite and writes last, so the failed
            // read throws before anything reaches the satellite.
            assertThrows(TransactException.class,
                            () -> new DepartmentCopiier(servers.satellite, new HttpObjClient(gone.getUrl()), keyValues()));
            // The stale row is still present, so no delete happened.
            assertEquals(List.of("1,1,1,stale"), Servers.query(servers.satelliteDb, "SELECT * FROM department"));
        }
    }

    @Test
    void failedSatelliteWriteLeavesTheSatellite() throws Exception {
        try (Servers servers = new Servers()) {
            Servers.sql(servers.planetDb, "INSERT INTO department VALUES (1, 1, 1, 'a'), (1, 1, 1, 'refused')");
            // The check passes the existing stale row but refuses inserting 'refused', which the
            // copy must do in the same transaction as deleting stale.
            Servers.sql(servers.satelliteDb, "INSERT INTO department VALUES (1, 1, 1, 'stale');"
                            + "ALTER TABLE department ADD CHECK (name <> 'refused')");

            assertThrows(TransactException.class, () -> new DepartmentCopiier(servers.satellite, servers.planet, keyValues()));
            // The surviving stale row shows the delete was rolled back with the failed insert, and
            // 'a' was not kept either.
            assertEquals(List.of("1,1,1,stale"), Servers.query(servers.satelliteDb, "SELECT * FROM department"));
        }
    }

}
