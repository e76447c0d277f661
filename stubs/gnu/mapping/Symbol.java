/* Stand-in for the old Kawa API (see README.md): a name that the screens look things up by. */
package gnu.mapping;

public abstract class Symbol {
}
