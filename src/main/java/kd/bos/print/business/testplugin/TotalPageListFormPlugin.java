/*
 * Before every operation on the list, sets the option variable "calculateTotalPage" to "true". The
 * cast is unchecked, so the operation source must be an AbstractOperate.
 */
package kd.bos.print.business.testplugin;

import kd.bos.form.events.BeforeDoOperationEventArgs;
import kd.bos.form.operate.AbstractOperate;
import kd.bos.list.plugin.AbstractListPlugin;

public class TotalPageListFormPlugin extends AbstractListPlugin {

    @Override
    public void beforeDoOperation(BeforeDoOperationEventArgs args) {
        AbstractOperate source = (AbstractOperate) args.getSource();
        source.getOption().setVariableValue("calculateTotalPage", "true");
    }
}
