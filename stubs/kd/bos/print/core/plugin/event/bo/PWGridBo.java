// Stand-in for the platform's grid as output: rows of cells.
package kd.bos.print.core.plugin.event.bo;

import java.util.*;

public class PWGridBo {

    private final List<List<PWGridCellBo>> rows = new ArrayList<>();

    public List<List<PWGridCellBo>> getRows() {
        return rows;
    }

    // Null where there is no such cell.
    public PWGridCellBo getCell(int row, int col) {
        return row < rows.size() && col < rows.get(row).size() ? rows.get(row).get(col) : null;
    }
}
