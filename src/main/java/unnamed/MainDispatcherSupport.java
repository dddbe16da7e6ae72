/*
 * Turns failures to build the main coroutine dispatcher into thrown errors. invokeSafely wraps the
 * factory call. throwMissingMainDispatcher rethrows the factory's throwable unchanged or, when
 * there is none, raises the missing-module IllegalStateException.
 */
package unnamed;

import java.util.List;

import kotlin.KotlinNothingValueException;

public abstract class MainDispatcherSupport {
    public static final Void missingMainDispatcher() {
        throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
    }

    /**
     * Any Throwable from createInstance is rethrown by throwMissingMainDispatcher, so the null
     * return below is never reached.
     */
    public static final MainDispatcher invokeSafely(InstanceFactory instanceFactory, List list) {
        try {
            return instanceFactory.createInstance(list);
        } catch (Throwable th) {
            throwMissingMainDispatcher(th, instanceFactory.getName());
            return null;
        }
    }

    /**
     * A nonnull th is rethrown as is, checked or not, through sneakyThrow. A null th reaches
     * missingMainDispatcher, whose IllegalStateException is caught and rethrown the same way, so
     * this method never returns normally.
     */
    public static final MissingDispatcher throwMissingMainDispatcher(Throwable th, String str) {
        try {
            if (th != null) {
                throw th;
            }
            missingMainDispatcher();
            throw new KotlinNothingValueException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Bit 1 of i drops th and bit 2 drops str. For example, i = 3 nulls both and ends in the
     * IllegalStateException.
     */
    public static MissingDispatcher throwMissingMainDispatcherWithDefaults$default(Throwable th, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            th = null;
        }
        if ((i & 2) != 0) {
            str = null;
        }
        return throwMissingMainDispatcher(th, str);
    }

    /**
     * The result of getImmediate is discarded. Any exception it raises propagates, and otherwise
     * the method returns false.
     */
    public static final boolean closeAndReturnFalse(MainDispatcher mainDispatcher) {
        mainDispatcher.getImmediate();
        return false;
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
