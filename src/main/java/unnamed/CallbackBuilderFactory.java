package unnamed;

public abstract class CallbackBuilderFactory implements BuilderFactory {
    /**
     * Returns a new builder on every call. Nothing is cached or shared.
     */
    public static AppCallbackBuilder create() {
        return new AppCallbackBuilder();
    }
}
