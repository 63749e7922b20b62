package de.mibetix.pos.db.replication;

/**
 * Reads the permissions of the groups of the employees that hold an employee contract matching
 * the key values, each once. A contract whose employee is in no group yields a row of NULLs.
 */
public class TEmployeeGroupPermissionFilterView extends TFilterView {

    private static final long serialVersionUID = 1L;

    public TEmployeeGroupPermissionFilterView(String rowClassName) {
        super(rowClassName);
    }

    @Override
    protected String getSelect() {
        return "SELECT DISTINCT p.*" + TEmployeeGroupFilterView.FROM_GROUPS
                        + " LEFT JOIN employee_group_permission p ON p.tenant_no = g.tenant_no AND p.group_no = g.group_no";
    }

}
