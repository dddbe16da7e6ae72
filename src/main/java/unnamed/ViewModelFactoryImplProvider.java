package unnamed;

public abstract class ViewModelFactoryImplProvider implements ProviderModule {

    public static ViewModelFactoryImpl create() {
        // Each call returns a new instance. Nothing is cached or shared.
        return new ViewModelFactoryImpl();
    }
}
