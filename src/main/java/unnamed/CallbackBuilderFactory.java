/*
 * Static factory method that returns a new AppCallbackBuilder on every call.
 */
package unnamed;

import dagger.internal.Factory;

public abstract class CallbackBuilderFactory implements Factory {
    public static AppCallbackBuilder create() {
        return new AppCallbackBuilder();
    }
}
