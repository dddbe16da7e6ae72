package unnamed;

import java.util.Iterator;

/**
 * A sequence that skips the first [count] values of the underlying [sequence]
 * and returns the remaining ones.
 */
public final class CountLimitedSequence implements Sequence, ItemSource {

    public CountLimitedSequence(Sequence sequence, int count) {
        this.sequence = sequence;
        this.count = count;

        if (count < 0) {
            IllegalArguments.failWithSuffix("count must be non-negative, but was ", count, 46);
            // If the call above returns, throw null raises NullPointerException, so a negative
            // count never yields an instance.
            throw null;
        }
    }

    public final Sequence sequence;
    public final int count;

    /**
     * Returns a sequence that skips [index] more values.
     *
     * If the total skip count overflows, this sequence is wrapped instead.
     *
     * The returned sequence is lazy in that it does not evaluate any values until
     * the terminal operator such as `toString` or [iterator] is called.
     */
    @Override
    public Sequence getChildAt(int index) {
        // If count + index overflows to negative, this sequence is wrapped instead. Example: count
        // Integer.MAX_VALUE with index 1 gives CountLimitedSequence(this, 1).
        final int newCount = count + index;
        return newCount < 0
            ? new CountLimitedSequence(this, index)
            : new CountLimitedSequence(sequence, newCount);
    }

    /**
     * Returns a sequence of at most [index] values following the skipped ones.
     *
     * The returned sequence is lazy in that it does not evaluate any values until
     * the terminal operator such as `toString` or [iterator] is called.
     */
    @Override
    public Sequence getSiblingAt(int index) {
        int start = count;
        // Example: count 3 and index 5 give RangeSequence(sequence, 3, 8). On overflow,
        // LimitedSequence wraps this instead.
        int endInclusive = start + index;
        return endInclusive < 0
            ? new LimitedSequence(this, index)
            : new RangeSequence(sequence, start, endInclusive);
    }

    @Override
    public Iterator iterator() {
        SkipIterator iterator = new SkipIterator(this);
        return iterator;
    }

    private static class SkipIterator implements Iterator, ReadOnlyMarker {

        private final Iterator iterator;
        private int remaining;

        /**
         * Nothing is skipped at construction. Dropping happens on the first hasNext or next call.
         */
        private SkipIterator(CountLimitedSequence sequence) {
            iterator = getSequence(sequence).iterator();
            remaining = CountLimitedSequence.getCount(sequence);
        }

        /**
         * Skips the remaining values still to be dropped.
         */
        private void skip() {
            // Once remaining reaches 0 this is a no-op. If the source has fewer values than count,
            // hasNext then returns false.
            while (remaining > 0 && iterator.hasNext()) {
                iterator.next();
                remaining--;
            }
        }

        @Override
        public boolean hasNext() {
            skip();
            return iterator.hasNext();
        }

        @Override
        public Object next() {
            skip();
            return iterator.next();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public static final int getCount(CountLimitedSequence _this) {
        return _this.count;
    }

    public static final Sequence getSequence(CountLimitedSequence _this) {
        return _this.sequence;
    }
}
