/* Stand-in for the old Kawa API (see README.md): (field object name), a public field's value. */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet {

    public static final Procedure field = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws ReflectiveOperationException {
            return args[0].getClass().getField(args[1].toString()).get(args[0]);
        }
    };
}
