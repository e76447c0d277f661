/* Stand-in for the old Kawa API (see README.md): a list cell that records where in a source file it came from. */
package gnu.lists;

public class PairWithPosition extends Pair {

    private final String file;
    private final int position;

    private PairWithPosition(Object car, Object cdr, String file, int position) {
        super(car, cdr);
        this.file = file;
        this.position = position;
    }

    public static PairWithPosition make(Object car, Object cdr, String file, int position) {
        return new PairWithPosition(car, cdr, file, position);
    }
}
