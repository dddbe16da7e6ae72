/*
 * Wraps a key function and a value function as a BiConsumer whose first argument is an
 * ImmutableBiMap.Builder and whose second is an element. Both functions are passed along with
 * these arguments to com.google.common.collect.k.p.
 */
package unnamed;

import com.google.common.collect.ImmutableBiMap;

import java.util.function.BiConsumer;
import java.util.function.Function;

public final class BiMapPutConsumer implements BiConsumer {
    public final Function keyFunction, valueFunction;

    public BiMapPutConsumer(
            Function keyFunction,
            Function valueFunction) {
        this.keyFunction = keyFunction;
        this.valueFunction = valueFunction;
    }

    @Override
    public final void accept(Object t, Object u) {
        // The first argument is cast to ImmutableBiMap.Builder, so any other object throws
        // ClassCastException here.
        com.google.common.collect.k.p(keyFunction, valueFunction, (ImmutableBiMap.Builder) t, u);
    }

    public BiConsumer andThen(BiConsumer consumer) {
        // Uses the interface default andThen implementation.
        return BiConsumer.super.andThen(consumer);
    }
}
