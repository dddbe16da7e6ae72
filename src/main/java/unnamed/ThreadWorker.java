/*
 * Runs Runnables on its own ScheduledExecutorService, built from the thread factory by sr3.a,
 * wrapping each in an RxJava ScheduledRunnable that holds the task's Future. b and c both lead to
 * scheduleActual, which may first register the task with a parent; dispose blocks further
 * scheduling and shuts the executor down.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.schedulers.ScheduledRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ThreadWorker extends qr3.a implements ym0 {

    /**
     * volatile so that a dispose on one thread is seen by c on another.
     */
    public volatile boolean disposed;

    public final ScheduledExecutorService executor;

    public ThreadWorker(ThreadFactory threadFactory) {
        this.executor = sr3.a(threadFactory);
    }

    @Override
    public ym0 b(Runnable run) {
        return this.c(run, 0L, null);
    }

    @Override
    public ym0 c(Runnable run, long delay, TimeUnit unit) {
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return this.scheduleActual(run, delay, unit, null);
    }

    public ScheduledRunnable scheduleActual(Runnable run,
                                            long delay, TimeUnit unit, an0 parent) {

        Runnable decoratedRun = gq3.q(run);

        ScheduledRunnable sr = new ScheduledRunnable(decoratedRun, parent);

        if (parent != null) {
            // If parent.b(sr) returns false, sr is returned without being submitted.
            if (!parent.b(sr)) {
                return sr;
            }
        }

        ScheduledExecutorService ex = this.executor;

        Future<?> f;
        try {
            // A delay of zero or less runs the task at once and ignores unit, so b may pass null.
            if (delay <= 0) {
                f = ex.submit((Callable<Object>) sr);
            } else {
                f = ex.schedule((Callable<Object>) sr, delay, unit);
            }
            sr.setFuture(f);
        } catch (RejectedExecutionException ex2) {
            if (parent != null) {
                parent.c(sr);
            }
            gq3.o(ex2);
        }

        return sr;
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }
}
