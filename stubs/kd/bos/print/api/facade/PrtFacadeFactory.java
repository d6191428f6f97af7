// Stand-in for the platform's facade registry: the registered facade class names per kind.
package kd.bos.print.api.facade;

import java.util.*;

public class PrtFacadeFactory {

    private static final Map<FacadeClassType, Set<String>> FACADES = new HashMap<>();

    public static void register(FacadeClassType type, String className) {
        getFacades(type).add(className);
    }

    public static void unRegister(FacadeClassType type, String className) {
        getFacades(type).remove(className);
    }

    public static Set<String> getFacades(FacadeClassType type) {
        return FACADES.computeIfAbsent(type, t -> new LinkedHashSet<>());
    }
}
