package unnamed;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

// Signals the stored error to every subscriber right away.
public final class ErrorObservable extends AbstractObservable {
    /**
     * The same Throwable instance is delivered to every subscriber.
     */
    public final Throwable error;

    public ErrorObservable(Throwable throwable) {
        this.error = throwable;
    }

    @Override
    public void subscribeActual(StreamSubscriber observer) {
        // Each subscriber gets an empty disposable and then this error. No items are ever emitted.
        EmptyDisposable.error(this.error, observer);
    }
}
