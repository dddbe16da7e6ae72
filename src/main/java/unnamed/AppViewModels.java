/*
 * create() returns the ComponentEntry held by ComponentEntries.DEFAULT, rejecting null through
 * Preconditions.checkNotNull.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AppViewModels implements Factory {
    public static ComponentEntry create() {
        return (ComponentEntry) Preconditions.checkNotNull(ComponentEntries.DEFAULT.get());
    }
}
