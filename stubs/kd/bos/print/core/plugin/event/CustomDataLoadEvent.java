// Stand-in for the platform's event that asks a plug-in for a custom data source's rows.
package kd.bos.print.core.plugin.event;

import java.util.*;

import kd.bos.print.core.data.*;
import kd.bos.print.core.data.datasource.*;

public class CustomDataLoadEvent {

    private final CustomDataSource dataSource;
    private final List<DataRowSet> customDataRows = new ArrayList<>();

    public CustomDataLoadEvent(CustomDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public CustomDataSource getDataSource() {
        return dataSource;
    }

    public List<DataRowSet> getCustomDataRows() {
        return customDataRows;
    }
}
