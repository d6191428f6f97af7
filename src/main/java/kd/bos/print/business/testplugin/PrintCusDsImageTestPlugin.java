/*
 * Fills the custom data source "cuz_ds_001" with one image row per picture on a related bill.
 * loadCustomData takes the id of the main record being printed and loads the
 * "kdtest_fukuan_bill_001" record with that id. For each entry row holding a non-blank
 * picturefield1 URL, it adds a row with an ImageField under "cuz_image_001" to the event's row
 * list. Other data sources are left alone.
 */
package kd.bos.print.business.testplugin;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.orm.query.QFilter;
import kd.bos.print.core.data.DataRowSet;
import kd.bos.print.core.data.datasource.CustomDataSource;
import kd.bos.print.core.data.field.Field;
import kd.bos.print.core.data.field.ImageField;
import kd.bos.print.core.plugin.AbstractPrintPlugin;
import kd.bos.print.core.plugin.event.CustomDataLoadEvent;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class PrintCusDsImageTestPlugin extends AbstractPrintPlugin {

    public PrintCusDsImageTestPlugin(){}

    @Override
    public void loadCustomData(CustomDataLoadEvent evt) {
        CustomDataSource dataSource = evt.getDataSource();
        String dsName = dataSource.getDsName();
        if("cuz_ds_001".equals(dsName)){
            // The main data visitor supplies the record being printed; its id links it to the bill
            // loaded below.
            DataRowSet mainRowSet = this.getMainDataVisitor().getDataRowSet();
            List<DataRowSet> customDataRows = evt.getCustomDataRows();

            Field idField = mainRowSet.getField("id");
            Object sid = idField.getValue();

            // Only id and entryentity.picturefield1 are selected, so other fields of the loaded
            // record are not available here.
            DynamicObject refBillObj = BusinessDataServiceHelper.loadSingleFromCache("kdtest_fukuan_bill_001", "id,entryentity.picturefield1", new QFilter[]{new QFilter("id", "=",sid)});
            DynamicObjectCollection entryEntity = refBillObj.getDynamicObjectCollection("entryentity");
            for(DynamicObject entryObj:entryEntity){
                String imageUrl = entryObj.getString("picturefield1");
                // Blank URLs are skipped, so three entries with two pictures give two rows.
                if(StringUtils.isNotBlank(imageUrl)){
                    DataRowSet dataRowSet = new DataRowSet();
                    dataRowSet.put("cuz_image_001",new ImageField(imageUrl));
                    // Rows are added to the event's own list, which is how they reach the data
                    // source; the method returns nothing.
                    customDataRows.add(dataRowSet);
                }
            }
        }
    }
}
