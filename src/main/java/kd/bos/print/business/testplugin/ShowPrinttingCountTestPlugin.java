/*
 * Before any operation whose key contains "print", sets the operation variable
 * "showprogressrowcount" to "10". Only DefaultDynamicFormOperate sources are handled. A null
 * operate key becomes "null" through String.valueOf and does not throw.
 */
package kd.bos.print.business.testplugin;

import kd.bos.form.events.BeforeDoOperationEventArgs;
import kd.bos.form.operate.DefaultDynamicFormOperate;
import kd.bos.list.plugin.AbstractListPlugin;

public class ShowPrinttingCountTestPlugin extends AbstractListPlugin {

    @Override
    public void beforeDoOperation(BeforeDoOperationEventArgs args) {
        if(args.getSource() instanceof DefaultDynamicFormOperate){
            DefaultDynamicFormOperate dynamicFormOperate = (DefaultDynamicFormOperate) args.getSource();
            if(String.valueOf(dynamicFormOperate.getOperateKey()).contains("print")){
                dynamicFormOperate.getOption().setVariableValue("showprogressrowcount","10");
            }
        }
    }
}
