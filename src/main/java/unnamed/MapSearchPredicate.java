package unnamed;

import kotlin.jvm.functions.Function1;

import com.telvono.travel.ui.activity.map.MapSearchActivity;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Adapts a java.util.function.Predicate onto MapSearchActivity.invokePredicate with a fixed host.
 */
public final class MapSearchPredicate implements Predicate {
   public final Function1 host;

   public MapSearchPredicate(Function1 host) {
      this.host = host;
   }

   @Override
   public final boolean test(Object value) {
      return MapSearchActivity.invokePredicate(this.host, value);
   }

   /**
    * and, negate and or delegate to the default implementations in Predicate$_CC.
    */
   public Predicate and(Predicate other) {
      return Predicate$_CC.$default$and(this, other);
   }

   public Predicate negate() {
      return Predicate$_CC.$default$negate(this);
   }

   public Predicate or(Predicate other) {
      return Predicate$_CC.$default$or(this, other);
   }
}
