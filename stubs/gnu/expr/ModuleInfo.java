/* Stand-in for the old Kawa API (see README.md): the one instance of each module class. */
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {

    private static final Map<String, Object> MODULES = new ConcurrentHashMap<>();

    public static void register(Object module) {
        MODULES.put(module.getClass().getName(), module);
    }

    /**
     * The registered instance of the class, made and registered first when there is none.
     */
    public static Object find(String className) throws ReflectiveOperationException {
        Object module = MODULES.get(className);
        if (module == null) {
            module = Class.forName(className).getConstructor().newInstance();
            register(module);
        }
        return module;
    }
}
