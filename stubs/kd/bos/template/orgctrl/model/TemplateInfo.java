// Stand-in for the platform's print template entry.
package kd.bos.template.orgctrl.model;

public class TemplateInfo {

    private final String id;

    public TemplateInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
