/*
 * Holds a key function and a count function and exposes them as a two-argument consumer. Each
 * accept call hands both functions, the received container and the element to a static helper of
 * ImmutableSortedMultiset, and keeps no other state.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedMultiset;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public final class CountingConsumer<E> implements BiConsumer<com.google.common.collect.u, E> {
    public final Function<? super E, ? extends E> keyFunction;
    public final ToIntFunction<? super E> countFunction;
    public CountingConsumer(Function<? super E, ? extends E> keyFunction, ToIntFunction<? super E> countFunction) {
        this.keyFunction = keyFunction;
        this.countFunction = countFunction;
    }
    @Override
    public final void accept(com.google.common.collect.u multiset, E e) {
        ImmutableSortedMultiset.d(keyFunction, countFunction, multiset, e);
    }
}
