package unnamed;

import com.telvono.travel.ui.activity.find.FindCityRecommendActivity;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Predicate whose test defers to FindCityRecommendActivity.matchesFilter with the stored function.
 * and, or and negate come from the desugared default implementations.
 */
public final class CityRecommendPredicate implements Predicate {
    public final UnaryFunction function;

    public CityRecommendPredicate(UnaryFunction function) {
        this.function = function;
    }

    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return FindCityRecommendActivity.matchesFilter(this.function, obj);
    }
}
