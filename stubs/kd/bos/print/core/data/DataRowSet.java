// Stand-in for the platform's print data row: fields by name.
package kd.bos.print.core.data;

import java.util.*;

import kd.bos.print.core.data.field.*;

public class DataRowSet {

    private final Map<String, Field> fields = new HashMap<>();

    public void put(String name, Field field) {
        fields.put(name, field);
    }

    public Field getField(String name) {
        return fields.get(name);
    }
}
