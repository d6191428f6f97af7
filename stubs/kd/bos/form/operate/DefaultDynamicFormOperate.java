// Stand-in for the platform's operation that a form's operate key names.
package kd.bos.form.operate;

public class DefaultDynamicFormOperate extends AbstractOperate {

    private final String operateKey;

    public DefaultDynamicFormOperate(String operateKey) {
        this.operateKey = operateKey;
    }

    public String getOperateKey() {
        return operateKey;
    }
}
