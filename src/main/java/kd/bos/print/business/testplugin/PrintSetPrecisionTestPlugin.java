/*
 * Sets one decimal place for number and amount formats in printed output. beforeOutputWidget
 * handles text widgets through their PWTextBo. beforeOutputRow handles grid rows, but looks only
 * at the cell in row 0, column 0. In both cases precision 1 is set when the text format equals the
 * type code of TextFormatEnum.NUMBER or AMOUNT.
 */
package kd.bos.print.business.testplugin;

import kd.bos.print.core.plugin.AbstractPrintPlugin;
import kd.bos.print.core.plugin.event.BeforeOutputRowEvent;
import kd.bos.print.core.plugin.event.BeforeOutputTextEvent;
import kd.bos.print.core.plugin.event.BeforeOutputWidgetEvent;
import kd.bos.print.core.plugin.event.bo.PWGridBo;
import kd.bos.print.core.plugin.event.bo.PWGridCellBo;
import kd.bos.print.core.plugin.event.bo.PWTextBo;
import kd.bos.print.core.plugin.event.bo.propenum.TextFormatEnum;

public class PrintSetPrecisionTestPlugin extends AbstractPrintPlugin {

    @Override
    public void beforeOutputWidget(BeforeOutputWidgetEvent evt) {

        // Other widget events pass through unchanged; only text events carry a PWTextBo.
        if(evt instanceof BeforeOutputTextEvent){

            BeforeOutputTextEvent textEvent = (BeforeOutputTextEvent) evt;

            PWTextBo textBo = textEvent.getTextBo();

            String textFormat = textBo.getTextFormat();

            if(TextFormatEnum.NUMBER.getType().equals(textFormat) || TextFormatEnum.AMOUNT.getType().equals(textFormat)){
                textBo.setPrecision(1);
            }
        }
    }

    @Override
    public void beforeOutputRow(BeforeOutputRowEvent evt) {
        PWGridBo grid = evt.getGrid();
        if(null != grid){
            // Only this first cell is checked and changed; the other cells in the row keep their
            // own precision.
            PWGridCellBo cell = grid.getCell(0,0);
            if(null == cell){
                return;
            }
            String textFormat = cell.getTextFormat();
            if(TextFormatEnum.NUMBER.getType().equals(textFormat) || TextFormatEnum.AMOUNT.getType().equals(textFormat)){
                cell.setPrecision(1);
            }
        }
    }
}
