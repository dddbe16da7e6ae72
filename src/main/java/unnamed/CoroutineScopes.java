/*
 * Helpers for scope objects whose coroutine context may carry a ScopeJob. createScope wraps a
 * context and adds a new job when none is present. cancel, ensureActive and isActive each read
 * that job back from the scope's context. runScoped starts a block undispatched in a
 * ScopedCoroutine tied to the caller's continuation.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineScopes {
    public static final ScopeOwner createScope(CoroutineContext context) {
        // Adding a job here is what lets cancel find one later; a scope built on a context without
        // a job would otherwise make cancel throw.
        return new ContextBackedScope(context.get(ScopeJob.KEY) == null ? context.plus(ContextUtil.createJob$default(null, 1, null)) : context);
    }

    public static final void cancel(ScopeOwner scope, CancellationException th) {
        ScopeJob job = (ScopeJob) scope.getCoroutineContext().get(ScopeJob.KEY);
        if (job != null) {
            job.cancel(th);
            return;
        }
        throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope);
    }

    /**
     * Bit 0 of the mask selects the default, so with i = 1 the cause passed to cancel becomes
     * null.
     */
    public static void cancel$default(ScopeOwner scope, CancellationException th, int i, Object obj) {
        if ((i & 1) != 0) {
            th = null;
        }
        cancel(scope, th);
    }

    public static final Object runScoped(SuspendBlock block, SuspendContinuation continuation) {
        ScopedCoroutine coroutine = new ScopedCoroutine(continuation.getContext(), continuation);
        Object result = UndispatchedStarts.startUndispatchedOrReturn(coroutine, coroutine, block);
        // Only a suspended start is reported to the debug probe; an immediate result is returned
        // as is.
        if (result == CoroutineIntrinsics.coroutineSuspended()) {
            CoroutineDebug.probeSuspended(continuation);
        }
        return result;
    }

    public static final void ensureActive(ScopeOwner scope) {
        ContextUtil.ensureActive(scope.getCoroutineContext());
    }

    public static final boolean isActive(ScopeOwner scope) {
        ScopeJob job = (ScopeJob) scope.getCoroutineContext().get(ScopeJob.KEY);
        if (job != null) {
            return job.isActive();
        }
        // A scope whose context has no job counts as active.
        return true;
    }
}
