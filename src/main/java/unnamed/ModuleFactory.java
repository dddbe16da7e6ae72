/*
 * Static factory that builds a new ModuleImpl from the given ModuleConfig on each call.
 */
package unnamed;

import dagger.internal.Factory;

public abstract class ModuleFactory implements Factory {
    public static ModuleImpl createComponent(ModuleConfig moduleConfig) {
        return new ModuleImpl(moduleConfig);
    }
}
