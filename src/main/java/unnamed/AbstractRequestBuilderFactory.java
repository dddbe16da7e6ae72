package unnamed;

public abstract class AbstractRequestBuilderFactory implements BuilderFactory {
    /**
     * Returns a new builder on every call. Nothing is cached or shared.
     */
    public static AppRequestBuilder create() {
        return new AppRequestBuilder();
    }
}
