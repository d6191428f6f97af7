// Stand-in for the platform's user settings service: settings text per user and key, in memory.
package kd.bos.servicehelper.user;

import java.util.*;

public class UserConfigServiceHelper {

    private static final Map<String, String> SETTINGS = new HashMap<>();

    public static String getSetting(long userId, String key) {
        return SETTINGS.get(userId + "/" + key);
    }

    public static void setSetting(long userId, String key, String setting) {
        SETTINGS.put(userId + "/" + key, setting);
    }
}
