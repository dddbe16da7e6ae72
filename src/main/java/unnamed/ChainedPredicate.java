/*
 * Predicate that stores two predicates and hands both, with the item, to
 * PredicateDefaults.testBoth; and, or and negate wrap this instance through PredicateDefaults, so
 * a composed predicate still runs this pair.
 */
package unnamed;

import androidx.core.util.Predicate;

/**
 * Combines two predicates into one.
 */
public final class ChainedPredicate<T> implements Predicate<T> {

    public final Predicate<? super T> first;
    public final Predicate<? super T> second;

    public ChainedPredicate(Predicate<? super T> predicate, Predicate<? super T> predicate2) {
        this.first = predicate;
        this.second = predicate2;
    }

    @Override
    public Predicate and(Predicate<? super T> predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    /**
     * The item is passed through unchanged, together with the pair in constructor order.
     */
    @Override
    public final boolean test(T itemObj) {
        return PredicateDefaults.testBoth(this.first, this.second, itemObj);
    }
}
