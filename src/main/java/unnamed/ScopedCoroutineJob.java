/*
 * Coroutine job that creates its block's continuation up front, with itself as both receiver and
 * completion. The block runs only when onStart hands that continuation to
 * CancellableStarter.startCancellable.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

public final class ScopedCoroutineJob extends BaseCoroutine {
   public final Continuation intercepted;

   public ScopedCoroutineJob(CoroutineContext context, Function2 block) {
      super(context, false);
      this.intercepted = IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(block, this, this);
   }

   // Lazily started: the block only runs once the job is started.
   @Override
   public void onStart() {
      CancellableStarter.startCancellable(this.intercepted, this);
   }
}
