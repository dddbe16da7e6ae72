/*
 * Wraps a Kotlin Function1 as a java.util.function.Predicate, and each test passes the stored
 * function and the value to MapSearchActivity.invokePredicate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.telvono.travel.ui.activity.map.MapSearchActivity;

import java.util.function.Predicate;

public final class MapSearchPredicate implements Predicate {
   public final Function1 host;

   public MapSearchPredicate(Function1 host) {
      this.host = host;
   }

   @Override
   public final boolean test(Object value) {
      // The answer is whatever invokePredicate returns; this class adds no logic of its own.
      return MapSearchActivity.invokePredicate(this.host, value);
   }

   /**
    * and, negate and or delegate to the default implementations in Predicate.
    */
   public Predicate and(Predicate other) {
      return Predicate.super.and(other);
   }

   public Predicate negate() {
      return Predicate.super.negate();
   }

   public Predicate or(Predicate other) {
      return Predicate.super.or(other);
   }
}
