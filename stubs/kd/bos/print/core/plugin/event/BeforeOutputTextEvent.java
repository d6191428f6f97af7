// Stand-in for the platform's event before a text widget is output.
package kd.bos.print.core.plugin.event;

import kd.bos.print.core.plugin.event.bo.*;

public class BeforeOutputTextEvent extends BeforeOutputWidgetEvent {

    private final PWTextBo textBo;

    public BeforeOutputTextEvent(String widgetKey, PWTextBo textBo) {
        super(widgetKey);
        this.textBo = textBo;
    }

    public PWTextBo getTextBo() {
        return textBo;
    }
}
