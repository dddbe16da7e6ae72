/*
 * Continuation contract: it exposes its coroutine context and resumes with a result object.
 */
package unnamed;

public interface CoroutineContinuation<T> {
   kotlin.coroutines.CoroutineContext getContext();

   void resumeWith(Object result);
}
