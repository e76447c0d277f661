/* Stand-in for the old Kawa API (see README.md): where a call writes its values. */
package gnu.lists;

public interface Consumer {

    void writeObject(Object value);
}
