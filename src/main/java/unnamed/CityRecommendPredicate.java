package unnamed;

import com.telvono.travel.ui.activity.find.FindCityRecommendActivity;

import java.util.function.Predicate;

/**
 * Predicate whose test defers to FindCityRecommendActivity.matchesFilter with the stored function.
 * and, or and negate come from the interface default implementations.
 */
public final class CityRecommendPredicate implements Predicate {
    public final UnaryFunction function;

    public CityRecommendPredicate(UnaryFunction function) {
        this.function = function;
    }

    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return FindCityRecommendActivity.matchesFilter(this.function, obj);
    }
}
