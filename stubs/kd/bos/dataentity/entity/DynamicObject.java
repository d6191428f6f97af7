// Stand-in for the platform's data entity: a data row by property name.
package kd.bos.dataentity.entity;

import java.util.*;

public class DynamicObject {

    private final Map<String, Object> values = new HashMap<>();

    public Object get(String property) {
        return values.get(property);
    }

    public void set(String property, Object value) {
        values.put(property, value);
    }

    public String getString(String property) {
        Object value = values.get(property);
        return value == null ? null : value.toString();
    }

    public DynamicObjectCollection getDynamicObjectCollection(String property) {
        return (DynamicObjectCollection) values.computeIfAbsent(property, p -> new DynamicObjectCollection());
    }

    /**
     * This reads "id" here; the platform reads its type's primary key property.
     */
    public Object getPkValue() {
        return values.get("id");
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
