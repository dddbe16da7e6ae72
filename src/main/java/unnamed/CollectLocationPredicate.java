/*
 * Adapts a Function1 callback to java.util.function.Predicate. test passes the stored callback and
 * the tested object to CollectLocationActivity.invokePredicate, while and, negate and or fall back
 * to the interface's default combinators.
 */
package unnamed;

import com.telvono.travel.ui.activity.collect.CollectLocationActivity;

import java.util.function.Predicate;

public final class CollectLocationPredicate implements Predicate {
   public final Function1 callback;

   public CollectLocationPredicate(Function1 callback) {
      super();
      this.callback = callback;
   }

   public Predicate and(Predicate other) {
      return Predicate.super.and(other);
   }

   public Predicate negate() {
      return Predicate.super.negate();
   }

   public Predicate or(Predicate other) {
      return Predicate.super.or(other);
   }

   @Override
   public final boolean test(Object object) {
      return CollectLocationActivity.invokePredicate(this.callback, object);
   }
}
