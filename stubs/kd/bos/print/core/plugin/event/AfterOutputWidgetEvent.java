// Stand-in for the platform's event after a widget is output.
package kd.bos.print.core.plugin.event;

public class AfterOutputWidgetEvent {

    private final String widgetKey;

    public AfterOutputWidgetEvent(String widgetKey) {
        this.widgetKey = widgetKey;
    }

    public String getWidgetKey() {
        return widgetKey;
    }
}
