/* Stand-in for the old Kawa API (see README.md): loads the modules that others require. */
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {

    public static Object find(String className) throws ReflectiveOperationException {
        return ModuleInfo.find(className);
    }
}
