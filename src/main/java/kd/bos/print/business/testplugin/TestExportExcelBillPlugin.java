/*
 * On a toolbar click, opens a modal form for the current bill. "kdtest_show" opens
 * "kdtest_cgdd_dyform" and "kdtest_showmobi" opens "kdtest_cgdd_mobi_dyform"; any other item
 * returns without opening anything. The bill's key is passed as "businessKey", the parameter the
 * export form plugins read in afterCreateNewData.
 */
package kd.bos.print.business.testplugin;

import kd.bos.bill.AbstractBillPlugIn;
import kd.bos.form.FormShowParameter;
import kd.bos.form.ShowType;
import kd.bos.form.control.events.ItemClickEvent;

public class TestExportExcelBillPlugin extends AbstractBillPlugIn {

    @Override
    public void itemClick(ItemClickEvent evt) {
        FormShowParameter parameter = new FormShowParameter();
        if("kdtest_show".equals(evt.getItemKey())){
            parameter.setFormId("kdtest_cgdd_dyform");
        }else if("kdtest_showmobi".equals(evt.getItemKey())){
            parameter.setFormId("kdtest_cgdd_mobi_dyform");
        }else{
            return;
        }
        parameter.getOpenStyle().setShowType(ShowType.Modal);
        // The primary key is converted to text, so the bill must have a key when the button is
        // clicked.
        parameter.setCustomParam("businessKey",this.getModel().getDataEntity().getPkValue().toString());
        this.getView().showForm(parameter);
    }
}
