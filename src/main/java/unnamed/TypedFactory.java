package unnamed;

public abstract class TypedFactory implements BuilderFactory {
    /**
     * Returns a new repository on every call; nothing is cached.
     */
    public static TravelLuggageRepository create() {
        return new TravelLuggageRepository();
    }
}
