/*
 * Immutable pair of ints that compares by both fields. Its text takes the form second(first).
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public class IntPair {
    public final int second;
    public final int first;

    public IntPair(int second, int first) {
        this.second = second;
        this.first = first;
    }

    /**
     * Returns the field first, which holds the constructor's second argument.
     */
    public final int getSecond() {
        return this.first;
    }

    public final int getFirst() {
        return this.second;
    }

    public final boolean equals(Object o) {
        if (!(o instanceof IntPair)) {
            return false;
        } else {
            IntPair other = (IntPair) o;
            return this.second == other.second && this.first == other.first;
        }
    }

    public final int hashCode() {
        // XOR is symmetric, so (1,2) and (2,1) both hash to 3, while equals still tells the two
        // apart.
        return this.first ^ this.second;
    }

    @NotNull
    public final String toString() {
        return this.second + "(" + this.first + ')';
    }
}
