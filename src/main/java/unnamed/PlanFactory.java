/*
 * Abstract Factory holder whose static create builds a new CateRepository on each call.
 */
package unnamed;

import dagger.internal.Factory;

public abstract class PlanFactory implements Factory {
    public PlanFactory() {
    }

    public static CateRepository create() {
        return new CateRepository();
    }
}
