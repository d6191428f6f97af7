// Stand-in for the platform's print plug-in base: no-op hooks that the print engine fires.
package kd.bos.print.core.plugin;

import java.util.*;

import kd.bos.print.core.plugin.event.*;

public abstract class AbstractPrintPlugin {

    private final MainDataVisitor mainDataVisitor = new MainDataVisitor();
    private final Map<String, Integer> totalPageMap = new HashMap<>();

    public void beforeInitWidget(BeforeInitWidgetEvent evt) {
    }

    public void loadCustomData(CustomDataLoadEvent evt) {
    }

    public void beforeOutputWidget(BeforeOutputWidgetEvent evt) {
    }

    public void afterOutputWidget(AfterOutputWidgetEvent evt) {
    }

    public void beforeOutputRow(BeforeOutputRowEvent evt) {
    }

    public MainDataVisitor getMainDataVisitor() {
        return mainDataVisitor;
    }

    // Empty unless the host has filled it.
    public Map<String, Integer> getTotalPageMap() {
        return totalPageMap;
    }
}
