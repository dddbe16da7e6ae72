/*
 * Completion node that, when invoked, resumes the stored continuation with a successful unit
 * value. The throwable passed in is ignored, so even a failure resumes normally.
 */
package unnamed;

import kotlin.Result;

public final class ResumeCallback extends CompletionHandlerNode {
    public final CoroutineContinuation continuation;

    public ResumeCallback(CoroutineContinuation continuation) {
        this.continuation = continuation;
    }
    
    @Override
    public boolean isOnCancelling() {
        return false;
    }

    @Override
    public void invoke(Throwable th) {
        CoroutineContinuation coroutineContinuation = this.continuation;
        Result.Companion companion = Result.Companion;
        coroutineContinuation.resumeWith(Result.constructor_impl(UnitValue.INSTANCE));
    }
}
