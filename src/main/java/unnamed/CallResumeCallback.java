/*
 * Bridges an OkHttp Call callback to a cancellable coroutine continuation. A response resumes the
 * continuation with the Response, and a failure resumes it with the IOException as a failed
 * Result. Invoking the object as a cancellation handler cancels the HTTP call.
 */
package unnamed;

import java.io.IOException;

import kotlin.Result;
import kotlin.ResultKt;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CallResumeCallback implements Callback, UnaryFunction {
    public final Call call;
    public final CancellableCoroutineContinuation continuation;

    public CallResumeCallback(Call call, CancellableCoroutineContinuation continuation) {
        this.call = call;
        this.continuation = continuation;
    }

    /**
     * The cause is not used, and any throwable from cancel is swallowed, so cancellation handling
     * never throws.
     */
    public void cancelCall(Throwable cause) {
        try {
            this.call.cancel();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A failure on a call that was already cancelled is dropped, so the coroutine is not
        // resumed with the error that cancellation produces.
        if (call.isCanceled()) {
            return;
        }
        CoroutineContinuation continuation = this.continuation;
        continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(e)));
    }

    @Override
    public void onResponse(Call call, Response response) {
        this.continuation.resumeWith(Result.constructor_impl(response));
    }

    @Override
    public Object invoke(Object cause) {
        cancelCall((Throwable) cause);
        return UnitValue.INSTANCE;
    }
}
