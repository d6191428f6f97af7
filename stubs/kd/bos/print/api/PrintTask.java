// Stand-in for the platform's print task: a form, its template and the bills to print.
package kd.bos.print.api;

import java.util.*;

public class PrintTask {

    private String formId;
    private String tplId;
    private List<Object> pkIds;

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getTplId() {
        return tplId;
    }

    public void setTplId(String tplId) {
        this.tplId = tplId;
    }

    public List<Object> getPkIds() {
        return pkIds;
    }

    public void setPkIds(List<Object> pkIds) {
        this.pkIds = pkIds;
    }
}
