// Stand-in for the platform's page cache: text by key.
package kd.bos.form.plugin;

import java.util.*;

public class PageCache {

    private final Map<String, String> values = new HashMap<>();

    public void put(String key, String value) {
        values.put(key, value);
    }

    public String get(String key) {
        return values.get(key);
    }
}
