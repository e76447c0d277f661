/* Stand-in for the old Kawa API (see README.md): Scheme's format, for the ~A directive. */
package gnu.kawa.functions;

public class Format {

    /**
     * The format string, args[0], with each ~A replaced by the display form of the next argument.
     */
    public static String formatToString(int column, Object... args) {
        String format = args[0].toString();
        StringBuilder out = new StringBuilder();
        int next = 1;
        for (int i = 0; i < format.length(); i++) {
            if (format.startsWith("~A", i)) {
                out.append(args[next++]);
                i++;
            } else {
                out.append(format.charAt(i));
            }
        }
        return out.toString();
    }
}
