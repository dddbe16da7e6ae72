/*
 * Adapts two functions into a BiConsumer. Its accept casts the first argument to
 * ImmutableRangeMap.c and passes both functions and both arguments to k.l.
 */
package unnamed;

import com.google.common.collect.ImmutableRangeMap;

import java.util.function.BiConsumer;
import java.util.function.Function;

public final class RangeEntryConsumer implements BiConsumer {
    public final Function keyFunction;
    public final Function valueFunction;

    public RangeEntryConsumer(Function function, Function function2) {
        this.keyFunction = function;
        this.valueFunction = function2;
    }

    @Override
    public BiConsumer andThen(BiConsumer biConsumer) {
        // Delegates to the interface default so andThen behaves like the standard interface
        // method.
        return BiConsumer.super.andThen(biConsumer);
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // A first argument of any other type throws a ClassCastException here.
        com.google.common.collect.k.l(this.keyFunction, this.valueFunction, (ImmutableRangeMap.c) obj, obj2);
    }
}
