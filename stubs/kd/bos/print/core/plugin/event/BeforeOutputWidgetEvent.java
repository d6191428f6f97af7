// Stand-in for the platform's event before a widget is output.
package kd.bos.print.core.plugin.event;

import kd.bos.print.core.data.field.*;

public class BeforeOutputWidgetEvent {

    private final String widgetKey;
    private Field outputValue;

    public BeforeOutputWidgetEvent(String widgetKey) {
        this.widgetKey = widgetKey;
    }

    public String getWidgetKey() {
        return widgetKey;
    }

    public Field getOutputValue() {
        return outputValue;
    }

    public void setOutputValue(Field outputValue) {
        this.outputValue = outputValue;
    }
}
