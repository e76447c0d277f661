/* Stand-in for the old Kawa API (see README.md): the results of a call; empty when it has none. */
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {

    public static final Values empty = new Values();

    public static void writeValues(Object value, Consumer out) {
        out.writeObject(value);
    }
}
