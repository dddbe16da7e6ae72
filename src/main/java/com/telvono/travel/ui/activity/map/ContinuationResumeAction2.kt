/*
 * Resumes a waiting coroutine when invoked; the isActive check skips a continuation that was
 * already cancelled or resumed.
 */
package com.telvono.travel.ui.activity.map

import kotlin.coroutines.resume

private class ContinuationResumeAction2(
    private val continuation: kotlinx.coroutines.CancellableContinuation<Unit>
) : () -> Unit {
    override fun invoke() {
        if (continuation.isActive) continuation.resume(Unit)
    }
}
