// Stand-in for the platform's grid cell as output: formatted like a text widget.
package kd.bos.print.core.plugin.event.bo;

public class PWGridCellBo extends PWTextBo {

    public PWGridCellBo(String textFormat) {
        super(textFormat);
    }
}
