// Stand-in for the platform's reader of the printed bill's main data row.
package kd.bos.print.core.plugin;

import kd.bos.print.core.data.*;
import kd.bos.print.core.data.field.*;

public class MainDataVisitor {

    private final DataRowSet dataRowSet = new DataRowSet();

    public DataRowSet getDataRowSet() {
        return dataRowSet;
    }

    public Field getField(String name) {
        return dataRowSet.getField(name);
    }
}
