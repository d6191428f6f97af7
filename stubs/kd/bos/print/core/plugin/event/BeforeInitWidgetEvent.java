// Stand-in for the platform's event before a widget is laid out.
package kd.bos.print.core.plugin.event;

public class BeforeInitWidgetEvent {

    private final String widgetKey;
    private boolean hideMove;

    public BeforeInitWidgetEvent(String widgetKey) {
        this.widgetKey = widgetKey;
    }

    public String getWidgetKey() {
        return widgetKey;
    }

    public boolean isHideMove() {
        return hideMove;
    }

    public void setHideMove(boolean hideMove) {
        this.hideMove = hideMove;
    }
}
