/*
 * Runs readers against the planet server and checks which rows each one keeps: tenant rows and pos
 * rows above an update counter, planet contact rows with a non-null fourth column, single records
 * picked by id, and the Rep change tables read through a filter view instead of a bean. The shared
 * VALUES fragments are appended to several INSERT statements, so tables with the same column
 * layout get identical rows and their readers are checked against one expected list.
 */
package de.mibetix.pos.repl.slave;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.mibetix.pos.beans.CustomerMaster;
import de.mibetix.pos.beans.CustomerRole;
import de.mibetix.pos.beans.DrawerDayClosure;
import de.mibetix.pos.beans.ExternalVoucherUse;
import de.mibetix.pos.beans.PlanetContactMaster;
import de.mibetix.pos.beans.PosDayClosure;
import de.mibetix.pos.beans.SalesCreditBalance;
import de.mibetix.pos.beans.SalesVoucher;
import de.mibetix.pos.beans.SalesVoucherUse;
import de.mibetix.pos.db.replication.TUpdateCntUseFilterView;
import de.mibetix.pos.db.replication.bean.RepCards;
import de.mibetix.pos.db.replication.bean.RepContact;
import de.mibetix.pos.db.replication.bean.RepCustomerGroup;
import de.mibetix.pos.db.replication.bean.RepCustomerRole;

import java.util.List;

import org.junit.jupiter.api.Test;

class ReadJobsTest {

    /**
     * Rows of tenant 1 with the update counters 4 to 7, and one of tenant 2.
     */
    static final String TENANT_ROWS = " VALUES (1, 4, 'a'), (1, 5, 'b'), (1, 6, 'c'), (1, 7, 'd'), (2, 8, 'e')";

    /**
     * Rows of tenant 1 and pos_cd P1 with the update counters 4 to 7, one of P2, one of tenant 2.
     */
    static final String POS_ROWS = " VALUES (1, 'P1', 4, 'a'), (1, 'P1', 5, 'b'), (1, 'P1', 6, 'c'), (1, 'P1', 7, 'd'),"
                    + " (1, 'P2', 8, 'e'), (2, 'P1', 8, 'f')";

    /**
     * Records 1 and 2 of tenant 1 and pos_cd P1, record 1 of P2 and of tenant 2.
     */
    static final String RECORDS = " VALUES (1, 'P1', 1, 'a'), (1, 'P1', 2, 'b'), (1, 'P2', 1, 'c'), (2, 'P1', 1, 'd')";

    @Test
    void tenantRowsNotYetReplicated() throws Exception {
        try (Servers servers = new Servers()) {
            // Servers.sql splits the script on ';', so the two INSERTs run as separate statements;
            // a ';' inside a value would break that.
            Servers.sql(servers.planetDb, "INSERT INTO customer_master" + TENANT_ROWS + ";INSERT INTO customer_role" + TENANT_ROWS);
            String url = servers.planet.getUrl();
            CustomerMaster master = new CustomerMaster();
            master.setTenantNo(1);
            master.setUpdateCnt(5);
            CustomerRole role = new CustomerRole();
            role.setTenantNo(1);
            role.setUpdateCnt(5);

            // Counter 5 keeps only 6 and 7: 4 and 5 are not above it, and tenant 2's row at 8 is
            // left out by tenant.
            assertEquals(List.of("1,6,c", "1,7,d"), Servers.values(new CustomerMasterReader(servers.planet, url, master).getRows()));
            assertEquals(List.of("1,6,c", "1,7,d"), Servers.values(new CustomerRolesReader(servers.planet, url, role).getRows()));
        }
    }

    @Test
    void posRowsNotYetReplicated() throws Exception {
        try (Servers servers = new Servers()) {
            Servers.sql(servers.planetDb, "INSERT INTO drawer_day_closure" + POS_ROWS + ";INSERT INTO pos_day_closure" + POS_ROWS
                            + ";INSERT INTO sales_voucher_use" + POS_ROWS);
            String url = servers.planet.getUrl();
            DrawerDayClosure drawer = new DrawerDayClosure();
            drawer.setTenantNo(1);
            drawer.setPosCd("P1");
            drawer.setUpdateCnt(5);
            PosDayClosure pos = new PosDayClosure();
            pos.setTenantNo(1);
            pos.setPosCd("P1");
            pos.setUpdateCnt(5);
            SalesVoucherUse use = new SalesVoucherUse();
            use.setTenantNo(1);
            use.setPosCd("P1");
            use.setUpdateCnt(5);

            // Of the six rows, only 6 and 7 of P1 remain: 4 and 5 are not above the counter, the
            // P2 row fails on pos_cd and the tenant-2 row fails on tenant, both at counter 8, so
            // the counter alone would let them through.
            List<String> expected = List.of("1,P1,6,c", "1,P1,7,d");
            assertEquals(expected, Servers.values(new DrawerDayClosureReader(servers.planet, url, drawer).getRows()));
            assertEquals(expected, Servers.values(new PosDayClosureReader(servers.planet, url, pos).getRows()));
            assertEquals(expected, Servers.values(new SalesVoucherUseReader(servers.planet, url, use).getRows()));
        }
    }

