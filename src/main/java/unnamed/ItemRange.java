package unnamed;

/**
 * The adapter positions a decoration applies to: from getStart (inclusive) to getEnd (exclusive).
 * Read on every layout pass, so the range follows headers, footers and data set later.
 */
public interface ItemRange {
    int getStart();

    int getEnd();

    default int getCount() {
        return getEnd() - getStart();
    }
}
