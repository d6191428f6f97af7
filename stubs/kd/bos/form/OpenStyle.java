// Stand-in for the platform's way a form is opened.
package kd.bos.form;

import java.util.*;

public class OpenStyle {

    private ShowType showType;
    private Map<String, String> custParam;

    public ShowType getShowType() {
        return showType;
    }

    public void setShowType(ShowType showType) {
        this.showType = showType;
    }

    public void setCustParam(Map<String, String> custParam) {
        this.custParam = custParam;
    }
}
