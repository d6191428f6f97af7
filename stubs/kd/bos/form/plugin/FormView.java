// Stand-in for the platform's form view: it records what it is asked to show and do.
package kd.bos.form.plugin;

import java.util.*;

import kd.bos.form.*;

public class FormView {

    private FormShowParameter formShowParameter;
    private FormView parentView;
    private final List<FormShowParameter> shownForms = new ArrayList<>();
    private boolean closed;

    public FormShowParameter getFormShowParameter() {
        return formShowParameter;
    }

    public void setFormShowParameter(FormShowParameter formShowParameter) {
        this.formShowParameter = formShowParameter;
    }

    public FormView getParentView() {
        return parentView;
    }

    public void setParentView(FormView parentView) {
        this.parentView = parentView;
    }

    public void showForm(FormShowParameter parameter) {
        shownForms.add(parameter);
    }

    public List<FormShowParameter> getShownForms() {
        return shownForms;
    }

    // No client to push to.
    public void sendFormAction(FormView view) {
    }

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }
}
