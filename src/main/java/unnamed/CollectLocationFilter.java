/*
 * Adapts a Function1 into a java.util.function.Predicate. test passes the stored function and the
 * tested object to CollectLocationFragment.invokeForBoolean and returns its boolean.
 */
package unnamed;

import com.telvono.travel.ui.fragment.collect.CollectLocationFragment;

import java.util.function.Predicate;

public final class CollectLocationFilter implements Predicate {

    /**
     * This is the function applied to every tested object. It is fixed at construction.
     */
    public final Function1 fragmentPredicate;

    public CollectLocationFilter(Function1 fragmentPredicate) {
        this.fragmentPredicate = fragmentPredicate;
    }

    @Override
    public final boolean test(Object fragment) {
        // The result depends only on the stored function and the argument, so repeated tests of
        // the same object agree unless the function itself keeps state.
        return CollectLocationFragment.invokeForBoolean(this.fragmentPredicate, fragment);
    }

    /**
     * and, negate and or use the Predicate default implementations, so this filter composes like any
     * Predicate.
     */
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }
}
