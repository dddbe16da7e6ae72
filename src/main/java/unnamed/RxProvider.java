/*
 * Creates a new ListDialogData on every call to createRx.
 */
package unnamed;

public abstract class RxProvider implements ProviderModule {
    public static ListDialogData createRx() {
        return new ListDialogData();
    }
}
