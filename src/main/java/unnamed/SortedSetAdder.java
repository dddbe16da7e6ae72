/*
 * BiConsumer that casts its first argument to an ImmutableSortedSet builder and passes the second
 * to its a method.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedSet;

import java.util.function.BiConsumer;

public final class SortedSetAdder implements BiConsumer {

  @Override
  public final void accept(Object builder, Object entry) {
    ((ImmutableSortedSet.a) builder).a(entry);
  }

  @Override
  public BiConsumer andThen(BiConsumer after) {
    return BiConsumer.super.andThen(after);
  }
}
