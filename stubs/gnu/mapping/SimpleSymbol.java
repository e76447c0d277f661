/* Stand-in for the old Kawa API (see README.md): a symbol, shared by every use of its name. */
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {

    private static final Map<String, SimpleSymbol> SYMBOLS = new ConcurrentHashMap<>();

    private final String name;

    public SimpleSymbol(String name) {
        this.name = name;
    }

    /**
     * The single symbol of this name: the first one made through here, so equal names are the same
     * object.
     */
    public Object readResolve() {
        SimpleSymbol known = SYMBOLS.putIfAbsent(name, this);
        return known == null ? this : known;
    }

    @Override
    public String toString() {
        return name;
    }
}
