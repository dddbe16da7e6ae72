/*
 * Static factory that returns a new ComponentBuilderImpl on each call.
 */
package unnamed;

import dagger.internal.Factory;

public abstract class ComponentBuilderFactory implements Factory {
    public static ComponentBuilderImpl create() {
        return new ComponentBuilderImpl();
    }
}
