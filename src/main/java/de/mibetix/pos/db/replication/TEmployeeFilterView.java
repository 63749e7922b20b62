package de.mibetix.pos.db.replication;

/**
 * Reads the employees that hold an employee contract matching the key values, each once.
 */
public class TEmployeeFilterView extends TFilterView {

    private static final long serialVersionUID = 1L;

    public TEmployeeFilterView(String rowClassName) {
        super(rowClassName);
    }

    @Override
    protected String getSelect() {
        return "SELECT DISTINCT e.* FROM employee_contract t"
                        + " JOIN employee e ON e.tenant_no = t.tenant_no AND e.employee_no = t.employee_no";
    }

}
