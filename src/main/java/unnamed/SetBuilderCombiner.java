/*
 * Binary operator that casts both arguments to ImmutableSet builders and returns the result of
 * calling p on the first builder with the second.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class SetBuilderCombiner implements BinaryOperator {
   @Override
   public final Object apply(Object object, Object object2) {
      return ((ImmutableSet.a) object).p((ImmutableSet.a) object2);
   }

   @Override
   public BiFunction andThen(Function function) {
      // Delegates to the interface default andThen.
      return BinaryOperator.super.andThen(function);
   }
}
