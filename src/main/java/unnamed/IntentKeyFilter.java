/*
 * Predicate whose test casts its argument to String and returns the result of
 * IntentSanitizer.Builder.k. and, negate and or build composites through e93.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentKeyFilter implements Predicate {
    @Override
    public Predicate and(Predicate predicate) {
        return e93.a(this, predicate);
    }

    @Override
    public Predicate negate() {
        return e93.b(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return e93.c(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return IntentSanitizer.Builder.k((String) obj);
    }
}
