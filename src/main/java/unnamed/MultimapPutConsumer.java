/*
 * BiConsumer that captures a key function and a ToIntFunction. On each accept it passes both, plus
 * the first argument cast to com.google.common.collect.u and the second unchanged, to
 * com.google.common.collect.k.c. A first argument of any other type fails with ClassCastException.
 */
package unnamed;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public final class MultimapPutConsumer implements BiConsumer {
  public final Function keyFunction;
  public final ToIntFunction countFunction;

  public MultimapPutConsumer(Function keyFunction, ToIntFunction countFunction) {
    this.keyFunction = keyFunction;
    this.countFunction = countFunction;
  }

  @Override
  public final void accept(Object collection, Object value) {
    com.google.common.collect.k.c(keyFunction, countFunction, (com.google.common.collect.u) collection, value);
  }

  public BiConsumer andThen(BiConsumer consumer) {
    // Uses the interface default andThen.
    return BiConsumer.super.andThen(consumer);
  }
}
