/*
 * Declares a cancellable continuation's operations: cancelling with a cause, resuming with or
 * without a result handler, completing with a token, and querying active and completed state. A
 * nested static helper applies a default-argument mask before it calls cancel.
 */
package unnamed;

public interface CancellableContinuation extends CoroutineContinuation {
   boolean cancel(Throwable cause);

   void complete(Object token);

   void dispatchResume(CoroutineContext context, Object result);

   void invokeOnCancellation(Function1 handler);

   boolean isActive();

   boolean isCompleted();

   void resumeWithHandler(Object result, TransformFunction handler);

   Object tryCancel(Throwable cause);

   Object tryResume(Object result, Object token, TransformFunction handler);

   abstract class CancellableContinuationDefaults {
      /**
       * Only a null defaults is handled. Any other value goes to Logs.fail, and the method then
       * returns false.
       */
      public static boolean cancel(CancellableContinuation continuation, Throwable cause, int mask, Object defaults) {
         if (defaults == null) {
            // Bit 0 of the mask means the cause argument was left at its default (null).
            if ((mask & 1) != 0) {
               cause = null;
            }
            return continuation.cancel(cause);
         } else {
            Logs.fail("Super calls with default arguments not supported in this target, function: cancel");
            return false;
         }
      }
   }
}
