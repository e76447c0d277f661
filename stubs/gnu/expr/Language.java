/* Stand-in for the old Kawa API (see README.md): a programming language; one is the default. */
package gnu.expr;

public class Language {

    private static Language defaults;

    public static void setDefaults(Language language) {
        defaults = language;
    }
}
