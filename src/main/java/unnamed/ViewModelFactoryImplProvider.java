/*
 * Dagger Factory implementation whose static create returns a new ViewModelFactoryImpl on every
 * call.
 */
package unnamed;

import dagger.internal.Factory;

public abstract class ViewModelFactoryImplProvider implements Factory {

    public static ViewModelFactoryImpl create() {
        return new ViewModelFactoryImpl();
    }
}
