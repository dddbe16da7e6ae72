/*
 * Bridges an OkHttp Call into a suspending function. await enqueues the call with a callback bound
 * to a cancellable continuation, then returns either the suspension marker or a result that is
 * already available.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

import okhttp3.Call;

public abstract class OkHttpCallKt {
    // Enqueues the call and suspends until its callback resumes the continuation.
    public static final Object await(Call call, Continuation continuation) {
        CancellableContinuationImpl cancellableContinuationImpl =
                new CancellableContinuationImpl(IntrinsicsKt__IntrinsicsJvmKt.intercepted(continuation), 1);
        // Cancellability is set up before the call is enqueued, so the continuation is ready
        // whenever the callback resumes it.
        cancellableContinuationImpl.initCancellability();

        ContinuationCallback callback = new ContinuationCallback(call, cancellableContinuationImpl);

        call.enqueue(callback);

        // The same callback is registered as the cancellation handler, so cancelling the coroutine
        // is reported to it.
        cancellableContinuationImpl.invokeOnCancellation(callback);

        Object result = cancellableContinuationImpl.getResult();
        // COROUTINE_SUSPENDED means the callback has not resumed yet; any other value came back at
        // once and is returned directly.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }
}
