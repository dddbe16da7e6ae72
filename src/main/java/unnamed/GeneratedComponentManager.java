package unnamed;

/**
 * Hilt's component holder under the names the generated classes call: some families override
 * generatedComponent(), others getGeneratedComponent(); each name falls back on the other.
 */
public interface GeneratedComponentManager<T> extends dagger.hilt.internal.GeneratedComponentManager<T> {
    @Override
    default T generatedComponent() {
        return getGeneratedComponent();
    }

    default T getGeneratedComponent() {
        return generatedComponent();
    }
}
