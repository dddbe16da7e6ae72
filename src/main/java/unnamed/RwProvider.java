package unnamed;

public abstract class RwProvider implements ProviderModule {
    /**
     * Returns a new instance on every call, with nothing cached.
     */
    public static BillAmountRepository createRw() {
        return new BillAmountRepository();
    }
}
