package unnamed;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This caches the first value its factory produces and hands it to every later caller.
 */
public final class DoubleCheck implements Factory, Lazy {

    public static final Object UNINITIALIZED = new Object();

    public volatile Factory factory;
    /**
     * volatile lets the unlocked read in get() see a value written under the lock.
     */
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheck(Factory factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        // Fast path: the field is read once, without locking, once it has been initialized.
        Object result = instance;
        if (result == UNINITIALIZED) {
            result = initialize();
        }
        return result;
    }

    public final synchronized Object initialize() {
        // Re-checked under the lock because another thread may have initialized the value while
        // this one waited.
        Object result = instance;
        if (result == UNINITIALIZED) {
            // factory.get() may call back into get() on this thread, since the lock is re-entrant,
            // and set instance first.
            result = factory.get();
            // instance is re-read here. If the recursive call stored a different object, resolve
            // throws.
            instance = resolve(instance, result);

            // Null out the reference to the provider. We are never going to need it again, so
            // we can make it eligible for GC.
            factory = null;
        }
        return result;
    }

    /** Returns a {@link Lazy} instance that caches the value from the given provider. */
    public static Lazy lazy(Factory factory) {
        // A factory that is already a Lazy is returned as is instead of being wrapped again.
        return factory instanceof Lazy ? (Lazy) factory : new DoubleCheck((Factory) Preconditions.checkNotNull(factory));
    }

    /** Returns a {@link Factory} instance that caches the value from the given provider. */
    public static Factory provider(Factory provider) {
        Preconditions.checkNotNull(provider);
        // An existing DoubleCheck is not wrapped a second time.
        return provider instanceof DoubleCheck ? provider : new DoubleCheck(provider);
    }

    /**
     * Resolve a new instance of a scoped provider.
     *
     * @param currentInstance the current instance of provider, {@link #UNINITIALIZED} if not initialized.
     * @param newInstance the new instance calculated by the provider.
     * @return the new instance
     * @throws IllegalStateException if currentInstance and newInstance are both set, but differ
     */
    public static Object resolve(Object currentInstance, Object newInstance) {
        // It is an error to recursively initialize a factory and have different instances. If currentInstance
        // is UNINITIALIZED or is equal to newInstance we have a consistent state.
        if (currentInstance != UNINITIALIZED && currentInstance != newInstance) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + currentInstance
                            + " & "
                            + newInstance
                            + ". This is likely due to a "
                            + "circular dependency.");
        }
        return newInstance;
    }
}
