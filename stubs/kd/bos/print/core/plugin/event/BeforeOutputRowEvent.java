// Stand-in for the platform's event before a grid row is output.
package kd.bos.print.core.plugin.event;

import kd.bos.print.core.plugin.event.bo.*;

public class BeforeOutputRowEvent {

    private final PWGridBo grid;

    public BeforeOutputRowEvent(PWGridBo grid) {
        this.grid = grid;
    }

    public PWGridBo getGrid() {
        return grid;
    }
}
