/*
 * Before each widget is set up, marks for hide-and-move any widget whose key contains a lowercase
 * "m", e.g. "amount" but not "Total".
 */
package kd.bos.print.business.testplugin;

import kd.bos.print.core.plugin.AbstractPrintPlugin;
import kd.bos.print.core.plugin.event.BeforeInitWidgetEvent;

public class HideThisAndMoveNextWidgetTest extends AbstractPrintPlugin {
    public HideThisAndMoveNextWidgetTest() {

    }

    @Override
    public void beforeInitWidget(BeforeInitWidgetEvent evt) {
        String widgetKey = evt.getWidgetKey();
        if (widgetKey.contains("m")){
            evt.setHideMove(true);
        }
    }
}
