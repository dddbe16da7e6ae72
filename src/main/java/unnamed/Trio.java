/*
 * Immutable holder of two IntPair values, a Counter and an enabled flag. Equality and hashing use
 * only the three object fields, compared null-safely, and ignore enabled. Two instances that
 * differ only in that flag are therefore equal and hash alike.
 */
package unnamed;

public final class Trio {
    public final IntPair first;
    public final IntPair second;
    public final Counter third;
    public final boolean enabled;

    public Trio(IntPair f, IntPair s, Counter t, boolean e) {
        first = f;
        second = s;
        third = t;
        enabled = e;
    }

    /**
     * Two nulls are equal. A null compared with a non-null is unequal in either argument order.
     */
    public static boolean equalsNullable(Object lhs, Object rhs) {
        return lhs == null ? (rhs == null) : lhs.equals(rhs);
    }

    public static int hashNullable(Object obj) {
        return obj == null ? 0 : obj.hashCode();
    }

    public Counter getThird() {
        return third;
    }

    public IntPair getFirst() {
        return first;
    }

    public IntPair getSecond() {
        return second;
    }

    @Override
    public boolean equals(final Object rhs) {
        if (!(rhs instanceof Trio)) {
            return false;
        }
        Trio other = (Trio)rhs;

        return equalsNullable(first, other.first) &&
                equalsNullable(second, other.second) &&
                equalsNullable(third, other.third);
    }

    public boolean isSecondNull() {
        return second == null;
    }

    @Override
    public int hashCode() {
        // This XORs the three hashes, with a null field contributing 0. XOR ignores order, so
        // swapping first and second keeps the hash even when equals no longer holds.
        return hashNullable(first) ^ hashNullable(second) ^ hashNullable(third);
    }

    @Override
    public String toString() {
        // third is printed through getValue, or as "null" when absent; the IntPair values use
        // their own toString.
        return "[ " + first + " , " + second + " : " + (third == null ? "null" : third.getValue()) + " ]";
    }
}
