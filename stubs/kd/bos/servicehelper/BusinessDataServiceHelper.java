// Stand-in for the platform's business data service: an in-memory store of rows per entity.
package kd.bos.servicehelper;

import java.util.*;
import java.util.stream.*;

import kd.bos.dataentity.entity.*;
import kd.bos.orm.query.*;

public class BusinessDataServiceHelper {

    private static final Map<String, List<DynamicObject>> STORE = new HashMap<>();

    public static void save(String entityName, DynamicObject row) {
        STORE.computeIfAbsent(entityName, e -> new ArrayList<>()).add(row);
    }

    public static DynamicObject loadSingle(Object pk, String entityName) {
        return loadSingleFromCache(entityName, "id", new QFilter[]{new QFilter("id", "=", pk)});
    }

    // The first row that every filter matches, or null.
    public static DynamicObject loadSingleFromCache(String entityName, String selectProperties, QFilter[] filters) {
        return STORE.getOrDefault(entityName, List.of()).stream()
                .filter(row -> Stream.of(filters).allMatch(f -> f.matches(row))).findFirst().orElse(null);
    }
}
