// Stand-in for the platform's query filter.
package kd.bos.orm.query;

import kd.bos.dataentity.entity.*;

public class QFilter {

    private final String property;
    private final String cp;
    private final Object value;

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp;
        this.value = value;
    }

    // Only "=" is known; values compare as text, as pks come back from pages as text.
    public boolean matches(DynamicObject row) {
        return "=".equals(cp) && String.valueOf(row.get(property)).equals(String.valueOf(value));
    }
}
