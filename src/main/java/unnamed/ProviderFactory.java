package unnamed;

public abstract class ProviderFactory
implements BuilderFactory
{

    /**
     * Returns a new ProviderBuilder on every call.
     */
    public static ProviderBuilder create() {
        return new ProviderBuilder();
    }

}
