/*
 * Wraps IntentSanitizer.Builder.o as an androidx Predicate. The and, negate and or methods build
 * combined predicates through PredicateSupport, with this predicate as the first operand.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SanitizerPredicate implements Predicate {

    @Override
    public final boolean test(Object it) {
        return IntentSanitizer.Builder.o(it);
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateSupport.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateSupport.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateSupport.or(this, predicate);
    }
}
