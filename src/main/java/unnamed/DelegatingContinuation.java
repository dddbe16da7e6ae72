/*
 * Continuation wrapper that forwards every resumeWith result to its delegate but reports its own
 * context instead of the delegate's. As a stack frame it exposes the delegate as its caller only
 * when the delegate is itself a CoroutineFrame, and null otherwise.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DelegatingContinuation implements CoroutineContinuation, CoroutineFrame {
    public final CoroutineContinuation delegate;
    public final CoroutineContext context;

    public DelegatingContinuation(CoroutineContinuation coroutineContinuation, CoroutineContext coroutineContext) {
        this.delegate = coroutineContinuation;
        this.context = coroutineContext;
    }

    @Override
    public CoroutineFrame getCallerFrame() {
        CoroutineContinuation coroutineContinuation = this.delegate;
        return coroutineContinuation instanceof CoroutineFrame ? (CoroutineFrame) coroutineContinuation : null;
    }

    @Override
    public CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
