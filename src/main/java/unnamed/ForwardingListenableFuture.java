/*
 * Forwarding wrapper for a ListeningFuture. addListener passes its runnable and executor to
 * delegateFuture. The nested simple variant stores a delegate and returns it from delegateFuture,
 * delegateAsFuture and delegate.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class ForwardingListenableFuture extends DelegatingFuture implements ListeningFuture {
    public abstract ListeningFuture delegateFuture();

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        delegateFuture().addListener(runnable, executor);
    }

    public static abstract class SimpleForwardingListenableFuture extends ForwardingListenableFuture {
        public final ListeningFuture future;

        public SimpleForwardingListenableFuture(ListeningFuture future) {
            // A null delegate is rejected here at construction, so the accessors never return
            // null.
            this.future = (ListeningFuture) Preconditions2.checkNotNull(future);
        }

        @Override
        public Future delegateAsFuture() {
            return delegateFuture();
        }

        @Override
        public final ListeningFuture delegateFuture() {
            return this.future;
        }

        @Override
        public Object delegate() {
            return delegateFuture();
        }
    }
}
