/*
 * Abstract single-value reactive source in the style of the RxJava Single. Factories and operators
 * only assemble the chain: each wraps this source in an operator object and passes it through
 * RxPlugins.onAssembly, or onAssemblyCompletable when the result is a Completion. Work starts only
 * when an observer is injected, at which point inject runs the RxPlugins.onSubscribe hook and then
 * the subclass's subscribeActual.
 */
package unnamed;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import java.util.Objects;

/**
 * The Single class implements the Reactive Pattern for a single value response.
 *
 * 该类实现了针对单个值响应的反应式模式
 */
public abstract class RxSingle implements TargetInjector {
    public RxSingle() {
    }

    public static RxSingle defer(final SingleSupplier supplier) {
        Objects.requireNonNull(supplier, "supplier is null");
        return RxPlugins.onAssembly(new DeferSingle(supplier));
    }

    public static RxSingle just(final Object item) {
        // A null item is rejected when the chain is assembled, not when it is subscribed.
        Objects.requireNonNull(item, "item is null");
        return RxPlugins.onAssembly(new JustSingle(item));
    }

    public final Object blockingGet() {
        final BlockingResultObserver observer = new BlockingResultObserver();
        // Subscribes synchronously, then returns what the observer's blockingGet yields.
        this.inject(observer);
        return observer.blockingGet();
    }

    /**
     * Built on map, using the cast function for clazz.
     */
    public final RxSingle cast(final Class clazz) {
        Objects.requireNonNull(clazz, "clazz is null");
        return this.map(ClassCasts.castFunction(clazz));
    }

    public final RxSingle doOnSuccess(final ResultConsumer onSuccess) {
        Objects.requireNonNull(onSuccess, "onSuccess is null");
        return RxPlugins.onAssembly(new DoOnSuccessSingle(this, onSuccess));
    }

    public final RxSingle map(final Function2 mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        // map is assembled with FlatMapSingle, a different class from the FlatMapOperatorSingle
        // that flatMap uses.
        return RxPlugins.onAssembly(new FlatMapSingle(this, mapper));
    }

    public final Completion flatMapCompletable(final Function2 mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return RxPlugins.onAssemblyCompletable(new FlatMapCompletableSingle(this, mapper));
    }

    public final Completion ignoreElement() {
        // The mapper-free conversion to a Completion drops the success value.
        Completion completion = RxPlugins.onAssemblyCompletable(new SingleToCompletableAdapter(this));
        return completion;
    }

    public final RxSingle flatMap(final Function2 mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return RxPlugins.onAssembly(new FlatMapOperatorSingle(this, mapper));
    }

    public final SubscriptionHandle subscribe(
            final ResultConsumer onSuccess, final ResultConsumer onError) {
        Objects.requireNonNull(onSuccess, "onSuccess is null");
        Objects.requireNonNull(onError, "onError is null");
        // The returned handle is the observer itself.
        final ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        this.inject(observer);
        return observer;
    }

    /**
     * Subclasses implement the actual subscription; callers go through inject so that the hooks
     * and error wrapping apply.
     */
    public abstract void subscribeActual(final SingleResultObserver observer);

    @Override
    public final void inject(final SingleResultObserver observer) {
        Objects.requireNonNull(observer, "observer is null");
        // The hook may replace the observer, and the replacement is what subscribeActual receives.
        final SingleResultObserver hookedObserver = RxPlugins.onSubscribe(this, observer);
        Objects.requireNonNull(hookedObserver,
                "The RxJavaPlugins.onSubscribe hook returned a null SingleObserver. Please check the handler provided to RxJavaPlugins.setOnSingleSubscribe for invalid null returns. Further reading: https://github.com/ReactiveX/RxJava/wiki/Plugins");

        try {
            this.subscribeActual(hookedObserver);
        } catch (final NullPointerException e) {
            throw e;
        } catch (final Throwable e) {
            ErrorChecks.throwIfFatal(e);
            final NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }
}
