/*
 * Declares resume, a boolean-returning tryResume that takes two values, and getContext.
 */
package unnamed;

public interface ContinuationHandler {
   boolean tryResume(Object success, Object failure);

   void resume(Object success);

   kotlin.coroutines.d getContext();
}
