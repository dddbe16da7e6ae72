/*
 * Binary operator that casts both operands to ImmutableSetMultimap.a and returns the result of
 * calling k on the left one with the right one.
 */
package unnamed;

import com.google.common.collect.ImmutableSetMultimap;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class MultimapMerger implements BinaryOperator {
  public BiFunction andThen(Function function) {
    return BinaryOperator.super.andThen(function);
  }

  @Override
  public final Object apply(Object left, Object right) {
    return ((ImmutableSetMultimap.a) left).k((ImmutableSetMultimap.a) right);
  }
}
