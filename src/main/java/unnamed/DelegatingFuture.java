/*
 * Forwards each Future method unchanged to the Future returned by delegate(), which subclasses
 * supply. Cancellation, completion checks and both get variants therefore behave exactly as the
 * wrapped future does.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class DelegatingFuture extends DelegatingObject implements Future {
    @Override
    public boolean cancel(boolean interruptIfRunning) {
        return delegate().cancel(interruptIfRunning);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate().get();
    }

    @Override
    public boolean isCancelled() {
        return delegate().isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate().isDone();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate().get(timeout, unit);
    }

    /**
     * Called once per forwarded method, so each call reaches whatever Future this returns at that
     * moment.
     */
    public abstract Future delegate();
}
