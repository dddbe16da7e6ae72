/*
 * Loads the ServiceProvider implementations found by ServiceLoader once, when the class is
 * initialized, using that interface's class loader. It exposes them as a collection.
 * reportUncaughtException hands a throwable to the current thread's uncaught-exception handler.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import java.util.Collection;
import java.util.ServiceLoader;

public abstract class ServicesKt {
    @NotNull
    public static final Collection<ServiceProvider> services =
            (Collection<ServiceProvider>) SequenceOperations.toList(SequenceBuilders.asSequence(
                    ServiceLoader.load(ServiceProvider.class, ServiceProvider.class.getClassLoader()).iterator()));

    @NotNull
    public static final Collection<ServiceProvider> getServices() {
        return services;
    }

    public static final void reportUncaughtException(@NotNull Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
