/*
 * Creates a new BillAmountRepository on every call to createRw.
 */
package unnamed;

import dagger.internal.Factory;

public abstract class RwProvider implements Factory {
    public static BillAmountRepository createRw() {
        return new BillAmountRepository();
    }
}
