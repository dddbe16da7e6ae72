/*
 * Abstract Dagger Factory whose static create returns a fresh ProviderBuilder.
 */
package unnamed;

import dagger.internal.Factory;

public abstract class ProviderFactory
implements Factory
{

    public static ProviderBuilder create() {
        return new ProviderBuilder();
    }

}
