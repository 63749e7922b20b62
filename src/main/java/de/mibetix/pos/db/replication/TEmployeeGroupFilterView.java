package de.mibetix.pos.db.replication;

/**
 * Reads the groups of the employees that hold an employee contract matching the key values, each
 * once. A contract whose employee is in no group yields a row of NULLs.
 */
public class TEmployeeGroupFilterView extends TFilterView {

    private static final long serialVersionUID = 1L;

    /**
     * The matching contracts, each with its employee's group memberships and their groups.
     */
    static final String FROM_GROUPS = TEmployeeGroupMemberFilterView.FROM_MEMBERS
                    + " LEFT JOIN employee_group g ON g.tenant_no = m.tenant_no AND g.group_no = m.group_no";

    public TEmployeeGroupFilterView(String rowClassName) {
        super(rowClassName);
    }

    @Override
    protected String getSelect() {
        return "SELECT DISTINCT g.*" + FROM_GROUPS;
    }

}
