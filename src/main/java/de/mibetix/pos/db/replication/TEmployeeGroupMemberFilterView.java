package de.mibetix.pos.db.replication;

/**
 * Reads the group memberships of the employees that hold an employee contract matching the key
 * values, each once. A contract whose employee is in no group yields a row of NULLs.
 */
public class TEmployeeGroupMemberFilterView extends TFilterView {

    private static final long serialVersionUID = 1L;

    /**
     * The matching contracts, each with its employee's group memberships.
     */
    static final String FROM_MEMBERS = " FROM employee_contract t"
                    + " LEFT JOIN employee_group_member m ON m.tenant_no = t.tenant_no AND m.employee_no = t.employee_no";

    public TEmployeeGroupMemberFilterView(String rowClassName) {
        super(rowClassName);
    }

    @Override
    protected String getSelect() {
        return "SELECT DISTINCT m.*" + FROM_MEMBERS;
    }

}
