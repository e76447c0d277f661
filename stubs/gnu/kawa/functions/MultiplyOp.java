/* Stand-in for the old Kawa API (see README.md): Scheme's multiplication. */
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class MultiplyOp {

    public static final Procedure $St = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return AddOp.arithmetic('*', (Number) args[0], (Number) args[1]);
        }
    };
}
