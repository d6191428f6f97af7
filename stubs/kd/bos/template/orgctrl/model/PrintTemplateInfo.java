// Stand-in for the platform's list of print templates that a user may use.
package kd.bos.template.orgctrl.model;

import java.util.*;

public class PrintTemplateInfo {

    private final List<TemplateInfo> tplList;

    public PrintTemplateInfo(List<TemplateInfo> tplList) {
        this.tplList = tplList;
    }

    public List<TemplateInfo> getTplList() {
        return tplList;
    }
}
