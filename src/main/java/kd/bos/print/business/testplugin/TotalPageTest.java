/*
 * Replaces the output of the widget keyed "Text" with "get totalPage:" followed by the total page
 * count of the record being printed. The count is looked up in getTotalPageMap by the main
 * record's id as text, so id 1001 mapped to 4 prints "get totalPage:4".
 */
package kd.bos.print.business.testplugin;

import java.util.Map;

import kd.bos.print.core.data.field.Field;
import kd.bos.print.core.data.field.TextField;
import kd.bos.print.core.plugin.AbstractPrintPlugin;
import kd.bos.print.core.plugin.event.BeforeOutputWidgetEvent;

public class TotalPageTest extends AbstractPrintPlugin {

    @Override
    public void beforeOutputWidget(BeforeOutputWidgetEvent evt) {
        Map<String, Integer> totalPageMap = this.getTotalPageMap();
        if ("Text".equals(evt.getWidgetKey()) && !totalPageMap.isEmpty()) {
            Field id = this.getMainDataVisitor().getField("id");
            String pkId = String.valueOf(id.getValue());
            Integer totalPage = totalPageMap.get(pkId);
            // When the map has no entry for this id, the widget keeps its normal output.
            if(totalPage != null){
                evt.setOutputValue(new TextField("get totalPage:" + totalPage));
            }
        }
    }
}
