/*
 * Single-slot latch whose state cell holds null while free, a taken sentinel, a broken sentinel,
 * or one suspended waiter. tryAcquireInternal moves the cell from null to taken, and
 * acquireSuspending parks the caller in the cell while it is taken. resumeNextWaiter wakes a
 * parked waiter and puts taken back. If no waiter is parked yet, it leaves the broken sentinel so
 * a later acquireSuspending returns at once. releaseInternal empties the cell, and wasCancelled
 * puts taken back and reports whether the broken sentinel was there.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

public final class SuspendableLatch extends ValueMatcher {
    // Holds null, one of the sentinels, or the suspended waiter.
    public final AtomicReference state = new AtomicReference<>(null);

    public static final AtomicReference getState(SuspendableLatch suspendableLatch) {
        return suspendableLatch.state;
    }

    /**
     * Routes the ValueMatcher check to an acquire attempt. The MutexOwner argument is not read.
     */
    @Override
    public boolean matches(Object obj) {
        return tryAcquireInternal((MutexOwner) obj);
    }

    /**
     * Routes the ValueMatcher callback to a release that returns no continuations to resume.
     */
    @Override
    public CoroutineContinuation[] getChildren(Object obj) {
        return releaseInternal((MutexOwner) obj);
    }

    public boolean tryAcquireInternal(MutexOwner mutexOwner) {
        // Acquiring succeeds only from the free state; a held, signalled or waiting cell refuses.
        if (AtomicAccess.get(this.state) != null) {
            return false;
        }
        AtomicAccess.set(this.state, MutexSentinels.takenSentinel());
        return true;
    }

    public final Object acquireSuspending(CoroutineContinuation coroutineContinuation) {
        CancellableContinuation2 cancellableContinuation = new CancellableContinuation2(IntrinsicsKt__IntrinsicsJvmKt.intercepted(coroutineContinuation), 1);
        // Cancellability is set up before the continuation is published into the cell.
        cancellableContinuation.initCancellability();
        // Parking succeeds only while the cell holds exactly the taken sentinel. From broken or
        // null, the continuation is resumed with Unit at once, and the caller does not suspend.
        if (!getState(this).compareAndSet(MutexSentinels.takenSentinel(), cancellableContinuation)) {
            Result.Companion companion = Result.Companion;
            cancellableContinuation.resumeWith(Result.constructor_impl(UnitValue.INSTANCE));
        }
        // getResult returns the suspension marker if the continuation has not yet been resumed.
        Object result = cancellableContinuation.getResult();
        if (result == SuspendMarkers.coroutineSuspended()) {
            CoroutineDebug.probeSuspended(coroutineContinuation);
        }
        if (result == SuspendMarkers.coroutineSuspended()) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public CoroutineContinuation[] releaseInternal(MutexOwner mutexOwner) {
        AtomicAccess.set(this.state, null);
        return EmptyResumes.EMPTY;
    }

    public final void resumeNextWaiter() {
        AtomicReference atomicReference = this.state;
        while (true) {
            Object current = AtomicAccess.get(atomicReference);
            // Nothing to wake when the latch is free or when a signal is already recorded.
            if (current == null || current == MutexSentinels.brokenSentinel()) {
                return;
            }
            AngleWrapper takenSentinel = MutexSentinels.takenSentinel();
            AtomicReference atomicReference2 = this.state;
            // No waiter is parked yet, so the signal is recorded as broken for the next
            // acquireSuspending to see.
            if (current == takenSentinel) {
                if (atomicReference2.compareAndSet(current, MutexSentinels.brokenSentinel())) {
                    return;
                }
            } else if (atomicReference2.compareAndSet(current, MutexSentinels.takenSentinel())) {
                CoroutineContinuation waiter = (CancellableContinuation2) current;
                Result.Companion companion = Result.Companion;
                waiter.resumeWith(Result.constructor_impl(UnitValue.INSTANCE));
                return;
            }
        }
    }

    public final boolean wasCancelled() {
        // Always leaves the cell holding taken, whatever was there.
        Object andSet = this.state.getAndSet(MutexSentinels.takenSentinel());
        return andSet == MutexSentinels.brokenSentinel();
    }
}
