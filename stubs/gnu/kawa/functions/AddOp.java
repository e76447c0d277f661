/* Stand-in for the old Kawa API (see README.md): Scheme's subtraction, and the arithmetic it shares with MultiplyOp. */
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

public class AddOp {

    public static final Procedure $Mn = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return arithmetic('-', (Number) args[0], (Number) args[1]);
        }
    };

    /**
     * a - b or a * b: an integer when both are integers, else a double.
     */
    static Object arithmetic(char op, Number a, Number b) {
        if (integral(a) && integral(b)) {
            long x = a.longValue();
            long y = b.longValue();
            return op == '-' ? x - y : x * y;
        }
        double x = a.doubleValue();
        double y = b.doubleValue();
        return op == '-' ? x - y : x * y;
    }

    private static boolean integral(Number n) {
        return n instanceof IntNum || n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
    }
}
