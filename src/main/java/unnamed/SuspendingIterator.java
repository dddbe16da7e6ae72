/*
 * Iterator contract with a plain next and a continuation-taking variant.
 */
package unnamed;

public interface SuspendingIterator {

    Object next();

    Object nextSuspending(final CoroutineContinuation continuation);
}
