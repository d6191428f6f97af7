// Stand-in for the platform's form model: the form's data entity and its entry rows.
package kd.bos.form.plugin;

import kd.bos.dataentity.entity.*;

public class FormModel {

    private final DynamicObject dataEntity = new DynamicObject();
    private String entry;

    public DynamicObject getDataEntity() {
        return dataEntity;
    }

    // Later row values go to this entry.
    public void batchCreateNewEntryRow(String entry, int count) {
        this.entry = entry;
        for (int i = 0; i < count; i++) {
            dataEntity.getDynamicObjectCollection(entry).add(new DynamicObject());
        }
    }

    public void setValue(String name, Object value) {
        dataEntity.set(name, value);
    }

    public void setValue(String name, Object value, int row) {
        dataEntity.getDynamicObjectCollection(entry).get(row).set(name, value);
    }
}