    @Test
    void planetContactMasterKeepsRowsWithContact() throws Exception {
        try (Servers servers = new Servers()) {
            Servers.sql(servers.planetDb, "INSERT INTO planet_contact_master VALUES (1, 'P1', 5, 1, 'a'), (1, 'P1', 6, 2, 'b'),"
                            + " (1, 'P1', 7, NULL, 'c'), (1, 'P1', 8, 3, 'd'), (1, 'P2', 8, 4, 'e'), (2, 'P1', 8, 5, 'f')");
            PlanetContactMaster key = new PlanetContactMaster();
            key.setTenantNo(1);
            key.setPosCd("P1");
            // Counter 5 drops row a, which sits at 5 itself; row c at 7 is above the counter but
            // has NULL in the fourth column, so b and d are the only rows expected.
            key.setUpdateCnt(5);

            PlanetContactMasterReader reader = new PlanetContactMasterReader(servers.planet, servers.planet.getUrl(), key);
            assertEquals(List.of("1,P1,6,2,b", "1,P1,8,3,d"), Servers.values(reader.getRows()));
        }
    }

    @Test
    void singleRecords() throws Exception {
        try (Servers servers = new Servers()) {
            Servers.sql(servers.planetDb, "INSERT INTO external_voucher_use" + RECORDS + ";INSERT INTO sales_credit_balance"
                            + RECORDS + ";INSERT INTO sales_voucher" + RECORDS);
            String url = servers.planet.getUrl();
            ExternalVoucherUse use = new ExternalVoucherUse();
            use.setTenantNo(1);
            use.setPosCd("P1");
            use.setExternalVoucherUseId(1);
            SalesCreditBalance balance = new SalesCreditBalance();
            balance.setTenantNo(1);
            balance.setPosCd("P1");
            balance.setSalesCreditBalanceId(1);
            SalesVoucher voucher = new SalesVoucher();
            voucher.setTenantNo(1);
            voucher.setPosCd("P1");
            voucher.setSalesVoucherId(1);

            // Only record 1 of tenant 1 and P1 is expected: record 2 differs by id, and the P2 and
            // tenant-2 rows share id 1 but differ by pos_cd or tenant. None of these keys sets an
            // update counter.
            List<String> expected = List.of("1,P1,1,a");
            assertEquals(expected, Servers.values(new ExternalVoucherUseReader(servers.planet, url, use).getRows()));
            assertEquals(expected, Servers.values(new SalesCreditBalanceReader(servers.planet, url, balance).getRows()));
            assertEquals(expected, Servers.values(new SalesVoucherReader(servers.planet, url, voucher).getRows()));
        }
    }

    @Test
    void planetChanges() throws Exception {
        try (Servers servers = new Servers()) {
            // The four Rep tables get the tenant rows, so each changes reader should return
            // counters 6 and 7 of tenant 1.
            Servers.sql(servers.planetDb, "INSERT INTO rep_cards" + TENANT_ROWS + ";INSERT INTO rep_contact" + TENANT_ROWS
                            + ";INSERT INTO rep_customer_group" + TENANT_ROWS + ";INSERT INTO rep_customer_role" + TENANT_ROWS);
            String url = servers.planet.getUrl();

            List<String> expected = List.of("1,6,c", "1,7,d");
            // Each reader gets its own view from changes, built with the Rep class of its table.
            assertEquals(expected, Servers.values(new PlanetCardChangesReader(servers.planet, url, changes(RepCards.class)).getRows()));
            assertEquals(expected,
                            Servers.values(new PlanetContactChangesReader(servers.planet, url, changes(RepContact.class)).getRows()));
            assertEquals(expected, Servers.values(
                            new PlanetCustomerGroupChangesReader(servers.planet, url, changes(RepCustomerGroup.class)).getRows()));
            assertEquals(expected, Servers.values(
                            new PlanetCustomerRoleChangesReader(servers.planet, url, changes(RepCustomerRole.class)).getRows()));
        }
    }

    /**
     * The transaction that a caller hands to a changes reader: the tenant's Rep rows above counter 5.
     */
    static TUpdateCntUseFilterView changes(Class<?> repClass) {
        // The view carries the Rep class's fully qualified name, one key value under the column
        // name tenant_no and the update counter 5. This is the same filter that the bean keys
        // above express through their setters.
        TUpdateCntUseFilterView tv = new TUpdateCntUseFilterView(repClass.getName());
        tv.addKeyValue("tenant_no", 1);
        tv.setUpdateCnt(5);
        return tv;
    }

}
