/*
 * Static factory method that returns a new AppRequestBuilder on every call.
 */
package unnamed;

import dagger.internal.Factory;

public abstract class AbstractRequestBuilderFactory implements Factory {
    public static AppRequestBuilder create() {
        return new AppRequestBuilder();
    }
}
