package unnamed;

import com.google.common.collect.ImmutableSortedSet;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class SortedSetUnion implements BinaryOperator {
    public BiFunction andThen(Function function) {
        // Delegates to the default andThen, which feeds this operator's result to function.
        return BinaryOperator.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Both arguments are cast to ImmutableSortedSet.a; any other type throws. The result is
        // whatever p returns.
        return ((ImmutableSortedSet.a) obj).p((ImmutableSortedSet.a) obj2);
    }
}
