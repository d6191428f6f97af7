// Stand-in for the platform's form plug-in base: no-op hooks, and the form's view, model and cache.
package kd.bos.form.plugin;

import java.util.*;

import kd.bos.form.control.events.*;
import kd.bos.form.events.*;

public abstract class AbstractFormPlugin {

    private final FormView view = new FormView();
    private final FormModel model = new FormModel();
    private final PageCache pageCache = new PageCache();
    private final List<String> clickListeners = new ArrayList<>();

    public void registerListener(EventObject e) {
    }

    public void afterCreateNewData(EventObject e) {
    }

    public void click(EventObject evt) {
    }

    public void itemClick(ItemClickEvent evt) {
    }

    public void beforeDoOperation(BeforeDoOperationEventArgs args) {
    }

    /**
     * This only records the keys; the platform's base makes this plug-in the click listener of
     * those controls.
     */
    public void addClickListeners(String... keys) {
        clickListeners.addAll(List.of(keys));
    }

    public List<String> getClickListeners() {
        return clickListeners;
    }

    public FormView getView() {
        return view;
    }

    public FormModel getModel() {
        return model;
    }

    public PageCache getPageCache() {
        return pageCache;
    }
}
