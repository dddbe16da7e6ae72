package unnamed;

/**
 * GeneratedComponentManager under another name.
 */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
}
