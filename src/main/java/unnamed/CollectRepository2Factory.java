/*
 * Factory holder whose static create builds a new CollectRepository2 per call.
 */
package unnamed;

import dagger.internal.Factory;

public abstract class CollectRepository2Factory implements Factory {

    public static CollectRepository2 create()
    {

        return new CollectRepository2();
    }
}
