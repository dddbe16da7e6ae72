package unnamed;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.Objects;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Chains two single-value sources. When the source succeeds, the mapper turns its value into a
 * second source, and that source's result or error goes to the downstream observer.
 * FlatMapSingleObserver keeps the running stage's Disposable in its own AtomicReference slot. The
 * slot first holds the source's subscription; the inner subscription then replaces it, so
 * disposing the outer observer reaches whichever stage is current. An error from either stage, or
 * a mapper that throws or returns null, ends in downstream.onError.
 */
public final class SingleFlatMap<T, R> extends InjectWithLifecycle<R> {
    public final Function<? super T, ? extends TargetInjector<? extends R>> mapper;
    public final TargetInjector<? extends T> source;

    public SingleFlatMap(TargetInjector<? extends T> source,
                         Function<? super T, ? extends TargetInjector<? extends R>> mapper) {

        this.mapper = mapper;
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserver<? super R> observer) {
        source.inject(new FlatMapSingleObserver<T, R>(observer, mapper));
    }

    public static final class FlatMapSingleObserver<T, R>
            extends AtomicReference
            implements SingleObserver<T>, Disposable {

        private static final long serialVersionUID = 3258103020495908596L;

        public final SingleObserver<? super R> downstream;

        public final Function<? super T, ? extends TargetInjector<? extends R>> mapper;

        public FlatMapSingleObserver(SingleObserver<? super R> actual,
                                     Function<? super T, ? extends TargetInjector<? extends R>> mapper) {
            this.downstream = actual;
            this.mapper = mapper;
        }

        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable) get());
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // 使用DisposableHelper判断设置
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            TargetInjector<? extends R> ss;
            try {
                // A null from the mapper becomes a NullPointerException and takes the same onError
                // path as a thrown exception.
                ss = Objects.requireNonNull(mapper.apply(value), "The single returned by the mapper is null");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }
            // 检查当前流是否已经被取消
            if (!isDisposed()) {
                // The second source is subscribed only if nobody disposed this observer while the
                // mapper ran.
                ss.inject(new InnerObserver<R>(this, downstream));
            }
        }

        public static final class InnerObserver<R> implements SingleObserver<R> {
            /**
             * Holds the outer observer's slot, so the inner subscription is reachable through the
             * outer dispose.
             */
            public final AtomicReference parent;

            public final SingleObserver<? super R> downstream;

            public InnerObserver(AtomicReference parent, SingleObserver<? super R> downstream) {
                this.parent = parent;
                this.downstream = downstream;
            }

            @Override
            public void onError(Throwable e) {
                downstream.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // replace puts the inner Disposable in the slot without disposing the finished
                // outer subscription.
                DisposableHelper.replace(parent, d);
            }

            @Override
            public void onSuccess(R value) {
                downstream.onSuccess(value);
            }
        }
    }
}
