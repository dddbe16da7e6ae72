/*
 * Builds iterators from a suspending step function, one fresh iteration per call to iterate.
 */
package unnamed;

import java.util.Iterator;

import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

public abstract class SequenceUtilsKt {
   public static Iterator iterate(SuspendFunction2 nextFunction) {
      SequenceIterator iterator = new SequenceIterator();
      // The new iterator is passed to the step function both as its receiver and as its
      // completion, and the returned step is stored as the iterator's next step.
      iterator.setNextStep(IntrinsicsKt__IntrinsicsJvmKt.b(nextFunction, iterator, iterator));
      return (Iterator)iterator;
   }

   public static qv3 asIterable(SuspendFunction2 nextFunction) {
      return new qv3() {
         @Override
         public Iterator iterator() {
            // Each iterator call starts a new run of nextFunction, so the iterable can be
            // traversed more than once.
            return SequenceUtilsKt.iterate(nextFunction);
         }
      };
   }
}
