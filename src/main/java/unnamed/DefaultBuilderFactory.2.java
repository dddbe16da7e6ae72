package unnamed;

public abstract class DefaultBuilderFactory implements BuilderFactory {

    public static DefaultBuilder create() {
        return new DefaultBuilder();
    }
}
