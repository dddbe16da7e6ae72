package unnamed;

/**
 * GeneratedComponentManager under its short name: b() returns the component.
 */
public interface xa1 extends GeneratedComponentManager<Object> {
    Object b();

    @Override
    default Object generatedComponent() {
        return b();
    }
}
